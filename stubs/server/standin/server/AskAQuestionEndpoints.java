// LOCAL STAND-IN for the company's web server: asking an agent about a home.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Int32Value;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import redfin.search.protos.HomeSearchResult;
import redfin.search.protos.MobileHomeSearchResultWrapper;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The ask-a-question forms' calls: a question about a listing sent to its agent (CentauriAskAQuestionService.submit:
 * centauri-emission/submit; the multi-stage form's AskAQuestionService.getAskAnAgent: api-ask-an-agent), and the home of a listing id that the form asks for first (HomeService.getListingById:
 * getProtoHomeById, a MobileHomeSearchResultWrapper like protoListingResolver). A question needs a listing of homes.json,
 * an email address and a name; the stand-in keeps each question it takes, with the signed-in user who asked, while it
 * runs. A listing that homes.json does not hold gets INVALID_ARGUMENT. The multi-stage form's question also needs an
 * agent of agents.json and a phone number; asked while signed out with the email of a users.json login, it gets
 * EMAIL_IN_USE (the form then asks the user to sign in).
 */
final class AskAQuestionEndpoints {
    private static final int INVALID_ARGUMENT = 101;
    private static final int EMAIL_IN_USE = 102;

    private final StandInData data;
    private final GisEndpoints gis;
    private final LaunchEndpoints launch;
    /** The questions taken while the stand-in runs, oldest first. */
    final List<JsonObject> questions = new ArrayList<>();

    AskAQuestionEndpoints(StandInData data) {
        this.data = data;
        this.gis = new GisEndpoints(data);
        this.launch = new LaunchEndpoints(data);
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/api/centauri-emission/submit", this::centauriQuestion);
        routes.put("/stingray/do/v1/getProtoHomeById", this::homeByListingId);
        routes.put("/stingray/mobile/api-ask-an-agent", this::agentQuestion);
        routes.put("/stingray/do/api-get-agent-for-login", this::agentOfLogin);
        routes.put("/stingray/do/api-request-partner-agent", this::partnerTour);
        routes.put("/stingray/tours/checkout/verifyLoggedOutEmailIsUnique", this::verifyUnique);
    }

