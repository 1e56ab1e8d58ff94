/*
 * Stand-in for the Qichacha insured-count API, which can't be had here: a small HTTP server on this
 * machine, started with the program on the stubs profile (it is listed in META-INF/spring.factories).
 * It checks the Token header against the Timespan header and the key and secret key of its data file
 * stubs/qcc.properties, refuses a wrong one (Status 101), and answers the insured count listed there
 * for searchKey (Status 200), or Status 201 for a name it doesn't list. It points Qcc_Url at itself.
 */
package stubs.qichacha;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.MapPropertySource;
import org.springframework.util.DigestUtils;

public class QccStubServer implements ApplicationContextInitializer<ConfigurableApplicationContext> {

    private final Properties data = new Properties();

    @Override
    public void initialize(ConfigurableApplicationContext context) {
        if (!context.getEnvironment().matchesProfiles("stubs")) {
            return;
        }
        try (InputStreamReader in = new InputStreamReader(
                getClass().getResourceAsStream("/stubs/qcc.properties"), StandardCharsets.UTF_8)) {
            data.load(in);
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/insured", this::answer);
            server.start();
            String url = "http://localhost:" + server.getAddress().getPort() + "/insured";
            context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("qccStub", Map.of("Qcc_Url", url)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        String timespan = exchange.getRequestHeaders().getFirst("Timespan");
        String expected = DigestUtils.md5DigestAsHex((data.getProperty("key") + timespan + data.getProperty("secretKey"))
                .getBytes(StandardCharsets.UTF_8)).toUpperCase();
        String count = data.getProperty("insured." + query.get("searchKey"));
        String body;
        if (!data.getProperty("key").equals(query.get("key")) || !expected.equals(exchange.getRequestHeaders().getFirst("Token"))) {
            body = "{\"Status\":\"101\",\"Message\":\"invalid key or token\"}";
        } else if (count == null) {
            body = "{\"Status\":\"201\",\"Message\":\"no result\"}";
        } else {
            body = "{\"Status\":\"200\",\"Message\":\"OK\",\"Result\":{\"Data\":{\"InsuredCount\":" + count + "}}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
