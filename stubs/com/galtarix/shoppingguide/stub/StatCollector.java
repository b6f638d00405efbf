// Stand-in for the statistics server that the SDK's ReportClient posts its reports to.
package com.galtarix.shoppingguide.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talrabex.agent.net.ReportClient;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps and prints the body of each POST. start() also points the SDK's URL setting at it.
 */
public class StatCollector {
    private final HttpServer server;
    private final List<String> reports = new CopyOnWriteArrayList<String>();

    private StatCollector() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StatCollector start() throws IOException {
        StatCollector collector = new StatCollector();
        System.setProperty(ReportClient.URL_PROPERTY, collector.getUrl());
        return collector;
    }

    private void handle(HttpExchange exchange) throws IOException {
        boolean post = "POST".equals(exchange.getRequestMethod());
        if (post) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reports.add(body);
            System.out.println("StatCollector report: " + body);
        }
        byte[] answer = (post ? "{\"status\":0}" : "POST only").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(post ? 200 : 405, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
    }

    // The bodies received so far, oldest first.
    public List<String> getReports() {
        return reports;
    }
}
