package com.JN;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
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
}
