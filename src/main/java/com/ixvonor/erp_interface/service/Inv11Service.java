/*
 * Validates and stores batches of stock documents (a main record plus child lines) and sends stock
 * movements to an external inventory service over HTTP. add turns the input into DTOs, runs field
 * and range checks that collect 1-based row numbers, checks bill numbers against the database and
 * within the batch, inserts only the rows with no errors, and returns one combined message.
 * sendInv2Erp loads the stored records for a main id, builds one request and posts it to
 * ebsInvUrl; it marks the main record complete when the reply carries retcode "0" or when there is
 * nothing to send. sendBackInv2Erp posts one record built from the request object, with no
 * database lookup and no status update. Of the CheckService hooks, only saveListCheck does any
 * work.
 */
package com.ixvonor.erp_interface.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ixvonor.erp_interface.config.AjaxResult;
import com.ixvonor.erp_interface.config.IfsResult;
import com.ixvonor.erp_interface.controller.vo.BackStoreReqVO;
import com.ixvonor.erp_interface.controller.vo.EbsInvItem;
import com.ixvonor.erp_interface.controller.vo.EbsInvObj;
import com.ixvonor.erp_interface.dto.FiledCheckDto;
import com.ixvonor.erp_interface.dto.Inv11Dto;
import com.ixvonor.erp_interface.entity.Inv111Entity;
import com.ixvonor.erp_interface.entity.Inv22Entity;
import com.ixvonor.erp_interface.mapper.Ctlm102Mapper;
import com.ixvonor.erp_interface.mapper.Ctlm103Mapper;
import com.ixvonor.erp_interface.mapper.Inv111Mapper;
import com.ixvonor.erp_interface.mapper.Inv11Mapper;
import com.ixvonor.erp_interface.mapper.Inv22Mapper;
import com.ixvonor.erp_interface.utils.DateStringUtils;
import com.ixvonor.erp_interface.utils.HttpUtils;
import com.ixvonor.erp_interface.utils.IdAutoUtil;
import com.ixvonor.erp_interface.utils.JsonUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that also serves as the CheckService for this table, so its check hooks are
 * called around generic save, update, submit and delete flows.
 */
@Service
public class Inv11Service implements CheckService {

    private static final Logger log = LoggerFactory.getLogger(Inv11Service.class);

    @Resource
    private Inv11Mapper inv11Mapper;

    @Resource
    private Inv111Mapper inv111Mapper;

    @Resource
    private Inv22Mapper inv22Mapper;

    @Resource
    private Ctlm102Mapper ctlm102Mapper;

    @Resource
    private Ctlm103Mapper ctlm103Mapper;

    @Resource
    private TableDataService tableDataService;

    /**
     * Endpoint for both send methods, read from the url.ebsInvUrl property at startup.
     */
    @Value("${url.ebsInvUrl}")
    private String ebsInvUrl;

