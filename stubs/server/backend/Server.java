/*
 * Stand-in for the app's own backend, which can't be had here. This file carries the calls:
 * every POST under /cowell/app/... with the form fields "code" and "inbo" (urlencoded or
 * multipart, a multipart call may carry the file part "upload"), the session cookie set at
 * login, the uploaded files served back by GET, and the log that stands in for the SMS and
 * e-mail gateway. Codes.java keeps the state and answers each code.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class Server {

    /** One code's answer: returns the outbo (any object Gson can write), or throws Refused. */
    interface Code {
        Object answer(Request r);
    }

    /** A call as a code sees it. */
    static class Request {
        final JsonObject inbo;
        /** The session's user, or null before login. */
        final String userId;
        /** The "upload" part of a multipart call, or null. */
        final String fileName;
        final byte[] file;
        /** The reply's message on success; a code may change it. */
        String message = "ok";
        String loginAs;

        Request(JsonObject inbo, String userId, String fileName, byte[] file) {
            this.inbo = inbo;
            this.userId = userId;
            this.fileName = fileName;
            this.file = file;
        }

        /** Starts a session for this user: the reply sets its cookie. */
        void login(String userId) {
            loginAs = userId;
        }
    }

    /** A refusal: the reply carries resultstate != 0 and this message. */
    static class Refused extends RuntimeException {
        final int state;

        Refused(String message) {
            this(1, message);
        }

        Refused(int state, String message) {
            super(message);
            this.state = state;
        }
    }

    private static final String COOKIE = "JSESSIONID";

    final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Code> codes = new HashMap<>();
    private final Set<String> openCodes = new HashSet<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<String, byte[]>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private boolean echo;
    private Broker broker;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        new Codes(this);
    }

    /** Starts the server on the port (0: a free one). */
    public static Server start(int port) throws IOException {
        Server server = new Server(port);
        server.http.start();
        return server;
    }

    /** The address to point the app's server setting at, e.g. http://127.0.0.1:8880. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (broker != null) {
            broker.stop();
        }
    }

    /** Starts the MQTT broker the pushes go through, on this port of 127.0.0.1. */
    public void startBroker(int port) throws IOException {
        broker = new Broker(this, port);
    }

    /** Pushes the message to the user's topic; refused when no broker runs. */
    void push(String userId, String message) {
        if (broker == null) {
            throw new Refused("No push broker");
        }
        broker.push(userId, message);
        log("Push to " + userId + ": " + message);
    }

    /** The log lines so far; SMS and e-mail codes are written here ("SMS to <phone>: <code>"). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The last code sent to this phone number or e-mail address, read from the log; null if none. */
    public String lastCode(String to) {
        List<String> lines = log();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String line = lines.get(i);
            String head = " to " + to + ": ";
            if ((line.startsWith("SMS") || line.startsWith("MAIL")) && line.contains(head)) {
                return line.substring(line.indexOf(head) + head.length());
            }
        }
        return null;
    }

    /**
     * Starts the server on the port given (default 8880) and the push broker on the second port
     * given (default 1883), and prints the server's URL; the log goes to stdout.
     */
    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8880);
        server.startBroker(args.length > 1 ? Integer.parseInt(args[1]) : 1883);
        server.echo = true;
        System.out.println(server.url());
    }

    /** Registers a code that is answered before login too. */
    void open(String code, Code answer) {
        codes.put(code, answer);
        openCodes.add(code);
    }

    /** Registers a code that needs a session. */
    void on(String code, Code answer) {
        codes.put(code, answer);
    }

    void log(String line) {
        log.add(line);
        if (echo) {
            System.out.println(line);
        }
    }

    /** Stores an uploaded file under a new name, which is returned; GET serves it under every uploads folder. */
    String saveFile(String original, byte[] bytes) {
        String ext = original == null ? "" : original.substring(original.lastIndexOf('.') + 1).toLowerCase();
        String name = UUID.randomUUID().toString().replace("-", "") + (ext.matches("[a-z0-9]{1,5}") ? "." + ext : "");
        files.put(name, bytes);
        return name;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/cowell/app/")) {
                send(ex, "application/json;charset=UTF-8", post(ex).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } finally {
            ex.close();
        }
    }

    private String post(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> upload = new HashMap<>();
        if (type != null && type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), form, upload);
        } else {
            readUrlencoded(new String(body, StandardCharsets.UTF_8), form);
        }
        String fileName = upload.isEmpty() ? null : upload.keySet().iterator().next();
        return answer(ex, form.get("code"), form.get("inbo"), fileName, fileName == null ? null : upload.get(fileName));
    }

    private synchronized String answer(HttpExchange ex, String code, String inbo, String fileName, byte[] file) {
        int state = 0;
        String message;
        JsonElement outbo = JsonNull.INSTANCE;
        try {
            Code answer = code == null ? null : codes.get(code);
            if (answer == null) {
                throw new Refused("Unknown code: " + code);
            }
            JsonObject in;
            try {
                in = inbo == null || inbo.isEmpty() ? new JsonObject() : JsonParser.parseString(inbo).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refused("inbo is not a JSON object");
            }
            String userId = sessions.get(cookie(ex));
            if (userId == null && !openCodes.contains(code)) {
                throw new Refused(2, "Please log in first");
            }
            Request r = new Request(in, userId, fileName, file);
            outbo = gson.toJsonTree(answer.answer(r));
            message = r.message;
            if (r.loginAs != null) {
                String session = UUID.randomUUID().toString().replace("-", "");
                sessions.put(session, r.loginAs);
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/");
            }
        } catch (Refused e) {
            state = e.state;
            message = e.getMessage();
        } catch (RuntimeException e) {
            state = 1;
            message = "Could not read the request: " + e;
        }
        log(code + " -> " + state + (state == 0 ? "" : " " + message));
        JsonObject reply = new JsonObject();
        reply.addProperty("resultstate", state);
        reply.addProperty("message", message);
        reply.addProperty("resulttype", state == 0 ? "success" : "error");
        reply.add("outbo", outbo);
        return gson.toJson(reply);
    }

    /** Uploaded files under every uploads folder the app names, and the share picture. */
    private void get(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.endsWith("/uploads/sharePic/app.png")) {
            send(ex, "image/png", sharePicture());
        } else if (path.contains("/uploads/") && files.containsKey(name)) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, type == null ? "application/octet-stream" : type, files.get(name));
        } else {
            ex.sendResponseHeaders(404, -1);
        }
    }

    /** The picture shared with a result: one solid green square. */
    private static byte[] sharePicture() throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, 0x61BA82);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String cookie(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    String[] kv = pair.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE)) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void readUrlencoded(String body, Map<String, String> form) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
    }

    /** Splits a multipart/form-data body: plain fields go to form, file parts to upload (by file name). */
    private static void readMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> upload) {
        byte[] dashBoundary = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dashBoundary, 0);
        while (pos >= 0) {
            pos += dashBoundary.length;
            if (pos + 1 >= body.length || body[pos] == '-' && body[pos + 1] == '-') {
                return;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos + 2);
            int end = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (end < 0) {
                return;
            }
            String head = new String(body, pos + 2, headEnd - pos - 2, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, end);
            String name = param(head, "name");
            String fileName = param(head, "filename");
            if (fileName != null) {
                upload.put(fileName, content);
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = end + 2;
        }
    }

    /** A parameter of the Content-Disposition header, e.g. name="code". */
    private static String param(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 4;
        return head.substring(start, head.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
