// Stand-in for the app's back-end server: HTTP plumbing, routing, login/token check, account
// endpoints, uploads and picture files. Answers under /prod-api/ with {"code","msg","data"}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final String PREFIX = "/prod-api/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Verification codes stay valid this long. */
    private static final long CODE_TTL_MS = 5 * 60 * 1000;

    private static volatile StubServer current;

    final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    /** One request: path groups, query, JSON body or multipart parts, and the logged-in user. */
    static final class Req {
        String method;
        String path;
        Matcher m;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, Part> parts = new HashMap<>();
        Store.User user;
        String token;

        String p(int group) {
            return m.group(group);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        int qi(String name, int def) {
            String v = q(name);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class Part {
        String fileName;
        String contentType;
        byte[] data;
    }

    /** A business failure: code and message go back in the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(500, msg);
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String regex, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.open = open;
            this.handler = handler;
        }
    }

    private StubServer(int port) throws IOException {
        store.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext(PREFIX, this::serve);
        registerRoutes();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with a fresh copy of the seed. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            current = s;
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) {
            current = null;
        }
    }

    /** Reloads the seed and forgets tokens, codes and uploads. */
    public void reset() {
        synchronized (store) {
            store.load();
        }
    }

    /** The last verification code "texted" to this phone by the running server, or null. */
    public static String lastCode(String phone) {
        StubServer s = current;
        if (s == null) {
            return null;
        }
        synchronized (s.store) {
            return s.store.lastCodes.get(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("stub.server.port", "18080"));
        StubServer s = start(port);
        System.out.println("[stub-server] listening on http://127.0.0.1:" + s.port() + "/prod-api");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routing

    private void get(String regex, Handler h) {
        routes.add(new Route("GET", regex, false, h));
    }

    private void post(String regex, Handler h) {
        routes.add(new Route("POST", regex, false, h));
    }

    private void put(String regex, Handler h) {
        routes.add(new Route("PUT", regex, false, h));
    }

    private void delete(String regex, Handler h) {
        routes.add(new Route("DELETE", regex, false, h));
    }

    private void open(String method, String regex, Handler h) {
        routes.add(new Route(method, regex, true, h));
    }

    private void registerRoutes() {
        AssetApi assets = new AssetApi(store);
        OrgApi org = new OrgApi(store);
        InventoryApi inv = new InventoryApi(store);

        // login and account
        open("POST", "app/login", this::login);
        open("POST", "app/register/sendCode", this::sendCode);
        open("POST", "app/register/verifyCode", this::verifyCode);
        open("POST", "app/common/upload", this::upload);
        get("app/getInfo", this::getInfo);
        get("app/getToken", r -> r.token);
        get("app/appPackage/getPackage", this::getPackage);
        post("app/user/sendFormerCode", this::sendFormerCode);
        put("app/user/person/updatePhone", this::updatePhone);
        put("app/user/person/resetPwd", this::resetPwd);

        // assets and their operations
        get("app/home/getAssetNumberInfo", assets::numbers);
        get("app/asset/list", assets::list);
        get("app/asset/recordList", assets::recordList);
        get("app/asset/scanAssets", assets::scanAssets);
        get("app/asset/scanAsset/(.+)", assets::scanAsset);
        get("app/asset/(\\d+)", assets::details);
        delete("app/asset/(\\d+)", assets::delete);
        put("app/asset", assets::modify);
        get("app/base/classify/treeSelectValue", assets::classifyTree);
        get("app/base/area/treeSelectValue", assets::areas);
        get("permission/getAssetCodeRule", assets::codeRule);
        get("permission/assetButtonPerm", assets::buttonPerm);
        get("permission/operationAuditPerm", assets::auditPerm);
        post("app/operation/in", assets::putIn);
        post("app/operation/receive/submit", r -> assets.submit(r, 1, 3));
        post("app/operation/return/submit", r -> assets.submit(r, 2, 4));
        post("app/operation/allocate/submit", r -> assets.submit(r, 6));
        post("app/operation/repair/submit", r -> assets.submit(r, 7));
        post("app/operation/scrap/submit", r -> assets.submit(r, 8));
        post("app/operation/change/submit", assets::change);
        put("app/operation/repair/complete/success", assets::repairComplete);
        get("app/operation/audit/list", assets::auditList);
        get("app/operation/audit/billsInfo", assets::billsInfo);
        put("app/operation/audit/(\\d+)/pass", r -> assets.decide(r, true));
        put("app/operation/audit/(\\d+)/reject", r -> assets.decide(r, false));
        get("app/base/lable/classification/list", assets::labelGroups);
        get("app/base/lable/template/list", assets::templates);
        put("app/base/lable/(\\d+)/default", assets::setDefaultTemplate);

        // departments and staff
        get("app/dept/treeselect", org::deptTree);
        post("app/dept", org::newDept);
        put("app/dept", org::modifyDept);
        delete("app/dept/(\\d+)", org::deleteDept);
        get("app/user/deptUserTreeselect", org::deptUserTree);
        get("app/user/getCompanyStaff", org::companyStaff);
        get("app/user/listUserByDeptId/([^/]+)", org::usersByDept);
        get("app/user/permissions/userList", org::approvers);
        get("app/user/(\\d+)", org::staffDetails);
        post("app/user", org::addStaff);
        put("app/user", org::editStaff);
        delete("app/user/(\\d+)", org::deleteStaff);

        // inventory and notices
        get("app/inventory/check/list", inv::list);
        post("app/inventory/check", inv::add);
        get("app/inventory/check/info", inv::info);
        get("app/inventory/check/preview/(\\d+)", inv::preview);
        get("app/inventory/check/checkApprovalInfo/record", inv::auditRecords);
        post("app/inventory/check/syncData", r -> inv.count(r, false));
        post("app/inventory/check/submit", r -> inv.count(r, true));
        get("app/notice/list", inv::notices);
        put("app/notice/([\\d,]+)/read", inv::readNotices);
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8)
                    .substring(PREFIX.length());
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("profile/")) {
                serveFile(ex, path);
                return;
            }
            Req r = readRequest(ex, path);
            JsonObject env;
            synchronized (store) {
                env = dispatch(r);
            }
            System.out.println("[stub-server] " + r.method + " " + path + " -> " + env.get("code")
                    + (env.get("code").getAsInt() == 0 ? "" : " " + env.get("msg").getAsString()));
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 200, "application/json;charset=UTF-8",
                        GSON.toJson(envelope(500, "服务器内部错误", JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                ex.close();
            }
        }
    }

    private JsonObject dispatch(Req r) {
        Route found = null;
        for (Route rt : routes) {
            if (rt.method.equals(r.method)) {
                Matcher m = rt.pattern.matcher(r.path);
                if (m.matches()) {
                    r.m = m;
                    found = rt;
                    break;
                }
            }
        }
        r.user = store.userByToken(r.token);
        if ((found == null || !found.open) && r.user == null) {
            return envelope(403, "登录状态已过期，请重新登录", JsonNull.INSTANCE);
        }
        if (found == null) {
            return envelope(404, "接口不存在：" + r.method + " " + r.path, JsonNull.INSTANCE);
        }
        try {
            Object data = found.handler.handle(r);
            return envelope(0, "操作成功", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private Req readRequest(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                r.query.put(k, v);
            }
        }
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        String auth = r.headers.get("authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring(7).trim();
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(r, body, type);
        } else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                r.body = e.getAsJsonObject();
            }
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** Each part: headers, a blank line, the content, then CRLF and the next boundary. */
    private static void parseMultipart(Req r, byte[] body, String contentType) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) {
            return;
        }
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            int dataEnd = next - 2; // CRLF before the boundary
            part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(line);
                    if (nm.find()) {
                        name = nm.group(1);
                    }
                    Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                    if (fm.find()) {
                        part.fileName = fm.group(1);
                    }
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            if (name != null) {
                r.parts.put(name, part);
            }
            pos = next;
        }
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

    /** Uploaded files first, then the pictures shipped with the seed. No token needed (Glide). */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.uploads.get("/" + path);
        }
        if (data == null && !path.contains("..")) {
            try (InputStream in = StubServer.class.getResourceAsStream("/" + path)) {
                data = in == null ? null : readAll(in);
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = path.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".gif") ? "image/gif" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    // ------------------------------------------------------------------ login and account

    private Object login(Req r) {
        String account = Store.str(r.body, "userAccount", "username", "userName", "phoneNumber", "phone");
        String password = Store.str(r.body, "password");
        if (account == null || password == null) {
            throw fail("请输入账号和密码");
        }
        Store.User u = store.userByPhone(account);
        if (u == null || !u.password.equals(password)) {
            throw fail("账号或密码错误");
        }
        if (!"0".equals(u.status)) {
            throw fail("该账号已停用，请联系管理员");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, u.userId);
        return token;
    }

    private Object getInfo(Req r) {
        Store.User u = r.user;
        Store.Dept company = store.companyOf(u.deptId);
        Store.Role role = store.roles.get(u.roleId);
        return Store.obj("userId", u.userId, "deptId", u.deptId, "deptName", store.deptName(u.deptId),
                "roleId", u.roleId, "roleName", role == null ? null : role.roleName, "nickName", u.nickName,
                "userName", u.userName, "phonenumber", u.userName,
                "companyId", company == null ? 0 : company.deptId,
                "companyName", company == null ? null : company.deptName);
    }

    private Object getPackage(Req r) {
        JsonObject p = store.appPackage.deepCopy();
        String url = p.has("url") && !p.get("url").isJsonNull() ? p.get("url").getAsString() : null;
        if (url != null && url.startsWith("/")) {
            p.addProperty("url", "http://" + r.headers.getOrDefault("host", "127.0.0.1:" + port())
                    + PREFIX.substring(0, PREFIX.length() - 1) + url);
        }
        return p;
    }

    /** Code to the account's own phone before it is changed (needs the token). */
    private Object sendFormerCode(Req r) {
        String phone = Store.str(r.body, "phoneNumber");
        if (phone == null) {
            throw fail("请输入手机号码");
        }
        if (!phone.equals(r.user.userName)) {
            throw fail("手机号码与当前账号绑定的号码不一致");
        }
        return issueCode(phone);
    }

    /** Code to a new phone (no token): the number must not belong to another account. */
    private Object sendCode(Req r) {
        String phone = Store.str(r.body, "phoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号码");
        }
        if (store.userByPhone(phone) != null) {
            throw fail("该手机号码已被其他账号使用");
        }
        return issueCode(phone);
    }

    private Object issueCode(String phone) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        store.codes.put(phone, new Store.Code(code, System.currentTimeMillis()));
        store.lastCodes.put(phone, code);
        System.out.println("[stub-server] 短信验证码 " + phone + ": " + code);
        return Store.obj("phoneNumber", phone);
    }

    /** Checks (and uses up) a code; throws when it is wrong or too old. */
    private void checkCode(String phone, String code) {
        Store.Code c = phone == null ? null : store.codes.get(phone);
        if (c == null || System.currentTimeMillis() - c.time > CODE_TTL_MS) {
            throw fail("验证码已失效，请重新获取");
        }
        if (!c.code.equals(code)) {
            throw fail("验证码错误");
        }
        store.codes.remove(phone);
    }

    private Object verifyCode(Req r) {
        String phone = Store.str(r.body, "phoneNumber", "phone");
        checkCode(phone, Store.str(r.body, "code", "vCode"));
        store.verifiedPhones.add(phone);
        return Store.obj("phoneNumber", phone);
    }

    private Object updatePhone(Req r) {
        String phone = Store.str(r.body, "phoneNumber");
        if (!store.verifiedPhones.contains(r.user.userName)) {
            throw fail("请先验证原手机号码");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号码");
        }
        if (store.userByPhone(phone) != null) {
            throw fail("该手机号码已被其他账号使用");
        }
        checkCode(phone, Store.str(r.body, "code"));
        store.verifiedPhones.remove(r.user.userName);
        r.user.userName = phone;
        return Store.obj("phoneNumber", phone);
    }

    private Object resetPwd(Req r) {
        String oldPassword = Store.str(r.body, "oldPassword");
        String newPassword = Store.str(r.body, "newPassword");
        if (oldPassword == null || !oldPassword.equals(r.user.password)) {
            throw fail("修改密码失败，旧密码错误");
        }
        if (newPassword == null) {
            throw fail("新密码不能为空");
        }
        if (newPassword.equals(oldPassword)) {
            throw fail("新密码不能与旧密码相同");
        }
        r.user.password = newPassword;
        return Store.obj("userId", r.user.userId);
    }

    // ------------------------------------------------------------------ uploads

    private Object upload(Req r) {
        Part part = r.parts.get("file");
        if (part == null && !r.parts.isEmpty()) {
            part = r.parts.values().iterator().next();
        }
        if (part == null || part.data.length == 0) {
            throw fail("上传文件不能为空");
        }
        String ext = "png";
        if (part.fileName != null && part.fileName.contains(".")) {
            ext = part.fileName.substring(part.fileName.lastIndexOf('.') + 1).toLowerCase();
        }
        String url = "/profile/upload/" + LocalDate.now().toString().replace('-', '/') + "/"
                + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        store.uploads.put(url, part.data);
        return Store.obj("url", url, "fileName", url, "originalFilename", part.fileName);
    }
}
