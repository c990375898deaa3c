/*
 * Returns every c202_id from ctlm202 as a list, with no ORDER BY.
 */
package com.ixvonor.erp_interface.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface Ctlm202Mapper {

    /** 生产商编码列表 */
    @Select("select c202_id from ctlm202")
    List<String> listSuppId();
}
