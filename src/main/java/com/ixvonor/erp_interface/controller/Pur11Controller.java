/*
 * Exposes one POST endpoint, /pur11/add, which hands the request body to Pur11Service and returns
 * its result unchanged.
 */
package com.ixvonor.erp_interface.controller;

import com.ixvonor.erp_interface.config.AjaxResult;
import com.ixvonor.erp_interface.service.Pur11Service;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pur11")
public class Pur11Controller {

    @Resource
    private Pur11Service pur11Service;

    /**
     * The body binds as an untyped Object, so any JSON shape reaches the service.
     */
    @PostMapping("/add")
    public AjaxResult add(@RequestBody Object data) {
        return pur11Service.add(data);
    }
}
