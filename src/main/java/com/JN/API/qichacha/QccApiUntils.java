/*
 * Builds the authentication headers that the Qichacha API asks for on every request.
 */
package com.JN.API.qichacha;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public class QccApiUntils {

    /**
     * @return {Token, Timespan}: Timespan is the current Unix time in seconds, Token the uppercase
     *         MD5 hex of key + Timespan + secretKey
     */
    public static String[] RandomAuthentHeader(String key, String secretKey) {
        String timeSpan = String.valueOf(System.currentTimeMillis() / 1000);
        String token = DigestUtils.md5DigestAsHex((key + timeSpan + secretKey).getBytes(StandardCharsets.UTF_8));
        return new String[]{token.toUpperCase(), timeSpan};
    }
}
