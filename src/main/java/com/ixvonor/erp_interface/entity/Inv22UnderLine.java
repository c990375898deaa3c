package com.ixvonor.erp_interface.entity;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
* Table: Inv22UnderLine-调拨单详细表
*
*/
@Data
public class Inv22UnderLine {
	//主键
	private String i22_id;
	//数据来源
	private String i22_var_source;
	//创建时间
	private Date i22_date_create;
	//商品ID
	private String i22_id_item;
	//商品名称
	private String i22_var_item;
	//批次
	private String i22_var_batch;
	//生产批次
	private String i22_var_batch_prod;
	//序列号
	private String i22_var_serial;
	//数量
	private BigDecimal i22_dec_qty;
	//称重重量
	private BigDecimal i22_dec_weight;
	//单位
	private String i22_id_unit;
	//生产日期
	private Date i22_date_prod;
	//失效日期
	private Date i22_date_expire;
	//供应商
	private String i22_id_supp;
	//仓库
	private String i22_id_wh;
	//货位
	private String i22_id_loc;
	//调入仓库
	private String i22_id_wh_obj;
	//创建人
	private String i22_id_creater;
	//ERP主表字段1
	private String i22_erp_main_field1;
	//ERP主表字段2
	private String i22_erp_main_field2;
	//ERP主表字段3
	private String i22_erp_main_field3;
	//ERP子表字段1
	private String i22_erp_child_field1;
	//ERP子表字段2
	private String i22_erp_child_field2;
	//ERP子表字段3
	private String i22_erp_child_field3;
	//计划单号
	private String i22_var_plan_no;
	//ERP返回时间
	private Date i22_date_erp;
	//ERP发送状态
	private String i22_flag_erp;
	//校验状态
	private String i22_flag_checked;
}
