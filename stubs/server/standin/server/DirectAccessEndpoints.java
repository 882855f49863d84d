// LOCAL STAND-IN for the company's web server: self-tours of homes with Direct Access.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import redfin.search.protos.DirectAccessInfo;
import redfin.search.protos.HomeData;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The self-tour calls of the app (core.net.retrofit.DirectAccessService) for the homes of data/direct-access.json:
 * the self-tour home nearest the phone (direct-access-nearby, within nearbyMeters); a signed-in user's self-tour,
 * started as the door unlocks (directaccess/tour: a home whose lock is enabled and opens by tap), kept in memory
 * while the stand-in runs, and ended (directaccess/tour/{id}/completed: one of the user's self-tours, or one of
 * their tours of tours.json); the code of a home's lock, asked for by its sign (directaccess/v1/accessCode?signId=:
 * a signed-in user, a lock that is enabled); the survey after it (directaccess/v1/listing/{id}/feedback: its pages, each named
 * with its responses, kept); a question for an agent (general-inquiry-form/submit). Also the signed-in user's ID
 * check (VerificationService.getVerificationStatusInfo: users.json idVerificationStatus, IDVerificationStatus, 0
 * none when not given), which a self-tour asks for before the door unlocks.
 */
final class DirectAccessEndpoints {
    private static final int NOT_LOGGED_IN = 4;
    private static final int INVALID_ARGUMENT = 101;
    private static final int ENABLED = 1;
    private static final int TAP_TO_UNLOCK = 2;

    private final StandInData data;
    private final GisEndpoints gis;
    /** Self-tours started: tour id -> {id, loginId, listingId, startedAt (ms), status: 1 active, 2 completed}. */
    private final Map<Long, JsonObject> selfTours = new LinkedHashMap<>();
    /** Surveys sent: {loginId, listingId, survey}. */
    private final JsonArray surveys = new JsonArray();
    private final AtomicLong nextTourId = new AtomicLong(9_420_001);

    DirectAccessEndpoints(StandInData data, GisEndpoints gis) {
        this.data = data;
        this.gis = gis;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/direct-access-nearby/v1", this::nearby);
        routes.put("/stingray/do/api/directaccess/tour", this::startTour);
        routes.put("/stingray/do/api/directaccess/tour/*/completed", this::tourCompleted);
        routes.put("/stingray/do/api/directaccess/v1/accessCode", this::accessCode);
        routes.put("/stingray/do/api/directaccess/v1/listing/*/feedback", this::survey);
        routes.put("/stingray/do/general-inquiry-form/submit", this::generalInquiry);
        routes.put("/stingray/get-verification-status-info/v1", this::verificationStatus);
    }

    /** The Direct Access of a listing of direct-access.json, as the home's data carries it, or null. */
    static DirectAccessInfo info(StandInData data, long listingId) {
        JsonObject entry = data.byId(data.directAccess.getAsJsonArray("items"), "listingId", listingId);
        if (entry == null) return null;
        DirectAccessInfo.Builder info = DirectAccessInfo.newBuilder()
                .setStatus(entry.get("status").getAsInt())
                .setIsEnabled(entry.get("status").getAsInt() == ENABLED)
                .setSignId(entry.get("signId").getAsString())
                .setSupportPhoneNumber(entry.get("supportPhone").getAsString())
                .setDeviceManufacturer(entry.get("deviceManufacturer").getAsInt());
        for (JsonElement type : entry.getAsJsonArray("entryTypes")) info.addSupportedEntryTypes(type.getAsInt());
        return info.build();
    }

    /** Adds the listing's Direct Access (direct-access.json) to a home's data. */
    static void addInfo(StandInData data, HomeData.Builder homeData, long listingId) {
        DirectAccessInfo info = info(data, listingId);
        if (info != null) homeData.setDirectAccessInfo(info);
    }

    /** The self-tour home nearest to lat, lng, within nearbyMeters. */
    private Reply nearby(Request request) {
        double lat, lng;
        try {
            lat = Double.parseDouble(request.param("lat"));
            lng = Double.parseDouble(request.param("lng"));
        } catch (RuntimeException e) {
            return Reply.status(400, "lat and lng are needed");
        }
        JsonObject nearest = null;
        double nearestMeters = data.directAccess.get("nearbyMeters").getAsDouble();
        for (JsonElement e : data.directAccess.getAsJsonArray("items")) {
            JsonObject home = data.byId(data.homes, "listingId", e.getAsJsonObject().get("listingId").getAsLong());
            if (home == null) continue;
            double meters = meters(lat, lng, home.get("lat").getAsDouble(), home.get("lng").getAsDouble());
            if (meters <= nearestMeters) {
                nearest = home;
                nearestMeters = meters;
            }
        }
        if (nearest == null) return Reply.status(404, "no self-tour home nearby");
        return Reply.proto(gis.protoHome(nearest, Map.of()));
    }

