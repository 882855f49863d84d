// LOCAL STAND-IN for the company's web server: the calls the app makes at launch.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * Bouncer (feature flag) data, Bouncy House flags, the mobile config, signing in by email and password, the signed-in
 * user's metadata and the Rift analytics batches, in the formats the app's converters read (core.net.retrofit, core.net.json, core.mobileConfig).
 */
final class LaunchEndpoints {
    private final StandInData data;

    LaunchEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/bouncer-data/v2", r -> Reply.envelope(bouncerData(r)));
        routes.put("/stingray/corvair/v2/resolveBouncerFlags", this::resolveBouncerFlags);
        routes.put("/stingray/api/mobileConfig", this::mobileConfig);
        routes.put("/stingray/logins/metadata", this::loginMetadata);
        routes.put("/stingray/do/api-login", this::signIn);
        routes.put("/rift", this::rift);
    }

    /**
     * BouncerDataDeserializer's form: timestamp, data (bouncer id -> cohort), bouncersWithApse. A flag that lists
     * "logins" is in the cohort only for those signed-in users.
     */
    JsonObject bouncerData(Request request) {
        JsonObject map = new JsonObject();
        JsonArray apse = new JsonArray();
        JsonObject user = data.user(request);
        for (JsonElement e : data.bouncers.getAsJsonArray("flags")) {
            JsonObject flag = e.getAsJsonObject();
            if (!forUser(flag, user)) continue;
            map.addProperty(flag.get("id").getAsString(), flag.get("cohort").getAsString());
            if (flag.get("apse").getAsBoolean()) apse.add(flag.get("id").getAsLong());
        }
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", data.bouncers.get("updated").getAsLong());
        o.add("data", map);
        o.add("bouncersWithApse", apse);
        return o;
    }

    /** Whether [flag] holds for [user] (the signed-in user, or null): a flag that lists "logins" holds only for those. */
    private static boolean forUser(JsonObject flag, JsonObject user) {
        return !flag.has("logins") || (user != null && flag.getAsJsonArray("logins").contains(user.get("loginId")));
    }

    /** BouncyHouseFeaturePayloadDeserializer's form: one object per asked flag the stand-in knows. */
    private Reply resolveBouncerFlags(Request request) {
        String flags = request.param("flags");
        if (flags == null) return Reply.envelope(100, "flags is missing", null);
        JsonObject payload = new JsonObject();
        JsonObject user = data.user(request);
        for (String name : flags.split(",")) {
            for (JsonElement e : data.bouncers.getAsJsonArray("flags")) {
                JsonObject flag = e.getAsJsonObject();
                if (!flag.get("name").getAsString().equals(name.trim()) || !forUser(flag, user)) continue;
                String cohort = flag.get("cohort").getAsString();
                JsonObject f = new JsonObject();
                f.addProperty("id", flag.get("id").getAsString());
                f.addProperty("on", !cohort.equalsIgnoreCase("off") && !cohort.equalsIgnoreCase("Control"));
                f.addProperty("cohort", cohort);
                f.addProperty("invalid", false);
                f.addProperty("ga_cohort", cohort);
                payload.add(name.trim(), f);
            }
        }
        return Reply.envelope(payload);
    }

    /**
     * MobileConfigV2 as JSON. It is a diff: the code config is left out when mc-ccv already names its version, the
     * database config when mc-mv/mc-dsov/mc-mlsv all name its update time. The basic config is always sent, with the
     * signed-in user (if any) and the bouncer data.
     */
    private Reply mobileConfig(Request request) {
        JsonObject mc = data.mobileConfig;
        JsonObject payload = new JsonObject();
        payload.add("basicMobileConfig", basicConfig(request));
        int configVersion = mc.get("configVersion").getAsInt();
        if (!String.valueOf(configVersion).equals(request.param("mc-ccv"))) {
            payload.add("codeConfig", codeConfig(configVersion));
        }
        String updated = mc.get("dbUpdated").getAsString();
        if (!(updated.equals(request.param("mc-mv")) && updated.equals(request.param("mc-dsov"))
                && updated.equals(request.param("mc-mlsv")))) {
            payload.add("dbConfig", dbConfig(mc.get("dbUpdated").getAsLong()));
        }
        String api = request.param("mc-api");
        payload.addProperty("apiVersion", api == null ? 2 : Integer.parseInt(api));
        return Reply.envelope(payload);
    }

    private JsonObject basicConfig(Request request) {
        JsonObject mc = data.mobileConfig;
        JsonObject basic = new JsonObject();
        String photos = "https://" + request.host + "/photo";
        basic.addProperty("secureImageServer", photos);
        basic.addProperty("securePhotoServerBaseURL", photos);
        for (String key : new String[]{"techSupportEmail", "mlsDisabledMessage", "gisNumberOfHomesParamAndroid",
                "gisNumberOfHomesParamAndroidTablet", "searchBoxDebounceForAndroidMillis", "gisDebounceForAndroidMillis"}) {
            basic.add(key, mc.get(key));
        }
        // the lists the app keeps non-null: sent empty unless the data has them (the app's Gson leaves a missing one null)
        for (String list : new String[]{"prominentRefundEnabledBusinessMarkets", "ownerPhotoUploadDisabledDataSources",
                "sharedSearchWithAgentsV2Markets", "directAccessSearchFilterBusinessMarkets",
                "directAccessCOVID19PropertyEntryTermsMarkets", "virtualTourSearchFilterMarkets",
                "requiredPrimaryPhotoAttributionDataSources", "bmOnePercentListingFee3kMinSellToBuyIncentiveMarkets",
                "tourCheckoutBrokerageOnboardingDisabledMarkets", "floodDataBlocklistProperties",
                "permitDataBlocklistProperties", "redfinEstimateNoticeWildfireServiceRegions", "earlyAccessDataSources"}) {
            basic.add(list, mc.has(list) ? mc.get(list) : new JsonArray());
        }
        basic.add("disabledSearchFilters", new JsonObject());
        JsonArray markets = new JsonArray();
        for (JsonElement e : data.regions) {
            // each market once, though several regions lie in it
            if (!markets.contains(e.getAsJsonObject().get("marketId"))) markets.add(e.getAsJsonObject().get("marketId"));
        }
        basic.add("avmSupportedMarkets", markets);
        basic.add("bouncerData", bouncerData(request));
        JsonObject user = data.user(request);
        if (user != null) basic.add("login", login(user, false));
        return basic;
    }

    private JsonObject codeConfig(int configVersion) {
        JsonObject mc = data.mobileConfig;
        JsonArray listingTypes = new JsonArray();
        for (JsonElement e : mc.getAsJsonArray("listingTypes")) {
            JsonArray t = e.getAsJsonArray();
            JsonObject o = new JsonObject();
            o.add("id", t.get(0));
            o.add("name", t.get(1));
            o.add("isServiced", t.get(2));
            listingTypes.add(o);
        }
        JsonArray propertyTypes = new JsonArray();
        for (JsonElement e : mc.getAsJsonArray("propertyTypes")) {
            JsonArray t = e.getAsJsonArray();
            JsonObject o = new JsonObject();
            o.add("id", t.get(0));
            o.add("name", t.get(1));
            o.add("isServiced", t.get(2));
            o.add("shortDisplay", t.get(3));
            propertyTypes.add(o);
        }
        JsonArray uiPropertyTypes = new JsonArray();
        for (JsonElement e : mc.getAsJsonArray("uiPropertyTypes")) {
            JsonArray t = e.getAsJsonArray();
            JsonObject o = new JsonObject();
            o.add("id", t.get(0));
            o.add("name", t.get(1));
            o.add("iconSuffix", t.get(2));
            uiPropertyTypes.add(o);
        }
        JsonObject code = new JsonObject();
        code.add("listing-types", listingTypes);
        code.add("property-types", propertyTypes);
        code.add("ui-property-types", uiPropertyTypes);
        // kinds the stand-in has no data for go as empty lists (the app reloads its type lists from each)
        code.add("source-and-foreclosure-statuses", new JsonArray());
        code.add("service-region-types", new JsonArray());
        // service policies (ServicePolicy: who buys and tours with the user, by AgentType id)
        JsonArray servicePolicies = new JsonArray();
        for (JsonElement e : mc.getAsJsonArray("servicePolicies")) {
            JsonArray t = e.getAsJsonArray();
            JsonObject o = new JsonObject();
            o.add("id", t.get(0));
            o.add("defaultMessage", t.get(1));
            o.add("buyWithAgentTypeId", t.get(2));
            o.add("tourWithAgentTypeId", t.get(3));
            servicePolicies.add(o);
        }
        code.add("service-policies", servicePolicies);
        code.addProperty("configVersion", configVersion);
        return code;
    }

    private JsonObject dbConfig(long updated) {
        JsonArray markets = new JsonArray();
        JsonArray dataSources = new JsonArray();
        Set<Long> seenMarkets = new HashSet<>();
        Set<Long> seenSources = new HashSet<>();
        for (JsonElement e : data.regions) {
            JsonObject region = e.getAsJsonObject();
            if (seenMarkets.add(region.get("marketId").getAsLong())) {
                JsonObject m = new JsonObject();
                m.add("id", region.get("marketId"));
                m.add("name", region.get("market"));
                m.addProperty("displayName", region.get("name").getAsString() + ", " + region.get("state").getAsString());
                m.add("marketBoundaryMinLat", region.get("south"));
                m.add("marketBoundaryMinLong", region.get("west"));
                m.add("marketBoundaryMaxLat", region.get("north"));
                m.add("marketBoundaryMaxLong", region.get("east"));
                m.addProperty("isActive", true);
                markets.add(m);
            }
            // each data source once, though several regions use it (the first one's area describes it)
            if (!seenSources.add(region.get("dataSourceId").getAsLong())) continue;
            JsonObject ds = new JsonObject();
            ds.add("id", region.get("dataSourceId"));
            ds.addProperty("displayName", region.get("state").getAsString() + " Listing Service");
            ds.addProperty("description", "Listings of the " + region.get("name").getAsString() + " area");
            ds.addProperty("mlsDisclaimer", "Listing data shown by the local stand-in server.");
            dataSources.add(ds);
        }
        JsonArray statuses = new JsonArray();
        for (JsonElement e : data.mobileConfig.getAsJsonArray("mlsStatuses")) {
            JsonObject s = new JsonObject();
            s.add("id", e.getAsJsonArray().get(0));
            s.add("display", e.getAsJsonArray().get(1));
            statuses.add(s);
        }
        JsonObject db = new JsonObject();
        db.add("data-sources", dataSources);
        db.add("mls-statuses", statuses);
        db.add("markets", markets);
        db.addProperty("marketLastUpdateTime", updated);
        db.addProperty("mlsStatusLastUpdateTime", updated);
        db.addProperty("dataSourceLastUpdateTime", updated);
        return db;
    }

    /** core.model.Login as JSON. */
    JsonObject login(JsonObject user, boolean isNewLogin) {
        JsonObject login = new JsonObject();
        login.add("loginId", user.get("loginId"));
        login.add("accessLevel", user.get("accessLevel"));
        login.add("firstName", user.get("firstName"));
        login.add("lastName", user.get("lastName"));
        login.add("phoneNumber", user.get("phone"));
        login.add("primaryEmail", user.get("email"));
        login.add("email", user.get("email"));
        login.addProperty("isNewLogin", isNewLogin);
        if (user.has("buysideAgentStatus")) {
            // the agent the user works with (users.json buysideAgentId), and how far that has come
            JsonObject agent = data.byId(data.agents, "id", user.get("buysideAgentId").getAsLong()).deepCopy();
            agent.add("agent_type", agent.has("agentType") ? agent.get("agentType") : new com.google.gson.JsonPrimitive(1));
            JsonObject agents = new JsonObject();
            agents.add("buysideAgent", agent);
            agents.add("buysideAgentStatus", user.get("buysideAgentStatus"));
            login.add("customerAgentsAndStatuses", agents);
        }
        return login;
    }

    /**
     * Signing in by email and password (LoginService.loginWithEmailPassword: the form fields email and pwd): a user of
     * users.json gets a new session, kept in the RF_W_AUTH and RF_AUTH cookies (with RF_PARTY_ID), and the answer is
     * the user's core.model.Login.
     */
    private Reply signIn(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        String email = request.param("email");
        String password = request.param("pwd");
        if (email == null || password == null) return Reply.envelope(100, "email or pwd is missing", null);
        JsonObject user = null;
        for (JsonElement e : data.users) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email.trim())) user = e.getAsJsonObject();
        }
        if (user == null) return Reply.envelope(105, "Email not registered", null);
        if (!user.get("password").getAsString().equals(password)) return Reply.envelope(103, "Invalid password", null);
        return session(user);
    }

    /** A new session of [user], in the cookies, and the user's core.model.Login. */
    Reply session(JsonObject user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        data.sessions.put(token, user.get("loginId").getAsLong());
        // the app keeps a login only while it holds RF_PARTY_ID (the login id) and RF_W_AUTH (PersistentCookieStore)
        return Reply.envelope(login(user, false))
                .header("Set-Cookie", "RF_W_AUTH=" + token + "; Path=/; Secure; HttpOnly")
                .header("Set-Cookie", "RF_AUTH=" + token + "; Path=/; Secure; HttpOnly")
                .header("Set-Cookie", "RF_PARTY_ID=" + user.get("loginId").getAsLong() + "; Path=/; Secure");
    }

    private Reply loginMetadata(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        return Reply.envelope(login(user, "true".equals(request.param("isNewLogin"))));
    }

    /**
     * A Rift analytics batch (core.task.RiftTask / RiftService): bt is the batch time, the parameters every event
     * shares are at top level, and e holds the rest of each event, comma-separated (empty for a batch of one). The
     * app reads no body; the stand-in tells how many events it took in a header and keeps a count.
     */
    private Reply rift(Request request) {
        if (request.query.isEmpty()) return Reply.status(400, "no events");
        String events = request.param("e");
        int count = events == null || events.isEmpty() ? 1 : events.split(",").length;
        int total = riftEvents.addAndGet(count);
        return Reply.status(200, "").header("X-Stand-In-Rift-Events", count + " (" + total + " so far)");
    }

    private final java.util.concurrent.atomic.AtomicInteger riftEvents = new java.util.concurrent.atomic.AtomicInteger();
}
