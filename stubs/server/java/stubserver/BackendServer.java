/* Stand-in for the app's backend (the services behind api/service/ApiService): an in-memory HTTP server on
 * 127.0.0.1 built on the JDK's com.sun.net.httpserver and Gson. It starts empty of members.
 * Alone: java stubserver.BackendServer [port]   In a test: BackendServer s = BackendServer.start(0); s.baseUrl(); s.stop(); */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    interface Handler {
        Object handle(Req q) throws Exception;
    }

    private static final class Route {
        String method;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        Handler handler;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final List<Route> routes = new ArrayList<>();
    private final State state = new State();
    private HttpServer http;
    private ExecutorService pool;

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on " + s.baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        AccountApi.register(s);
        ProfileApi.register(s);
        MemberApi.register(s);
        MomentApi.register(s);
        MessageApi.register(s);
        WalletApi.register(s);
        PlatformApi.register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    /** e.g. http://127.0.0.1:41234 (no trailing slash), the value for UrlConfig.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Everything the server holds; lock it (synchronized) while changing it from a test. */
    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void get(String path, Handler h) { route("GET", path, h); }
    void post(String path, Handler h) { route("POST", path, h); }
    void put(String path, Handler h) { route("PUT", path, h); }
    void delete(String path, Handler h) { route("DELETE", path, h); }

    private void route(String method, String path, Handler h) {
        Route r = new Route();
        r.method = method;
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            r.names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        r.pattern = Pattern.compile(re.toString());
        r.handler = h;
        routes.add(r);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (ex.getRequestMethod().equals("GET") && serveStatic(ex, path)) return;
            Object answer;
            synchronized (state) {
                answer = dispatch(ex, path, body);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(Req.obj("code", 500, "message", "服务器错误")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, String path, byte[] body) throws Exception {
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!r.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
            Req q = new Req(ex, state, body);
            for (int i = 0; i < r.names.size(); i++) {
                q.params.put(r.names.get(i), java.net.URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            q.me = signedIn(ex);
            boolean open = path.contains("/not-auth/") || path.startsWith("/auth/");
            if (q.me == null && !open) return envelope(401, "登录已失效，请重新登录", null);
            try {
                Object data = r.handler.handle(q);
                return envelope(200, q.msg, data);
            } catch (Req.Fail f) {
                return envelope(f.code, f.getMessage(), null);
            }
        }
        return envelope(404, "接口不存在", null);
    }

    private static Object envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** The member of the request's "Authorization: Bearer <token>", marked active, with the location it sent. */
    private State.Member signedIn(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) return null;
        String token = auth.trim();
        if (token.toLowerCase().startsWith("bearer ")) token = token.substring(7).trim();
        Integer id = state.tokens.get(token);
        State.Member m = id == null ? null : state.members.get(id);
        if (m == null) return null;
        m.lastActiveTime = System.currentTimeMillis();
        try {
            double lat = Double.parseDouble(ex.getRequestHeaders().getFirst("latitude"));
            double lng = Double.parseDouble(ex.getRequestHeaders().getFirst("longitude"));
            if (lat != 0 || lng != 0) {
                m.lat = lat;
                m.lng = lng;
            }
        } catch (NullPointerException | NumberFormatException ignored) {
            // no location sent
        }
        return m;
    }

    /** Stored files, their blurred copies, banner pictures and the few pages whose URLs the API hands out. */
    private boolean serveStatic(HttpExchange ex, String path) throws IOException {
        Matcher f = Pattern.compile("/files/(\\d+)(/blur)?").matcher(path);
        if (f.matches()) {
            State.StoredFile file;
            synchronized (state) {
                file = state.files.get(Integer.parseInt(f.group(1)));
            }
            if (file == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (f.group(2) != null) {
                send(ex, 200, "image/jpeg", blur(file.bytes));
            } else {
                send(ex, 200, file.contentType, file.bytes);
            }
            return true;
        }
        Matcher b = Pattern.compile("/static/banner/(\\d+)\\.png").matcher(path);
        if (b.matches()) {
            JsonObject banner = state.find("banners", "id", Integer.parseInt(b.group(1)));
            if (banner == null) return false;
            BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(banner.get("color").getAsString()));
            g.fillRect(0, 0, 750, 300);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
            return true;
        }
        String title = null, text = "";
        if (path.equals("/static/agreement.html")) {
            title = state.cfg("agreementTitle");
        } else if (path.equals("/static/privacy.html")) {
            title = state.cfg("policyTitle");
        } else if (path.equals("/invite")) {
            title = state.cfg("promotionTitle");
            String code = ex.getRequestURI().getQuery();
            text = state.cfg("promotionContent") + (code == null ? "" : " " + code.replace("promotionCode=", ""));
        } else if (path.startsWith("/share/moments/")) {
            synchronized (state) {
                for (State.Moment m : state.moments) {
                    if (path.equals("/share/moments/" + m.id)) {
                        title = m.title;
                        text = m.content;
                    }
                }
            }
        }
        if (title == null) return false;
        String html = "<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A blurred copy (scaled far down and up again); bytes that are no picture come back as they are. */
    private static byte[] blur(byte[] bytes) throws IOException {
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes));
        if (src == null) return bytes;
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage small = new BufferedImage(Math.max(1, w / 24), Math.max(1, h / 24), BufferedImage.TYPE_INT_RGB);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (BufferedImage[] step : new BufferedImage[][]{{src, small}, {small, out}}) {
            Graphics2D g = step[1].createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(step[0], 0, 0, step[1].getWidth(), step[1].getHeight(), null);
            g.dispose();
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", o);
        return o.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
