/*
 * Returns every c103_id from ctlm103, the warehouse codes, with no ORDER BY.
 */
package com.ixvonor.erp_interface.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface Ctlm103Mapper {

    /** 仓库编码列表 */
    @Select("select c103_id from ctlm103")
    List<String> listWh();
}
