/*
 * Response body of the add endpoints; Lombok generates the accessors and the two-argument
 * constructor that the factory methods call.
 */
package com.ixvonor.erp_interface.config;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 统一返回类: code 200 成功, 500 失败
 */
@Data
@AllArgsConstructor
public class AjaxResult {

    private int code;

    private String msg;

    public static AjaxResult success(String msg) {
        return new AjaxResult(200, msg);
    }

    public static AjaxResult error(String msg) {
        return new AjaxResult(500, msg);
    }
}
