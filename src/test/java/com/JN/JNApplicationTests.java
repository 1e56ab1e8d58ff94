package com.JN;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest
@ActiveProfiles("stubs")
class JNApplicationTests {

    @Test
    void contextStarts() {
    }
}