    /** A self-tour starts: the signed-in user at a home whose lock is enabled and opens by tap (DirectAccessTourDTO). */
    private Reply startTour(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        if (request.param("inquirySource") == null) return Reply.envelope(INVALID_ARGUMENT, "inquirySource is missing", null);
        long listingId = number(request.param("listingId"));
        DirectAccessInfo info = info(data, listingId);
        if (info == null || info.getStatus() != ENABLED || !info.getSupportedEntryTypesList().contains(TAP_TO_UNLOCK)) {
            return Reply.envelope(INVALID_ARGUMENT, "this home has no self-tour lock that opens by tap", null);
        }
        JsonObject tour = new JsonObject();
        tour.addProperty("id", nextTourId.getAndIncrement());
        tour.addProperty("loginId", user.get("loginId").getAsLong());
        tour.addProperty("listingId", listingId);
        tour.addProperty("startedAt", System.currentTimeMillis());
        tour.addProperty("status", 1);
        synchronized (selfTours) {
            selfTours.put(tour.get("id").getAsLong(), tour);
        }
        JsonObject dto = new JsonObject();
        dto.add("id", tour.get("id"));
        dto.add("status", tour.get("status"));
        dto.add("listingId", tour.get("listingId"));
        return Reply.envelope(dto);
    }

    /** The code of the lock behind a sign of direct-access.json, for a signed-in user (DirectAccessCodeDTO). */
    private Reply accessCode(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        if (request.param("inquirySource") == null) return Reply.envelope(INVALID_ARGUMENT, "inquirySource is missing", null);
        String signId = request.param("signId");
        JsonObject lock = null;
        for (JsonElement e : data.directAccess.getAsJsonArray("items")) {
            if (signId != null && signId.equals(e.getAsJsonObject().get("signId").getAsString())) lock = e.getAsJsonObject();
        }
        if (lock == null || lock.get("status").getAsInt() != ENABLED || !lock.has("accessCode")) {
            return Reply.envelope(INVALID_ARGUMENT, "no self-tour lock with a code behind that sign", null);
        }
        JsonObject code = new JsonObject();
        code.add("accessCode", lock.get("accessCode"));
        return Reply.envelope(code);
    }

    /**
     * A self-tour ended as the user leaves the home (DirectAccessService.endDirectAccessTour): one of the signed-in
     * user's self-tours, then completed, or one of their tours of tours.json.
     */
    private Reply tourCompleted(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        String[] parts = request.path.split("/");
        long tourId = number(parts[parts.length - 2]);
        long loginId = user.get("loginId").getAsLong();
        synchronized (selfTours) {
            JsonObject selfTour = selfTours.get(tourId);
            if (selfTour != null && selfTour.get("loginId").getAsLong() == loginId) {
                selfTour.addProperty("status", 2);
                selfTour.addProperty("endedAt", System.currentTimeMillis());
                return Reply.envelope(null);
            }
        }
        JsonObject tour = data.byId(data.tours, "id", tourId);
        if (tour == null || tour.get("loginId").getAsLong() != loginId) {
            return Reply.envelope(INVALID_ARGUMENT, "no such tour", null);
        }
        return Reply.envelope(null);
    }

    /** The survey after a self-tour (PostTourSurveyRequestBody): pages, each with its name and responses. */
    private Reply survey(Request request) {
        if (!"PUT".equals(request.method)) return Reply.status(405, "PUT only");
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        String[] parts = request.path.split("/");
        long listingId = number(parts[parts.length - 2]);
        if (info(data, listingId) == null) return Reply.status(404, "no self-tour home of that listing");
        JsonObject survey = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray pages = survey.has("pages") ? survey.getAsJsonArray("pages") : new JsonArray();
        if (pages.isEmpty() || !survey.has("timestamp")) return Reply.status(400, "no pages or no timestamp");
        for (JsonElement page : pages) {
            JsonObject p = page.getAsJsonObject();
            if (!p.has("name") || !p.has("responses") || p.getAsJsonArray("responses").isEmpty()) {
                return Reply.status(400, "a page without its name or responses");
            }
        }
        JsonObject kept = new JsonObject();
        kept.add("loginId", user.get("loginId"));
        kept.addProperty("listingId", listingId);
        kept.add("survey", survey);
        synchronized (surveys) {
            surveys.add(kept);
        }
        return Reply.status(200, "");
    }

    /** A question for an agent (GeneralInquiryPostBody): about a home of homes.json, with a way to answer. */
    private Reply generalInquiry(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        if (request.param("inquirySource") == null) return Reply.envelope(INVALID_ARGUMENT, "inquirySource is missing", null);
        if (data.byId(data.homes, "propertyId", number(request.param("propertyId"))) == null) {
            return Reply.envelope(INVALID_ARGUMENT, "no such home", null);
        }
        String email = request.param("email");
        String phone = request.param("phoneNumber");
        if ((email == null || !email.contains("@")) && (phone == null || phone.isBlank())) {
            return Reply.envelope(INVALID_ARGUMENT, "an email or a phone number is needed", null);
        }
        return Reply.envelope(null);
    }

    /** The signed-in user's ID check (VerificationStatusInfo). */
    private Reply verificationStatus(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject info = new JsonObject();
        info.addProperty("idVerificationStatus", user.has("idVerificationStatus") ? user.get("idVerificationStatus").getAsInt() : 0);
        return Reply.envelope(info);
    }

    /** Metres between two points (haversine; also the commutes' distance). */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static long number(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
