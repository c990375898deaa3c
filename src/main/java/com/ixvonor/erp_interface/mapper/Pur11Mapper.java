/*
 * Lists every existing pur11 bill number, and bulk-inserts purchase headers in a single statement.
 */
package com.ixvonor.erp_interface.mapper;

import com.ixvonor.erp_interface.dto.Pur11Dto;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

public interface Pur11Mapper {

    @Select("select p11_bill_no from pur11")
    List<String> listBillNo();

    /**
     * Writes only the four header columns, never childdata; an empty list leaves no value rows.
     */
    @Insert("<script>insert into pur11 (p11_id, p11_bill_no, p11_id_wh, p11_id_corr) values "
            + "<foreach collection='list' item='e' separator=','>(#{e.p11Id}, #{e.p11BillNo}, #{e.p11IdWh}, #{e.p11IdCorr})</foreach></script>")
    int addList(List<Pur11Dto> list);
}
