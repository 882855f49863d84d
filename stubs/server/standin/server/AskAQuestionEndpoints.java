// LOCAL STAND-IN for the company's web server (issue 22): asking an agent about a home.
package standin.server;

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
 * centauri-emission/submit), and the home of a listing id that the form asks for first (HomeService.getListingById:
 * getProtoHomeById, a MobileHomeSearchResultWrapper like protoListingResolver). A question needs a listing of homes.json,
 * an email address and a name; the stand-in keeps each question it takes, with the signed-in user who asked, while it
 * runs. A listing that homes.json does not hold gets INVALID_ARGUMENT.
 */
final class AskAQuestionEndpoints {
    private static final int INVALID_ARGUMENT = 101;

    private final StandInData data;
    private final GisEndpoints gis;
    /** The questions taken while the stand-in runs, oldest first. */
    final List<JsonObject> questions = new ArrayList<>();

    AskAQuestionEndpoints(StandInData data) {
        this.data = data;
        this.gis = new GisEndpoints(data);
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/api/centauri-emission/submit", this::centauriQuestion);
        routes.put("/stingray/do/v1/getProtoHomeById", this::homeByListingId);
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
}
