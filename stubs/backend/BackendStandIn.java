// Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 that answers a
// request path with the {code, msg, data} wrapper around the JSON file given for that path
// (<data folder>/<path>.json, e.g. data/room/list.json for /room/list), and with HTTP 404 where it has none.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BackendStandIn {
    private final HttpServer server;

    public BackendStandIn(final File dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(dataDir, exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "") + ".json");
            byte[] body = file.isFile()
                    ? ("{\"code\":\"200\",\"msg\":\"\",\"data\":" + new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8) + "}").getBytes(StandardCharsets.UTF_8)
                    : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base URL to give the app (system property club.server). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
