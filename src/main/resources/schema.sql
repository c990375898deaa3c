-- 物料编码
create table if not exists ctlm102 (c102_id varchar(64) primary key);
-- 仓库编码
create table if not exists ctlm103 (c103_id varchar(64) primary key);
-- 生产商编码
create table if not exists ctlm202 (c202_id varchar(64) primary key);
-- 供应商编码
create table if not exists ctlm209 (c209_id varchar(64) primary key);

-- 入库单, i11_flag_state: N 新建, C 完成
create table if not exists inv11 (
    i11_id varchar(64) primary key,
    i11_bill_no varchar(64),
    i11_id_wh varchar(64),
    i11_flag_type varchar(8),
    i11_id_vendor varchar(64),
    i11_id_customer varchar(64),
    i11_date_audit_act datetime,
    i11_flag_state varchar(8) default 'N'
);

create table if not exists inv111 (
    i111_id varchar(64) primary key,
    i111_id_main varchar(64),
    i111_id_item varchar(64),
    i111_dec_pw decimal(18, 4),
    i111_dec_pt decimal(18, 4),
    i111_dec_all_w decimal(18, 4),
    i111_id_unit varchar(16),
    i111_dec_qty decimal(18, 4),
    i111_date_prod datetime,
    i111_date_valid datetime,
    i111_int_days int,
    i111_var_batch varchar(64),
    i111_date_audit_act datetime
);

-- 库存记录
create table if not exists inv22 (
    i22_id varchar(64) primary key,
    i22_date_create datetime,
    i22_id_creater varchar(64),
    i22_flag_state varchar(8),
    i22_int_line int,
    i22_date_bill datetime,
    i22_id_clerk varchar(64),
    i22_id_source_table varchar(64),
    i22_id_source varchar(64),
    i22_bill_no varchar(64),
    i22_id_table varchar(64),
    i22_int_year int,
    i22_id_audit varchar(64),
    i22_date_audit datetime,
    i22_int_month int,
    i22_id_dept varchar(64),
    i22_id_com varchar(64),
    i22_id_main varchar(64),
    i22_id_flow varchar(64),
    i22_date_audit_act datetime,
    i22_var_bill_ori varchar(64),
    i22_var_busi_no varchar(64),
    i22_id_item varchar(64),
    i22_var_item varchar(255),
    i22_code_item varchar(64),
    i22_var_serial varchar(64),
    i22_var_batch varchar(64),
    i22_dec_tag decimal(18, 4),
    i22_dec_tare decimal(18, 4),
    i22_id_unit varchar(16),
    i22_date_prod datetime,
    i22_date_expire datetime,
    i22_id_sup varchar(64),
    i22_id_wh varchar(64),
    i22_id_loc varchar(64),
    i22_id_container varchar(64),
    i22_int_bag_count int,
    i22_flag_half varchar(8),
    i22_flag_checked varchar(8),
    i22_flag_occu varchar(8),
    i22_flag_closed varchar(8),
    i22_id_terminal varchar(64),
    i22_flag_io varchar(8),
    i22_var_serial_ori varchar(64),
    i22_id_scale varchar(64),
    i22_flag_tag varchar(8),
    i22_flag_bag varchar(8),
    i22_dec_weight decimal(18, 4),
    i22_dec_qty decimal(18, 4),
    i22_var_source varchar(64),
    i22_id_pack varchar(64),
    i22_id_source_ori varchar(64),
    i22_var_remark varchar(255),
    i22_var_batch_prod varchar(64),
    i22_var_cata varchar(64),
    i22_dec_weight_ori varchar(64),
    i22_id_supp varchar(64),
    i22_var_supp varchar(255),
    i22_var_billno varchar(64)
);

-- 采购单
create table if not exists pur11 (
    p11_id varchar(64) primary key,
    p11_bill_no varchar(64),
    p11_id_wh varchar(64),
    p11_id_corr varchar(64)
);

create table if not exists pur111 (
    p111_id varchar(64) primary key,
    p111_id_main varchar(64),
    p111_id_item varchar(64),
    p111_id_prod varchar(64),
    p111_flag_quality varchar(8),
    p111_dec_pw decimal(18, 4),
    p111_dec_pt decimal(18, 4),
    p111_dec_all_w decimal(18, 4),
    p111_id_unit varchar(16),
    p111_dec_qty decimal(18, 4),
    p111_date_prod datetime,
    p111_date_valid datetime,
    p111_int_days int,
    p111_var_batch varchar(64),
    p111_date_audit_act datetime
);
