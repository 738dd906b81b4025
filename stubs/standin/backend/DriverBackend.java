// Stand-in for the driver backend (a server that can't be had): one HTTP server on 127.0.0.1 answering the paths
// the code calls with {"errno":0,"data":{"path":..,"params":{..}}} built from the request (the home page path also gets
// its header and rules built from the request; withhold status answers also "status": 0, not signed, unless a test signs;
// the identity verify paths answer errno 1 "not verified" unless a test verifies);
// the sober-up card path gets its card built from the oid; tests can read the last params per path;
// FILE_PATH serves a file built from the request, with Range; other paths get 404.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;

public final class DriverBackend {

    /** The paths the code calls (RPC path annotations, NetRequest methods, DepRequest/ConfigRequest paths, Casper). */
    static final List<String> PATHS = Arrays.asList(
            // home, serving, app start (NetRequest.method / DepRequest.setPath / ConfigRequest.setPath)
            "dHomePage/index", "dOrderBoom", "dOrderBoomPrivilege", "dOrderBoomNotice", "dUploadCallStatus",
            "dVoiceAssistant/interact", "dGetConfig/index",
            // drunk passenger report and sober-up card (DrunkReportApi, DrunkWakeModel)
            "dGetDrunkReportInfo", "dDrunkReport", "dGetDrunkWakeInfo",
            // state detection (StateDetectNetRequest)
            "dStartStateDetect", "dGetCyborgOrder", "dGetHotMapRecommend", "dUpdateDriverFeature",
            // sign (SignApi)
            "/withholdSign", "/withholdCancel", "/withholdPollingQuery", "/withholdSignInfo",
            // pay verify (ChannelVerifyApi)
            "/channel/identity/verify", "/v2/channel/identity/verify", "/v2/channel/list", "/channel/bind",
            "/webapp/platform/oauth2/code2UnionId",
            // map sug (GeoRpc, CityListRpc)
            "/reversegeo", "/recommend", "/textsearch", "/geo/cities", "/biz-api/v1/driver/dGetCityList/index",
            "/api/v2/getCities",
            // key report (RpcServiceCarCircle, RpcServiceComment, RpcServiceEventVote)
            "/postExpComment", "/addExpGreat", "/delExpGreat", "/fetchCommentList", "/fetchCommentConfig",
            "/fetchEventVoteDetail",
            // Casper (CasperNetConfig)
            "/agent/v3/feeds", "/agent/card", "/agent/v3/preview", "/resapi/activity/xpget",
            // resources of pay web pages (PayFusionWebActivity's resource cache)
            "/webapp/pay/app.js");

    /** A file to download: "size" bytes repeating the text "pattern" (query params); a Range header gets 206. */
    static final String FILE_PATH = "/download/file";

    private static final String LAST = "driver_backend.last.";

    private static final String VERIFIED = "driver_backend.identity_verified";

    private static HttpServer server;

    private DriverBackend() {
    }

