/*
 * Plain HTTP GET that returns the response body as text.
 */
package com.JN.utils;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class HttpHelper {

    public static String httpGet(String url, Header[] headers) throws IOException {
        // toASCIIString percent-encodes the Chinese characters of the query as UTF-8
        HttpGet httpGet = new HttpGet(URI.create(url).toASCIIString());
        httpGet.setHeaders(headers);
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            return EntityUtils.toString(client.execute(httpGet).getEntity(), StandardCharsets.UTF_8);
        }
    }
}
