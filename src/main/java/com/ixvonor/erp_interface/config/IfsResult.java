/*
 * Response body of the send endpoints; success always carries one fixed message, while error
 * passes the given message through.
 */
package com.ixvonor.erp_interface.config;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 接口返回类: code 0 成功, -1 失败
 */
@Data
@AllArgsConstructor
public class IfsResult {

    private Integer code;

    private String msg;

    public static IfsResult success() {
        return new IfsResult(0, "执行成功");
    }

    public static IfsResult error(String msg) {
        return new IfsResult(-1, msg);
    }
}
