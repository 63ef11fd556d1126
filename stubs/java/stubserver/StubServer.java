// Stands in for the app's backend: the "qiyuan" REST service that UserApi, CommonApi, OrderApi and
// CompanyApi call (http://<host>:8080/qiyuan/...), its /h5/ pages and the pictures it serves under
// /files/. It is not in the repository and no registry serves it; this stand-in runs on this machine
// (loopback only), keeps its data in memory (Store, seeded from stubserver/seed.json) and answers
// in the envelope the app's converter unwraps: {"code":200,"msg":"...","data":<payload>}; 401 when
// the token in the "Authentication" request header is missing or unknown. Login and register send
// the new token back in the "Authentication" response header (and in the user payload).
// Start: java -cp <classes>:gson.jar stubserver.StubServer [port]   (default port 8080)
// Tests: StubServer.start(0) on a free port, then baseUrl() and stop().
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes are registered once at construction and matched by method and segment count; the route
 * with the most literal segments wins, and its {placeholders} fill Req.params. For an API call,
 * the token is read first, then either the JSON body or the multipart picture. The handler then
 * runs while holding the store's lock, so no two handlers run at once. A matched route always
 * answers HTTP 200 and carries the outcome in the envelope's code; only an unmatched API path gets
 * HTTP 404. Payload strings that begin with "/files/" are rewritten with the request's Host. Files
 * come from the store, or else from classpath resources with a sniffed type.
 */
public final class StubServer {

    static final String TOKEN_HEADER = "Authentication";

    /** One request as a handler sees it. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        Part file;
        Store.User user;
        String token;
        /** Success message of the envelope; a handler may replace it. */
        String message = "操作成功";
        /** Set by login and register: sent back in the Authentication response header. */
        String issuedToken;

