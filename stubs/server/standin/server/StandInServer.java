// LOCAL STAND-IN for the company's web server. It is not the real server and not part of the app:
// the tests and the start command run it on this machine (loopback only), and a setting points the app at it.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A small working replacement for the company's web server. It answers HTTPS on the address of localhost (127.0.0.1;
 * a test JVM of a parallel run names its own loopback address, see {@link #WORK}) (port 443 by default,
 * -Dstandin.port to change; the app keeps the port of its https URLs, so the app needs 443) with a certificate made at
 * start, which the run trusts through javax.net.ssl.trustStore. Answers are computed from the data files in
 * stubs/server/data and from the request; each answered request is logged (stdout and requests.log in {@link #WORK}).
 */
public final class StandInServer {
    /** The host name the app is pointed at (custom_webserver_key). */
    public static final String HOST = "localhost";

    /**
     * The run's files: requests.log, mail.log, the certificates. The pom runs two test JVMs at a time, each with a
     * folder of its own (-Dstandin.work) and its own loopback address for localhost (jdk.net.hosts.file).
     */
    public static final File WORK = new File(System.getProperty("standin.work", "target/standin"));

    private static StandInServer running;

    private final HttpsServer server;
    private final StandInData data;
    private final Map<String, Function<Request, Reply>> routes = new LinkedHashMap<>();
    private final File log;

    /** Starts the stand-in once per process (later calls return the running one). */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(new File(System.getProperty("standin.data", "stubs/server/data")),
                        Integer.getInteger("standin.port", 443));
            } catch (Exception e) {
                throw new IllegalStateException("the stand-in server did not start", e);
            }
        }
        return running;
    }

    private StandInServer(File dataDir, int port) throws Exception {
        File work = WORK;
        work.mkdirs();
        log = new File(work, "requests.log");
        data = new StandInData(dataDir);
        HttpsServer bound;
        try {
            bound = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 50);
        } catch (java.net.BindException e) {
            // Robolectric loads this class once per sandbox: the first sandbox's server keeps answering, and its
            // trust store stays set for the whole JVM
            server = null;
            System.out.println("stand-in server: already answering on port " + port + " in this JVM");
            return;
        }
        server = bound;
        log.delete();
        server.setHttpsConfigurator(new HttpsConfigurator(Certificates.serverContextAndTrust(work, HOST)));
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        LaunchEndpoints launch = new LaunchEndpoints(data);
        launch.register(routes);
        new AccountEndpoints(data, launch).register(routes);
        new SearchEndpoints(data).register(routes);
        GisEndpoints gis = new GisEndpoints(data);
        gis.register(routes);
        new SchoolEndpoints(data).register(routes);
        new SavedSearchEndpoints(data).register(routes);
        HomeDetailsEndpoints homeDetails = new HomeDetailsEndpoints(data);
        homeDetails.register(routes);
        new BackgroundEndpoints(data).register(routes);
        new FeedEndpoints(data).register(routes);
        new FavoritesEndpoints(data).register(routes);
        new AskAQuestionEndpoints(data).register(routes);
        new ChatEndpoints(data).register(routes);
        new CommuteEndpoints(data).register(routes);
        new DealEndpoints(data).register(routes);
        new MortgageEndpoints(data).register(routes);
        TourEndpoints tours = new TourEndpoints(data);
        tours.register(routes);
        // the listing page's open houses are those of the tours' data
        homeDetails.openHouses = tours::openHouseOf;
        new AccountHubEndpoints(data).register(routes);
        new SharingEndpoints(data, dataDir).register(routes);
        new ExperimentGoalsEndpoints(dataDir).register(routes);
        new FastFormsEndpoints(dataDir).register(routes);
        new SellerEndpoints(data, dataDir).register(routes);
        new SunExposureEndpoints(data).register(routes);
        new RentalEndpoints(data, gis, dataDir).register(routes);
        new DirectAccessEndpoints(data, gis).register(routes);
        server.createContext("/", this::handle);
        server.start();
        // the chat SDK's stand-in on the device hands what users write to the chat service's assistant here
        System.setProperty("sendbird.bot.callback", "https://" + HOST + ":" + port + ChatEndpoints.BOT_CALLBACK);
        System.out.println("stand-in server: https://" + HOST + ":" + port + " (data " + dataDir + ")");
    }

    /**
     * Path and query of every request answered so far, in order. Read from the log, which every Robolectric sandbox of
     * this JVM shares (only the first one's server answers).
     */
    public synchronized List<String> answered() {
        List<String> lines = new ArrayList<>();
        try {
            for (String line : java.nio.file.Files.readAllLines(log.toPath())) {
                String[] parts = line.split(" ");
                if (parts.length > 1) lines.add(parts[1]);
            }
        } catch (IOException e) {
            // nothing answered yet
        }
        return lines;
    }

    /** How many of the requests answered so far have a path and query that start with {@code prefix}. */
    public int answered(String prefix) {
        int count = 0;
        for (String line : answered()) if (line.startsWith(prefix)) count++;
        return count;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        Function<Request, Reply> route = routes.get(request.path);
        // a path that ends in an id (.../savedSearch/{id}) goes to its parent's "/*" route
        if (route == null) route = routes.get(request.path.substring(0, request.path.lastIndexOf('/') + 1) + "*");
        // an id inside the path (.../property/{id}/user/favorite) goes to the route with "*" in its place
        if (route == null) route = routes.get(request.path.replaceAll("/\\d+/", "/*/"));
        // ids inside and at the end of the path (.../edit/{id}/property/{id})
        if (route == null) route = routes.get(request.path.replaceAll("/\\d+/", "/*/").replaceAll("/\\d+$", "/*"));
        Reply reply;
        try {
            reply = route != null ? route.apply(request) : Reply.status(404, "no such endpoint on the stand-in");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        // logged before the answer goes out, so whoever reads the log after the answer finds it there
        String line = request.method + " " + request.path + (request.rawQuery == null ? "" : "?" + request.rawQuery)
                + " -> " + reply.status + " (" + reply.body.length + " bytes) on " + request.host;
        synchronized (this) {
            System.out.println("stand-in server: " + line);
            try (PrintWriter w = new PrintWriter(new FileWriter(log, true))) {
                w.println(line);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** One request: method, path, decoded query parameters, headers, cookies and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String rawQuery;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> cookies = new LinkedHashMap<>();
        public final String host;
        public final byte[] body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            rawQuery = exchange.getRequestURI().getRawQuery();
            parseForm(rawQuery, query);
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String contentType = header("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), query);
            }
            List<String> cookieHeaders = exchange.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String part : header.split(";")) {
                        int eq = part.indexOf('=');
                        if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                    }
                }
            }
            String h = header("Host");
            host = h == null ? HOST : h;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return query.get(name);
        }

        /** The bytes of the part named [name] of a multipart/form-data body, or null. */
        public byte[] part(String name) {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) return null;
            String mark = "--" + type.substring(at + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(mark))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"" + name + "\"")) continue;
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
            return null;
        }

        /** Every value of a parameter that the query repeats (name=a&name=b), in order. */
        public List<String> params(String name) {
            List<String> values = new ArrayList<>();
            if (rawQuery == null) return values;
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return values;
        }

        static void parseForm(String form, Map<String, String> into) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    /** One answer. */
    public static final class Reply {
        private static final Gson GSON = new GsonBuilder().serializeNulls().create();

        final int status;
        final String contentType;
        final byte[] body;
        /** Headers in order; a name may come more than once (Set-Cookie). */
        final List<Map.Entry<String, String>> headers = new ArrayList<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** The app's JSON envelope ({}&& prefix, then resultCode/errorMessage/version/payload). */
        public static Reply envelope(JsonElement payload) {
            return envelope(0, "Success", payload);
        }

        public static Reply envelope(int resultCode, String errorMessage, JsonElement payload) {
            JsonObject o = new JsonObject();
            o.addProperty("version", 1);
            o.addProperty("errorMessage", errorMessage);
            o.addProperty("resultCode", resultCode);
            o.add("payload", payload);
            return new Reply(200, "application/json;charset=UTF-8",
                    ("{}&&" + GSON.toJson(o)).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply json(JsonElement body) {
            return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply proto(com.google.protobuf.MessageLite message) {
            return new Reply(200, "application/x-protobuf", message.toByteArray());
        }

        public static Reply status(int status, String text) {
            return new Reply(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public Reply header(String name, String value) {
            headers.add(Map.entry(name, value));
            return this;
        }
    }

    /** The data files, read once. */
    public static final class StandInData {
        public final JsonArray regions;
        /** Counties and neighborhoods: regions that hold homes by their box. */
        public final JsonArray areas;
        public final JsonArray homes;
        /** Homes with no listing (seller.json "offMarketHomes"): found by id with homes.json's, never searched. */
        public final JsonArray offMarketHomes;
        public final JsonArray rentals;
        public final JsonArray schools;
        public final JsonArray agents;
        public final JsonArray users;
        public final JsonArray tours;
        /** Homes that buyers may tour on their own (direct-access.json). */
        public final JsonObject directAccess;
        public final JsonArray savedSearches;
        public final JsonObject bouncers;
        public final JsonObject mobileConfig;
        /** Signed-in sessions: cookie value -> login id. */
        public final Map<String, Long> sessions = new java.util.concurrent.ConcurrentHashMap<>();
        /** Password mails sent: token -> login id. */
        public final Map<String, Long> mailedTokens = new java.util.concurrent.ConcurrentHashMap<>();
        /** Listings each user viewed: login id -> (listing id -> when, ms). */
        private final Map<Long, Map<Long, Long>> viewed = new java.util.concurrent.ConcurrentHashMap<>();

        StandInData(File dir) throws IOException {
            regions = read(dir, "regions.json").getAsJsonArray("items");
            areas = read(dir, "areas.json").getAsJsonArray("items");
            homes = read(dir, "homes.json").getAsJsonArray("items");
            offMarketHomes = read(dir, "seller.json").getAsJsonArray("offMarketHomes");
            rentals = read(dir, "rentals.json").getAsJsonArray("items");
            schools = read(dir, "schools.json").getAsJsonArray("items");
            agents = read(dir, "agents.json").getAsJsonArray("items");
            users = read(dir, "users.json").getAsJsonArray("items");
            tours = read(dir, "tours.json").getAsJsonArray("items");
            directAccess = read(dir, "direct-access.json");
            savedSearches = read(dir, "saved-searches.json").getAsJsonArray("items");
            bouncers = read(dir, "bouncers.json");
            mobileConfig = read(dir, "mobile-config.json");
        }

        private static JsonObject read(File dir, String name) throws IOException {
            try (InputStream in = new FileInputStream(new File(dir, name))) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }

        public JsonObject byId(JsonArray items, String idField, long id) {
            for (JsonElement e : items) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(idField) && o.get(idField).getAsLong() == id) return o;
            }
            return items == homes ? byId(offMarketHomes, idField, id) : null;
        }

        public Map<Long, Long> viewedListings(long loginId) {
            return viewed.computeIfAbsent(loginId, id -> new java.util.concurrent.ConcurrentHashMap<>());
        }

        /** The signed-in user of a request (session cookie RF_W_AUTH, or RF_AUTH), or null. */
        public JsonObject user(Request request) {
            String token = request.cookies.getOrDefault("RF_W_AUTH", request.cookies.get("RF_AUTH"));
            Long loginId = token == null ? null : sessions.get(token);
            return loginId == null ? null : byId(users, "loginId", loginId);
        }
    }

    /** The server's certificate, made at start with the JDK's keytool, and the trust store the run uses. */
    static final class Certificates {
        static SSLContext serverContextAndTrust(File work, String host) throws Exception {
            // the JDK's TLS server offers only the NIST curves, which Conscrypt (see jsseReady) also makes keys for
            if (System.getProperty("jdk.tls.namedGroups") == null) {
                System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1");
            }
            char[] password = "stand-in".toCharArray();
            File keyStore = new File(work, "server.p12");
            File cert = new File(work, "server.cer");
            File trustStore = new File(work, "trust.p12");
            keyStore.delete();
            cert.delete();
            trustStore.delete();
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            run(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3",
                    "-dname", "CN=" + host, "-ext", "SAN=dns:" + host + ",ip:" + InetAddress.getByName(host).getHostAddress(), "-storetype", "PKCS12",
                    "-keystore", keyStore.getPath(), "-storepass", new String(password), "-keypass", new String(password));
            run(keytool, "-exportcert", "-alias", "stand-in", "-keystore", keyStore.getPath(), "-storepass",
                    new String(password), "-file", cert.getPath());
            run(keytool, "-importcert", "-noprompt", "-alias", "stand-in", "-file", cert.getPath(), "-storetype", "PKCS12",
                    "-keystore", trustStore.getPath(), "-storepass", new String(password));
            // the run's configuration: the JVM's default trust (what the app's OkHttp uses) takes this store
            System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                ks.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, password);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            jsseReady(context);
            return context;
        }

        /**
         * Robolectric puts Conscrypt first among the JVM's security providers; the JDK's TLS classes, set up once per
         * JVM, fail with it on the binary (F2m) curves it doesn't take. They are set up here with Conscrypt set aside for
         * the moment, and it goes back to its place.
         */
        private static void jsseReady(SSLContext context) {
            java.security.Provider[] providers = java.security.Security.getProviders();
            java.security.Provider conscrypt = null;
            int position = 0;
            for (int i = 0; i < providers.length; i++) {
                if (providers[i].getName().startsWith("Conscrypt")) {
                    conscrypt = providers[i];
                    position = i + 1;
                }
            }
            if (conscrypt != null) java.security.Security.removeProvider(conscrypt.getName());
            try {
                context.createSSLEngine().getSession();
            } finally {
                if (conscrypt != null) java.security.Security.insertProviderAt(conscrypt, position);
            }
        }

        private static void run(String... command) throws IOException, InterruptedException {
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException(String.join(" ", command) + ": " + out);
        }
    }
}
