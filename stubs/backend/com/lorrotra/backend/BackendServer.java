// Stand-in for the app's backend, which can't be had here: a small working server on this machine, at the
// address of Constant.SERVER_URL. It answers app details from stubs/backend/app_details.json for the user who
// asks, and records purchases. Start it from the project root: java stubs/backend/com/lorrotra/backend/BackendServer.java
package com.lorrotra.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    // user id -> the purchase it made: plan, payment id and gateway
    public static final Map<String, String> purchases = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Backend stand-in listening on http://localhost:8089/");
    }

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/api/v1/app_details", exchange -> {
            String userId = field(request(exchange), "user_id");
            String settings = Files.readString(Path.of("stubs/backend/app_details.json"));
            boolean disabled = Pattern.compile("\"disabled_users\"\\s*:\\s*\\[[^\\]]*\"" + Pattern.quote(userId) + "\"")
                    .matcher(settings).find();
            answer(exchange, "{\"user_status\":" + !disabled + ",\"user_ad_status\":" + !purchases.containsKey(userId)
                    + ",\"VIDEO_STREAMING_APP\":[" + settings + "]}");
        });
        server.createContext("/api/v1/transaction_add", exchange -> {
            String data = request(exchange);
            String purchase = field(data, "plan_id") + "," + field(data, "payment_id") + "," + field(data, "payment_gateway");
            purchases.put(field(data, "user_id"), purchase);
            System.out.println("Purchase by user " + field(data, "user_id") + ": " + purchase);
            answer(exchange, "{\"VIDEO_STREAMING_APP\":[{\"msg\":\"Purchase recorded\",\"success\":\"1\"}]}");
        });
        server.start();
        return server;
    }

    // The JSON that the app posts, Base64 encoded, in the form field "data".
    private static String request(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            if (pair.startsWith("data=")) {
                String data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                return new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
            }
        }
        return "{}";
    }

    private static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : "";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
