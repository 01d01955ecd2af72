// Stand-in for the servers the app talks to, which can't be had: a small HTTP server on loopback
// that the tests start; the app finds it through the base address setting (see network.HttpClient).
// Each endpoint computes its answer from what it is sent.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class StubServer {
    /** The setting that holds the servers' base address. */
    public static final String BASE_URL = "scanzhaiji.server";

    private static HttpServer server;

    private StubServer() {
    }

    /** Starts the server on a free loopback port once and points the base address setting at it. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            System.setProperty("java.awt.headless", "true");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            Recognition.register();
            Style.register();
            HistoryOfToday.register();
            Avatar.register();
            server.createContext("/", StubServer::handle);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(BASE_URL, url);
        return url;
    }

    /** The answer of each endpoint, by path without the leading slash: text, or the bytes of a file. */
    public interface Endpoint {
        Object answer(Map<String, String> form) throws Exception;
    }

    public static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Endpoint endpoint = ENDPOINTS.get(path);
        int code = 200;
        Object answer;
        try {
            Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
            form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            answer = endpoint == null ? "{\"error_code\":404,\"error_msg\":\"no such endpoint\"}" : endpoint.answer(form);
            code = endpoint == null ? 404 : 200;
        } catch (Exception e) {
            code = 500;
            answer = "{\"error_code\":500,\"error_msg\":\"" + e + "\"}";
        }
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parse(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** The picture sent as Base64 text in the form's image field. */
    public static BufferedImage image(Map<String, String> form) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(form.get("image"))));
        if (image == null) {
            throw new IOException("image is not a picture");
        }
        return image;
    }

    /** A picture as Base64 PNG text. */
    public static String base64(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The lines of text that Debian's tesseract-ocr reads in the picture. */
    public static String[] ocr(BufferedImage image) throws Exception {
        File file = File.createTempFile("ocr", ".png");
        try {
            ImageIO.write(image, "png", file);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "--psm", "6").redirectErrorStream(false).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor(60, TimeUnit.SECONDS);
            return text.lines().map(String::trim).filter(line -> !line.isEmpty()).toArray(String[]::new);
        } finally {
            Files.deleteIfExists(file.toPath());
        }
    }

    /** JSON text of a string, quoted. */
    public static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < ' ') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
