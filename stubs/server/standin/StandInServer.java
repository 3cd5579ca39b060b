/*
 * Answers HTTPS requests through one handler that routes by path; three paths decrypt an AES,
 * Base64 form field "p", decide on that form and reply encrypted the same way. Handlers share maps
 * of accounts and issued captchas: signIn creates an account once per uid and sets a fresh pass
 * token and service token on each call, and issued accepts a uid only with a service token given
 * to it. A thread accepts channel sockets; each receives the next anonymous id, then its frames
 * echoed back. start opens all this once per process, and while available is false every HTTPS
 * request gets 503.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Plain stand-in for the app's servers, on this machine: the news and user server
 * (https://api.example), the game-account server (https://api.gamesvc.example), both on
 * 127.0.0.1:443 (the build's hosts file and key store point the names here), and the packet
 * channel's peer on 127.0.0.1:7441. Every answer is computed from the request and the server's
 * state: the accounts it signed in, the tokens and captchas it issued.
 */
public class StandInServer {
    public static final int CHANNEL_PORT = 7441;
    /** The key the SDK's encrypted requests use. */
    private static final byte[] PROTOCOL_KEY = "YOUR_SDK_AES_KEY".getBytes(StandardCharsets.UTF_8);

    private static StandInServer sRunning;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private final AtomicLong anonymousIds = new AtomicLong(900000);
    private final List<JsonObject> news = new ArrayList<>();
    private final List<Socket> channelClients = new ArrayList<>();
    private HttpsServer https;
    private ServerSocket channel;
    /** While false the HTTPS hosts answer 503, as when they cannot be reached. */
    public volatile boolean available = true;

    static class Account {
        final long uid;
        final String nickname;
        final List<String> serviceTokens = new ArrayList<>();
        String passToken;

        Account(long uid, String nickname) {
            this.uid = uid;
            this.nickname = nickname;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[stand-in] serving https://api.example and https://api.gamesvc.example on 127.0.0.1:443, channel on " + CHANNEL_PORT);
    }

    /** Starts the servers in this process, once. */
    public static synchronized StandInServer start() throws Exception {
        if (sRunning == null) {
            StandInServer server = new StandInServer();
            server.open();
            sRunning = server;
        }
        return sRunning;
    }

    /** The captcha issued last for a phone number (as the app sends it, "+86..."), or null. */
    public String captchaFor(String phone) {
        return captchas.get(phone);
    }

    /** Closes the channel peer and its connections. */
    public void stopChannel() throws IOException {
        channel.close();
        synchronized (channelClients) {
            for (Socket client : channelClients) {
                client.close();
            }
            channelClients.clear();
        }
    }

    public void startChannel() throws IOException {
        channel = new ServerSocket(CHANNEL_PORT, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            ServerSocket listening = channel;
            try {
                while (true) {
                    Socket socket = listening.accept();
                    synchronized (channelClients) {
                        channelClients.add(socket);
                    }
                    new Thread(() -> serveChannel(socket), "stand-in-channel").start();
                }
            } catch (IOException closed) {
                // stopped
            }
        }, "stand-in-channel-accept");
        accept.setDaemon(true);
        accept.start();
    }

