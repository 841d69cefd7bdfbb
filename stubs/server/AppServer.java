// Stand-in for the app's server, on this machine at the port of Constants.BASE_URL_SERVER.
// It serves catalogue.json beside it: POST .../config gives the config map, and a POST with the
// parse params gives {"Data":[...]} for the chapter id in "path" (an empty list for an unknown id).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlevo.constants.Constants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        final JsonObject catalogue = JsonParser.parseString(new String(
                Files.readAllBytes(Paths.get("stubs/server/catalogue.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
        try {
            server = HttpServer.create(new InetSocketAddress("localhost",
                    URI.create(Constants.BASE_URL_SERVER).getPort()), 0);
        } catch (BindException e) {
            return; // already serving, from another class loader of this test run
        }
        server.createContext("/config", exchange -> answer(exchange, catalogue.get("config").toString()));
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher path = Pattern.compile("(?:^|&)path=([^&]*)").matcher(form);
            String id = path.find() ? URLDecoder.decode(path.group(1), "UTF-8") : "";
            JsonObject answer = new JsonObject();
            JsonObject chapters = catalogue.getAsJsonObject("chapters");
            answer.add("Data", chapters.has(id) ? chapters.get(id) : new JsonArray());
            answer(exchange, answer.toString());
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
