// Stand-in for the shopping-guide API server: answers each route from the JSON data files in stubs/data.
package com.galtarix.shoppingguide.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    /** One route: computes its answer (a bean, a map, a list, or HTML text) from the request. */
    public interface Route {
        Object answer(Map<String, String> params) throws Exception;
    }

    /** Thrown by a route for a request it can't answer: the server replies 400. */
    public static class BadRequest extends Exception {
        public BadRequest(String message) {
            super(message);
        }
    }

    static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        CategoryRoutes.register(ROUTES);
        FavoriteRoutes.register(ROUTES);
        HomeRoutes.register(ROUTES);
        PersonalRoutes.register(ROUTES);
        NineRoutes.register(ROUTES);
    }

    private final HttpServer server;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at a free port and points the app's API setting at it. */
    public static ApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ApiServer api = new ApiServer(http);
        http.createContext("/", api::handle);
        http.start();
        System.setProperty("shopguide.api", api.getUrl());
        return api;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static JSONArray data(String name) throws IOException {
        return JSON.parseArray(new String(Files.readAllBytes(Paths.get("stubs/data", name)), StandardCharsets.UTF_8));
    }

    public static int intParam(Map<String, String> params, String key, int def) throws BadRequest {
        String value = params.get(key);
        try {
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BadRequest(key + " is not a number");
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        int status = 200;
        String body;
        Route route = ex.getRequestURI().getPath().equals("/") ? ROUTES.get(params.get("")) : null;
        try {
            if (route == null) {
                status = 404;
                body = "{\"status\":404,\"msg\":\"no such route\"}";
            } else {
                Object answer = route.answer(params);
                body = answer instanceof String ? (String) answer : JSON.toJSONString(answer);
            }
        } catch (BadRequest e) {
            status = 400;
            body = JSON.toJSONString(Map.of("status", 400, "msg", e.getMessage()));
        } catch (Exception e) {
            status = 500;
            body = JSON.toJSONString(Map.of("status", 500, "msg", String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "text/html; charset=utf-8" : "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
