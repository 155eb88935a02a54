/*
 * Runs one in-process HTTP server shared by every test in the JVM. The first serve call takes the
 * port and path from the same string resources the app uses, and later calls only swap the body.
 * The test thread writes config and lastRequest while the server's handler thread reads or writes
 * them, hence volatile.
 */
package com.lorsalin.maf.mcpe;

import android.content.Context;

import com.lorsalin.maf.mcpe.util.UrlKeyResolver;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;

/**
 * Serves a test's config at the address that the string resources give, and stubs/cross.png.
 */
final class ConfigServer {
    static volatile String config;
    static volatile HttpExchange lastRequest;
    private static HttpServer server;

    /** Serves json as the config from now on; null answers 404. */
    static void serve(String json) throws IOException {
        config = json;
        lastRequest = null;
        // The server is started once and reused, because binding the same port a second time would
        // fail.
        if (server != null) {
            return;
        }
        Context app = RuntimeEnvironment.getApplication();
        URI uri = URI.create(new UrlKeyResolver(app.getString(R.string.url_key)).resolve(app.getString(R.string.url)));
        server = HttpServer.create(new InetSocketAddress("localhost", uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            lastRequest = exchange;
            // Read once, so that a concurrent serve cannot change the value between the null check
            // and getBytes.
            String body = config;
            reply(exchange, body == null ? null : body.getBytes());
        });
        server.createContext("/cross.png", exchange -> reply(exchange, Files.readAllBytes(Paths.get("stubs/cross.png"))));
        server.start();
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        // A length of -1 tells HttpServer that the 404 response has no body.
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /** A config with no cross promotion. */
    static String config(boolean adsEnabled, String adNetworks) {
        return "{\"crossAppPackage\":\"\",\"adsEnabled\":" + adsEnabled + ",\"adNetworks\":\"" + adNetworks
                + "\",\"adIds\":\"id1,id2\"}";
    }
}