    private JsonObject homeOfListing(String listingId) {
        try {
            return data.byId(data.homes, "listingId", Long.parseLong(String.valueOf(listingId).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply homeByListingId(Request request) {
        JsonObject home = homeOfListing(request.param("listing_id"));
        if (home == null) return Reply.status(404, "no such listing");
        JsonObject user = data.user(request);
        Map<Long, Long> viewed = user == null ? Map.of() : data.viewedListings(user.get("loginId").getAsLong());
        HomeSearchResult result = HomeSearchResult.newBuilder()
                .addHomes(gis.protoHome(home, viewed)).setNumMatchedHomes(Int32Value.of(1)).build();
        return Reply.proto(MobileHomeSearchResultWrapper.newBuilder().setSearchResult(result).build());
    }

    private Reply centauriQuestion(Request request) {
        JsonObject home = homeOfListing(request.param("listingId"));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such listing", null);
        String email = request.param("emailAddress");
        String firstName = request.param("firstName");
        if (email == null || !email.contains("@")) return Reply.envelope(INVALID_ARGUMENT, "an email address is needed", null);
        if (firstName == null || firstName.isBlank()) return Reply.envelope(INVALID_ARGUMENT, "a name is needed", null);
        JsonObject question = new JsonObject();
        question.add("listingId", home.get("listingId"));
        question.add("propertyId", home.get("propertyId"));
        question.addProperty("firstName", firstName);
        question.addProperty("lastName", request.param("lastName"));
        question.addProperty("emailAddress", email);
        question.addProperty("phoneNumber", request.param("phoneNumber"));
        question.addProperty("message", request.param("message"));
        question.addProperty("inquirySource", request.param("inquirySource"));
        JsonObject user = data.user(request);
        if (user != null) question.add("loginId", user.get("loginId"));
        synchronized (questions) {
            questions.add(question);
        }
        return Reply.envelope(new JsonObject());
    }

    /** A question to the agent of a listing from the multi-stage form; answered with the agent asked (AskAnAgentResult). */
    private Reply agentQuestion(Request request) {
        JsonObject home = homeOfListing(request.param("listing_id"));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such listing", null);
        JsonObject agent;
        try {
            agent = data.byId(data.agents, "id", Long.parseLong(String.valueOf(request.param("agent_id")).trim()));
        } catch (NumberFormatException e) {
            agent = null;
        }
        if (agent == null) return Reply.envelope(INVALID_ARGUMENT, "no such agent", null);
        String email = request.param("emailAddress");
        String firstName = request.param("firstName");
        String lastName = request.param("lastName");
        String phone = request.param("phoneNumber");
        JsonObject user = data.user(request);
        // the oldest ask-an-agent screen sends a name only when the signed-in user's login has none: the login's name
        if ((firstName == null || firstName.isBlank()) && user != null && user.has("firstName")) {
            firstName = user.get("firstName").getAsString();
            lastName = user.has("lastName") ? user.get("lastName").getAsString() : lastName;
        }
        if (email == null || !email.contains("@")) return Reply.envelope(INVALID_ARGUMENT, "an email address is needed", null);
        if (firstName == null || firstName.isBlank()) return Reply.envelope(INVALID_ARGUMENT, "a name is needed", null);
        if (phone == null || phone.replaceAll("\\D", "").length() < 10) {
            return Reply.envelope(INVALID_ARGUMENT, "a phone number is needed", null);
        }
        if (user == null) {
            for (com.google.gson.JsonElement e : data.users) {
                if (email.trim().equalsIgnoreCase(e.getAsJsonObject().get("email").getAsString())) {
                    return Reply.envelope(EMAIL_IN_USE, "an account uses this email", null);
                }
            }
        }
        JsonObject question = new JsonObject();
        question.add("listingId", home.get("listingId"));
        question.add("propertyId", home.get("propertyId"));
        question.add("agentId", agent.get("id"));
        question.addProperty("firstName", firstName);
        question.addProperty("lastName", lastName);
        question.addProperty("emailAddress", email);
        question.addProperty("phoneNumber", phone);
        question.addProperty("message", request.param("notesForAgent"));
        question.addProperty("inquirySource", request.param("inquirySource"));
        if (user != null) question.add("loginId", user.get("loginId"));
        synchronized (questions) {
            questions.add(question);
        }
        JsonObject answered = new JsonObject();
        answered.add("id", agent.get("id"));
        answered.add("firstName", agent.get("firstName"));
        answered.add("lastName", agent.get("lastName"));
        JsonObject result = new JsonObject();
        result.add("agent", answered);
        result.addProperty("showAskAnAgent", true);
        result.add("phoneNumber", agent.get("phone"));
        return Reply.envelope(result);
    }

    /**
     * A signed-in user's tour of a listing with their partner agent, asked from the multi-stage form or, by a user with
     * no agent, with the home's partner agent from the partner tour checkout (its day, and for a video tour the app and
     * the contact to call on); kept with the questions.
     */
    private Reply partnerTour(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(INVALID_ARGUMENT, "a signed-in user is needed", null);
        JsonObject home = homeOfListing(request.param("listingId"));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such listing", null);
        // the user's own agent; an asker with none (signed in by their contact details just before) tours with the
        // listing's agent
        JsonElement agent = user.has("buysideAgentId") ? user.get("buysideAgentId") : home.get("agentId");
        if (!String.valueOf(agent).equals(request.param("agentId"))) {
            return Reply.envelope(INVALID_ARGUMENT, "not the user's agent", null);
        }
        boolean video = "true".equals(request.param("isVideoTour"));
        if (video && (request.param("videoAppPreference") == null || String.valueOf(request.param("videoContactInfo")).isBlank())) {
            return Reply.envelope(INVALID_ARGUMENT, "a video tour needs its app and contact", null);
        }
        JsonObject tour = new JsonObject();
        tour.add("listingId", home.get("listingId"));
        tour.add("loginId", user.get("loginId"));
        tour.addProperty("agentId", request.param("agentId"));
        tour.addProperty("isVideoTour", video);
        for (String key : new String[]{"tourDate", "videoAppPreference", "videoContactInfo", "phoneNumber", "notesForAgent"}) {
            tour.addProperty(key, request.param(key));
        }
        synchronized (questions) {
            questions.add(tour);
        }
        return Reply.envelope(new JsonObject());
    }

    /** The agent the signed-in user works with (users.json buysideAgentId; AgentResult), for My agent. */
    /**
     * Whether a signed-out asker's contact is already a login's (VerificationService): the e-mail of a user of
     * users.json gives EMAIL_IN_USE; with version=2, a user's phone number (its digits) gives EMAIL_IN_USE with that
     * user's e-mail masked.
     */
    private Reply verifyUnique(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        boolean byPhone = "2".equals(request.param("version"));
        String email = request.param("email");
        String phone = request.param("phoneNumber") == null ? "" : request.param("phoneNumber").replaceAll("\\D", "");
        for (com.google.gson.JsonElement e : data.users) {
            JsonObject user = e.getAsJsonObject();
            String own = user.get("email").getAsString();
            if (!byPhone && email != null && email.trim().equalsIgnoreCase(own)) {
                return Reply.envelope(EMAIL_IN_USE, "an account uses this email", null);
            }
            if (byPhone && !phone.isEmpty() && user.has("phone") && phone.equals(user.get("phone").getAsString().replaceAll("\\D", ""))) {
                JsonObject masked = new JsonObject();
                masked.addProperty("maskedEmail", own.charAt(0) + "***" + own.substring(own.indexOf('@')));
                return Reply.envelope(EMAIL_IN_USE, "an account uses this phone number", masked);
            }
        }
        return Reply.envelope(new JsonObject());
    }

    private Reply agentOfLogin(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonObject result = new JsonObject();
        if (user.has("buysideAgentId")) {
            // as the login's agent: of the company's own (AgentType 1) unless agents.json says otherwise (2, a partner)
            JsonObject agent = data.byId(data.agents, "id", user.get("buysideAgentId").getAsLong()).deepCopy();
            agent.add("agent_type", agent.has("agentType") ? agent.get("agentType") : new com.google.gson.JsonPrimitive(1));
            result.add("agent", agent);
        }
        return Reply.envelope(result);
    }
}
