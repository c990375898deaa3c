/*
 * Returns every c209_id from ctlm209, the supplier codes, with no ORDER BY.
 */
package com.ixvonor.erp_interface.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface Ctlm209Mapper {

    /** 供应商编码列表 */
    @Select("select c209_id from ctlm209")
    List<String> listCorr();
}
