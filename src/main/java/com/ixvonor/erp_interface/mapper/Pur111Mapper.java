/*
 * Inserts purchase bill detail rows into pur111 in one multi-row statement, one value tuple per
 * entity, and returns the number of rows inserted.
 */
package com.ixvonor.erp_interface.mapper;

import com.ixvonor.erp_interface.entity.Pur111Entity;

import java.util.List;

import org.apache.ibatis.annotations.Insert;

public interface Pur111Mapper {

    /**
     * Fields go in as held, so a null quality flag or unit is stored as NULL rather than the
     * column default; the list must not be empty.
     */
    @Insert("<script>insert into pur111 (p111_id, p111_id_main, p111_id_item, p111_id_prod, p111_flag_quality, p111_dec_pw, p111_dec_pt, p111_dec_all_w, p111_id_unit, p111_dec_qty, p111_date_prod, p111_date_valid, p111_int_days, p111_var_batch, p111_date_audit_act) values "
            + "<foreach collection='list' item='e' separator=','>(#{e.p111Id}, #{e.p111IdMain}, #{e.p111IdItem}, #{e.p111IdProd}, #{e.p111FlagQuality}, #{e.p111DecPW}, #{e.p111DecPT}, #{e.p111DecAllW}, #{e.p111IdUnit}, #{e.p111DecQty}, "
            + "#{e.p111DateProd}, #{e.p111DateValid}, #{e.p111IntDays}, #{e.p111VarBatch}, #{e.p111DateAuditAct})</foreach></script>")
    int addList(List<Pur111Entity> list);
}
