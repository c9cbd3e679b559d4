/*
 * Stand-in for the app's backend (its API server, resource server and domain service), which
 * can't be had here. A JDK-only HTTP server on 127.0.0.1 that answers each path with the Result
 * envelope stored in data/<path>.json, checks logins against data/accounts.json, stores uploaded
 * files and serves them back, and logs every request (method, path, fields, uploaded files) so a
 * run can see what the app sent. Tests start it in-process with start(0); main() runs it alone.
 */
package com.selvetra.zhucaiapp.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StandInServer {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** Paths the app's Retrofit interfaces use for login and the account state. */
    static final String LOGIN = "app/api/open/user/mobileLogin";
    static final String CANCEL_UNREGISTER = "app/api/open/user/removeCancelUserInfo";
    static final String UNREGISTER = "app/api/open/user/cancelUserInfo";
    static final String LOGOUT = "app/api/user/signOut";
    static final String USER_INFO = "app/api/user/findUser/";
    /** The one upload path whose callers read a list of files (UploadService.uploadMultiPictures). */
    static final String MULTI_UPLOAD = "m/picture/multiPictureUpload2";
    static final String SESSION_COOKIE = "SESSION";

    /** One request as the stand-in received it. */
    public static final class Request {
        public final String method;
        /** Path without the leading slash, e.g. "app/api/open/user/mobileLogin". */
        public final String path;
        /** Query, form, multipart text fields and the top-level entries of a JSON body. */
        public final Map<String, String> fields;
        /** Files of a multipart request, in the order sent. */
        public final List<Upload> uploads;
        /** The body as text (empty for multipart requests). */
        public final String body;
        /** Username of the session the request's Cookie named, or null. */
        public final String user;

        Request(String method, String path, Map<String, String> fields, List<Upload> uploads, String body, String user) {
            this.method = method;
            this.path = path;
            this.fields = Collections.unmodifiableMap(fields);
            this.uploads = Collections.unmodifiableList(uploads);
            this.body = body;
            this.user = user;
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder(method).append(' ').append(path).append(' ').append(fields);
            for (Upload u : uploads) b.append(" file ").append(u.part).append('=').append(u.fileName);
            if (user != null) b.append(" (").append(user).append(')');
            return b.toString();
        }
    }

    /** One uploaded file: its part name, the file name the app gave, and where it is served. */
    public static final class Upload {
        public final String part;
        public final String fileName;
        public final String url;
        public final File file;

        Upload(String part, String fileName, String url, File file) {
            this.part = part;
            this.fileName = fileName;
            this.url = url;
            this.file = file;
        }
    }

    private final File dataDir;
    private HttpServer server;
    private ExecutorService executor;
    private File uploadDir;
    private int port;
    private boolean verbose;

    private final List<Request> requests = new ArrayList<Request>();
    private final Map<String, String> overrides = new HashMap<String, String>();
    /** Accounts from accounts.json, by username; each holds password, cancelling and user. */
    private final Map<String, Map<String, Object>> accounts = new LinkedHashMap<String, Map<String, Object>>();
    /** Session token to username. */
    private final Map<String, String> sessions = new HashMap<String, String>();
    private final List<Upload> stored = new ArrayList<Upload>();

    /** Uses stubs/server/data under the working directory (the project root under Maven). */
    public StandInServer() {
        this(new File("stubs/server/data"));
    }

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Binds 127.0.0.1 on the port (0 = any free one) and returns the port bound. */
    public synchronized int start(int port) throws IOException {
        reset();
        uploadDir = File.createTempFile("standin-uploads", "");
        uploadDir.delete();
        uploadDir.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        for (Upload u : stored) u.file.delete();
        stored.clear();
        uploadDir.delete();
    }

    /** "http://127.0.0.1:<port>", the form ApiClient.baseUrl is written in (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public int port() {
        return port;
    }

    /** Prints each request to stdout as it is answered (the standalone main turns this on). */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * Clears the request log and the answers set by answer(), ends all sessions and reloads the
     * accounts (so a deregistration or the like done by one test is gone for the next).
     */
    public void reset() {
        synchronized (this) {
            overrides.clear();
            sessions.clear();
            accounts.clear();
            File f = new File(dataDir, "accounts.json");
            if (f.isFile()) {
                for (Object a : (List<?>) Json.parse(read(f))) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> account = (Map<String, Object>) a;
                    accounts.put((String) account.get("username"), account);
                }
            }
        }
        clearRequests();
    }

    /**
     * Answers the path with this envelope (e.g. {"code":0,"message":"..."}) instead of its data
     * file or built-in answer, until reset(). "{{base}}" in it becomes baseUrl().
     */
    public synchronized void answer(String path, String envelopeJson) {
        overrides.put(stripSlashes(path), envelopeJson);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<Request>(requests);
        }
    }

    /** The requests made to this path (without its leading slash), oldest first. */
    public List<Request> requests(String path) {
        List<Request> out = new ArrayList<Request>();
        for (Request r : requests()) if (r.path.equals(stripSlashes(path))) out.add(r);
        return out;
    }

    /** The latest request to this path, or null. */
    public Request lastRequest(String path) {
        List<Request> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Waits until a request to the path has been answered (or the time is up) and returns the
     * latest one, or null.
     */
    public Request awaitRequest(String path, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (requests) {
            while (true) {
                Request r = lastRequest(path);
                long left = end - System.currentTimeMillis();
                if (r != null || left <= 0) return r;
                requests.wait(left);
            }
        }
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    // ---------------------------------------------------------------- handling

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = stripSlashes(ex.getRequestURI().getPath());
            Map<String, String> fields = new LinkedHashMap<String, String>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), fields);
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            List<Upload> uploads = new ArrayList<Upload>();
            String body = "";
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, boundaryOf(ex.getRequestHeaders().getFirst("Content-Type")), fields, uploads);
            } else {
                body = new String(raw, UTF8);
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    parseUrlEncoded(body, fields);
                } else if (body.trim().startsWith("{")) {
                    try {
                        for (Map.Entry<?, ?> e : ((Map<?, ?>) Json.parse(body)).entrySet()) {
                            Object v = e.getValue();
                            fields.put(String.valueOf(e.getKey()), v instanceof String ? (String) v : Json.write(v));
                        }
                    } catch (IllegalArgumentException ignored) {
                        // not JSON after all: the body text stays in the log
                    }
                }
            }
            String user = sessionUser(ex.getRequestHeaders().getFirst("Cookie"));

            if (!serveUpload(ex, path)) {
                String json = answerFor(ex, path, fields, uploads, user);
                if (json != null) {
                    send(ex, 200, "application/json;charset=UTF-8", json.replace("{{base}}", baseUrl()).getBytes(UTF8));
                }
            }
            Request r = new Request(method, path, fields, uploads, body, user);
            synchronized (requests) {
                requests.add(r);
                requests.notifyAll();
            }
            if (verbose) System.out.println(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(UTF8));
        } finally {
            ex.close();
        }
    }

    /** The envelope to send, or null when a file was sent instead. */
    private String answerFor(HttpExchange ex, String path, Map<String, String> fields,
                             List<Upload> uploads, String user) throws IOException {
        String token = null;
        if (path.equals(LOGIN)) {
            // Like a session-based server, every login answer carries a session cookie: the app
            // reads Set-Cookie before it reads the body, failures included.
            token = UUID.randomUUID().toString().replace("-", "");
            ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        }
        synchronized (this) {
            String override = overrides.get(path);
            if (override != null) return override;
        }
        if (path.equals(LOGIN)) return login(token, fields.get("userName"), fields.get("password"));
        if (path.equals(CANCEL_UNREGISTER)) return cancelUnregister(fields.get("userName"), fields.get("passWord"));
        if (path.equals(UNREGISTER)) return unregister(ex, user);
        if (path.equals(LOGOUT)) {
            endSession(ex);
            return envelope(1, "退出成功", null);
        }
        if (path.startsWith(USER_INFO)) {
            Object found = userById(path.substring(USER_INFO.length()));
            if (found != null) return envelope(1, "", found);
        }
        if (!uploads.isEmpty()) return uploaded(path, fields, uploads, user);

        if (path.contains("..")) return envelope(404, "未配置的接口 " + path, null);
        File f = new File(dataDir, path + ".json");
        // an answer that depends on a field (the status list's ?type=order) comes from <path>/<field>=<value>.json
        for (Map.Entry<String, String> e : fields.entrySet()) {
            File byField = new File(dataDir, path + "/" + e.getKey() + "=" + e.getValue() + ".json");
            if (!e.getKey().contains("/") && !String.valueOf(e.getValue()).contains("/") && byField.isFile()) {
                f = byField;
                break;
            }
        }
        int slash = path.lastIndexOf('/');
        if (!f.isFile() && slash > 0) f = new File(dataDir, path.substring(0, slash + 1) + "_.json");
        if (f.isFile()) return read(f);
        File plain = new File(dataDir, path);
        // a path without an extension that streams a file answers from <path>.png (the picture captcha),
        // <path>.pdf (a notice) or <path>.doc (a template)
        for (String ext : new String[] {"png", "pdf", "doc"}) {
            if (!path.contains(".") && !plain.isFile()) plain = new File(dataDir, path + "." + ext);
        }
        if (!path.endsWith(".json") && plain.isFile()) {
            String type = URLConnection.guessContentTypeFromName(plain.getName());
            send(ex, 200, type == null ? "application/octet-stream" : type, readBytes(plain));
            return null;
        }
        return envelope(404, "未配置的接口 " + path, null);
    }

    // ---------------------------------------------------------------- accounts

    private synchronized String login(String token, String userName, String password) {
        Map<String, Object> account = userName == null ? null : accounts.get(userName);
        if (account == null || !String.valueOf(account.get("password")).equals(password)) {
            return envelope(0, "用户名或密码错误", null);
        }
        if (Boolean.TRUE.equals(account.get("cancelling"))) {
            return envelope(30, "该账号正在注销中，是否取消注销并继续登录？", null);
        }
        sessions.put(token, userName);
        return envelope(1, "登录成功", account.get("user"));
    }

    private synchronized String cancelUnregister(String userName, String password) {
        Map<String, Object> account = userName == null ? null : accounts.get(userName);
        if (account == null || !String.valueOf(account.get("password")).equals(password)) {
            return envelope(0, "用户名或密码错误", null);
        }
        account.put("cancelling", false);
        return envelope(1, "已取消注销", null);
    }

    private String unregister(HttpExchange ex, String user) {
        synchronized (this) {
            Map<String, Object> account = user == null ? null : accounts.get(user);
            if (account == null) return envelope(0, "当前登录状态已失效,请重新登录", null);
            account.put("cancelling", true);
        }
        endSession(ex);
        return envelope(1, "注销申请已提交", null);
    }

    private synchronized Object userById(String id) {
        for (Map<String, Object> account : accounts.values()) {
            Object user = account.get("user");
            if (user instanceof Map && String.valueOf(((Map<?, ?>) user).get("tId")).equals(id)) return user;
        }
        return null;
    }

    private synchronized String sessionUser(String cookie) {
        String token = sessionToken(cookie);
        return token == null ? null : sessions.get(token);
    }

    private synchronized void endSession(HttpExchange ex) {
        String token = sessionToken(ex.getRequestHeaders().getFirst("Cookie"));
        if (token != null) sessions.remove(token);
    }

    private static String sessionToken(String cookie) {
        if (cookie == null) return null;
        for (String pair : cookie.split(";")) {
            String p = pair.trim();
            if (p.startsWith(SESSION_COOKIE + "=")) return p.substring(SESSION_COOKIE.length() + 1);
        }
        return null;
    }

    // ---------------------------------------------------------------- uploads

    /**
     * One record per file, with the fields both upload models read (FileModel: picturePath,
     * fileNameSave, fileNameUpload; AuthFileModel: url, fileName, iconUrl), all naming the URL the
     * file is served at. A list for the multi-picture upload, the first file otherwise.
     */
    private String uploaded(String path, Map<String, String> fields, List<Upload> uploads, String user) {
        List<Object> files = new ArrayList<Object>();
        for (Upload u : uploads) {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            long id;
            synchronized (this) {
                id = stored.indexOf(u) + 1;
            }
            m.put("id", id);
            m.put("tId", id);
            m.put("pictureId", id);
            m.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            m.put("fileNameUpload", u.fileName);
            m.put("fileNameSave", u.url);
            m.put("downloadFileName", u.fileName);
            m.put("picturePath", u.url);
            m.put("fileSize", String.valueOf(u.file.length()));
            m.put("fileType", number(fields.get("fileType")));
            m.put("userName", user);
            m.put("fileName", u.fileName);
            m.put("showName", u.fileName);
            m.put("url", u.url);
            m.put("iconUrl", u.url);
            m.put("size", u.file.length());
            m.put("type", number(fields.get("type")));
            files.add(m);
        }
        return envelope(1, "上传成功", path.equals(MULTI_UPLOAD) ? files : files.get(0));
    }

    private static long number(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Upload store(String part, String fileName, byte[] content) throws IOException {
        synchronized (this) {
            int id = stored.size() + 1;
            File f = new File(uploadDir, id + "");
            FileOutputStream out = new FileOutputStream(f);
            try {
                out.write(content);
            } finally {
                out.close();
            }
            String name = fileName == null || fileName.isEmpty() ? "file" : fileName;
            Upload u = new Upload(part, fileName, baseUrl() + "/upload/" + id + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20"), f);
            stored.add(u);
            return u;
        }
    }

    /** Serves a stored upload at upload/<id>/<name>; false when the path is no such file. */
    private boolean serveUpload(HttpExchange ex, String path) throws IOException {
        if (!path.startsWith("upload/")) return false;
        String[] parts = path.split("/");
        Upload u = null;
        synchronized (this) {
            int id = (int) number(parts[1]);
            if (id >= 1 && id <= stored.size()) u = stored.get(id - 1);
        }
        if (u == null) return false;
        String type = URLConnection.guessContentTypeFromName(u.fileName == null ? "" : u.fileName);
        send(ex, 200, type == null ? "application/octet-stream" : type, readBytes(u.file));
        return true;
    }

    // ---------------------------------------------------------------- parsing

    private static void parseUrlEncoded(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String boundaryOf(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IllegalArgumentException("multipart without boundary");
    }

    private void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<Upload> uploads) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(UTF8);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(UTF8), start);
            String headers = new String(body, start, headersEnd - start, UTF8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // CRLF before the delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = null;
            String fileName = null;
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                name = param(line, "name");
                fileName = param(line, "filename");
            }
            if (fileName != null) {
                uploads.add(store(name, fileName, content));
            } else if (name != null) {
                fields.put(name, new String(content, UTF8));
            }
            at = next;
        }
    }

    /** A quoted parameter of a Content-Disposition line, with the %22/%0A/%0D escapes OkHttp writes undone. */
    private static String param(String line, String key) {
        String marker = "; " + key + "=\"";
        int i = line.indexOf(marker);
        if (i < 0) return null;
        int from = i + marker.length();
        int to = line.indexOf('"', from);
        return line.substring(from, to).replace("%22", "\"").replace("%0A", "\n").replace("%0D", "\r");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    static String envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return Json.write(m);
    }

    private static String stripSlashes(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] readBytes(File f) throws IOException {
        FileInputStream in = new FileInputStream(f);
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    private static String read(File f) {
        try {
            return new String(readBytes(f), UTF8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** java ... StandInServer [port] [dataDir]: runs until killed, printing each request. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StandInServer s = new StandInServer(new File(args.length > 1 ? args[1] : "stubs/server/data"));
        s.setVerbose(true);
        s.start(port);
        System.out.println("stand-in backend at " + s.baseUrl() + " (data " + s.dataDir.getAbsolutePath() + ")");
    }
}