    /**
     * 新增主子表数据
     *
     * @param obj 列表数据
     * @return 统一返回类
     */
    @Transactional
    public AjaxResult add(Object obj) {
        // Collects every validation message through tableDataService.joining; it stays "" only
        // when nothing failed, and that decides between the error and success results at the end.
        String errorMsg = "";
        // Serializes the untyped input and parses it back, so the caller can pass any object whose
        // JSON form is an array of Inv11Dto fields.
        List<Inv11Dto> list = JSONArray.parseArray(JSON.toJSONString(obj), Inv11Dto.class);
        // Holds 0-based indexes of main rows that must not be inserted; the main-row checks below
        // store 1-based numbers for messages and subtract one before adding them here.
        Set<Integer> errorIndexSet = new HashSet<>();
        Set<String> billNoSet = new HashSet<>();
        // Both reference lists are loaded once per call; when either is empty, the matching range
        // check is skipped, so every non-blank code is accepted.
        List<String> getWhList = ctlm103Mapper.listWh();
        List<String> getIdItemList = ctlm102Mapper.listIdItem();
        List<Inv111Entity> childDataList = new ArrayList<>();
        // These lists hold 1-based main-row numbers as strings so they can be joined straight into
        // messages like "主表中第1,3条数据...".
        List<String> billNoIndexList = new ArrayList<>();
        List<String> whIndexList = new ArrayList<>();
        List<String> typeIndexList = new ArrayList<>();
        List<String> whCheckIndexList = new ArrayList<>();
        List<String> typeCheckIndexList = new ArrayList<>();
        // Rows without child lines are tracked both by generated id (used to skip them) and by
        // 1-based number (used in the message).
        List<String> emptyChildList = new ArrayList<>();
        List<Integer> emptyChildIndexList = new ArrayList<>();
        // Declared once but recreated for each child line, so each list holds at most that one
        // line's number and each message names a single child line.
        List<String> idChildIndexList;
        List<String> pwChildIndexList;
        List<String> ptChildIndexList;
        List<String> unitChildIndexList;
        List<String> qtyChildIndexList;
        List<String> pordChildIndexList;
        List<String> validChildIndexList;
        List<String> daysChildIndexList;
        List<String> batchChildIndexList;
        List<String> daysCheckIndexList;
        List<String> idCheckIndexList;
        //数据非空检查
        for (int i = 0; i < list.size(); i++) {
            // Null vendor and customer become "" before insert. A new snowflake id is then given
            // to every row, including rows that later fail, so child lines can point to it.
            if (list.get(i).getI11IdVendor() == null) {
                list.get(i).setI11IdVendor("");
            }
            if (list.get(i).getI11IdCustomer() == null) {
                list.get(i).setI11IdCustomer("");
            }
            //id
            list.get(i).setI11Id(IdAutoUtil.getId("snowflake"));
            //单据号非空
            if (list.get(i).getI11BillNo() == null || list.get(i).getI11BillNo().equals("")) {
                // Rows are numbered from 1 in messages; row index 0 is reported as "1".
                billNoIndexList.add(String.valueOf(i + 1));
            }
            //仓库非空
            if (list.get(i).getI11IdWh() == null || list.get(i).getI11IdWh().equals("")) {
                whIndexList.add(String.valueOf(i + 1));
            }
            //入库类型编码非空
            if (list.get(i).getI11FlagType() == null || list.get(i).getI11FlagType().equals("")) {
                typeIndexList.add(String.valueOf(i + 1));
            }
            //入库类型编码取值范围 如果不为空并且不等于01 04
            if (!(list.get(i).getI11FlagType() == null || list.get(i).getI11FlagType().equals("")) &&
                    !(list.get(i).getI11FlagType().equals("01") || list.get(i).getI11FlagType().equals("04"))) {
                // Only "01" and "04" are accepted. A blank type is reported only as empty, not
                // also as out of range; "02" is reported as out of range.
                typeCheckIndexList.add(String.valueOf(i + 1));
            }
            //审批时间格式处理
            list.get(i).setI11DateAuditAct(DateStringUtils.localDateTimeStringToDateString(list.get(i).getI11DateAuditAct()));
            //仓库取值范围 如果不为空
            if (!(list.get(i).getI11IdWh() == null || list.get(i).getI11IdWh().equals("")) && getWhList.size() > 0 && !getWhList.contains(list.get(i).getI11IdWh())) {
                // The warehouse code must be in listWh, but only when the code is not blank and
                // the reference list is not empty.
                whCheckIndexList.add(String.valueOf(i + 1));
            }
            // A main row with a null or empty childdata list is never inserted, even if all its
            // own fields pass.
            if (list.get(i).getChilddata() == null || list.get(i).getChilddata().size() == 0) {
                //子表为空
                emptyChildList.add(list.get(i).getI11Id());
                emptyChildIndexList.add(i + 1);
            } else {
                // For each child line, assign ids, validate fields, derive the total weight and
                // days, and then report errors under the parent row number.
                for (int j = 0; j < list.get(i).getChilddata().size(); j++) {
                    //子表id及其主表id
                    list.get(i).getChilddata().get(j).setI111Id(IdAutoUtil.getId("snowflake"));
                    // Links the child to the main row's id generated above; this must run after
                    // the parent id is set.
                    list.get(i).getChilddata().get(j).setI111IdMain(list.get(i).getI11Id());
                    idChildIndexList = new ArrayList<>();                   //子表物料编码是否为空
                    pwChildIndexList = new ArrayList<>();                   //单包净重
                    ptChildIndexList = new ArrayList<>();                   //单包皮重
                    unitChildIndexList = new ArrayList<>();                 //单位
                    qtyChildIndexList = new ArrayList<>();                  //包数
                    pordChildIndexList = new ArrayList<>();                 //生产期
                    validChildIndexList = new ArrayList<>();                //有效期
                    daysChildIndexList = new ArrayList<>();                 //有效天数
                    batchChildIndexList = new ArrayList<>();                //批号
                    daysCheckIndexList = new ArrayList<>();                 //有效天数>0
                    idCheckIndexList = new ArrayList<>();                   //子表物料编码取值范围
                    // The checks below test for null or ""; for a numeric getter, equals("") is
                    // false, so only null counts as missing.
                    if (list.get(i).getChilddata().get(j).getI111IdItem() == null || list.get(i).getChilddata().get(j).getI111IdItem().equals("")) {
                        idChildIndexList.add(String.valueOf(j + 1));
                    }
                    if (list.get(i).getChilddata().get(j).getI111DecPW() == null || list.get(i).getChilddata().get(j).getI111DecPW().equals("")) {
                        pwChildIndexList.add(String.valueOf(j + 1));
                    }
                    if (list.get(i).getChilddata().get(j).getI111DecPT() == null || list.get(i).getChilddata().get(j).getI111DecPT().equals("")) {
                        ptChildIndexList.add(String.valueOf(j + 1));
                    }
                    if (list.get(i).getChilddata().get(j).getI111IdUnit() == null || list.get(i).getChilddata().get(j).getI111IdUnit().equals("")) {
                        unitChildIndexList.add(String.valueOf(j + 1));
                    }
                    if (list.get(i).getChilddata().get(j).getI111DecQty() == null || list.get(i).getChilddata().get(j).getI111DecQty().equals("")) {
                        qtyChildIndexList.add(String.valueOf(j + 1));
                    }
                    if (list.get(i).getChilddata().get(j).getI111DateProd() == null || list.get(i).getChilddata().get(j).getI111DateProd().equals("")) {
                        pordChildIndexList.add(String.valueOf(j + 1));
                    }
                    if (list.get(i).getChilddata().get(j).getI111DateValid() == null || list.get(i).getChilddata().get(j).getI111DateValid().equals("")) {
                        validChildIndexList.add(String.valueOf(j + 1));
                    }
                    if (list.get(i).getChilddata().get(j).getI111IntDays() == null || list.get(i).getChilddata().get(j).getI111IntDays().equals("")) {
                        daysChildIndexList.add(String.valueOf(j + 1));
                    }
                    if (list.get(i).getChilddata().get(j).getI111VarBatch() == null || list.get(i).getChilddata().get(j).getI111VarBatch().equals("")) {
                        batchChildIndexList.add(String.valueOf(j + 1));
                    }
                    // Compares the supplied day count before it is recomputed from the dates
                    // further down. A supplied 0 is flagged even when the dates are a year apart.
                    if (!(list.get(i).getChilddata().get(j).getI111IntDays() == null || list.get(i).getChilddata().get(j).getI111IntDays().equals(""))
                            && list.get(i).getChilddata().get(j).getI111IntDays() <= 0) {
                        daysCheckIndexList.add(String.valueOf(j + 1));
                    }
                    //子表物料编码是否存在
                    if (!(list.get(i).getChilddata().get(j).getI111IdItem() == null || list.get(i).getChilddata().get(j).getI111IdItem().equals(""))
                            && getIdItemList.size() > 0 && !getIdItemList.contains(list.get(i).getChilddata().get(j).getI111IdItem())) {
                        // The item code must appear in listIdItem, but only when the code is not
                        // blank and the reference list is not empty.
                        idCheckIndexList.add(String.valueOf(j + 1));
                    }
                    if (!(list.get(i).getChilddata().get(j).getI111DecPW() == null || list.get(i).getChilddata().get(j).getI111DecPW().equals("")) &&
                            !(list.get(i).getChilddata().get(j).getI111DecQty() == null || list.get(i).getChilddata().get(j).getI111DecQty().equals(""))) {
                        // Total weight is net weight per package times package count, for example
                        // 25 × 40 = 1000; it is left unset when either value is missing.
                        list.get(i).getChilddata().get(j).setI111DecAllW(list.get(i).getChilddata().get(j).getI111DecPW().multiply(list.get(i).getChilddata().get(j).getI111DecQty()));
                    }
                    list.get(i).getChilddata().get(j).setI111DateAuditAct(DateStringUtils.localDateTimeStringToDateString(list.get(i).getChilddata().get(j).getI111DateAuditAct()));
                    // Runs only when both dates are present. It rewrites both strings and
                    // overwrites the day count with the span between them.
                    if (list.get(i).getChilddata().get(j).getI111DateProd() != null && list.get(i).getChilddata().get(j).getI111DateValid() != null) {
                        // DateFormat.parse reads from the start of the string and ignores trailing
                        // text, so the time part added for ISO input does not affect parsing.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String startString = list.get(i).getChilddata().get(j).getI111DateProd();
                        if (startString.contains("T")) {
                            // An ISO value such as yyyy-MM-ddTHH:mm:ss.SSS becomes "yyyy-MM-dd
                            // HH:mm:ss": the date, a space, then the time without fractions. A
                            // value without T keeps only the text before its first space.
                            startString = startString.split("T")[0] + " " + startString.split("T")[1].split("\\.")[0];
                        } else {
                            startString = startString.split(" ")[0];
                        }
                        list.get(i).getChilddata().get(j).setI111DateProd(startString);
                        String endString = list.get(i).getChilddata().get(j).getI111DateValid();
                        if (endString.contains("T")) {
                            endString = endString.split("T")[0] + " " + endString.split("T")[1].split("\\.")[0];
                        } else {
                            endString = endString.split(" ")[0];
                        }
                        list.get(i).getChilddata().get(j).setI111DateValid(endString);
                        try {
                            long startLong = dateFormat.parse(startString).getTime();
                            long endLong = dateFormat.parse(endString).getTime();
                            // Difference in milliseconds divided down to whole days and truncated;
                            // dates ten days apart give 10. The result is cast to int.
                            list.get(i).getChilddata().get(j).setI111IntDays((int) ((endLong - startLong) / 24 / 60 / 60 / 1000));
                        } catch (ParseException e) {
                            // A parse failure is only printed; the supplied day count stays, and
                            // no validation message is added for it.
                            e.printStackTrace();
                        }
                    }
                    // Any failed check on this child line marks the whole main row i as rejected
                    // and adds a "row i+1 childdata" prefix before the field messages.
                    if (idChildIndexList.size() > 0 || pwChildIndexList.size() > 0 || ptChildIndexList.size() > 0 ||
                            unitChildIndexList.size() > 0 || qtyChildIndexList.size() > 0 || pordChildIndexList.size() > 0 ||
                            validChildIndexList.size() > 0 || daysChildIndexList.size() > 0 || batchChildIndexList.size() > 0 ||
                            idCheckIndexList.size() > 0 || daysCheckIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + (i + 1) + "行childdata中");
                        errorIndexSet.add(i);
                    }
                    if (idChildIndexList.size() > 0) {
                        // Each field check adds its own message after that prefix, naming the
                        // 1-based child line number.
                        errorMsg = tableDataService.joining(errorMsg, "第" + idChildIndexList.stream().collect(Collectors.joining(",")) + "条数据物料编码为空");
                    }
                    if (pwChildIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + pwChildIndexList.stream().collect(Collectors.joining(",")) + "条数据单包净重为空");
                    }
                    if (ptChildIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + ptChildIndexList.stream().collect(Collectors.joining(",")) + "条数据单包皮重为空");
                    }
                    if (unitChildIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + unitChildIndexList.stream().collect(Collectors.joining(",")) + "条数据单位为空");
                    }
                    if (qtyChildIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + qtyChildIndexList.stream().collect(Collectors.joining(",")) + "条数据包数为空");
                    }
                    if (pordChildIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + pordChildIndexList.stream().collect(Collectors.joining(",")) + "条数据生产期为空");
                    }
                    if (validChildIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + validChildIndexList.stream().collect(Collectors.joining(",")) + "条数据有效期为空");
                    }
                    if (daysChildIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + daysChildIndexList.stream().collect(Collectors.joining(",")) + "条数据有效天数为空");
                    }
                    if (batchChildIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + batchChildIndexList.stream().collect(Collectors.joining(",")) + "条数据批号为空");
                    }
                    if (idCheckIndexList.size() > 0) {
                        // An item code not found in the reference list rejects the parent row just
                        // as a missing field does.
                        errorMsg = tableDataService.joining(errorMsg, "第" + idCheckIndexList.stream().collect(Collectors.joining(",")) + "条数据物料编码不在取值范围");
                    }
                    if (daysCheckIndexList.size() > 0) {
                        errorMsg = tableDataService.joining(errorMsg, "第" + daysCheckIndexList.stream().collect(Collectors.joining(",")) + "条数据有效天数<=0");
                    }
                }
            }
        }
        //非空检查
        if (billNoIndexList.size() > 0) {
            for (String index : billNoIndexList) {
                // Converts the 1-based message numbers back to 0-based indexes so they line up
                // with errorIndexSet.
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg, "主表中第" + billNoIndexList.stream().collect(Collectors.joining(",")) + "条数据单据号为空");
        }
        if (whIndexList.size() > 0) {
            for (String index : whIndexList) {
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg, "主表中第" + whIndexList.stream().collect(Collectors.joining(",")) + "条数据仓库编码为空");
        }
        if (typeIndexList.size() > 0) {
            for (String index : typeIndexList) {
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg, "主表中第" + typeIndexList.stream().collect(Collectors.joining(",")) + "条数据入库类型编码为空");
        }
        if (whCheckIndexList.size() > 0) {
            for (String index : whCheckIndexList) {
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg, "主表中第" + whCheckIndexList.stream().collect(Collectors.joining(",")) + "条数据仓库编码不在取值范围");
        }
        if (typeCheckIndexList.size() > 0) {
            for (String index : typeCheckIndexList) {
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg, "主表中第" + typeCheckIndexList.stream().collect(Collectors.joining(",")) + "条数据入库类型不在取值范围");
        }
        if (emptyChildIndexList.size() > 0) {
            for (Integer index : emptyChildIndexList) {
                errorIndexSet.add(index - 1);
                // Unlike the lists above, this one is already numeric, and it adds one message per
                // row instead of one joined message.
                errorMsg = tableDataService.joining(errorMsg, "主表中第" + index + "条数据子表为空");
            }
        }
        //单据号重复
        List<Integer> dataRepeatIndexList = new ArrayList<>();      //主表重复项存在于数据库中的位置列表
        List<Integer> listRepeatIndexList = new ArrayList<>();      //主表重复项存在于list中的位置列表
        // All stored bill numbers are loaded once and searched in memory for each row.
        List<String> billNoList = inv11Mapper.listBillNo();
        //单据号重复检查
        for (int i = 0; i < list.size(); i++) {
            String billNo = list.get(i).getI11BillNo();
            // Rows already rejected for other reasons are still checked here, so a row can get
            // several messages.
            if (billNoList.contains(billNo)) {
                dataRepeatIndexList.add(i);
            }
            // The first occurrence of a bill number in the batch is kept and each later one is
            // flagged. For A, B, A, only index 2 is flagged.
            if (!billNoSet.add(billNo)) {
                listRepeatIndexList.add(i);
            }
        }
        for (Integer index : dataRepeatIndexList) {
            errorMsg = tableDataService.joining(errorMsg, "主表中第" + (index + 1) + "条数据的单据号在数据库中重复");
        }
        for (Integer index : listRepeatIndexList) {
            errorMsg = tableDataService.joining(errorMsg, "主表中第" + (index + 1) + "条数据的单据号在列表中重复");
        }
        List<Inv11Dto> inv11List = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A row is inserted only if it failed no check: field, range, child line, database
            // duplicate, in-batch duplicate or empty children.
            if (errorIndexSet.contains(i) || dataRepeatIndexList.contains(i) || listRepeatIndexList.contains(i) || emptyChildList.contains(list.get(i).getI11Id())) {
                continue;
            }
            inv11List.add(list.get(i));
            // Child lines are gathered only from accepted rows, so no child is inserted without
            // its parent.
            childDataList.addAll(list.get(i).getChilddata());
        }
        //有效数据入库
        if (inv11List.size() > 0) {
            // When the insert reports affected rows and there were errors, a partial-success note
            // is added. With no errors the message stays "", which later yields success.
            if (inv11Mapper.addList(inv11List) > 0) {
                //新增成功
                errorMsg = !errorMsg.equals("") ? errorMsg + ",部分数据操作成功" : "";
            }
            //子表入库
            if (childDataList.size() > 0) {
                // Children are inserted after their parents, in the same transaction.
                inv111Mapper.addList(childDataList);
            }
        }
        // Any message at all gives an error result, even when valid rows were inserted. Because
        // the method returns normally, the transaction commits those inserts.
        return !errorMsg.equals("") ? AjaxResult.error(errorMsg) : AjaxResult.success("操作成功");
    }

    /**
     * 传送EBS
     *
     * @param billId 单据号
     * @param type   来源类型
     * @return 统一返回类
     */
    @Transactional
    public IfsResult sendInv2Erp(String billId, String type) {
        // Sends every stored record belonging to main record billId in one request, with type as
        // the source.
        log.info("============传送EBS执行开始============" + billId + "|" + type);
        String msg = "执行成功";
        Integer code = 0;
        try {
            //出库信息
            List<Inv22Entity> inv22EntityList = inv22Mapper.listByIdMain(billId);
            //判断是否存在操作数据
            if (inv22EntityList.isEmpty()) {
                System.out.println("============无操作数据,不传送============");
                log.info("============无操作数据,不传送============");
                //无操作数据，自动完成状态
                inv11Mapper.setCompById(billId);
                return IfsResult.success();
            }
            //请求json
            List<EbsInvItem> itemS = new ArrayList<>();
            // One request item per stored record; the record's weight is sent as the quantity.
            for (Inv22Entity i22 : inv22EntityList) {
                EbsInvItem item = new EbsInvItem();
                item.setC518IdCreater(i22.getI22IdCreater());
                item.setC518IdItem(i22.getI22IdItem());
                item.setC518DecQty(i22.getI22DecWeight());
                item.setC518IdUnit(i22.getI22IdUnit());
                item.setC518IdWh(i22.getI22IdWh());
                item.setC518VarBatch(i22.getI22VarBatch());
                item.setC518VarBatchProd(i22.getI22VarBatchProd());
                if (i22.getI22DateProd() != null) {
                    // Dates are sent as epoch milliseconds; a null date leaves the field unset.
                    item.setC518DateProd(i22.getI22DateProd().getTime());
                }
                if (i22.getI22DateExpire() != null) {
                    item.setC518DateExpire(i22.getI22DateExpire().getTime());
                }
                itemS.add(item);
            }
            EbsInvObj reqBody = new EbsInvObj();
            // Factory is always "1"; the caller's type goes into source.
            reqBody.setFactory("1");
            reqBody.setSource(type);
            reqBody.setList(itemS);
            //json
            String reqJsonData = JsonUtils.toJsonString(reqBody);
            //执行请求，并返回字符串
            String result = HttpUtils.doPostEBS(ebsInvUrl, reqJsonData);
            //执行结果转map
            Map<String, Object> resultMap = JSON.parseObject(result, HashMap.class);
            if (resultMap != null && !resultMap.isEmpty()) {
                if (resultMap.containsKey("retcode")) {
                    // Comparing retcode as a string accepts 0 whether the reply sends it as a
                    // number or as text. Only this branch marks the main record complete.
                    if (resultMap.get("retcode").toString().equals("0")) {
                        System.out.println("============传送EBS执行完成============");
                        log.info("============传送EBS执行完成============");
                        inv11Mapper.setCompById(billId);
                    } else {
                        code = -1;
                        if (resultMap.containsKey("retmsg")) {
                            // The service's own retmsg is passed back as the error text; without
                            // it, a generic message is used.
                            msg = resultMap.get("retmsg").toString();
                            System.out.println("============传送EBS失败============" + msg);
                            log.info("============传送EBS失败============" + JSON.toJSONString(resultMap));
                        } else {
                            msg = "传送异常";
                        }
                    }
                } else {
                    System.out.println("============传送ERP返回异常============");
                    log.info("============传送ERP返回异常============" + JSON.toJSONString(resultMap));
                    // A reply that parses but has no retcode is treated as an error.
                    code = -1;
                    msg = "ERP返回异常";
                }
            } else {
                System.out.println("============传送EBS执行异常============");
                log.info("============传送EBS执行异常============" + JSON.toJSONString(resultMap));
                code = -1;
                // Reached when the reply parses to null or an empty map.
                msg = "传送异常";
            }
        } catch (Exception e) {
            // Every exception, including HTTP and parse errors, is caught here. This turns it into
            // an error result, and nothing propagates to roll back the transaction.
            log.error(e.getMessage());
            code = -1;
            msg = "系统异常";
        }
        if (code == 0) {
            // The result follows code: success only when every step above kept code at 0.
            return IfsResult.success();
        } else {
            return IfsResult.error(msg);
        }
    }

    /**
     * 回库传送EBS
     *
     * @param i22Data 回库传送参数类
     * @return 统一返回类
     */
    public IfsResult sendBackInv2Erp(BackStoreReqVO i22Data) {
        // Same request and reply handling as sendInv2Erp, but for the single record in the request
        // object. Nothing is read or updated in the database, and the method is not transactional.
        log.info("============传送EBS(退库)执行开始============" + i22Data.getI22_id() + "|" + i22Data.getI22_var_source());
        String msg = "执行成功";
        Integer code = 0;
        try {
            //请求json
            List<EbsInvItem> itemS = new ArrayList<>();
            // The request item is filled field for field from the request object; its weight is
            // sent as the quantity.
            EbsInvItem item = new EbsInvItem();
            item.setC518IdCreater(i22Data.getI22_id_creater());
            item.setC518IdItem(i22Data.getI22_id_item());
            item.setC518DecQty(i22Data.getI22_dec_weight());
            item.setC518IdUnit(i22Data.getI22_id_unit());
            item.setC518IdWh(i22Data.getI22_id_wh());
            item.setC518VarBatch(i22Data.getI22_var_batch());
            item.setC518VarBatchProd(i22Data.getI22_var_batch_prod());
            if (i22Data.getI22_date_prod() != null) {
                // Dates go out as epoch milliseconds, as in sendInv2Erp; a null date is left
                // unset.
                item.setC518DateProd(i22Data.getI22_date_prod().getTime());
            }
            if (i22Data.getI22_date_expire() != null) {
                item.setC518DateExpire(i22Data.getI22_date_expire().getTime());
            }
            itemS.add(item);
            EbsInvObj reqBody = new EbsInvObj();
            reqBody.setFactory("1");
            // Source comes from the request object instead of a separate parameter.
            reqBody.setSource(i22Data.getI22_var_source());
            reqBody.setList(itemS);
            //json
            String reqJsonData = JsonUtils.toJsonString(reqBody);
            //执行请求，并返回字符串
            String result = HttpUtils.doPostEBS(ebsInvUrl, reqJsonData);
            //执行结果转map
            Map<String, Object> resultMap = JSON.parseObject(result, HashMap.class);
            if (resultMap != null && !resultMap.isEmpty()) {
                if (resultMap.containsKey("retcode")) {
                    // A zero retcode is only logged; there is no completion update here.
                    if (resultMap.get("retcode").toString().equals("0")) {
                        System.out.println("============传送EBS执行完成============");
                        log.info("============传送EBS执行完成============");
                    } else {
                        code = -1;
                        if (resultMap.containsKey("retmsg")) {
                            // The service's retmsg becomes the error text, as in sendInv2Erp.
                            msg = resultMap.get("retmsg").toString();
                            System.out.println("============传送EBS失败============" + msg);
                            log.info("============传送EBS失败============" + JSON.toJSONString(resultMap));
                        } else {
                            msg = "传送异常";
                        }
                    }
                } else {
                    System.out.println("============传送ERP返回异常============");
                    log.info("============传送ERP返回异常============" + JSON.toJSONString(resultMap));
                    code = -1;
                    // A reply without retcode is an error with the same message as in sendInv2Erp.
                    msg = "ERP返回异常";
                }
            } else {
                System.out.println("============传送EBS执行异常============");
                log.info("============传送EBS执行异常============" + JSON.toJSONString(resultMap));
                code = -1;
                // A null or empty parsed reply is reported as a send failure.
                msg = "传送异常";
            }
        } catch (Exception e) {
            // Exceptions become the generic error result instead of propagating.
            log.error(e.getMessage());
            code = -1;
            msg = "系统异常";
        }
        if (code == 0) {
            // Success only when no branch above set code to -1.
            return IfsResult.success();
        } else {
            return IfsResult.error(msg);
        }
    }

    /**
     * 删除前检查
     *
     * @param tableId 主键
     */
    @Override
    public void deleteCheck(String tableId) {
    }

    /**
     * 提交前检查
     *
     * @param tableId 主键
     */
    @Override
    public void submitCheck(String tableId) {
    }

    /**
     * 保存前检查
     *
     * @param vo 请求类
     * @param <T> 泛型类
     */
    @Override
    public <T> void saveCheck(T vo) {
    }

    /**
     * 保存前检查
     *
     * @param vo 请求类
     * @param <T> 泛型类
     */
    @Override
    public <T> List<String> saveListCheck(T vo) {
        // Unchecked cast: the caller must pass a List of Inv11Dto, or iterating will throw
        // ClassCastException.
        List<Inv11Dto> list = (List<Inv11Dto>) vo;
        List<FiledCheckDto> filedCheckDtoList = new ArrayList<>();
        for (Inv11Dto inv11 : list) {
            FiledCheckDto filedCheckDto = new FiledCheckDto();
            // Builds one duplicate-check entry per row, for column i11_bill_no of table inv11 and
            // carrying the row's id. tableDataService.repeatListCheck decides what counts as a
            // repeat and returns its messages.
            filedCheckDto.setField("i11_bill_no");
            filedCheckDto.setFieldValue(inv11.getI11BillNo());
            filedCheckDto.setTableName("inv11");
            filedCheckDto.setShortName("i11");
            filedCheckDto.setTableId(inv11.getI11Id());
            filedCheckDtoList.add(filedCheckDto);
        }
        return tableDataService.repeatListCheck(filedCheckDtoList);
    }

    /**
     * 更新前检查
     *
     * @param vo 请求类
     * @param <T> 泛型类
     */
    @Override
    public <T> void updateCheck(T vo) {
    }

    /**
     * 确认保存前检查
     *
     * @param tableId 主键
     */
    @Override
    public void confirmCheck(String tableId) {
    }
}
