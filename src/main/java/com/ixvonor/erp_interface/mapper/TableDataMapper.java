/*
 * Counts rows whose field equals a value under a different id; the null-safe <=> means a null id
 * excludes no row.
 */
package com.ixvonor.erp_interface.mapper;

import com.ixvonor.erp_interface.dto.FiledCheckDto;

import org.apache.ibatis.annotations.Select;

public interface TableDataMapper {

    /** 表中其他主键下该字段值的条数 */
    @Select("select count(*) from ${tableName} where ${field} = #{fieldValue} and not (${shortName}_id <=> #{tableId})")
    int countRepeat(FiledCheckDto dto);
}
