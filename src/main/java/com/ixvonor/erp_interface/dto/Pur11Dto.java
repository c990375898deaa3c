/*
 * Adds detail rows to the inherited purchase header; equality and hash code also compare the
 * inherited header fields.
 */
package com.ixvonor.erp_interface.dto;

import com.ixvonor.erp_interface.entity.Pur111Entity;
import com.ixvonor.erp_interface.entity.Pur11Entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 采购单主表及其子表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Pur11Dto extends Pur11Entity {

    private List<Pur111Entity> childdata;
}
