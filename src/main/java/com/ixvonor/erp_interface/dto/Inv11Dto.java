/*
 * Carries an inbound bill header together with its detail rows in childdata; Inv11Mapper.addList
 * stores only the header fields, never childdata.
 */
package com.ixvonor.erp_interface.dto;

import com.ixvonor.erp_interface.entity.Inv111Entity;

import java.util.List;

import lombok.Data;

/**
 * 入库单主表及其子表
 */
@Data
public class Inv11Dto {

    /** Id */
    private String i11Id;

    /** BillNo */
    private String i11BillNo;

    /** 仓库编码 */
    private String i11IdWh;

    /** 入库类型编码 01 04 */
    private String i11FlagType;

    private String i11IdVendor;

    private String i11IdCustomer;

    /** 审批时间 */
    private String i11DateAuditAct;

    private List<Inv111Entity> childdata;
}
