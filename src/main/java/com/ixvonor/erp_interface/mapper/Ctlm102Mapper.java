/*
 * Returns every c102_id from ctlm102, the item codes, with no ORDER BY.
 */
package com.ixvonor.erp_interface.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface Ctlm102Mapper {

    /** 物料编码列表 */
    @Select("select c102_id from ctlm102")
    List<String> listIdItem();
}
