/*
 * Integration tests that post JSON through MockMvc to the inv11 and pur11 endpoints and then read
 * the stored rows back with JdbcTemplate. A local HttpServer answers the EBS inventory URL: it
 * stores each request body in ebsBody and replies with whatever ebsAnswer holds. Those two static
 * fields are the only state shared between the handler and the tests. clean truncates every table
 * the tests touch before each test, so bill-number duplicate checks only see rows the current test
 * inserted.
 */
package com.ixvonor.erp_interface;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvonor.erp_interface.controller.vo.EbsInvItem;
import com.ixvonor.erp_interface.dto.Inv11Dto;
import com.ixvonor.erp_interface.dto.Pur11Dto;
import com.ixvonor.erp_interface.service.Inv11Service;
import com.ixvonor.erp_interface.service.Pur11Service;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 对 MariaDB 库 erp_interface_test 运行; EBS 由本测试内的 HttpServer 应答
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/erp_interface_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
class ErpInterfaceApplicationTests {

    /**
     * Last request body the EBS handler received; reset to null so a test can prove that no
     * request was sent.
     */
    static String ebsBody;

    /**
     * Reply body for the EBS handler; set it before any call that reaches the server, because the
     * handler calls getBytes on it.
     */
    static String ebsAnswer;

    /**
     * Runs before the Spring context is built, so the server is already listening when
     * url.ebsInvUrl is resolved.
     */
    @DynamicPropertySource
    static void ebsInvUrl(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the system pick a free port; the real port is read back when the URL is
        // registered.
        HttpServer ebs = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records the request, then replies 200 with the exact byte length of the preset answer
        // before closing the exchange.
        ebs.createContext("/ebs/inv", exchange -> {
            ebsBody = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            byte[] answer = ebsAnswer.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        ebs.start();
        // The supplier reads the bound port, so the application posts to this server instead of a
        // configured host.
        registry.add("url.ebsInvUrl", () -> "http://127.0.0.1:" + ebs.getAddress().getPort() + "/ebs/inv");
    }

    @Resource
    private MockMvc mvc;

    @Resource
    private JdbcTemplate jdbc;

    @Resource
    private Inv11Service inv11Service;

    @Resource
    private Pur11Service pur11Service;

    @BeforeEach
    void clean() {
        // Without truncation, rows left by an earlier test would raise "重复" errors or add to the
        // row counts the tests assert.
        for (String table : List.of("inv11", "inv111", "inv22", "pur11", "pur111", "ctlm102", "ctlm103", "ctlm202", "ctlm209")) {
            jdbc.execute("truncate table " + table);
        }
        ebsBody = null;
    }

    /**
     * Decodes the response as UTF-8 so the Chinese messages compare correctly; the HTTP status is
     * not checked, only the JSON code and msg.
     */
    private JSONObject postJson(String url, String body) throws Exception {
        return JSON.parseObject(mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString(UTF_8));
    }

    /**
     * A null childdata leaves the key out entirely, which the service reports as "子表为空" (row B5
     * below).
     */
    private static String inv11(String billNo, String wh, String type, String childdata) {
        return String.format("{\"i11BillNo\":\"%s\",\"i11IdWh\":\"%s\",\"i11FlagType\":\"%s\",\"i11DateAuditAct\":\"2024-05-01T08:30:00.000\"%s}",
                billNo, wh, type, childdata == null ? "" : ",\"childdata\":[" + childdata + "]");
    }

    /**
     * 12.5 kg per pack × 4 packs gives i111_dec_all_w 50.0000. i111IntDays is sent as 1, but 30 is
     * stored: the days from 05-01 to 05-31.
     */
    private static final String INV111 = """
            {"i111IdItem":"IT1","i111DecPW":12.5,"i111DecPT":0.5,"i111IdUnit":"kg","i111DecQty":4,"i111IntDays":1,
             "i111DateProd":"2024-05-01T00:00:00.000","i111DateValid":"2024-05-31T00:00:00.000","i111VarBatch":"L1"}""";

    /**
     * The warehouse is always W1; only the bill number, supplier and lines vary.
     */
    private static String pur11(String billNo, String corr, String childdata) {
        return String.format("{\"p11BillNo\":\"%s\",\"p11IdWh\":\"W1\",\"p11IdCorr\":\"%s\"%s}",
                billNo, corr, childdata == null ? "" : ",\"childdata\":[" + childdata + "]");
    }

    /**
     * The unit and quality flag are omitted so the defaults kg and N apply. 10 × 3 packs gives
     * 30.0000, and 05-01 to 06-01 gives 31 days.
     */
    private static final String PUR111 = """
            {"p111IdItem":"IT1","p111DecPW":10,"p111DecPT":1,"p111DecQty":3,"p111VarBatch":"L1",
             "p111DateProd":"2024-05-01","p111DateValid":"2024-06-01"}""";

    @Test
    void inv11AddStoresHeaderAndLines() throws Exception {
        JSONObject result = postJson("/inv11/add", "[" + inv11("B1", "W1", "01", INV111) + "]");

        assertThat(result.getString("msg")).isEqualTo("操作成功");
        assertThat(jdbc.queryForObject("select concat(i11_bill_no, '|', i11_date_audit_act, '|', i11_flag_state) from inv11", String.class))
                .isEqualTo("B1|2024-05-01 08:30:00|N");
        assertThat(jdbc.queryForObject("select concat(i111_dec_all_w, '|', i111_int_days, '|', i111_date_valid) from inv111 join inv11 on i111_id_main = i11_id", String.class))
                .isEqualTo("50.0000|30|2024-05-31 00:00:00");
    }

    /**
     * Seeding ctlm103, ctlm102 and B0 makes the warehouse, item and database-duplicate checks
     * reject rows. The earlier test stored W1 and IT1 while these tables were empty.
     */
    @Test
    void inv11AddReportsAndLeavesOutBadRows() throws Exception {
        jdbc.update("insert into ctlm103 values ('W1')");
        jdbc.update("insert into ctlm102 values ('IT1')");
        jdbc.update("insert into inv11 (i11_id, i11_bill_no) values ('X', 'B0')");
        // IT9 is not in ctlm102 and 0 days fails the >0 rule, so row 8 produces two line errors.
        String badChild = INV111.replace("\"IT1\"", "\"IT9\"").replace("\"i111IntDays\":1", "\"i111IntDays\":0");
        // Row 1 is valid. Row 2 repeats B0 from the database, and row 3 repeats B1 from row 1.
        // Rows 4–8 each carry one header or line error.
        JSONObject result = postJson("/inv11/add", "[" + String.join(",", inv11("B1", "W1", "01", INV111), inv11("B0", "W1", "01", INV111),
                inv11("B1", "W1", "04", INV111), inv11("B2", "", "01", INV111), inv11("B3", "W9", "01", INV111),
                inv11("B4", "W1", "09", INV111), inv11("B5", "W1", "01", null), inv11("B6", "W1", "01", badChild)) + "]");

        assertThat(result.getInteger("code")).isEqualTo(500);
        // Line errors come first, then header field errors, then database duplicates, then list
        // duplicates. Code 500 is returned even though part of the batch was saved.
        assertThat(result.getString("msg")).isEqualTo("第8行childdata中,第1条数据物料编码不在取值范围,第1条数据有效天数<=0,"
                + "主表中第4条数据仓库编码为空,主表中第5条数据仓库编码不在取值范围,主表中第6条数据入库类型不在取值范围,主表中第7条数据子表为空,"
                + "主表中第2条数据的单据号在数据库中重复,主表中第3条数据的单据号在列表中重复,部分数据操作成功");
        // Only the seeded B0 and the valid B1 exist, so each rejected row wrote neither its header
        // nor its lines.
        assertThat(jdbc.queryForList("select i11_bill_no from inv11 order by i11_bill_no", String.class)).containsExactly("B0", "B1");
        assertThat(jdbc.queryForObject("select count(*) from inv111", Integer.class)).isEqualTo(1);

        // When nothing is saved, the message has no "部分数据操作成功" suffix.
        result = postJson("/inv11/add", "[" + inv11("", "W1", "01", INV111) + "]");
        assertThat(result.getString("msg")).isEqualTo("主表中第1条数据单据号为空");
    }

    @Test
    void pur11AddStoresHeaderAndLinesWithDefaults() throws Exception {
        JSONObject result = postJson("/pur11/add", "[" + pur11("P1", "S1", PUR111) + "]");

        assertThat(result.getString("msg")).isEqualTo("操作成功");
        assertThat(jdbc.queryForObject("select concat(p11_bill_no, '|', p111_flag_quality, '|', p111_id_unit, '|', p111_dec_all_w, '|', p111_int_days) "
                + "from pur11 join pur111 on p111_id_main = p11_id", String.class)).isEqualTo("P1|N|kg|30.0000|31");
    }

    @Test
    void pur11AddLeavesOutRowsWithoutChilddataOrKnownSupplierOrWithBadLines() throws Exception {
        jdbc.update("insert into ctlm209 values ('S1')");
        // P2 has no lines, P3 names supplier S9 (absent from ctlm209), and P4 drops the batch
        // field.
        JSONObject result = postJson("/pur11/add", "[" + String.join(",", pur11("P1", "S1", PUR111), pur11("P2", "S1", null), pur11("P3", "S9", PUR111),
                pur11("P4", "S1", PUR111.replace("\"p111VarBatch\":\"L1\",", ""))) + "]");

        assertThat(result.getString("msg")).isEqualTo("第4行childdata中,第1条数据批号为空,主表中第3条数据供应商编码不在取值范围,主表中第2条数据子表为空,部分数据操作成功");
        assertThat(jdbc.queryForList("select p11_bill_no from pur11", String.class)).containsExactly("P1");
        assertThat(jdbc.queryForObject("select count(*) from pur111", Integer.class)).isEqualTo(1);
    }

    /**
     * Inserts a bare bill whose flag state column is not set; the bill number is "B" plus the id.
     */
    private void bill(String id) {
        jdbc.update("insert into inv11 (i11_id, i11_bill_no) values (?, ?)", id, "B" + id);
    }

    private String state(String id) {
        return jdbc.queryForObject("select i11_flag_state from inv11 where i11_id = ?", String.class, id);
    }

    @Test
    void sendInv2ErpPostsStockRecordsAndCompletesBill() throws Exception {
        bill("ID1");
        jdbc.update("insert into inv22 (i22_id, i22_id_main, i22_id_item, i22_dec_weight, i22_date_prod) values "
                + "('R1', 'ID1', 'IT1', 12.5, '2024-05-01 08:30:00'), ('R2', 'ID1', 'IT2', 3, null)");
        ebsAnswer = "{\"retcode\":\"0\"}";

        assertThat(postJson("/inv11/sendInv2Erp?billId=ID1&type=T1", "").getInteger("code")).isEqualTo(0);
        JSONObject sent = JSON.parseObject(ebsBody);
        assertThat(sent.getString("factory") + sent.getString("source")).isEqualTo("1T1");
        assertThat(sent.getJSONArray("list").toJavaList(EbsInvItem.class))
                .extracting(EbsInvItem::getC518IdItem, item -> item.getC518DecQty().stripTrailingZeros().toPlainString())
                .containsExactlyInAnyOrder(tuple("IT1", "12.5"), tuple("IT2", "3"));
        // retcode "0" marks the bill completed with state C.
        assertThat(state("ID1")).isEqualTo("C");
    }

    @Test
    void sendInv2ErpKeepsBillOpenWhenRefusedAndCompletesEmptyBillWithoutPosting() throws Exception {
        bill("ID2");
        jdbc.update("insert into inv22 (i22_id, i22_id_main, i22_id_item) values ('R3', 'ID2', 'IT1')");
        ebsAnswer = "{\"retcode\":\"-1\",\"retmsg\":\"缺少数量\"}";

        JSONObject result = postJson("/inv11/sendInv2Erp?billId=ID2&type=T1", "");
        assertThat(result.getInteger("code") + result.getString("msg")).isEqualTo("-1缺少数量");
        assertThat(state("ID2")).isEqualTo("N");

        bill("ID3");
        // Cleared because the refused call above already set it.
        ebsBody = null;
        assertThat(postJson("/inv11/sendInv2Erp?billId=ID3&type=T1", "").getInteger("code")).isEqualTo(0);
        assertThat(ebsBody).isNull();
        assertThat(state("ID3")).isEqualTo("C");
    }

    @Test
    void sendBackInv2ErpPostsOneReturn() throws Exception {
        String back = "{\"i22_id\":\"R9\",\"i22_var_source\":\"S1\",\"i22_id_item\":\"IT1\",\"i22_dec_weight\":7.5,\"i22_date_prod\":\"2024-05-01T08:30:00\"}";
        ebsAnswer = "{\"retcode\":\"0\"}";

        assertThat(postJson("/inv11/sendBackInv2Erp", back).getInteger("code")).isEqualTo(0);
        JSONObject sent = JSON.parseObject(ebsBody);
        JSONObject item = sent.getJSONArray("list").getJSONObject(0);
        assertThat(sent.getString("source")).isEqualTo("S1");
        assertThat(item.getString("c518IdItem")).isEqualTo("IT1");
        assertThat(item.getBigDecimal("c518DecQty")).isEqualByComparingTo("7.5");
        // 08:30 local on 05-01 is 00:30Z, so this assertion expects the JVM to run at UTC+8.
        assertThat(item.getLong("c518DateProd")).isEqualTo(Instant.parse("2024-05-01T00:30:00Z").toEpochMilli());

        ebsAnswer = "{\"retcode\":\"-1\",\"retmsg\":\"第1项(IT1)缺少数量\"}";
        assertThat(postJson("/inv11/sendBackInv2Erp", back).getString("msg")).isEqualTo("第1项(IT1)缺少数量");
        ebsAnswer = "{\"ret\":\"0\"}";
        // An answer without retcode yields the fixed message "ERP返回异常".
        assertThat(postJson("/inv11/sendBackInv2Erp", back).getString("msg")).isEqualTo("ERP返回异常");
    }

    @Test
    void saveListCheckReportsBillNoRepeatedInTableOrList() {
        jdbc.update("insert into inv11 (i11_id, i11_bill_no) values ('X', 'B0')");
        jdbc.update("insert into pur11 (p11_id, p11_bill_no) values ('Q', 'P0')");
        List<Inv11Dto> invList = List.of(new Inv11Dto(), new Inv11Dto(), new Inv11Dto());
        String[][] values = {{"X", "B0"}, {"Y", "B0"}, {"Z", "B1"}};
        for (int i = 0; i < values.length; i++) {
            invList.get(i).setI11Id(values[i][0]);
            invList.get(i).setI11BillNo(values[i][1]);
        }
        Pur11Dto pur = new Pur11Dto();
        pur.setP11Id("P");
        pur.setP11BillNo("P0");

        assertThat(inv11Service.saveListCheck(invList))
                .containsExactly("第2条数据的i11_bill_no[B0]在数据库中重复", "第2条数据的i11_bill_no[B0]在列表中重复");
        // P0 clashes with stored row Q, whose id differs from P.
        assertThat(pur11Service.saveListCheck(List.of(pur))).containsExactly("第1条数据的p11_bill_no[P0]在数据库中重复");
        pur.setP11BillNo("P1");
        // With P1 no stored row or list row matches, so no messages are returned.
        assertThat(pur11Service.saveListCheck(List.of(pur))).isEmpty();
    }
}
