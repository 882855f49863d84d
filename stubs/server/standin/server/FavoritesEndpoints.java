// LOCAL STAND-IN for the company's web server (issue 5): favoriting homes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * Favoriting a home (core.net.retrofit.FavoritesService.updateFavoriteSuspend/updateFavoriteSingle:
 * POST property/{id}/user/favorite?favoritePropertyType=): the signed-in user's favorites of users.json, kept in
 * memory while the stand-in runs, which favorites/mine (GisEndpoints) lists. Type 1 (favorite) adds the home, favorited
 * today; any other type (0 neutral, 2 x-out) takes it off. Answered as UpdateFavoriteResponsePayload.
 */
final class FavoritesEndpoints {
    private final StandInData data;

    FavoritesEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/api/property/*/user/favorite", this::favorite);
    }

    private Reply favorite(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long propertyId = Long.parseLong(request.path.split("/")[4]);
        if (data.byId(data.homes, "propertyId", propertyId) == null) return Reply.envelope(5, "No such home", null);
        String type = request.param("favoritePropertyType");
        if (type == null || !type.trim().matches("\\d+")) return Reply.envelope(100, "favoritePropertyType is missing", null);
        int current = Integer.parseInt(type.trim());
        int previous = 0;
        synchronized (data.users) {
            if (!user.has("favorites")) user.add("favorites", new JsonArray());
            JsonArray favorites = user.getAsJsonArray("favorites");
            for (JsonElement e : favorites) {
                if (e.getAsJsonObject().get("propertyId").getAsLong() == propertyId) {
                    previous = 1;
                    favorites.remove(e);
                    break;
                }
            }
            if (current == 1) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("propertyId", propertyId);
                favorite.addProperty("favorited", LocalDate.now().toString());
                favorites.add(favorite);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("previousType", previous);
        result.addProperty("currentType", current);
        result.add("loginId", user.get("loginId"));
        result.addProperty("propertyId", propertyId);
        JsonObject payload = new JsonObject();
        payload.add("updateFavoriteResult", result);
        payload.add("previousFavPropertyListIds", new JsonArray());
        payload.addProperty("isNewToShortlist", false);
        payload.addProperty("currentlyShortlisted", false);
        return Reply.envelope(payload);
    }
}
