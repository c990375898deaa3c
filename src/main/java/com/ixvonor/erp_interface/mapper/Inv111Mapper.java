/*
 * Inserts inbound bill detail rows into inv111 in one multi-row statement, one value tuple per
 * entity, and returns the number of rows inserted.
 */
package com.ixvonor.erp_interface.mapper;

import com.ixvonor.erp_interface.entity.Inv111Entity;

import java.util.List;

import org.apache.ibatis.annotations.Insert;

public interface Inv111Mapper {

    /**
     * The column list and property list must stay in the same order; null fields are inserted as
     * NULL, and the list must not be empty.
     */
    @Insert("<script>insert into inv111 (i111_id, i111_id_main, i111_id_item, i111_dec_pw, i111_dec_pt, i111_dec_all_w, i111_id_unit, i111_dec_qty, i111_date_prod, i111_date_valid, i111_int_days, i111_var_batch, i111_date_audit_act) values "
            + "<foreach collection='list' item='e' separator=','>(#{e.i111Id}, #{e.i111IdMain}, #{e.i111IdItem}, #{e.i111DecPW}, #{e.i111DecPT}, #{e.i111DecAllW}, #{e.i111IdUnit}, #{e.i111DecQty}, "
            + "#{e.i111DateProd}, #{e.i111DateValid}, #{e.i111IntDays}, #{e.i111VarBatch}, #{e.i111DateAuditAct})</foreach></script>")
    int addList(List<Inv111Entity> list);
}
