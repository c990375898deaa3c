/*
 * Holds one record of bill line data as public, mutable fields with no behaviour of its own.
 * Lombok's @Data adds getters, setters, equals, hashCode and toString over every field, so two
 * instances are equal only when all fields match.
 */
package com.ixvonor.erp_interface.entity;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class Inv22Entity {

    /** Id */
    public String i22Id;

    /** CreateTime */
    public Date i22DateCreate;

    /** CreateBy */
    public String i22IdCreater;

    /** Status */
    public String i22FlagState;

    /** Line */
    public int i22IntLine;

    /** BillTime */
    public Date i22DateBill;

    public String i22IdClerk;

    public String i22IdSourceTable;

    public String i22IdSource;

    /** BillNo */
    public String i22BillNo;

    public String i22IdTable;

    /**
     * A primitive int, so an unset year reads as 0, the same as a stored zero.
     */
    public int i22IntYear;

    /** CheckBy */
    public String i22IdAudit;

    /** CheckTime */
    public Date i22DateAudit;

    public int i22IntMonth;

    public String i22IdDept;

    public String i22IdCom;

    /** Main */
    public String i22IdMain;

    public String i22IdFlow;

    public Date i22DateAuditAct;

    public String i22VarBillOri;

    public String i22VarBusiNo;

    /** ItemNo */
    public String i22IdItem;

    /** ItemName */
    public String i22VarItem;

    public String i22CodeItem;

    public String i22VarSerial;

    public String i22VarBatch;

    public BigDecimal i22DecTag;

    public BigDecimal i22DecTare;

    /** Unit */
    public String i22IdUnit;

    /** ProDate */
    public Date i22DateProd;

    /**
     * The getter returns this same Date object, so changing the returned value changes this
     * record.
     */
    public Date i22DateExpire;

    public String i22IdSup;

    public String i22IdWh;

    public String i22IdLoc;

    public String i22IdContainer;

    /** BagCount */
    public int i22IntBagCount;

    public String i22FlagHalf;

    /** Check */
    public String i22FlagChecked;

    /** Occupy */
    public String i22FlagOccu;

    /** CloseStatus */
    public String i22FlagClosed;

    public String i22IdTerminal;

    public String i22FlagIo;

    public String i22VarSerialOri;

    public String i22IdScale;

    public String i22FlagTag;

    public String i22FlagBag;

    /** Weight */
    public BigDecimal i22DecWeight;

    public BigDecimal i22DecQty;

    public String i22VarSource;

    public String i22IdPack;

    public String i22IdSourceOri;

    /** Remark */
    public String i22VarRemark;

    public String i22VarBatchProd;

    public String i22VarCata;

    /**
     * Unlike the other Dec fields, this one is a String, so it keeps its value as text.
     */
    public String i22DecWeightOri;

    public String i22IdSupp;

    public String i22VarSupp;

    public String i22VarBillno;

}
