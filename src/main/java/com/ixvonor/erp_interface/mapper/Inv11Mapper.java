/*
 * Reads and writes inbound bill headers in inv11: it lists existing bill numbers, inserts headers
 * in one statement, and marks a bill complete by id.
 */
package com.ixvonor.erp_interface.mapper;

import com.ixvonor.erp_interface.dto.Inv11Dto;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface Inv11Mapper {

    /**
     * Returns every bill number in the table, unfiltered and unordered.
     */
    @Select("select i11_bill_no from inv11")
    List<String> listBillNo();

    /**
     * Needs a non-empty list; writes header columns only, not childdata, and returns the inserted
     * row count.
     */
    @Insert("<script>insert into inv11 (i11_id, i11_bill_no, i11_id_wh, i11_flag_type, i11_id_vendor, i11_id_customer, i11_date_audit_act) values "
            + "<foreach collection='list' item='e' separator=','>(#{e.i11Id}, #{e.i11BillNo}, #{e.i11IdWh}, #{e.i11FlagType}, #{e.i11IdVendor}, #{e.i11IdCustomer}, #{e.i11DateAuditAct})</foreach></script>")
    int addList(List<Inv11Dto> list);

    /** 完成状态 C */
    @Update("update inv11 set i11_flag_state = 'C' where i11_id = #{id}")
    int setCompById(String id);
}
