/*
 * Fetches all inv22 rows whose i22_id_main equals the given id, mapping columns onto Inv22Entity.
 */
package com.ixvonor.erp_interface.mapper;

import com.ixvonor.erp_interface.entity.Inv22Entity;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface Inv22Mapper {

    @Select("select * from inv22 where i22_id_main = #{idMain}")
    List<Inv22Entity> listByIdMain(String idMain);
}
