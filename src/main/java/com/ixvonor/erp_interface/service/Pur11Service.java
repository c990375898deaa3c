/*
 * Validates a batch of purchase bills with their child lines and inserts the rows that pass into
 * the pur11 and pur111 tables. add runs in three passes: it assigns ids and checks required fields
 * and reference codes per row and child, then flags bill numbers already stored or repeated in the
 * batch, then inserts only the unflagged bills and their children. Failures from every pass are
 * gathered into one message, built through TableDataService.joining, and accepted rows are still
 * saved when others fail. saveListCheck hands a bill-number uniqueness check to TableDataService,
 * and the remaining CheckService hooks do nothing for this table.
 */
package com.ixvonor.erp_interface.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ixvonor.erp_interface.config.AjaxResult;
import com.ixvonor.erp_interface.dto.FiledCheckDto;
import com.ixvonor.erp_interface.dto.Pur11Dto;
import com.ixvonor.erp_interface.entity.Pur111Entity;
import com.ixvonor.erp_interface.entity.Pur11Entity;
import com.ixvonor.erp_interface.mapper.Ctlm102Mapper;
import com.ixvonor.erp_interface.mapper.Ctlm103Mapper;
import com.ixvonor.erp_interface.mapper.Ctlm202Mapper;
import com.ixvonor.erp_interface.mapper.Ctlm209Mapper;
import com.ixvonor.erp_interface.mapper.Pur111Mapper;
import com.ixvonor.erp_interface.mapper.Pur11Mapper;
import com.ixvonor.erp_interface.utils.DateStringUtils;
import com.ixvonor.erp_interface.utils.IdAutoUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class Pur11Service implements CheckService{

    @Resource
    private Pur11Mapper pur11Mapper;

    @Resource
    private Pur111Mapper pur111Mapper;

    /**
     * Supplies the item codes that every child line's item id must match in add.
     */
    @Resource
    private Ctlm102Mapper ctlm102Mapper;

    /**
     * Supplies the allowed supplier codes checked against each bill's correspondent field.
     */
    @Resource
    private Ctlm209Mapper ctlm209Mapper;

    /**
     * Supplies the allowed warehouse codes checked against each bill's warehouse field.
     */
    @Resource
    private Ctlm103Mapper ctlm103Mapper;

    /**
     * Its listSuppId result is the allowed set for each child line's producer code.
     */
    @Resource
    private Ctlm202Mapper ctlm202Mapper;

    /**
     * Joins error fragments into the running message and runs the batch duplicate check for
     * saveListCheck.
     */
    @Resource
    private TableDataService tableDataService;

    /**
     * Under Spring's default rules, a runtime exception from either batch insert rolls back both
     * tables together.
     */
    @Transactional
    public AjaxResult add(Object data) {
        // Serializes the incoming payload and reparses it as a JSON array of Pur11Dto, so the
        // payload must be array-shaped for fastjson to parse it.
        List<Pur11Dto> list = JSONArray.parseArray(JSON.toJSONString(data), Pur11Dto.class);
        String errorMsg = "";

        //定义一个错误数据下标Set
        Set<Integer> errorIndexSet = new HashSet<>();

        //定义一个业务主键唯一set
        Set<String> billNoSet = new HashSet<>();

        //校验合法性
        List<String> getWhList = ctlm103Mapper.listWh();
        // Each reference list is read once per call; when one comes back empty, the matching range
        // check below is skipped rather than failing every row.
        List<String> getCorrList = ctlm209Mapper.listCorr();
        List<String> getIdItemList = ctlm102Mapper.listIdItem();
        List<String> getProdList = ctlm202Mapper.listSuppId();


        //子表数据列表
        List<Pur111Entity> childDataList = new ArrayList<>();
        //数据中为空的单据号下标
        List<String> billNoIndexList = new ArrayList<>();
        //数据中为空的仓库编码下标
        List<String> whIndexList = new ArrayList<>();
        //数据中为空的供应商下标
        List<String> corrIndexList = new ArrayList<>();
        //数据中不合法的仓库编码下标
        List<String> whCheckIndexList = new ArrayList<>();
        //数据中不合法的供应商编码下标
        List<String> corrCheckIndexList = new ArrayList<>();

        //数据中为空的子表
        List<String> emptyChildList = new ArrayList<>();
        // Holds 1-based row numbers of bills that have no child lines; they are added to the error
        // set after the loop.
        List<Integer> emptyChildIndexList = new ArrayList<>();
        // Row numbers in messages are 1-based, so list index 0 is reported as the first row.
        for (int i = 0; i < list.size(); i++) {
            //设置主键
            list.get(i).setP11Id(IdAutoUtil.getId("snowflake"));
            //设置业务必填字段判空
            if(list.get(i).getP11BillNo() == null || list.get(i).getP11BillNo().equals("")){
                // Required-field lists store 1-based numbers as strings so they can be joined into
                // the message directly.
                billNoIndexList.add(String.valueOf(i + 1));
            }
            if(list.get(i).getP11IdWh() == null || list.get(i).getP11IdWh().equals("")){
                whIndexList.add(String.valueOf(i + 1));
            }
            if(list.get(i).getP11IdCorr() == null || list.get(i).getP11IdCorr().equals("")){
                corrIndexList.add(String.valueOf(i + 1));
            }

            //设置必填字段的合法性
            if(list.get(i).getP11IdWh() != null && !list.get(i).getP11IdWh().equals("") && getWhList.size() > 0 && !getWhList.contains(list.get(i).getP11IdWh())){
                // A code is only range-checked when it is present, so an empty warehouse is
                // reported once as empty and not again as out of range.
                whCheckIndexList.add(String.valueOf(i + 1));
            }
            if(list.get(i).getP11IdCorr() != null && !list.get(i).getP11IdCorr().equals("") && getCorrList.size() > 0 && !getCorrList.contains(list.get(i).getP11IdCorr())){
                corrCheckIndexList.add(String.valueOf(i + 1));
            }

            //子表字段判空及子表主键set
            if(list.get(i).getChilddata() != null && list.get(i).getChilddata().size() != 0){
                // Child numbers are 1-based within their own bill, so the message names the bill
                // row and then the child position.
                for (int j = 0; j < list.get(i).getChilddata().size(); j++) {
                    // An empty quality flag defaults to N before any check runs.
                    list.get(i).getChilddata().get(j).setP111FlagQuality(list.get(i).getChilddata().get(j).getP111FlagQuality() == null || list.get(i).getChilddata().get(j).getP111FlagQuality().equals("") ? "N":list.get(i).getChilddata().get(j).getP111FlagQuality());

                    // Each child gets its own snowflake id and stores its parent's id, which was
                    // set earlier in this iteration, as the link to the bill.
                    list.get(i).getChilddata().get(j).setP111Id(IdAutoUtil.getId("snowflake"));
                    list.get(i).getChilddata().get(j).setP111IdMain(list.get(i).getP11Id());
                    //数据中子表存在空值的下标
                    List<String> idChildIndexList = new ArrayList<>();
                    // These lists are created fresh for each child, so each holds at most that
                    // child's own number; a bill with three bad children produces three separate
                    // message groups.
                    List<String> pwChildIndexList = new ArrayList<>();
                    List<String> ptChildIndexList = new ArrayList<>();
                    List<String> qtyChildIndexList = new ArrayList<>();
                    List<String> pordChildIndexList = new ArrayList<>();
                    List<String> validChildIndexList = new ArrayList<>();
                    List<String> batchChildIndexList = new ArrayList<>();
                    //数据中子表不合法的下标
                    List<String> idCheckIndexList = new ArrayList<>();
                    List<String> prodCheckIndexList = new ArrayList<>();
                    if(list.get(i).getChilddata().get(j).getP111IdItem() == null || list.get(i).getChilddata().get(j).getP111IdItem().equals("")){
                        idChildIndexList.add(String.valueOf(j + 1));
                    }
                    // The two weights and the quantity are compared to an empty string as well as
                    // null; in practice only the null test decides the outcome for numeric values.
                    if(list.get(i).getChilddata().get(j).getP111DecPW() == null || list.get(i).getChilddata().get(j).getP111DecPW().equals("")){
                        pwChildIndexList.add(String.valueOf(j + 1));
                    }
                    if(list.get(i).getChilddata().get(j).getP111DecPT() == null || list.get(i).getChilddata().get(j).getP111DecPT().equals("")){
                        ptChildIndexList.add(String.valueOf(j + 1));
                    }
                    //包装单位为空时默认kg
                    list.get(i).getChilddata().get(j).setP111IdUnit(list.get(i).getChilddata().get(j).getP111IdUnit() == null || list.get(i).getChilddata().get(j).getP111IdUnit().equals("")?"kg":list.get(i).getChilddata().get(j).getP111IdUnit());
                    if(list.get(i).getChilddata().get(j).getP111DecQty() == null || list.get(i).getChilddata().get(j).getP111DecQty().equals("")){
                        qtyChildIndexList.add(String.valueOf(j + 1));
                    }
                    if(list.get(i).getChilddata().get(j).getP111DateProd() == null || list.get(i).getChilddata().get(j).getP111DateProd().equals("")){
                        pordChildIndexList.add(String.valueOf(j + 1));
                    }
                    if(list.get(i).getChilddata().get(j).getP111DateValid() == null || list.get(i).getChilddata().get(j).getP111DateValid().equals("")){
                        validChildIndexList.add(String.valueOf(j + 1));
                    }
                    // Only nulls are excluded here, so an empty date string still reaches the
                    // parser; parsing then fails, the exception is caught, and the day count stays
                    // unset.
                    if(list.get(i).getChilddata().get(j).getP111DateProd() != null && list.get(i).getChilddata().get(j).getP111DateValid() != null){
                        // Parsing with a date-only pattern reads the leading date and ignores any
                        // time text after it.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String startString = list.get(i).getChilddata().get(j).getP111DateProd();

                        if (startString.contains("T")){
                            // An ISO-style value shaped as date T time.fraction becomes date, a
                            // space, then time with the fraction dropped; a value without T keeps
                            // only the part before its first space.
                            startString = startString.split("T")[0] + " " + startString.split("T")[1].split("\\.")[0];
                        }else{
                            startString = startString.split(" ")[0];
                        }

                        // The reshaped string is written back, so the stored production date no
                        // longer carries the T or a fractional part.
                        list.get(i).getChilddata().get(j).setP111DateProd(startString);
                        String endString = list.get(i).getChilddata().get(j).getP111DateValid();

                        if (endString.contains("T")){
                            endString = endString.split("T")[0] + " " + endString.split("T")[1].split("\\.")[0];
                        }else{
                            endString = endString.split(" ")[0];
                        }
                        list.get(i).getChilddata().get(j).setP111DateValid(endString);
                        try {
                            long start = dateFormat.parse(startString).getTime();
                            long end = dateFormat.parse(endString).getTime();
                            // Milliseconds between the two dates divided down to whole days; a
                            // validity date 365 days after production gives 31536000000 / 86400000
                            // = 365, and partial days are truncated.
                            list.get(i).getChilddata().get(j).setP111IntDays((int)((end - start)/24/60/60/1000));
                        } catch (ParseException e) {
                            // The stack trace is printed and validation goes on, so an unparsable
                            // date does not by itself reject the row.
                            e.printStackTrace();
                        }
                    }
                    if(list.get(i).getChilddata().get(j).getP111VarBatch() == null || list.get(i).getChilddata().get(j).getP111VarBatch().equals("")){
                        batchChildIndexList.add(String.valueOf(j + 1));
                    }

                    // Item and producer codes are range-checked only when present, and only when
                    // their reference lists are non-empty.
                    if(list.get(i).getChilddata().get(j).getP111IdItem() != null && !list.get(i).getChilddata().get(j).getP111IdItem().equals("") && getIdItemList.size() > 0 && !getIdItemList.contains(list.get(i).getChilddata().get(j).getP111IdItem())){
                        idCheckIndexList.add(String.valueOf(j + 1));
                    }
                    if(list.get(i).getChilddata().get(j).getP111IdProd() != null && !list.get(i).getChilddata().get(j).getP111IdProd().equals("") && getProdList.size() > 0 && !getProdList.contains(list.get(i).getChilddata().get(j).getP111IdProd())){
                        prodCheckIndexList.add(String.valueOf(j + 1));
                    }

                    //单包净重不为空和包数不为空的情况下，计算全部净重
                    if(list.get(i).getChilddata().get(j).getP111DecPW() != null && !list.get(i).getChilddata().get(j).getP111DecPW().equals("") && list.get(i).getChilddata().get(j).getP111DecQty() != null && !list.get(i).getChilddata().get(j).getP111DecQty().equals("")){
                        // The total net weight is single-pack weight times pack count, e.g. 25 ×
                        // 40 gives 1000, and is set only when both values are present.
                        list.get(i).getChilddata().get(j).setP111DecAllW(list.get(i).getChilddata().get(j).getP111DecPW().multiply(list.get(i).getChilddata().get(j).getP111DecQty()));
                    }

                    // Any problem in one child marks the whole parent bill as failed, so none of
                    // that bill's lines are inserted.
                    if(idChildIndexList.size() > 0 || pwChildIndexList.size() > 0 || ptChildIndexList.size() > 0 || qtyChildIndexList.size() > 0 || pordChildIndexList.size() > 0 || validChildIndexList.size() > 0 || batchChildIndexList.size() > 0 || idCheckIndexList.size() > 0 || prodCheckIndexList.size() > 0){
                        // The bill-level prefix is joined first, so each child's detail fragments
                        // follow the row they belong to.
                        errorMsg = tableDataService.joining(errorMsg,"第"+(i + 1)+"行childdata中");
                        errorIndexSet.add(i);
                    }
                    if(idChildIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + idChildIndexList.stream().collect(Collectors.joining(",")) + "条数据物料编码为空");
                    }
                    if(pwChildIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + pwChildIndexList.stream().collect(Collectors.joining(",")) + "条数据单包净重为空");
                    }
                    if(ptChildIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + ptChildIndexList.stream().collect(Collectors.joining(",")) + "条数据单包皮重为空");
                    }
                    if(qtyChildIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + qtyChildIndexList.stream().collect(Collectors.joining(",")) + "条数据包数为空");
                    }
                    if(pordChildIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + pordChildIndexList.stream().collect(Collectors.joining(",")) + "条数据生产期为空");
                    }
                    if(validChildIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + validChildIndexList.stream().collect(Collectors.joining(",")) + "条数据有效期为空");
                    }
                    if(batchChildIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + batchChildIndexList.stream().collect(Collectors.joining(",")) + "条数据批号为空");
                    }
                    if(idCheckIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + idCheckIndexList.stream().collect(Collectors.joining(",")) + "条数据物料编码不在取值范围");
                    }
                    if(prodCheckIndexList.size() > 0){
                        errorMsg = tableDataService.joining(errorMsg,"第" + prodCheckIndexList.stream().collect(Collectors.joining(",")) + "条数据生产商编码不在取值范围");
                    }
                }
            }else{
                // A bill with a null or empty child list is rejected outright and reported after
                // the main-table checks.
                emptyChildList.add(list.get(i).getP11Id());
                emptyChildIndexList.add(i + 1);
            }
        }

        // Main-table failures are reported after all child messages, grouped by failure type
        // rather than by row.
        if(billNoIndexList.size() > 0){
            for (String index : billNoIndexList) {
                // The stored 1-based numbers are turned back into 0-based list indexes for the
                // error set.
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg,"主表中第" + billNoIndexList.stream().collect(Collectors.joining(",")) + "条数据单据号为空");
        }
        if(whIndexList.size() > 0){
            for (String index : whIndexList) {
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg,"主表中第" + whIndexList.stream().collect(Collectors.joining(",")) + "条数据仓库编码为空");
        }
        if(corrIndexList.size() > 0){
            for (String index : corrIndexList) {
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg,"主表中第" + corrIndexList.stream().collect(Collectors.joining(",")) + "条数据供应商编码为空");
        }
        if(whCheckIndexList.size() > 0){
            for (String index : whCheckIndexList) {
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg,"主表中第" + whCheckIndexList.stream().collect(Collectors.joining(",")) + "条数据仓库编码不在取值范围");
        }
        if(corrCheckIndexList.size() > 0){
            for (String index : corrCheckIndexList) {
                errorIndexSet.add(Integer.parseInt(index) - 1);
            }
            errorMsg = tableDataService.joining(errorMsg,"主表中第" + corrCheckIndexList.stream().collect(Collectors.joining(",")) + "条数据供应商编码不在取值范围");
        }
        // Each bill without children gets its own message instead of a joined list of row numbers.
        for (Integer index : emptyChildIndexList) {
            errorIndexSet.add(index - 1);
            errorMsg = tableDataService.joining(errorMsg,"主表中第" + index + "条数据子表为空");
        }

        //数据库重复的主表单据号索引
        List<Integer> dataRepeatIndexList = new ArrayList<>();
        //传入列表中重复的主表单据号索引
        List<Integer> listRepeatIndexList = new ArrayList<>();
        // Existing bill numbers are loaded in one query and compared in memory, with each contains
        // call scanning the whole list.
        List<String> billNoList = pur11Mapper.listBillNo();
        for (int i = 0; i < list.size(); i++) {
            String billNo = list.get(i).getP11BillNo();
            // A number already in the database flags every row that uses it, including the first
            // one in the batch.
            if(billNoList.contains(billNo)){
                dataRepeatIndexList.add(i);
            }
            // Only second and later occurrences in the batch are flagged: with bill numbers A, B,
            // A, only index 2 is listed. Rows with a null bill number are treated the same way, so
            // the second null counts as a repeat.
            if (!billNoSet.add(billNo)){
                listRepeatIndexList.add(i);
            }
        }

        // Duplicate messages use 1-based numbers and are joined one by one, after all other
        // errors.
        for (Integer index : dataRepeatIndexList) {
            errorMsg = tableDataService.joining(errorMsg,"主表中第" + (index + 1) + "条数据的单据号在数据库中重复");
        }

        for (Integer index : listRepeatIndexList) {
            errorMsg = tableDataService.joining(errorMsg,"主表中第" + (index + 1) + "条数据的单据号在列表中重复");
        }

        List<Pur11Dto> pur11List = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A bill is kept only when it is in none of the two duplicate lists or the error set,
            // so each kept bill has a non-empty child list.
            if(!dataRepeatIndexList.contains(i) && !listRepeatIndexList.contains(i) && !errorIndexSet.contains(i)){
                pur11List.add(list.get(i));
                childDataList.addAll(list.get(i).getChilddata());
            }
        }

        // When every bill fails, nothing is inserted and only the error message is returned.
        if(pur11List.size() > 0) {
            if (pur11Mapper.addList(pur11List) > 0) {
                // If some rows failed, a partial-success note is added to the message; if none
                // failed, the message stays empty and the call reports success.
                errorMsg = !errorMsg.equals("")?errorMsg + ",部分数据操作成功":"";
            }
            if(childDataList.size() > 0){
                for (Pur111Entity pur111Entity : childDataList) {
                    // Each child's audit and production date strings pass through DateStringUtils
                    // before the batch insert.
                    pur111Entity.setP111DateAuditAct(DateStringUtils.localDateTimeStringToDateString(pur111Entity.getP111DateAuditAct()));
                    pur111Entity.setP111DateProd(DateStringUtils.localDateTimeStringToDateString(pur111Entity.getP111DateProd()));
                }
                // Children are inserted after their parents in the same transaction, each linked
                // by the parent id assigned in the first loop.
                pur111Mapper.addList(childDataList);
            }
        }

        // Any error text makes the whole call return an error result, even when part of the batch
        // was saved.
        return !errorMsg.equals("")?AjaxResult.error(errorMsg):AjaxResult.success("操作成功");
    }

    /**
     * No delete-time checks apply to this table; the hook returns without acting.
     */
    @Override
    public void deleteCheck(String tableId) {

    }

    /**
     * No submit-time checks apply; the hook is empty.
     */
    @Override
    public void submitCheck(String tableId) {

    }

    /**
     * Single-record save checks are not performed here; only the list variant below has logic.
     */
    @Override
    public <T> void saveCheck(T vo) {

    }

    @Override
    public <T> List<String> saveListCheck(T vo) {
        // This is an unchecked cast, so the caller must pass a list of Pur11Entity; other element
        // types fail with ClassCastException when their fields are read.
        List<Pur11Entity> list = (List<Pur11Entity>) vo;
        List<FiledCheckDto> filedCheckDtoList = new ArrayList<>();
        for (Pur11Entity pur11 : list) {
            FiledCheckDto filedCheckDto = new FiledCheckDto();
            filedCheckDto.setField("p11_bill_no");
            filedCheckDto.setFieldValue(pur11.getP11BillNo());
            filedCheckDto.setTableName("pur11");
            filedCheckDto.setShortName("p11");
            // The row's own id goes along with its bill number so the duplicate check can tell the
            // row apart from other rows with the same number.
            filedCheckDto.setTableId(pur11.getP11Id());
            filedCheckDtoList.add(filedCheckDto);
        }
        // An empty input sends an empty list on, and whatever strings repeatListCheck returns are
        // passed straight back to the caller.
        return tableDataService.repeatListCheck(filedCheckDtoList);
    }

    /**
     * No update-time checks apply to this table.
     */
    @Override
    public <T> void updateCheck(T vo) {

    }

    /**
     * No confirm-time checks apply to this table.
     */
    @Override
    public void confirmCheck(String tableId) {

    }
}