    private void open() throws Exception {
        for (JsonElement item : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/news.json")),
                StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject row = item.getAsJsonObject();
            row.addProperty("imgUrl", "https://api.example/img/" + row.get("newsId").getAsString() + ".png");
            news.add(row);
        }
        KeyStore keys = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream("target/stand-in.jks")) {
            keys.load(in, "stand-in".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "stand-in".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newCachedThreadPool());
        https.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                reply(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        https.start();
        startChannel();
    }

    private void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (!available) {
            reply(exchange, 503, "text/plain", new byte[0]);
            return;
        }
        String body = new String(readAll(exchange), StandardCharsets.UTF_8);
        if (path.startsWith("/img/")) {
            reply(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/server/news.png")));
            return;
        }
        JsonObject answer;
        switch (path) {
            case "/news/list":
                JsonElement held = JsonParser.parseString(body);
                answer = held.isJsonArray() ? newsList(held.getAsJsonArray()) : refusal("intervals are not a list");
                break;
            case "/user/checkAndReturnName":
                answer = checkUser(JsonParser.parseString(body).getAsJsonObject());
                break;
            case "/user/destory":
                answer = destroyUser(form(exchange.getRequestURI().getRawQuery()).get("userId"),
                        exchange.getRequestHeaders().getFirst("token"));
                break;
            case "/misdk/v2/getcaptcha":
                answer = captcha(form(exchange.getRequestURI().getRawQuery()));
                break;
            case "/misdk/v2/loginbyphone":
                answer = loginByPhone(form(body));
                break;
            case "/misdk/v2/refreshtoken":
                answer = refreshToken(form(body));
                break;
            case "/misdk/v2/oauth":
            case "/migc-sdk-account/getServiceToken":
            case "/migc-sdk-account/getLoginAppAccount_v2":
                String plain = new String(aes(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(form(body).get("p"))),
                        StandardCharsets.UTF_8);
                JsonObject result = path.endsWith("oauth") ? oauth(form(plain)) : accountRequest(path, form(plain));
                reply(exchange, 200, "text/plain", Base64.getEncoder().encode(
                        aes(Cipher.ENCRYPT_MODE, result.toString().getBytes(StandardCharsets.UTF_8))));
                return;
            default:
                reply(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        reply(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Items whose ids lie outside the intervals sent, and intervals covering what the client then holds. */
    private JsonObject newsList(JsonArray intervals) {
        List<long[]> held = new ArrayList<>();
        for (JsonElement e : intervals) {
            long start = e.getAsJsonObject().get("start").getAsLong();
            long end = e.getAsJsonObject().get("end").getAsLong();
            if (start >= 0 && end >= start) {
                held.add(new long[]{start, end});
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : news) {
            long id = item.get("newsId").getAsLong();
            if (!covered(held, id)) {
                list.add(item);
                held.add(new long[]{id, id});
            }
        }
        held.sort((a, b) -> Long.compare(a[0], b[0]));
        JsonArray merged = new JsonArray();
        long[] current = null;
        for (long[] range : held) {
            if (current != null && range[0] <= current[1] + 1) {
                current[1] = Math.max(current[1], range[1]);
            } else {
                if (current != null) {
                    merged.add(interval(current));
                }
                current = range.clone();
            }
        }
        if (current != null) {
            merged.add(interval(current));
        }
        JsonObject data = new JsonObject();
        data.add("newsList", list);
        data.add("idIntervalList", merged);
        return result(0, data);
    }

    private static boolean covered(List<long[]> ranges, long id) {
        for (long[] range : ranges) {
            if (id >= range[0] && id <= range[1]) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject interval(long[] range) {
        JsonObject o = new JsonObject();
        o.addProperty("start", range[0]);
        o.addProperty("end", range[1]);
        return o;
    }

    private JsonObject checkUser(JsonObject request) {
        Account account = issued(request.get("userId").getAsString(), request.get("token").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("code", account == null ? 1 : 0);
        if (account != null) {
            data.addProperty("name", account.nickname);
        }
        return result(0, data);
    }

    private JsonObject destroyUser(String userId, String token) {
        Account account = issued(userId, token);
        if (account == null) {
            return refusal("unknown user or token");
        }
        synchronized (account) {
            account.serviceTokens.clear();
            account.passToken = null;
        }
        return result(0, null);
    }

    private JsonObject captcha(Map<String, String> query) {
        String phone = query.get("phonenum");
        JsonObject answer = new JsonObject();
        if (phone == null || !phone.matches("\\+861\\d{10}")) {
            answer.addProperty("code", 5002);
            answer.addProperty("msg", "invalid phone number");
            return answer;
        }
        String captcha = String.format("%06d", random.nextInt(1000000));
        captchas.put(phone, captcha);
        System.out.println("[stand-in] captcha for " + phone + ": " + captcha);
        answer.addProperty("code", 0);
        return answer;
    }

    private JsonObject loginByPhone(Map<String, String> form) {
        String phone = form.get("phonenum");
        JsonObject answer = new JsonObject();
        if (phone == null || form.get("captcha") == null || !form.get("captcha").equals(captchas.get(phone))) {
            answer.addProperty("code", 5003);
            answer.addProperty("msg", "wrong captcha");
            return answer;
        }
        captchas.remove(phone);
        Account account = signIn(Long.parseLong(phone.substring(3)), "用户" + phone.substring(phone.length() - 4));
        JsonObject data = new JsonObject();
        data.addProperty("uid", account.uid);
        data.addProperty("serviceToken", account.serviceTokens.get(account.serviceTokens.size() - 1));
        data.addProperty("passToken", account.passToken);
        data.addProperty("nickname", account.nickname);
        data.addProperty("loginStatus", 1);
        answer.addProperty("code", 0);
        answer.add("data", data);
        return answer;
    }

    private JsonObject refreshToken(Map<String, String> form) {
        Account account = accounts.get(Long.parseLong(form.getOrDefault("uuid", "0")));
        JsonObject answer = new JsonObject();
        if (account == null || account.passToken == null || !account.passToken.equals(form.get("pt"))) {
            answer.addProperty("code", 11009);
            answer.addProperty("msg", "invalid pass token");
            return answer;
        }
        JsonObject data = new JsonObject();
        data.addProperty("serviceToken", issueServiceToken(account));
        data.addProperty("uid", account.uid);
        answer.addProperty("code", 0);
        answer.add("data", data);
        return answer;
    }

    /** Third-party sign-in: the account is stable per provider and provider uid (or code). */
    private JsonObject oauth(Map<String, String> params) {
        String provider = params.getOrDefault("accountType", "0");
        String who = params.containsKey("openid") ? params.get("openid") : params.get("code");
        JsonObject answer = new JsonObject();
        if (who == null || (!params.containsKey("accessToken") && !params.containsKey("code"))) {
            answer.addProperty("code", 11004);
            return answer;
        }
        long uuid = 2000000000L + Math.abs((provider + ":" + who).hashCode() % 1000000000L);
        Account account = signIn(uuid, "第三方用户" + (uuid % 10000));
        answer.addProperty("code", 0);
        answer.addProperty("uuid", account.uid);
        answer.addProperty("st", account.serviceTokens.get(account.serviceTokens.size() - 1));
        answer.addProperty("pt", account.passToken);
        answer.addProperty("nickname", account.nickname);
        answer.addProperty("headimgurl", "https://api.example/img/" + account.uid + ".png");
        return answer;
    }

    /** getServiceToken and getLoginAppAccount_v2 answer only for a uid and token issued here. */
    private JsonObject accountRequest(String path, Map<String, String> params) {
        Account account = issued(params.get("fuid"), params.get("toke"));
        JsonObject answer = new JsonObject();
        if (account == null) {
            answer.addProperty("retCode", 11006);
            return answer;
        }
        answer.addProperty("retCode", 0);
        if (path.endsWith("getServiceToken")) {
            answer.addProperty("serviceToken", issueServiceToken(account));
        } else {
            answer.addProperty("appAccountId", account.uid * 10 + 1);
            answer.addProperty("nickName", account.nickname);
            answer.addProperty("session", issueServiceToken(account));
            answer.addProperty("lastLoginTime", System.currentTimeMillis());
        }
        return answer;
    }

    private Account signIn(long uid, String nickname) {
        Account account = accounts.computeIfAbsent(uid, id -> new Account(id, nickname));
        synchronized (account) {
            account.passToken = UUID.randomUUID().toString();
            issueServiceToken(account);
        }
        return account;
    }

    private String issueServiceToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (account) {
            account.serviceTokens.add(token);
        }
        return token;
    }

    private Account issued(String uid, String token) {
        try {
            Account account = accounts.get(Long.parseLong(uid));
            if (account != null && token != null) {
                synchronized (account) {
                    return account.serviceTokens.contains(token) ? account : null;
                }
            }
        } catch (NumberFormatException ignored) {
            // not an id this server issued
        }
        return null;
    }

    /** The packet channel: sends the anonymous account id, then answers each frame with its own id, sequence and command. */
    private void serveChannel(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeLong(anonymousIds.incrementAndGet());
            out.flush();
            while (!channel.isClosed()) {
                int frameId = in.readInt();
                int seqNo = in.readInt();
                String command = in.readUTF();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                synchronized (out) {
                    out.writeInt(frameId);
                    out.writeInt(seqNo);
                    out.writeUTF(command);
                    out.writeInt(data.length);
                    out.write(data);
                    out.flush();
                }
            }
        } catch (IOException closed) {
            // the client went away
        }
    }

    private static JsonObject refusal(String msg) {
        JsonObject answer = result(1, null);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject result(int result, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static Map<String, String> form(String text) throws Exception {
        Map<String, String> values = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return values;
    }

    private static byte[] aes(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(PROTOCOL_KEY, "AES"));
        return cipher.doFinal(data);
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
