// LOCAL STAND-IN for the company's web server: the My account hub's profile photo and the out-of-area request.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The signed-in user's profile photo (UserProfileImageService: api-get-user-photo-url, a silhouette until a photo is
 * uploaded; api/login/user-photo, a multipart upload whose image the stand-in keeps under the user and serves at its
 * own address) and the requests for service where there is none (SendFeedbackTask: api-out-of-area-signup, a form
 * that must name a place or a message; kept in the order received).
 */
final class AccountHubEndpoints {
    private final StandInData data;
    /** The out-of-area requests received, each its form's fields. */
    private final JsonArray outOfAreaRequests = new JsonArray();

    AccountHubEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/api-get-user-photo-url", this::photoUrls);
        routes.put("/stingray/do/api/login/user-photo", this::uploadPhoto);
        routes.put("/stingray/do/user-photo/*", this::photo);
        routes.put("/stingray/do/api-out-of-area-signup", this::outOfArea);
    }

    private Reply photoUrls(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String loginId = request.param("loginId");
        if (loginId == null || !loginId.equals(user.get("loginId").getAsString())) return Reply.envelope(3, "Not your photo", null);
        boolean silhouette = !user.has("photoBytes");
        JsonObject set = new JsonObject();
        for (String size : new String[] {"small", "medium", "large", "original"}) {
            JsonObject url = new JsonObject();
            url.addProperty("url", silhouette ? "none" : photoUrl(user, size));
            url.addProperty("isSilhouette", silhouette);
            set.add(size, url);
        }
        JsonObject payload = new JsonObject();
        payload.add("newData", set);
        return Reply.envelope(payload);
    }

    /** Keeps the multipart body's image part ("file") as the user's photo. */
    private Reply uploadPhoto(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        byte[] image = request.part("file");
        if (image == null || image.length == 0) return Reply.envelope(101, "No image", null);
        synchronized (data.users) {
            user.addProperty("photoBytes", java.util.Base64.getEncoder().encodeToString(image));
            user.addProperty("photoVersion", user.has("photoVersion") ? user.get("photoVersion").getAsInt() + 1 : 1);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("largePhotoUrl", photoUrl(user, "large"));
        payload.addProperty("mediumPhotoUrl", photoUrl(user, "medium"));
        payload.addProperty("smallPhotoUrl", photoUrl(user, "small"));
        return Reply.envelope(payload);
    }

    /** The kept photo of the login id that the path names (…/user-photo/{loginId}, every size the same image). */
    private Reply photo(Request request) {
        String[] parts = request.path.split("/");
        JsonObject user = parts.length > 4 && parts[4].matches("\\d+")
                ? data.byId(data.users, "loginId", Long.parseLong(parts[4])) : null;
        if (user == null || !user.has("photoBytes")) return Reply.status(404, "no photo");
        return new Reply(200, "image/jpeg", java.util.Base64.getDecoder().decode(user.get("photoBytes").getAsString()));
    }

    private String photoUrl(JsonObject user, String size) {
        return "https://" + StandInServer.HOST + "/stingray/do/user-photo/" + user.get("loginId").getAsString() + "?size=" + size
                + "&v=" + user.get("photoVersion").getAsInt();
    }

    /** An out-of-area request: kept when it names a place (query, zip code or region) or carries a message. */
    private Reply outOfArea(Request request) {
        JsonObject form = new JsonObject();
        for (String field : new String[] {"outOfAreaEmail", "outOfAreaZipCode", "outOfAreaLatLong", "outOfAreaLocationQuery",
                "outofAreaUserFeedback", "outOfAreaRegionTableId", "outOfAreaRegionTypeId"}) {
            String value = request.param(field);
            if (value != null) form.addProperty(field, value);
        }
        boolean place = form.has("outOfAreaLocationQuery") || form.has("outOfAreaZipCode") || form.has("outOfAreaLatLong")
                || form.has("outOfAreaRegionTableId");
        if (!place && !form.has("outofAreaUserFeedback")) return Reply.envelope(101, "Say where or what", null);
        synchronized (outOfAreaRequests) {
            outOfAreaRequests.add(form);
        }
        return Reply.envelope(new com.google.gson.JsonPrimitive("Thanks"));
    }
}
