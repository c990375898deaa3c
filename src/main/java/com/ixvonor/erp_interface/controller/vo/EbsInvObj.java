/*
 * Request body sent onward: factory and source, plus a list of item entries.
 */
package com.ixvonor.erp_interface.controller.vo;

import java.util.List;

import lombok.Data;

/**
 * 传送EBS请求体
 */
@Data
public class EbsInvObj {

    private String factory;

    private String source;

    private List<EbsInvItem> list;
}
