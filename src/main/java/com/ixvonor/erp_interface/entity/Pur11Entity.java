/*
 * Header fields of a purchase bill, matching the four pur11 columns Pur11Mapper.addList writes.
 */
package com.ixvonor.erp_interface.entity;

import lombok.Data;

@Data
public class Pur11Entity {

    /** Id */
    private String p11Id;

    /** BillNo */
    private String p11BillNo;

    /** 仓库编码 */
    private String p11IdWh;

    /** 供应商编码 */
    private String p11IdCorr;
}
