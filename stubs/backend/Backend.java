/* Stand-in for the app's backend: a small working replacement run with
 *   java stubs/backend/Backend.java PORT CATALOGUE.json
 * POST /api/freerecharge/signup records the user from the form; POST /api/freerecharge/offers answers
 * the catalogue file, a JSON array of video offers. The app reaches it through -Dbackend=http://127.0.0.1:PORT. */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {
    /** The users signed up so far, by username: their form fields. */
    public static final Map<String, Map<String, String>> USERS = new ConcurrentHashMap<>();

    public static HttpServer start(int port, String catalogueFile) throws IOException {
        final byte[] catalogue = Files.readAllBytes(Paths.get(catalogueFile));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/freerecharge/signup", exchange -> {
            Map<String, String> form = readForm(exchange);
            USERS.put(String.valueOf(form.get("username")), form);
            System.out.println("signed up: " + form);
            reply(exchange, "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/api/freerecharge/offers", exchange -> reply(exchange, catalogue));
        server.start();
        return server;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new TreeMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("backend on http://127.0.0.1:" + args[0]);
    }
}
