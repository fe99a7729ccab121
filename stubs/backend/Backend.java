// Stand-in for the app's backend: java stubs/backend/Backend.java PORT CATALOGUE.json
// POST /api/freerecharge/signup records the user's form; POST /api/freerecharge/offers answers the catalogue.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Backend {
    public static final List<String> SIGNUPS = new CopyOnWriteArrayList<>();

    public static HttpServer start(int port, String catalogueFile) throws IOException {
        byte[] catalogue = Files.readAllBytes(Paths.get(catalogueFile));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/freerecharge/signup", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            SIGNUPS.add(form);
            reply(exchange, "{\"status\":\"ok\"}".getBytes());
        });
        server.createContext("/api/freerecharge/offers", exchange -> reply(exchange, catalogue));
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }
}