        String p(String name) { return params.get(name); }
    }

    /** One file part of a multipart upload. */
    record Part(String name, String filename, byte[] bytes) { }

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, String[] segments, boolean login, boolean multipart, Handler handler) { }

    private final Store store = Store.load();
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("StubServer listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port) throws IOException {
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- routes (api.md)

    private void registerRoutes() {
        Store s = store;
        // UserApi
        route("GET", "qiyuan/region/location", false, r -> s.cityList());
        route("GET", "qiyuan/auth/sms/{phone}/verificationCode/{purpose}", false, r -> s.sendCode(r.p("phone"), r.p("purpose"), r));
        route("POST", "qiyuan/user/register", false, r -> s.register(r.body, r));
        route("POST", "qiyuan/user/forgetPassword", false, r -> s.forgetPassword(r.body));
        route("POST", "qiyuan/auth/login/sms", false, r -> s.loginSms(r.body, r));
        route("POST", "qiyuan/auth/login/normal", false, r -> s.loginPassword(r.body, r));
        route("POST", "qiyuan/auth/cancelAccount", true, r -> s.cancelAccount(r.user));
        route("POST", "qiyuan/user/{userId}/alterPassword", true, r -> s.alterPassword(r.user, r.p("userId"), r.body, r.token));
        route("POST", "qiyuan/user/{userId}", true, r -> s.updateUser(r.user, r.p("userId"), r.body, r.token));
        // CommonApi
        route("POST", "qiyuan/product/page/app", false, r -> s.goodsPage(r.user, r.body));
        route("GET", "qiyuan/product/app/{id}", false, r -> s.goodsDetail(r.user, r.p("id")));
        route("GET", "qiyuan/product-type", false, r -> s.goodsTypes());
        route("GET", "qiyuan/region/all", false, r -> s.regionTree());
        upload("qiyuan/company/{id}/picture/{type}", r -> s.uploadCompanyPicture(r.user, r.p("id"), r.p("type"), r.file));
        upload("qiyuan/product/{productName}/picture/{type}", r -> s.uploadGoodsPicture(r.user, r.p("productName"), r.p("type"), r.file));
        upload("qiyuan/user/{userId}/avatar", r -> s.uploadAvatar(r.user, r.p("userId"), r.file));
        route("GET", "qiyuan/company/{id}", false, r -> s.company(r.user, r.p("id")));
        route("POST", "qiyuan/order/app/page", true, r -> s.orderPage(r.user, r.body));
        route("PUT", "qiyuan/order/{id}", true, r -> s.updateAmount(r.user, r.p("id"), r.body));
        route("PUT", "qiyuan/order/{id}/action", true, r -> s.orderAction(r.user, r.p("id"), r.body));
        route("GET", "qiyuan/order/status", false, r -> s.orderStatuses());
        route("GET", "qiyuan/order/{id}", true, r -> s.orderDetail(r.user, r.p("id")));
        // CompanyApi
        route("PUT", "qiyuan/company/{id}/page1", true, r -> s.companyPage1(r.user, r.p("id"), r.body));
        route("PUT", "qiyuan/company/{id}/page2", true, r -> s.companyPage2(r.user, r.p("id"), r.body));
        route("GET", "qiyuan/earnest-money", true, r -> s.depositOptions(r.user));
        route("POST", "qiyuan/earnest-money/{id}/pay", true, r -> s.payDeposit(r.user, r.p("id")));
        route("GET", "qiyuan/product/status", false, r -> s.goodsStatuses());
        route("GET", "qiyuan/product/{id}", true, r -> s.goodsInfo(r.user, r.p("id")));
        route("POST", "qiyuan/product/publish", true, r -> s.publishGoods(r.user, r.body));
        route("POST", "qiyuan/user-favorites/users", true, r -> s.favoriteUsers(r.user));
        route("POST", "qiyuan/company/datas", true, r -> s.orderCounts(r.user));
        route("GET", "qiyuan/company/amount", true, r -> s.cashInfo(r.user));
        route("POST", "qiyuan/cash-out-record/submit", true, r -> s.withdraw(r.user, r.body));
        route("POST", "qiyuan/cash-out-record/page", true, r -> s.withdrawPage(r.user, r.body));
        // OrderApi
        route("POST", "qiyuan/user-address", true, r -> s.saveAddress(r.user, r.body, false));
        route("PUT", "qiyuan/user-address", true, r -> s.saveAddress(r.user, r.body, true));
        route("GET", "qiyuan/user-address/{userId}/address", true, r -> s.addressList(r.user, r.p("userId")));
        route("POST", "qiyuan/user-favorites", true, r -> s.addFavorite(r.user, r.body));
        route("DELETE", "qiyuan/user-favorites/{productId}", true, r -> s.removeFavorite(r.user, r.p("productId")));
        route("DELETE", "qiyuan/user-favorites", true, r -> s.removeFavorites(r.user, r.body));
        route("POST", "qiyuan/user-favorites/products", true, r -> s.favoriteGoods(r.user, r.body));
        route("POST", "qiyuan/order", true, r -> s.createOrder(r.user, r.body));
        route("POST", "qiyuan/order/{orderId}/pay", true, r -> s.payOrder(r.user, r.p("orderId"), r.body));
        // Test hooks (no app calls them): the operator's audits and the payment platform's notice.
        route("PUT", "admin/company/{id}/audit", false, r -> s.auditCompany(r.p("id"), r.body));
        route("PUT", "admin/product/{id}/audit", false, r -> s.auditGoods(r.p("id"), r.body));
        route("PUT", "admin/cash-out-record/{id}/audit", false, r -> s.auditWithdrawal(r.p("id"), r.body));
        route("POST", "admin/pay/{outTradeNo}", false, r -> s.paymentNotice(r.p("outTradeNo")));
    }

    private void route(String method, String path, boolean login, Handler handler) {
        routes.add(new Route(method, path.split("/"), login, false, handler));
    }

    private void upload(String path, Handler handler) {
        routes.add(new Route("POST", path.split("/"), true, true, handler));
    }

    /** The matching route with the most literal segments, so "order/status" wins over "order/{id}". */
    private Route match(String method, String[] segments, Map<String, String> params) {
        Route best = null;
        int bestScore = -1;
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != segments.length) continue;
            int score = 0;
            boolean ok = true;
            for (int i = 0; i < segments.length && ok; i++) {
                String want = route.segments[i];
                if (want.startsWith("{")) continue;
                ok = want.equals(segments[i]);
                score++;
            }
            if (ok && score > bestScore) {
                best = route;
                bestScore = score;
            }
        }
        if (best != null) {
            for (int i = 0; i < segments.length; i++) {
                String want = best.segments[i];
                if (want.startsWith("{")) params.put(want.substring(1, want.length() - 1), segments[i]);
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("/files/") && method.equals("GET")) {
                serveFile(ex, decode(path.substring("/files/".length())));
            } else if (path.startsWith("/h5/") && method.equals("GET")) {
                servePage(ex, decode(path.substring("/h5/".length())));
            } else {
                serveApi(ex, method, path);
            }
        } catch (IOException e) {
            // the client went away; nothing to answer
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String method, String path) throws IOException {
        List<String> parts = new ArrayList<>();
        for (String seg : path.split("/")) if (!seg.isEmpty()) parts.add(decode(seg));
        Req r = new Req();
        Route route = match(method, parts.toArray(new String[0]), r.params);
        byte[] raw = ex.getRequestBody().readAllBytes();
        int code = 200;
        String message;
        Object data = null;
        if (route == null) {
            code = 404;
            message = "接口不存在";
        } else {
            try {
                r.token = token(ex);
                if (route.multipart) {
                    r.file = picture(ex.getRequestHeaders().getFirst("Content-Type"), raw);
                } else {
                    r.body = jsonBody(raw);
                }
                synchronized (store) {
                    r.user = store.userByToken(r.token);
                    if (route.login && r.user == null) throw new Store.Fail(401, "登录已失效，请重新登录");
                    data = route.handler.handle(r);
                }
                message = r.message;
            } catch (Store.Fail f) {
                code = f.code;
                message = f.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                message = "服务器内部错误";
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", message);
        if (code == 200 && data != null) envelope.add("data", absolute(gson.toJsonTree(data), host(ex)));
        if (code == 200 && r.issuedToken != null) ex.getResponseHeaders().set(TOKEN_HEADER, r.issuedToken);
        send(ex, route == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static String token(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        if (token == null) token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null) return null;
        token = token.trim();
        return token.regionMatches(true, 0, "Bearer ", 0, 7) ? token.substring(7).trim() : token;
    }

    private static JsonObject jsonBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Store.Fail(400, "请求参数格式错误");
    }

    /** Picture URLs are kept as "/files/..." and written out with the address the client used. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(absolute(x, base)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), absolute(x.getValue(), base)));
            return out;
        }
        return e;
    }

    private String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? baseUrl() : "http://" + host.trim() + "/";
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..")) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        String type;
        synchronized (store) {
            Store.StoredFile f = store.file(name);
            bytes = f == null ? null : f.bytes();
            type = f == null ? null : f.contentType();
        }
        if (bytes == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/files/" + name)) {
                bytes = in == null ? null : in.readAllBytes();
            }
            type = bytes == null ? null : sniff(bytes);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            ex.getResponseHeaders().set("Cache-Control", "max-age=3600");
            send(ex, 200, type, bytes);
        }
    }

    private void servePage(HttpExchange ex, String name) throws IOException {
        Store.Page page = name.endsWith(".html") ? store.page(name.substring(0, name.length() - 5)) : null;
        if (page == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                .append(escape(page.title)).append("</title></head>\n<body><h1>").append(escape(page.title)).append("</h1>\n");
        for (String p : page.paragraphs) html.append("<p>").append(escape(p)).append("</p>\n");
        html.append("</body></html>\n");
        send(ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- multipart

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** The part named "picture" (or the first file part) of a multipart/form-data body. */
    private static Part picture(String contentType, byte[] body) {
        Matcher m = contentType == null ? null : BOUNDARY.matcher(contentType);
        if (m == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || !m.find()) {
            throw new Store.Fail(400, "请以multipart/form-data上传图片");
        }
        byte[] delimiter = ("--" + (m.group(1) != null ? m.group(1) : m.group(2))).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Part first = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd >= 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                Matcher name = DISPOSITION_NAME.matcher(headers);
                Matcher file = DISPOSITION_FILE.matcher(headers);
                if (file.find()) {
                    int end = Math.max(headersEnd + 4, next - 2);
                    Part part = new Part(name.find() ? name.group(1) : "", file.group(1), Arrays.copyOfRange(body, headersEnd + 4, end));
                    if ("picture".equals(part.name())) return part;
                    if (first == null) first = part;
                }
            }
            pos = next;
        }
        if (first == null) throw new Store.Fail(400, "请选择要上传的图片");
        return first;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Image type from the leading bytes (the app labels every part "multipart/form-data"). */
    static String sniff(byte[] b) {
        if (b.length >= 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length >= 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) return "image/jpeg";
        if (b.length >= 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return "image/gif";
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "image/webp";
        }
        return "application/octet-stream";
    }
}
