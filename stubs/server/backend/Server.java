// Stand-in for the app's REST backend (the real one can't be had), written from the app's calls in store/ApiInterface.java.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Function;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every POST path of ApiInterface from the in-memory tables (seeded with what customers and
 * the admin create) and GET of stored files. Start: java backend.Server PORT SEED.json [FILES_DIR].
 */
public class Server extends Store {
    static final String HV = "Home Visit", SV = "Shop Visit";
    private static final SecureRandom RND = new SecureRandom();
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private HttpServer http;

    public static void main(String[] a) throws IOException {
        Server s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080, Path.of(a.length > 1 ? a[1] : "stubs/server/seed.json"),
                a.length > 2 ? Path.of(a[2]) : Files.createTempDirectory("tailor-files"));
        System.out.println("Tailor stand-in backend on http://127.0.0.1:" + s.getPort() + "/, files in " + s.files);
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) with the seed, files kept in a new temp dir. */
    public static Server start(int port, Path seed) throws IOException {
        return start(port, seed, Files.createTempDirectory("tailor-files"));
    }

    public static Server start(int port, Path seed, Path files) throws IOException {
        Server s = new Server(seed, files);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] in = x.getRequestBody().readAllBytes(), out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        if (x.getRequestMethod().equals("GET")) {
            Path f = files.resolve(path).normalize();
            if (path.isEmpty() || !f.startsWith(files) || !Files.isRegularFile(f)) {
                code = 404;
                out = "not found".getBytes(UTF_8);
                type = "text/plain";
            } else {
                out = Files.readAllBytes(f);
                type = Objects.requireNonNullElse(Files.probeContentType(f), path.endsWith(".png") ? "image/png" : "image/jpeg");
            }
        } else {
            Function<Req, JsonObject> r = routes.get(path);
            JsonObject res;
            if (r == null) {
                code = 404;
                res = fail("Unknown endpoint " + path);
            } else try {
                synchronized (this) { res = r.apply(new Req(x.getRequestHeaders().getFirst("Content-Type"), in)); }
            } catch (RuntimeException e) {
                res = fail("Bad request: " + e.getMessage());
            }
            out = res.toString().getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    private void on(String path, Function<Req, JsonObject> f) { routes.put(path, f); }

    private void v1(String name, Function<Req, JsonObject> f) { on("api/v1/" + name, f); }

    // ---- joins and helpers ----
    private JsonObject tailor(Req q) { return find("tailors", q.s("tailor_id")); }

    private JsonObject byMobile(Req q) {
        for (JsonObject t : t("tailors"))
            if (str(t, "country_code").equals(q.s("country_code")) && str(t, "contact_num").equals(q.s("mobile"))) return t;
        return null;
    }

    /** The SMS gateway can't be had: the text goes to the console. */
    private String sendOtp(JsonObject t) {
        String otp = String.format("%04d", RND.nextInt(10000));
        t.addProperty("otp", otp);
        System.out.println("SMS to " + str(t, "country_code") + str(t, "contact_num") + ": " + otp + " is your verification code");
        return otp;
    }

    private static JsonObject profile(JsonObject t) {
        JsonObject p = t.deepCopy();
        p.remove("password");
        p.remove("otp");
        return p;
    }

    private JsonObject customer(JsonObject r) {
        JsonObject o = r.deepCopy(), c = find("customers", str(r, "user_id"));
        for (String k : new String[]{"full_name", "country_code", "mobile", "cust_image"}) o.addProperty(k, str(c, k));
        return o;
    }

    /** A request as the lists and the detail read it: customer joined, keys read with getString present. */
    private JsonObject request(JsonObject r) {
        JsonObject o = customer(r);
        for (String k : "package_id,package_name,fabric_name,gallery_name,fabric_type,request_type,total_thobe,time_slot,address,latitude,longitude,remark".split(","))
            if (!o.has(k)) o.addProperty(k, "");
        for (String k : "status,view_measurment,last_measurment,order_type".split(",")) if (!o.has(k)) o.addProperty(k, 0);
        if (!o.has("discount_amount")) o.addProperty("discount_amount", "0");
        return o;
    }

    private JsonObject category(JsonObject r, String key) {
        JsonObject o = r.deepCopy();
        o.addProperty("category_name", str(find("categories", str(r, key)), "category_name"));
        return o;
    }

    private List<JsonObject> requests(Req q, String visit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : where("requests", "tailor_id", q.s("tailor_id")))
            if (visit == null || visit.equals(str(r, "visit_type"))) out.add(r);
        return out;
    }

    private static boolean active(JsonObject r) { int s = num(r, "request_status"); return s != 0 && s != 2; }

    /** search of the active lists: "1"/"7"/"14" = request date from today on within N days, past_order, work_done. */
    private static boolean match(JsonObject r, String search) {
        if (search.isEmpty()) return true;
        if (search.equals("work_done")) return num(r, "request_status") == 9;
        LocalDate d = LocalDate.parse(str(r, "request_date")), today = LocalDate.now();
        if (search.equals("past_order")) return d.isBefore(today);
        return !d.isBefore(today) && d.isBefore(today.plusDays(Integer.parseInt(search)));
    }

    private JsonObject counted(JsonObject reply, List<JsonObject> all) {
        reply.addProperty("pending_count", all.stream().filter(r -> num(r, "request_status") == 0).count());
        reply.addProperty("active_count", all.stream().filter(Server::active).count());
        return reply;
    }

    private JsonObject saveInvoice(Req q, int requestStatus, int draft) {
        JsonObject r = find("requests", q.s("request_id"));
        if (r == null) return fail("Order not found");
        put(r, q, "paid_amount,vat_tax,advance_payment,total_amount,total_thobe,invoice_date,invoice_detail,invoice_text,delivery_date,delivery_time");
        r.addProperty("request_status", requestStatus);
        r.addProperty("draft_status", draft);
        if (str(r, "order_id").isEmpty()) r.addProperty("order_id", "INV" + (1000 + num(r, "id")));
        return ok(draft == 1 ? "Invoice saved as draft" : "Invoice sent to the customer", null);
    }

    private JsonObject invoice(Req q) {
        JsonObject r = find("requests", q.s("request_id"));
        if (r == null) return fail("Order not found");
        JsonObject o = request(r), tl = find("tailors", str(r, "tailor_id"));
        o.addProperty("tailor_shop_name", str(tl, "shop_name"));
        o.addProperty("license_number", str(tl, "license_number"));
        if (str(o, "vat_tax").isEmpty()) o.addProperty("vat_tax", str(tl, "vat_tax").isEmpty() ? "0" : str(tl, "vat_tax"));
        if (!o.has("draft_status")) o.addProperty("draft_status", 0);
        List<JsonObject> pays = where("payments", "request_id", str(r, "id"));
        o.add("receive_payment", arr(pays, p -> num(p, "payment_type") > 2 && num(p, "payment_type") != 5, JsonObject::deepCopy));
        o.add("refund_payment", arr(pays, p -> num(p, "payment_type") == 5, JsonObject::deepCopy));
        return ok("Invoice detail", o);
    }

    private JsonObject dashboard(Req q) {
        String today = LocalDate.now().toString();
        int appointments = 0, deliveries = 0, homePending = 0, unread = 0;
        for (JsonObject r : requests(q, null)) {
            if (num(r, "status") == 1) continue;
            boolean home = HV.equals(str(r, "visit_type"));
            int s = num(r, "request_status");
            if (home && today.equals(str(r, "request_date")) && s != 2) appointments++;
            if (today.equals(str(r, "delivery_date")) && s < 9) deliveries++;
            if (home && s == 0) homePending++;
            if (!home && num(r, "view_measurment") == 0) unread++;
        }
        Set<String> sold = new HashSet<>();
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject p : where("payments", "tailor_id", q.s("tailor_id"))) {
            int type = num(p, "payment_type");
            if (type == 1 || type == 5 || "offline".equalsIgnoreCase(str(p, "pay_status")) && num(p, "receive_status") != 1) continue;
            sold.add(str(p, "request_id"));
            amount = amount.add(new BigDecimal(str(p, "amount")));
        }
        JsonObject o = new JsonObject();
        o.addProperty("today_appointment", appointments);
        o.addProperty("today_deliver", deliveries);
        o.addProperty("no_of_sales", sold.size());
        o.addProperty("amount_of_sales", amount.stripTrailingZeros().toPlainString());
        o.addProperty("home_pending_order", homePending);
        o.addProperty("unread_shop_order", unread);
        return ok("Dashboard", o);
    }

    private JsonObject history(JsonObject p) {
        JsonObject o = customer(p), r = find("requests", str(p, "request_id"));
        for (String k : "order_id,package_name,fabric_name,gallery_name,discount_amount".split(","))
            if (!o.has(k)) o.addProperty(k, str(r, k));
        for (String k : "user_bear,tailor_bear".split(",")) if (!o.has(k)) o.addProperty(k, "0");
        if (!o.has("trans_id")) o.addProperty("trans_id", "");
        return o;
    }

    Server(Path seed, Path files) throws IOException {
        super(seed, files);

        // ---- account ----
        v1("tailor_register", q -> {
            for (JsonObject t : t("tailors"))
                if (str(t, "country_code").equals(q.s("country_code")) && str(t, "contact_num").equals(q.s("contact_num"))
                        || !q.s("contact_email").isEmpty() && str(t, "contact_email").equalsIgnoreCase(q.s("contact_email")))
                    return fail("This mobile number or e-mail is already registered");
            if (q.s("contact_num").isEmpty() || q.s("password").isEmpty()) return fail("Mobile number and password are required");
            JsonObject t = copy(q, "shop_name,contact_name,country_code,contact_num,contact_email,password,visiting_cost,country,city,zipcode,"
                    + "vat_tax,address,latitude,longitude,license_number,stitching_cost,fabric_cost,device_type,fcm_id,language");
            t.addProperty("states", num(q.p, "state"));
            for (String k : "description,tailor_image,country_name,state_name,cityname".split(",")) t.addProperty(k, "");
            t.addProperty("online_status", 0);
            t.addProperty("otp_status", 0);
            t.addProperty("status", 1);
            t.addProperty("subscription_status", 0);
            insert("tailors", t).addProperty("unique_id", "TL" + (1000 + num(t, "id")));
            sendOtp(t);
            JsonObject r = new JsonObject();
            r.addProperty("tailor_id", str(t, "id"));
            return ok("Registered successfully, an OTP was sent to your mobile", r);
        });
        v1("tailor_login", q -> {
            String u = q.s("username");
            JsonObject t = null;
            for (JsonObject x : t("tailors"))
                if (!u.isEmpty() && (q.s("country_code").isEmpty() ? str(x, "contact_email").equalsIgnoreCase(u)
                        : str(x, "country_code").equals(q.s("country_code")) && str(x, "contact_num").equals(u))) t = x;
            if (t == null || !str(t, "password").equals(q.s("password"))) return fail("Invalid username or password");
            put(t, q, "fcm_id,device_type,language");
            if (num(t, "otp_status") != 1) sendOtp(t);
            return ok("Login successfully", profile(t));
        });
        v1("tailor_Forget_otp", q -> {
            JsonObject t = byMobile(q);
            if (t == null) return fail("This mobile number is not registered");
            JsonObject r = new JsonObject();
            r.addProperty("country_code", str(t, "country_code"));
            r.addProperty("mobile", str(t, "contact_num"));
            r.addProperty("tailor_id", str(t, "id"));
            r.addProperty("otp", sendOtp(t));
            return ok("An OTP was sent to your mobile", r);
        });
        v1("tailor_resend_otp", q -> {
            JsonObject t = byMobile(q);
            if (t == null) return fail("This mobile number is not registered");
            sendOtp(t);
            JsonObject r = new JsonObject();
            r.addProperty("tailor_id", str(t, "id"));
            return ok("An OTP was sent to your mobile", r);
        });
        v1("tailor_otp_verify", q -> {
            JsonObject t = tailor(q);
            if (t == null) return fail("Tailor not found");
            if (q.s("otp").isEmpty() || !q.s("otp").equals(str(t, "otp"))) return fail("Invalid OTP");
            t.addProperty("otp_status", 1);
            t.addProperty("otp", "");
            return ok("Your account is verified", null);
        });
        v1("tailor_chanage_password", q -> {
            JsonObject t = tailor(q);
            if (t == null) return fail("Tailor not found");
            if (q.s("new_pin").length() < 6) return fail("The password must have at least 6 characters");
            t.addProperty("password", q.s("new_pin"));
            return ok("Password changed", null);
        });
        v1("tailor_profile", q -> {
            JsonObject t = tailor(q);
            return t == null ? fail("Tailor not found") : ok("Profile", profile(t));
        });
        v1("update_tailor_name", q -> {
            JsonObject t = tailor(q);
            if (t == null || q.s("contact_name").isEmpty()) return fail(t == null ? "Tailor not found" : "Name is required");
            put(t, q, "contact_name");
            return ok("Name updated", null);
        });
        v1("update_tailor_Profile", q -> {
            JsonObject t = tailor(q);
            if (t == null) return fail("Tailor not found");
            put(t, q, "contact_name,visiting_cost,license_number,fabric_cost,stitching_cost,shop_name,description");
            return ok("Profile updated", null);
        });
        on("tailor_image", q -> {
            JsonObject t = tailor(q);
            if (t == null || q.files.isEmpty()) return fail(t == null ? "Tailor not found" : "Image is required");
            t.addProperty("tailor_image", save(q, 0));
            return ok("Profile image updated", null);
        });
        v1("online_status", q -> {
            JsonObject t = tailor(q);
            if (t == null) return fail("Tailor not found");
            put(t, q, "online_status");
            return ok(num(t, "online_status") == 0 ? "You are offline" : "You are online", null);
        });
        v1("tailor_add_address", q -> {
            if (tailor(q) == null) return fail("Tailor not found");
            JsonObject a = copy(q, "tailor_id,latitude,longitude");
            a.addProperty("address", q.s("ins_address"));
            insert("addresses", a);
            return ok("Address added", null);
        });
        v1("tailor_delete_address", q -> remove("addresses", q.s("row_id")) ? ok("Address deleted", null) : fail("Address not found"));
        v1("tailor_address_list", q -> ok("Addresses", arr(where("addresses", "tailor_id", q.s("tailor_id")), r -> true, JsonObject::deepCopy)));
        v1("tailor_non_availability_list", q -> ok("Non availability",
                arr(where("non_availability", "tailor_id", q.s("tailor_id")), r -> true, JsonObject::deepCopy)));
        v1("tailor_add_non_availability", q -> {
            if (tailor(q) == null || q.s("non_available_date").isEmpty()) return fail(tailor(q) == null ? "Tailor not found" : "Please select a date");
            JsonObject row = null;
            for (JsonObject r : where("non_availability", "tailor_id", q.s("tailor_id")))
                if (str(r, "non_available_date").equals(q.s("non_available_date"))) row = r;
            if (row == null) row = insert("non_availability", copy(q, "tailor_id,non_available_date"));
            put(row, q, "non_availabe_time");
            return ok("Availability saved", null);
        });
        v1("tailor_contact_us", q -> {
            if (q.s("message").isEmpty()) return fail("Please enter a message");
            insert("contacts", copy(q, "full_name,contact,subject,message,language"));
            return ok("Thank you for contacting us", null);
        });

        // ---- admin and customer data ----
        v1("mobile_app_version", q -> t("app_version").isEmpty() ? fail("No version") : ok("App version", t("app_version").get(0).deepCopy()));
        v1("admin_slider_list", q -> ok("Slider", arr(t("sliders"), r -> true, JsonObject::deepCopy)));
        v1("appcategory", q -> ok("Categories", arr(t("categories"), r -> true, JsonObject::deepCopy)));
        v1("admin_fabric_photo_list", q -> ok("Fabric photos", arr(t("admin_fabrics"), r -> true, JsonObject::deepCopy)));
        v1("tailor_rating_list", q -> ok("Ratings", arr(where("ratings", "tailor_id", q.s("tailor_id")), r -> true, this::customer)));
        v1("tailor_notification", q -> ok("Notifications", arr(where("notifications", "user_id", q.s("tailor_id")), r -> true, JsonObject::deepCopy)));
        v1("tailor_all_payment_history", q -> ok("Payments", arr(where("payments", "tailor_id", q.s("tailor_id")), r -> true, this::history)));
        v1("tailor_dashboard_total", this::dashboard);

        // ---- requests and orders ----
        v1("tailor_request_list", q -> ok("Requests", arr(requests(q, HV), r -> true, this::request)));
        v1("tailor_homevisit_request_list", q -> {
            List<JsonObject> all = requests(q, HV);
            JsonObject r = new JsonObject();
            r.add("pending_request", arr(all, x -> num(x, "request_status") == 0, this::request));
            r.add("confirm_request", arr(all, Server::active, this::request));
            return counted(ok("Home visit requests", r), all);
        });
        v1("tailor_homevisit_order_list", q -> {
            List<JsonObject> all = requests(q, HV);
            return counted(ok("Home visit orders", arr(all, x -> active(x) && match(x, q.s("search")), this::request)), all);
        });
        v1("tailor_shopvisit_request_list", q -> {
            List<JsonObject> all = requests(q, SV);
            return counted(ok("Shop visit requests", arr(all, x -> num(x, "request_status") == 0, this::request)), all);
        });
        v1("tailor_shopvisit_order_list", q -> {
            List<JsonObject> all = requests(q, SV);
            return counted(ok("Shop visit orders", arr(all, x -> active(x) && match(x, q.s("search")), this::request)), all);
        });
        v1("tailor_my_order_list", q -> ok("Orders", arr(requests(q, null),
                x -> q.s("search").isEmpty() || str(x, "request_status").equals(q.s("search")), this::request)));
        v1("tailor_request_deatil", q -> {
            JsonObject r = find("requests", q.s("request_id"));
            return r == null ? fail("Order not found") : ok("Order detail", request(r));
        });
        v1("tailor_request_status", q -> {
            JsonObject r = find("requests", q.s("row_id"));
            if (r == null) return fail("Order not found");
            r.addProperty("request_status", Integer.parseInt(q.s("request_status")));
            if (!q.s("remark").isEmpty()) put(r, q, "remark");
            return ok("Order status updated", null);
        });
        v1("update_last_measurment", q -> {
            JsonObject r = find("requests", q.s("request_id"));
            if (r == null) return fail("Order not found");
            r.addProperty("view_measurment", 1);
            return ok("Updated", null);
        });
        v1("user_refund_request", q -> {
            if (find("requests", q.s("request_id")) == null) return fail("Order not found");
            insert("refund_requests", copy(q, "user_id,tailor_id,request_id,remark"));
            return ok("Thank you for contacting support", null);
        });

        // ---- invoices and payments ----
        v1("tailor_request_invoice_draft", q -> saveInvoice(q, 4, 1));
        v1("tailor_confirm_order", q -> saveInvoice(q, 5, 0));
        v1("tailor_order_invoice_detail", this::invoice);
        v1("tailor_request_invoice_delete", q -> {
            JsonObject r = find("requests", q.s("request_id"));
            if (r == null) return fail("Order not found");
            for (String k : "paid_amount,vat_tax,advance_payment,total_thobe,invoice_date,invoice_detail,invoice_text,delivery_date,delivery_time,order_id".split(","))
                r.remove(k);
            r.addProperty("total_amount", "0");
            r.addProperty("draft_status", 0);
            r.addProperty("request_status", 1);
            return ok("Invoice deleted", null);
        });
        v1("tailor_recive_payment_status", q -> {
            JsonObject p = find("payments", q.s("row_id"));
            if (p == null) return fail("Payment not found");
            p.addProperty("receive_status", q.s("receive_status").isEmpty() ? 1 : Integer.parseInt(q.s("receive_status")));
            return ok("Payment received", null);
        });

        // ---- measurements ----
        v1("measurement_list", q -> ok("Measurements", arr(where("measurements", "request_id", q.s("request_id")), r -> true, JsonObject::deepCopy)));
        v1("tailor_measurement_detail", q -> {
            JsonObject m = find("measurements", q.s("row_id"));
            return m == null ? fail("Measurement not found") : ok("Measurement", m.deepCopy());
        });
        v1("tailor_new_measurement", q -> {
            if (find("requests", q.s("request_id")) == null) return fail("Order not found");
            JsonObject m = copy(q, "tailor_id,user_id,request_id,package_id,order_number,title,quantity,amount,measurement");
            m.addProperty("measure_type", 0);
            insert("measurements", m);
            return ok("Measurement added", null);
        });
        v1("tailor_edit_measurement", q -> {
            JsonObject m = find("measurements", q.s("row_id"));
            if (m == null) return fail("Measurement not found");
            put(m, q, "user_id,package_id,order_number,title,quantity,amount,measurement");
            return ok("Measurement updated", null);
        });
        v1("tailor_edit_measurement_image", q -> {
            JsonObject m = find("measurements", q.s("row_id"));
            if (m == null) return fail("Measurement not found");
            put(m, q, "title");
            return ok("Measurement updated", null);
        });
        v1("tailor_measurement_delete", q -> {
            if (!remove("measurements", q.s("row_id"))) return fail("Measurement not found");
            t("measurement_images").removeIf(i -> str(i, "measure_id").equals(q.s("row_id")));
            return ok("Measurement deleted", null);
        });
        on("tailor_add_measurement_image", q -> {
            JsonObject r = find("requests", q.s("request_id"));
            if (r == null || q.files.isEmpty()) return fail(r == null ? "Order not found" : "Image is required");
            JsonObject m = copy(q, "tailor_id,user_id,request_id,order_number,title,quantity,amount");
            m.addProperty("package_id", str(r, "package_id"));
            m.addProperty("measurement", "");
            m.addProperty("measure_type", 1);
            insert("measurements", m);
            for (int i = 0; i < q.files.size(); i++) {
                JsonObject img = copy(q, "tailor_id,user_id,request_id,order_number");
                img.add("measure_id", m.get("id"));
                img.addProperty("images", save(q, i));
                insert("measurement_images", img);
            }
            return ok("Measurement added", null);
        });
        on("tailor_upload_measurement_image", q -> {
            JsonObject m = find("measurements", q.s("measure_id"));
            if (m == null || q.files.isEmpty()) return fail(m == null ? "Measurement not found" : "Image is required");
            JsonObject img = copy(q, "measure_id,request_id,order_number");
            img.addProperty("images", save(q, 0));
            insert("measurement_images", img);
            return ok("Image added", null);
        });
        v1("measurement_images_list", q -> ok("Images", arr(where("measurement_images", "measure_id", q.s("measure_id")), r -> true, JsonObject::deepCopy)));
        v1("tailor_measurement_images_delete", q -> remove("measurement_images", q.s("row_id")) ? ok("Image deleted", null) : fail("Image not found"));

        // ---- packages ----
        v1("tailor_packages_list", q -> ok("Packages", arr(where("packages", "tailor_id", q.s("tailor_id")), r -> num(r, "delete_status") == 0, JsonObject::deepCopy)));
        v1("tailor_packages_detail", q -> {
            JsonObject p = find("packages", q.s("row_id"));
            if (p == null || num(p, "delete_status") != 0) return fail("Package not found");
            JsonObject o = p.deepCopy();
            o.add("pack_images", arr(where("package_images", "package_id", str(p, "id")), r -> true, JsonObject::deepCopy));
            return ok("Package detail", o);
        });
        on("tailor_add_packages", q -> {
            if (tailor(q) == null) return fail("Tailor not found");
            JsonObject p = copy(q, "tailor_id,package_name,package_description,package_cost");
            p.addProperty("package_status", 0);
            p.addProperty("delete_status", 0);
            p.addProperty("created_at", now());
            insert("packages", p);
            for (int i = 0; i < q.files.size(); i++) {
                JsonObject img = copy(q, "tailor_id");
                img.add("package_id", p.get("id"));
                img.addProperty("pack_image", save(q, i));
                insert("package_images", img);
            }
            return ok("Package added", null);
        });
        v1("tailor_edit_packages", q -> {
            JsonObject p = find("packages", q.s("row_id"));
            if (p == null) return fail("Package not found");
            put(p, q, "package_name,package_description,package_cost,package_status");
            return ok("Package updated", null);
        });
        v1("tailor_delete_packages", q -> {
            JsonObject p = find("packages", q.s("row_id"));
            if (p == null) return fail("Package not found");
            p.addProperty("delete_status", 1);
            return ok("Package deleted", null);
        });
        v1("packages_image_list", q -> ok("Package images", arr(where("package_images", "package_id", q.s("package_id")), r -> true, JsonObject::deepCopy)));
        on("addpackageimages", q -> {
            if (find("packages", q.s("package_id")) == null || q.files.isEmpty()) return fail("Package or image missing");
            JsonObject img = copy(q, "tailor_id,package_id");
            img.addProperty("pack_image", save(q, 0));
            insert("package_images", img);
            return ok("Image added", null);
        });
        v1("delete_packages_image", q -> remove("package_images", q.s("row_id")) ? ok("Image deleted", null) : fail("Image not found"));

        // ---- tailor fabrics and order fabric photos ----
        v1("tailor_add_fabric_photo", q -> {
            if (tailor(q) == null) return fail("Tailor not found");
            insert("tailor_fabrics", copy(q, "tailor_id,cat_id,fabric_photo_id,title,images,description,cost"));
            return ok("Fabric added", null);
        });
        v1("tailor_fabric_photo_update", q -> {
            JsonObject f = find("tailor_fabrics", q.s("row_id"));
            if (f == null) return fail("Fabric not found");
            put(f, q, "title,cat_id,description,cost");
            return ok("Fabric updated", null);
        });
        v1("tailor_fabric_photo_detail", q -> {
            JsonObject f = find("tailor_fabrics", q.s("row_id"));
            return f == null ? fail("Fabric not found") : ok("Fabric detail", category(f, "cat_id"));
        });
        v1("tailor_fabric_photo_list", q -> ok("Fabrics", arr(where("tailor_fabrics", "tailor_id", q.s("tailor_id")), r -> true, r -> category(r, "cat_id"))));
        v1("tailor_fabric_photo_delete", q -> remove("tailor_fabrics", q.s("row_id")) ? ok("Fabric deleted", null) : fail("Fabric not found"));
        on("request_fabric_photo", q -> {
            if (find("requests", q.s("request_id")) == null) return fail("Order not found");
            String image = q.files.isEmpty() ? q.s("images") : save(q, 0);
            if (image.isEmpty()) return fail("Image is required");
            JsonObject f = copy(q, "tailor_id,request_id,user_id,fabric_photo_id,title,description,cost,category_id");
            f.addProperty("images", image);
            insert("request_fabrics", f);
            return ok("Fabric photo added", null);
        });
        v1("request_fabric_photo_list", q -> ok("Fabric photos", arr(where("request_fabrics", "request_id", q.s("request_id")), r -> true, r -> category(r, "category_id"))));
        v1("request_delete_fabric_photo", q -> remove("request_fabrics", q.s("row_id")) ? ok("Fabric photo deleted", null) : fail("Fabric photo not found"));

        // ---- gallery ----
        v1("tailorgallery", q -> ok("Gallery", arr(where("gallery", "tailor_id", q.s("tailor_id")), r -> true, r -> category(r, "category_id"))));
        v1("tailor_gallery_detail", q -> {
            JsonObject g = find("gallery", q.s("row_id"));
            return g == null ? fail("Gallery item not found") : ok("Gallery detail", category(g, "category_id"));
        });
        on("addtailorphotogallery", q -> {
            if (tailor(q) == null || q.files.isEmpty()) return fail(tailor(q) == null ? "Tailor not found" : "Image is required");
            JsonObject g = copy(q, "tailor_id,title,category_id,description,cost");
            g.addProperty("gallery_image", save(q, 0));
            g.addProperty("status", 0);
            insert("gallery", g);
            return ok("Gallery item added", null);
        });
        on("edit_tailorphotogallery", q -> {
            JsonObject g = find("gallery", q.s("row_id"));
            if (g == null) return fail("Gallery item not found");
            put(g, q, "title,category_id,description,cost");
            if (!q.files.isEmpty()) g.addProperty("gallery_image", save(q, 0));
            return ok("Gallery item updated", null);
        });
        v1("deletetailorgallery", q -> remove("gallery", q.s("row_id")) ? ok("Gallery item deleted", null) : fail("Gallery item not found"));
    }
}
