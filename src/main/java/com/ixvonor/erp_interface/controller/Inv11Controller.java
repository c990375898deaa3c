/*
 * Exposes three POST endpoints under /inv11, each handing its input to Inv11Service and returning
 * that result unchanged, with no checks here.
 */
package com.ixvonor.erp_interface.controller;

import com.ixvonor.erp_interface.config.AjaxResult;
import com.ixvonor.erp_interface.config.IfsResult;
import com.ixvonor.erp_interface.controller.vo.BackStoreReqVO;
import com.ixvonor.erp_interface.service.Inv11Service;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/inv11")
public class Inv11Controller {

    @Resource
    private Inv11Service inv11Service;

    /**
     * The body binds as an untyped Object, so the service must interpret its shape.
     */
    @PostMapping("/add")
    public AjaxResult add(@RequestBody Object obj) {
        return inv11Service.add(obj);
    }

    /**
     * billId and type are required request parameters, read from the query string or form data
     * rather than a JSON body.
     */
    @PostMapping("/sendInv2Erp")
    public IfsResult sendInv2Erp(@RequestParam String billId, @RequestParam String type) {
        return inv11Service.sendInv2Erp(billId, type);
    }

    @PostMapping("/sendBackInv2Erp")
    public IfsResult sendBackInv2Erp(@RequestBody BackStoreReqVO i22Data) {
        return inv11Service.sendBackInv2Erp(i22Data);
    }
}
