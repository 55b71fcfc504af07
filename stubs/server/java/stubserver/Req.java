/* Stand-in for the app's backend: one request as the handlers see it (path, query, form and multipart values,
 * the signed-in member), plus the small JSON and failure helpers the handlers share. */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** A business refusal: answered as {code, message} in the body. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    final HttpExchange ex;
    final State s;
    final String method, path;
    final Map<String, String> params = new HashMap<>();
    final List<Part> files = new ArrayList<>();
    State.Member me;
    /** The success message of the envelope; a handler may set its own. */
    String msg = "操作成功";

    Req(HttpExchange ex, State s, byte[] body) {
        this.ex = ex;
        this.s = s;
        this.method = ex.getRequestMethod();
        this.path = ex.getRequestURI().getRawPath();
        parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    static Fail fail(String message) {
        return new Fail(400, message);
    }

    String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** A required value: missing or empty answers 400. */
    String need(String name) {
        String v = str(name);
        if (v.isEmpty()) throw fail("缺少参数" + name);
        return v;
    }

    int num(String name, int def) {
        String v = str(name);
        if (v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw fail("参数错误" + name);
        }
    }

    double dec(String name) {
        try {
            return Double.parseDouble(need(name));
        } catch (NumberFormatException e) {
            throw fail("参数错误" + name);
        }
    }

    boolean has(String name) {
        return params.containsKey(name);
    }

    List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : files) if (p.name.equals(name)) out.add(p);
        return out;
    }

    /** The address the client used to reach this server, for the URLs it hands out. */
    String base() {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return "http://" + host;
    }

    State.Member member(int id) {
        State.Member m = s.members.get(id);
        if (m == null) throw fail("用户不存在");
        return m;
    }

    /** Stores an uploaded file and answers its URL. */
    String store(Part p) {
        State.StoredFile f = new State.StoredFile();
        f.id = s.nextId("file");
        f.name = p.filename == null ? "file" : p.filename;
        f.contentType = p.contentType == null ? "application/octet-stream" : p.contentType;
        f.bytes = p.data;
        if (!f.contentType.startsWith("image/") && f.bytes.length > 3) {
            if ((f.bytes[0] & 0xff) == 0xff && (f.bytes[1] & 0xff) == 0xd8) f.contentType = "image/jpeg";
            else if ((f.bytes[0] & 0xff) == 0x89 && f.bytes[1] == 'P') f.contentType = "image/png";
        }
        s.files.put(f.id, f);
        return base() + "/files/" + f.id;
    }

    /** The paging fields of a "current/size" list; records are this page's items. */
    Map<String, Object> page(List<?> all) {
        int size = Math.max(1, num("size", 10)), current = Math.max(1, num("current", 1));
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        return obj("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size,
                "current", current, "pages", (all.size() + size - 1) / size);
    }

    /** The whole list as one page. */
    static Map<String, Object> all(List<?> all) {
        return obj("records", all, "total", all.size(), "size", all.size(), "current", 1, "pages", 1);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    p.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(body, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
            p.data = out.toByteArray();
            if (p.name != null) {
                if (p.filename != null) files.add(p);
                else params.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) i = line.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int from = i + name.length() + 3;
        return line.substring(from, line.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
