/*
 * Holds one detail row of an inbound bill, linked to its header through i111IdMain;
 * Inv111Mapper.addList writes each field to the inv111 column of the same name.
 */
package com.ixvonor.erp_interface.entity;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class Inv111Entity {

    /** Id */
    private String i111Id;

    /** Main */
    private String i111IdMain;

    /** 物料编码 */
    private String i111IdItem;

    /** 单包净重 */
    private BigDecimal i111DecPW;

    /** 单包皮重 */
    private BigDecimal i111DecPT;

    /** 全部净重 */
    private BigDecimal i111DecAllW;

    /** 单位 */
    private String i111IdUnit;

    /** 包数 */
    private BigDecimal i111DecQty;

    /** 生产期 */
    private String i111DateProd;

    /** 有效期 */
    private String i111DateValid;

    /** 有效天数 */
    private Integer i111IntDays;

    /** 批号 */
    private String i111VarBatch;

    /**
     * Audit time for the row, stored as plain text rather than a date type.
     */
    private String i111DateAuditAct;
}