    /** Starts the server once, on backend_port of driver-env.properties. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        Properties env = new Properties();
        try (InputStream in = DriverBackend.class.getResourceAsStream("/driver-env.properties")) {
            env.load(in);
        }
        int port = Integer.parseInt(env.getProperty("backend_port"));
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            return; // already serving (started by another class loader of this process)
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "driver-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", DriverBackend::answer);
        server.start();
    }

    private static void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int code;
        if (path.endsWith(FILE_PATH)) {
            serveFile(ex);
            return;
        }
        if (known(path) && !refused(path)) {
            JsonObject params = new JsonObject();
            addForm(params, ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && !body.isEmpty()) {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                }
            } else {
                addForm(params, body);
            }
            JsonObject data = new JsonObject();
            data.addProperty("path", path);
            data.add("params", params);
            if (path.endsWith("/dHomePage/index")) {
                addHomePage(data, params);
            }
            if (path.endsWith("/dGetDrunkWakeInfo")) {
                addDrunkWake(data, params);
            }
            System.setProperty(LAST + path.substring(path.lastIndexOf('/') + 1), params.toString());
            if (path.endsWith("/withholdPollingQuery") || path.endsWith("/withholdSignInfo")) {
                data.addProperty("status", System.getProperty("driver_backend.withhold_signed") != null ? 1 : 0);
            }
            JsonObject reply = new JsonObject();
            boolean unverified = path.endsWith("/channel/identity/verify") && System.getProperty(VERIFIED) == null;
            reply.addProperty("errno", unverified ? 1 : 0);
            if (unverified) {
                reply.addProperty("errmsg", "not verified");
            }
            reply.add("data", data);
            out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            code = 200;
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            code = 404;
        }
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers FILE_PATH: the whole file (200) or the asked byte range "bytes=from-[to]" of it (206). */
    private static void serveFile(HttpExchange ex) throws IOException {
        JsonObject q = new JsonObject();
        addForm(q, ex.getRequestURI().getRawQuery());
        int size = q.has("size") ? q.get("size").getAsInt() : 0;
        byte[] pattern = (q.has("pattern") ? q.get("pattern").getAsString() : "0123456789").getBytes(StandardCharsets.UTF_8);
        byte[] file = new byte[size];
        for (int i = 0; i < size; i++) {
            file[i] = pattern[i % pattern.length];
        }
        int from = 0;
        int to = size - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] fromTo = range.substring(6).split("-", 2);
            from = Integer.parseInt(fromTo[0]);
            if (!fromTo[1].isEmpty()) {
                to = Math.min(to, Integer.parseInt(fromTo[1]));
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(code, to - from + 1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(file, from, to - from + 1);
        }
    }

    /** The home page of the driver's city: a header for the order in hand and that city's platform rules. */
    private static void addHomePage(JsonObject data, JsonObject params) {
        String city = params.has("city_id") ? params.get("city_id").getAsString() : "";
        String order = params.has("order") ? params.get("order").getAsString() : "";
        JsonObject header = new JsonObject();
        header.addProperty("title", order.isEmpty() ? "Waiting for orders" : "Order " + order + " in progress");
        header.addProperty("subtitle", "City " + city);
        JsonObject rules = new JsonObject();
        rules.addProperty("title", "Platform rules");
        rules.addProperty("content", "Service rules of city " + city + ", as of " + LocalDate.now());
        data.add("header", header);
        data.add("serv_info", rules);
    }

    /** The sober-up card of the order: its text, button and the page of that order. */
    private static void addDrunkWake(JsonObject data, JsonObject params) {
        String oid = params.has("oid") ? params.get("oid").getAsString() : "";
        data.addProperty("content", "Passenger of order " + oid + " may need help waking up");
        data.addProperty("button_text", "See tips");
        data.addProperty("jump_url", "https://127.0.0.1/drunk_wake?oid=" + oid);
    }

    /** Tests only: the params (JSON) of the last request to the path's last segment, null if none; across class loaders. */
    public static String lastParams(String lastSegment) {
        return System.getProperty(LAST + lastSegment);
    }

    /** Tests only: makes a known path answer 404 (on) or be served again (off); works across class loaders. */
    public static void refuse(String path, boolean on) {
        flag("driver_backend.refused." + path, on);
    }

    /** Tests only: the withhold status answers "signed" (1) while on, else "not signed" (0); works across class loaders. */
    public static void signWithhold(boolean on) {
        flag("driver_backend.withhold_signed", on);
    }

    /** Tests only: the identity verify paths answer errno 0 while on, else "not verified" (errno 1); across class loaders. */
    public static void verifyIdentity(boolean on) {
        flag(VERIFIED, on);
    }

    /** Sets (on) or clears a system property flag. */
    private static void flag(String key, boolean on) {
        if (on) {
            System.setProperty(key, "true");
        } else {
            System.clearProperty(key);
        }
    }

    private static boolean refused(String path) {
        for (String p : PATHS) {
            if (System.getProperty("driver_backend.refused." + p) != null && path.endsWith(p.startsWith("/") ? p : "/" + p)) {
                return true;
            }
        }
        return false;
    }

    /** A known path, matched when the request path ends with it (as a whole segment run). */
    static boolean known(String path) {
        for (String p : PATHS) {
            String tail = p.startsWith("/") ? p : "/" + p;
            if (path.endsWith(tail)) {
                return true;
            }
        }
        return false;
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.addProperty(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
