/*
 * Builds error messages for bill checks; repeatListCheck queries the database for each entry and
 * also tracks values seen earlier.
 */
package com.ixvonor.erp_interface.service;

import com.ixvonor.erp_interface.dto.FiledCheckDto;
import com.ixvonor.erp_interface.mapper.TableDataMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TableDataService {

    @Resource
    private TableDataMapper tableDataMapper;

    /**
     * 拼接错误信息
     *
     * @param msgs 已有信息
     * @param msg  新信息
     * @return 以逗号拼接的信息
     */
    public String joining(String msgs, String msg) {
        // A null or empty msgs yields msg alone, so joining("a", "b") gives "a,b" with no leading
        // comma.
        return msgs == null || msgs.equals("") ? msg : msgs + "," + msg;
    }

    /**
     * 字段值重复检查: 数据库中其他数据已有, 或列表中重复
     *
     * @param list 检查参数列表
     * @return 错误信息列表
     */
    public List<String> repeatListCheck(List<FiledCheckDto> list) {
        List<String> errorList = new ArrayList<>();
        Set<String> valueSet = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            FiledCheckDto dto = list.get(i);
            // One count query per entry; any positive count means another row already holds this
            // value.
            if (tableDataMapper.countRepeat(dto) > 0) {
                errorList.add("第" + (i + 1) + "条数据的" + dto.getField() + "[" + dto.getFieldValue() + "]在数据库中重复");
            }
            // Set.add returns false for a repeat, so for values A, B, A only entry 3 is flagged.
            if (!valueSet.add(dto.getFieldValue())) {
                errorList.add("第" + (i + 1) + "条数据的" + dto.getField() + "[" + dto.getFieldValue() + "]在列表中重复");
            }
        }
        return errorList;
    }
}
