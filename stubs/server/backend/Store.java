// Data store, request parsing and reply envelope of the stand-in backend (see Server.java).
package backend;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import static java.nio.charset.StandardCharsets.*;

abstract class Store {
    /** Every table by name (tailors, requests, payments, ...): rows as the app reads them. */
    public final Map<String, List<JsonObject>> data = new HashMap<>();
    final Path files;
    private int uploads;
    private static final Set<String> INTS = Set.of("country", "city", "states", "online_status", "package_status", "receive_status");
    private static final Pattern REL_DATE = Pattern.compile("today([+-]\\d+)?");

    Store(Path seed, Path files) throws IOException {
        this.files = Files.createDirectories(files).toAbsolutePath().normalize();
        JsonObject s = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        for (String k : s.keySet()) {
            if (k.equals("files")) {
                for (Map.Entry<String, JsonElement> f : s.getAsJsonObject(k).entrySet())
                    write(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
                continue;
            }
            for (JsonElement e : s.getAsJsonArray(k)) {
                JsonObject r = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> v : r.entrySet()) {
                    Matcher m = REL_DATE.matcher(v.getValue().isJsonPrimitive() ? v.getValue().getAsString() : "");
                    if (m.matches())
                        v.setValue(new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString()));
                }
                t(k).add(r);
            }
        }
    }

    /** A POST: JSON body or multipart text parts in p, uploaded files in files. */
    static class Req {
        JsonObject p = new JsonObject();
        final List<byte[]> files = new ArrayList<>();
        final List<String> names = new ArrayList<>();

        Req(String type, byte[] b) {
            if (type != null && type.startsWith("multipart/")) multipart(type, b);
            else if (b.length > 0) p = JsonParser.parseString(new String(b, UTF_8)).getAsJsonObject();
        }

        String s(String k) { return str(p, k); }

        private void multipart(String type, byte[] b) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!bm.find()) throw new IllegalArgumentException("no boundary");
            byte[] delim = ("\r\n--" + bm.group(1)).getBytes(ISO_8859_1);
            int p0 = index(b, Arrays.copyOfRange(delim, 2, delim.length), 0);
            while (p0 >= 0) {
                int s = p0 + delim.length - 2;
                if (s + 1 >= b.length || b[s] == '-' && b[s + 1] == '-') break;
                int he = index(b, "\r\n\r\n".getBytes(ISO_8859_1), s);
                int end = index(b, delim, he + 4);
                if (he < 0 || end < 0) throw new IllegalArgumentException("bad multipart");
                String h = new String(b, s, he - s, UTF_8);
                byte[] c = Arrays.copyOfRange(b, he + 4, end);
                String fn = attr(h, "filename");
                if (fn != null) { names.add(fn); files.add(c); }
                else p.addProperty(attr(h, "name"), new String(c, UTF_8));
                p0 = end + 2;
            }
        }

        private static String attr(String h, String a) {
            Matcher m = Pattern.compile(";\\s*" + a + "=\"([^\"]*)\"").matcher(h);
            return m.find() ? m.group(1) : null;
        }

        private static int index(byte[] b, byte[] d, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= b.length - d.length; i++) {
                for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    // ---- tables ----
    List<JsonObject> t(String name) { return data.computeIfAbsent(name, k -> new ArrayList<>()); }

    JsonObject find(String table, String id) {
        for (JsonObject r : t(table)) if (!id.isEmpty() && str(r, "id").equals(id)) return r;
        return null;
    }

    /** Rows whose key equals the value, newest first. */
    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : t(table)) if (!value.isEmpty() && str(r, key).equals(value)) out.add(0, r);
        return out;
    }

    JsonObject insert(String table, JsonObject r) {
        int id = 0;
        for (JsonObject o : t(table)) id = Math.max(id, num(o, "id"));
        r.addProperty("id", id + 1);
        if (!r.has("cdate")) r.addProperty("cdate", now());
        t(table).add(r);
        return r;
    }

    boolean remove(String table, String id) { return t(table).remove(find(table, id)); }

    /** Copies the listed request keys that are present; numeric ids and flags are kept as numbers. */
    static JsonObject put(JsonObject row, Req q, String keys) {
        for (String k : keys.split(",")) {
            JsonElement e = q.p.get(k);
            if (e == null) continue;
            boolean n = (k.endsWith("_id") && !k.equals("unique_id") || INTS.contains(k)) && e.isJsonPrimitive() && e.getAsString().matches("-?\\d{1,9}");
            row.add(k, n ? new JsonPrimitive(e.getAsInt()) : e);
        }
        return row;
    }

    static JsonObject copy(Req q, String keys) { return put(new JsonObject(), q, keys); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) { String s = str(o, k); return s.isEmpty() ? 0 : Integer.parseInt(s); }

    static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(LocalDateTime.now(ZoneOffset.UTC));
    }

    static JsonArray arr(List<JsonObject> rows, Predicate<JsonObject> keep, java.util.function.UnaryOperator<JsonObject> map) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) if (keep.test(r)) a.add(map.apply(r));
        return a;
    }

    // ---- files ----
    String save(Req q, int i) {
        String name = q.names.get(i).replaceAll("[^A-Za-z0-9._-]", "_"), rel;
        do rel = "uploads/" + (++uploads) + "_" + name; while (Files.exists(files.resolve(rel)));
        write(rel, q.files.get(i));
        return rel;
    }

    void write(String rel, byte[] b) {
        Path f = files.resolve(rel).normalize();
        if (!f.startsWith(files)) throw new IllegalArgumentException("bad path " + rel);
        try {
            Files.createDirectories(f.getParent());
            Files.write(f, b);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // ---- envelope ----
    static JsonObject ok(String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", true);
        o.addProperty("message", message);
        if (result != null) o.add("result", result);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("status", false);
        o.addProperty("message", message);
        return o;
    }
}
