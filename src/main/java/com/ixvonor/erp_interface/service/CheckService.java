/*
 * Declares checks run before deleting, submitting, saving, updating or confirming a bill; only the
 * list-save check returns messages.
 */
package com.ixvonor.erp_interface.service;

import java.util.List;

/**
 * 单据操作前检查
 */
public interface CheckService {

    void deleteCheck(String tableId);

    void submitCheck(String tableId);

    <T> void saveCheck(T vo);

    <T> List<String> saveListCheck(T vo);

    <T> void updateCheck(T vo);

    void confirmCheck(String tableId);
}
