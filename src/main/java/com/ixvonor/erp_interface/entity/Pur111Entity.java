package com.ixvonor.erp_interface.entity;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class Pur111Entity {

    /** Id */
    private String p111Id;

    /** Main */
    private String p111IdMain;

    /** 物料编码 */
    private String p111IdItem;

    /** 生产商编码 */
    private String p111IdProd;

    /** 质检标记, 默认N */
    private String p111FlagQuality;

    /** 单包净重 */
    private BigDecimal p111DecPW;

    /** 单包皮重 */
    private BigDecimal p111DecPT;

    /** 全部净重 */
    private BigDecimal p111DecAllW;

    /** 单位, 默认kg */
    private String p111IdUnit;

    /** 包数 */
    private BigDecimal p111DecQty;

    /** 生产期 */
    private String p111DateProd;

    /** 有效期 */
    private String p111DateValid;

    /** 有效天数 */
    private Integer p111IntDays;

    /** 批号 */
    private String p111VarBatch;

    private String p111DateAuditAct;
}
