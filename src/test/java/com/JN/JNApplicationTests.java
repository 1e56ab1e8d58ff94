package com.JN;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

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

    @Test
    void pages() throws Exception {
        mvc.perform(get("/Biz").param("id", "10086"))
                .andExpect(view().name("bizquery/index"))
                .andExpect(content().string(Matchers.containsString("张伟")));
        mvc.perform(get("/Biz").param("id", "99999")).andExpect(view().name("bizquery/error"));
        mvc.perform(get("/ZM")).andExpect(view().name("zmquotation/index"))
                .andExpect(content().string(Matchers.containsString("regionList")));
    }

    @Test
    void regionListHasLatestPricesAndNoExcludedDistrict() throws Exception {
        mvc.perform(post("/zmquotation/regionList").param("regionName", "无锡"))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[?(@.district == '梁溪区')].kilometers").value(45))
                .andExpect(jsonPath("$.data[?(@.district == '梁溪区')].price01").value(330.0))
                .andExpect(jsonPath("$.data[?(@.district == '梁溪区')].price05").value(250.0))
                .andExpect(jsonPath("$.data[?(@.district == '新吴区')].province").value("江苏省"))
                .andExpect(jsonPath("$.data[?(@.district == '新吴区')].price01").value(Matchers.contains(Matchers.nullValue())));
    }
}
