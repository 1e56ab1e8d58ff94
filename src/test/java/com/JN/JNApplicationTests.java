/*
 * Drives the web layer through MockMvc with the stubs profile active, which starts QccStubServer
 * in place of the Qichacha API, and checks page routing, the region price list, customer search
 * and detail, and the Qichacha cache. Each test sends requests and matches the JSON or view that
 * comes back. The cache test depends on the order of its steps, since each one reads or rewrites
 * the single qcc_info row kept for its company name.
 */
package com.JN;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.time.LocalDate;
import java.time.LocalDateTime;

import com.JN.demo.bizquery.entity.QccInfo;
import com.JN.demo.bizquery.service.QccInfoService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("stubs")
class JNApplicationTests {

    @Autowired
    MockMvc mvc;

    @Autowired
    QccInfoService qccInfoService;

    @Test
    void pages() throws Exception {
        // A known id renders the query page showing that person's name; 99999 goes to the error
        // view instead.
        mvc.perform(get("/Biz").param("id", "10086"))
                .andExpect(view().name("bizquery/index"))
                .andExpect(content().string(Matchers.containsString("张伟")));
        mvc.perform(get("/Biz").param("id", "99999")).andExpect(view().name("bizquery/error"));
        mvc.perform(get("/ZM")).andExpect(view().name("zmquotation/index"))
                .andExpect(content().string(Matchers.containsString("regionList")));
    }

    @Test
    void regionListHasLatestPricesAndNoExcludedDistrict() throws Exception {
        // Only two districts come back for 无锡. A JsonPath filter always yields a list, so the
        // missing price01 of 新吴区 is matched as a one-element list holding null.
        mvc.perform(post("/zmquotation/regionList").param("regionName", "无锡"))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[?(@.district == '梁溪区')].kilometers").value(45))
                .andExpect(jsonPath("$.data[?(@.district == '梁溪区')].price01").value(330.0))
                .andExpect(jsonPath("$.data[?(@.district == '梁溪区')].price05").value(250.0))
                .andExpect(jsonPath("$.data[?(@.district == '新吴区')].province").value("江苏省"))
                .andExpect(jsonPath("$.data[?(@.district == '新吴区')].price01").value(Matchers.contains(Matchers.nullValue())));
    }

    @Test
    void customerListIsCappedSkipsFrozenAndEscapesQuotes() throws Exception {
        // The customer list for 华东 is cut at ten entries.
        mvc.perform(post("/bizquery/list").param("name", "华东")).andExpect(jsonPath("$.data.length()").value(10));
        // contains needs exactly this one name, so any frozen customer matching 冻 must be left
        // out.
        mvc.perform(post("/bizquery/list").param("name", "冻"))
                .andExpect(jsonPath("$.data[*].name1").value(Matchers.contains("冷冻食品有限公司")));
        // A quote inside the search text must not break the query, so O'Neil still finds customer
        // 0000200003.
        mvc.perform(post("/bizquery/list").param("name", "O'Neil"))
                .andExpect(jsonPath("$.data[0].kunnr").value("0000200003"));
        // No match gives code 0 and this message rather than an empty list.
        mvc.perform(post("/bizquery/list").param("name", "无此客户"))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.msg").value("您查询的客户并未与本公司发生业务关系，查询结果为空！"));
    }

    @Test
    void customerDetailFormatsDatesNarrowsByWindowAndDefaultsToZero() throws Exception {
        // Expected dates are counted back from today, so each stays on the same side of the time
        // window whatever day the test runs.
        LocalDate today = LocalDate.now();
        // With time 1, the contract from 30 months ago falls outside the window, so it reads "0",
        // and only one salesperson is counted.
        mvc.perform(detail("0000100001", "江苏华东物流有限公司", "1"))
                .andExpect(jsonPath("$.data.latestShippingDate").value(today.minusMonths(3).toString()))
                .andExpect(jsonPath("$.data.latestOrderDate").value(today.minusMonths(2).toString()))
                .andExpect(jsonPath("$.data.latestQuotationDate").value("2025-11-20"))
                .andExpect(jsonPath("$.data.salespersonCount").value("1"))
                .andExpect(jsonPath("$.data.latestContractDate").value("0"))
                .andExpect(jsonPath("$.data.latestBidDate").value("2026-03-02"));
        // Widening time to 3 brings in that contract and raises the salesperson count to three.
        mvc.perform(detail("0000100001", "江苏华东物流有限公司", "3"))
                .andExpect(jsonPath("$.data.salespersonCount").value("3"))
                .andExpect(jsonPath("$.data.latestContractDate").value(today.minusMonths(30).toString()));
        // A customer with no records gets "0" in every field, not null or an empty value.
        mvc.perform(detail("0000100002", "华东客户2", "3"))
                .andExpect(jsonPath("$.data.*").value(Matchers.everyItem(Matchers.is("0"))));
    }

    /**
     * Builds the detail request with employeeId fixed to 10086, the id the page test treats as
     * known.
     */
    private static org.springframework.test.web.servlet.RequestBuilder detail(String kunnr, String name, String time) {
        return post("/bizquery/detail").param("kunnr", kunnr).param("name", name).param("time", time)
                .param("employeeId", "10086");
    }

    @Test
    void insuredCountIsFetchedSavedCachedAMonthAndRefetched() throws Exception {
        String name = "无锡新材料科技有限公司";
        // The stub lists 37 for this name, and the answer must also be saved in qcc_info.
        mvc.perform(post("/qcc").param("name", name)).andExpect(jsonPath("$.data.insuredCount").value("37"));
        assertTrue(qccRow(name).getQccJson().contains("37"));

        // Rewriting the saved JSON to 9 shows that the next answer comes from the cache and not
        // from the stub.
        qccInfoService.update(null, new LambdaUpdateWrapper<QccInfo>().eq(QccInfo::getName, name)
                .set(QccInfo::getQccJson, "{\"Result\":{\"Data\":{\"InsuredCount\":9}}}"));
        mvc.perform(post("/qcc").param("name", name)).andExpect(jsonPath("$.data.insuredCount").value("9"));

        // Moving updateTime two months back makes the row older than the one-month limit, so the
        // next request must fetch from the stub again.
        qccInfoService.update(null, new LambdaUpdateWrapper<QccInfo>().eq(QccInfo::getName, name)
                .set(QccInfo::getUpdateTime, LocalDateTime.now().minusMonths(2)));
        mvc.perform(post("/qcc").param("name", name)).andExpect(jsonPath("$.data.insuredCount").value("37"));
        QccInfo row = qccRow(name);
        // A fresh updateTime and the count 37 show that the row was overwritten with the new
        // answer, not just read.
        assertTrue(row.getQccJson().contains("37") && row.getUpdateTime().isAfter(LocalDateTime.now().minusDays(1)));

        // The stub answers Status 201 for a name it doesn't list; the request fails with code 0
        // and no row is saved.
        mvc.perform(post("/qcc").param("name", "未知公司")).andExpect(jsonPath("$.code").value(0));
        assertNull(qccRow("未知公司"));
    }

    /**
     * Looks up the qcc_info row by company name, giving null when there is none, as the last check
     * needs.
     */
    private QccInfo qccRow(String name) {
        return qccInfoService.getOne(new LambdaQueryWrapper<QccInfo>().eq(QccInfo::getName, name));
    }
}
