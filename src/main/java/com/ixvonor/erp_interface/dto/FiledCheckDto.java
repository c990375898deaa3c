package com.ixvonor.erp_interface.dto;

import lombok.Data;

/**
 * 字段重复检查参数
 */
@Data
public class FiledCheckDto {

    /** 字段名 */
    private String field;

    /** 字段值 */
    private String fieldValue;

    /** 表名 */
    private String tableName;

    /** 表简称, 主键为 {shortName}_id */
    private String shortName;

    /** 主键值 */
    private String tableId;
}
