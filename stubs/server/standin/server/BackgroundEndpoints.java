// LOCAL STAND-IN for the company's web server: the calls of the app's background handlers.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * An owner's email verification (a deep link's verify-email); a signed-in user's choice to take push notifications (update-all-push-subscription); the push token of their device (NotificationsService: register-push-token, then
 * refresh-push-token-date for a token that was registered), kept in memory while the stand-in runs; a deep link's
 * open (AnalyticsTrackingService: _tr/appsdeeplink, which needs the link's url); the StatsD beacons (StatsDService:
 * the timings of events and the counters' increments); a first tour's questionnaire answer (QuestionnaireService).
 */
final class BackgroundEndpoints {
    private static final int NOT_LOGGED_IN = 4;
    private static final int INVALID_ARGUMENT = 101;

    private final StandInData data;
    /** Registered push tokens and the login each belongs to. */
    private final Map<String, Long> pushTokens = new LinkedHashMap<>();

    BackgroundEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/register-push-token", this::registerPushToken);
        routes.put("/stingray/mobile/refresh-push-token-date", this::refreshPushToken);
        routes.put("/stingray/do/update-all-push-subscription", this::subscribe);
        routes.put("/_tr/appsdeeplink", r -> r.param("url") == null || r.param("url").isBlank()
                ? Reply.status(400, "no url") : Reply.status(200, ""));
        routes.put("/stingray/do/api/verify-email", this::verifyEmail);
        // a questionnaire's answers, by the questionnaire type's id (QuestionnaireType: 1 to 4)
        for (int type = 1; type <= 4; type++) routes.put("/stingray/api/questionnaire/" + type + "/answers", this::answer);
        routes.put("/corv/beacon/mobiletiming", this::timings);
        routes.put("/corv/beacon/mobileincrement", this::increment);
        routes.put("/stingray/do/tourlist/make-anon-login", this::anonymousLogin);
    }

    /**
     * An add-tour link's login before the tour is started (TourService.createAnonymousLogin): a signed-in user keeps
     * their login; the stand-in makes no anonymous logins, so a signed-out request is refused.
     */
    private Reply anonymousLogin(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        if (data.user(request) == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        return Reply.envelope(null);
    }

    private Reply registerPushToken(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        String token = request.param("pushToken");
        if (token == null || token.isBlank()) return Reply.envelope(INVALID_ARGUMENT, "pushToken is missing", null);
        synchronized (pushTokens) {
            pushTokens.put(token, user.get("loginId").getAsLong());
        }
        return Reply.envelope(null);
    }

    /** A question's answer (Answer: questionId and the chosen answerOptions, each with its id). */
    private Reply answer(Request request) {
        JsonObject answer = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!answer.has("questionId") || !answer.has("answerOptions") || answer.getAsJsonArray("answerOptions").isEmpty()) {
            return Reply.status(400, "no question or no options");
        }
        for (JsonElement option : answer.getAsJsonArray("answerOptions")) {
            if (!option.getAsJsonObject().has("id")) return Reply.status(400, "an option without its id");
        }
        return Reply.status(200, "");
    }

    /** An owner's email verification link (loginId, token): the login must exist and the token be given. */
    private Reply verifyEmail(Request request) {
        JsonObject user = data.byId(data.users, "loginId", parseLong(request.param("loginId")));
        String token = request.param("token");
        if (user == null || token == null || token.isBlank()) return Reply.envelope(INVALID_ARGUMENT, "Invalid verification link", null);
        return Reply.envelope(null);
    }

    private static long parseLong(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The signed-in user turns all push notifications on or off (pushSubscribe). */
    private Reply subscribe(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        if (request.param("pushSubscribe") == null) return Reply.envelope(INVALID_ARGUMENT, "pushSubscribe is missing", null);
        // kept in the user, whose saved searches' answer (api-get-saved-search) carries it back
        user.addProperty("pushSubscribe", Boolean.parseBoolean(request.param("pushSubscribe")));
        return Reply.envelope(null);
    }

    /** Timings: {"v": the JSON text of {statsDEvents: [{eventId: milliseconds}], appVersion, ...}}, with one event at least. */
    private Reply timings(Request request) {
        JsonElement body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject().get("v");
        JsonObject timings = body == null ? null : JsonParser.parseString(body.getAsString()).getAsJsonObject();
        if (timings == null || !timings.has("statsDEvents") || timings.getAsJsonArray("statsDEvents").isEmpty()) {
            return Reply.status(400, "no timings");
        }
        return Reply.status(200, "");
    }

    /** One counter's increment ({"v": {metric, version, type}}). */
    private Reply increment(Request request) {
        JsonElement count = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject().get("v");
        if (count == null || !count.getAsJsonObject().has("metric")) return Reply.status(400, "no metric");
        return Reply.status(200, "");
    }

    private Reply refreshPushToken(Request request) {
        synchronized (pushTokens) {
            if (!pushTokens.containsKey(request.param("pushToken"))) return Reply.envelope(INVALID_ARGUMENT, "Unknown push token", null);
        }
        return Reply.envelope(null);
    }
}
