// LOCAL STAND-IN for the company's web server: favoriting homes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * Favoriting a home (core.net.retrofit.FavoritesService.updateFavoriteSuspend/updateFavoriteSingle:
 * POST property/{id}/user/favorite?favoritePropertyType=): the signed-in user's favorites of users.json, kept in
 * memory while the stand-in runs, which favorites/mine (GisEndpoints) lists. Type 1 (favorite) adds the home, favorited
 * today; any other type (0 neutral, 2 x-out) takes it off. Answered as UpdateFavoriteResponsePayload. The oldest
 * favorites list (api-get-favorites) gets them as CorgiHomes, and its notes list (api-get-notes) the homes with the
 * user's notes. The oldest screens' favorite and x-out (service-associated-listings-update) change the same favorites.
 */
final class FavoritesEndpoints {
    private final StandInData data;
    private final HomeDetailsEndpoints homeDetails;

    FavoritesEndpoints(StandInData data) {
        this.data = data;
        this.homeDetails = new HomeDetailsEndpoints(data);
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/api/property/*/user/favorite", this::favorite);
        routes.put("/stingray/do/api/favorites/lists/interactions", this::interactions);
        routes.put("/stingray/do/api/favorites/shortlist/items/get", this::shortlist);
        routes.put("/stingray/do/api/favorites/shortlist/items/add", this::addToShortlist);
        routes.put("/stingray/do/api/favorites/shortlist/items/remove", this::removeFromShortlist);
        routes.put("/stingray/do/api/favorites/shortlist/items/set", this::setShortlist);
        routes.put("/stingray/do/mobile/api/favorites/shortlist/homecards", this::shortlistHomeCards);
        routes.put("/stingray/do/api-get-favorites", this::favorites);
        routes.put("/stingray/do/api-get-notes", this::notes);
        routes.put("/stingray/do/service-associated-listings-update", this::associatedListingsUpdate);
    }

    /**
     * The oldest favorite and x-out call (task/FavoriteXoutTask: service-associated-listings-update?property_id=&add=,
     * with anti= for an x-out): a favorite with add=true favorites the home and with add=false takes it off; an x-out
     * with add=true takes the favorite off, and one with add=false leaves the favorites as they are. Answered with an
     * empty ResultMap.
     */
    private Reply associatedListingsUpdate(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String id = request.param("property_id");
        if (id == null || !id.trim().matches("\\d+")) return Reply.envelope(100, "property_id is missing", null);
        long propertyId = Long.parseLong(id.trim());
        if (data.byId(data.homes, "propertyId", propertyId) == null) return Reply.envelope(5, "No such home", null);
        boolean add = "true".equals(request.param("add"));
        boolean xout = request.param("anti") != null;
        synchronized (data.users) {
            if (!xout || add) favorite(user, propertyId, !xout && add);
            if (xout || !add) shortlistOf(user).remove(new com.google.gson.JsonPrimitive(propertyId));
        }
        return Reply.envelope(new JsonObject());
    }

    /**
     * The oldest notes and photos list (api-get-notes): the homes the signed-in user wrote a note on (users.json "notes"),
     * as CorgiHomes with the note, the asked page (page_num) of num_results, and whether more pages follow.
     */
    private Reply notes(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long size = Math.max(1, number(request.param("num_results")));
        long first = Math.max(0, number(request.param("page_num"))) * size;
        JsonArray onMarket = new JsonArray();
        int count = 0;
        synchronized (data.users) {
            JsonArray notes = user.has("notes") ? user.getAsJsonArray("notes") : new JsonArray();
            count = notes.size();
            for (int i = (int) first; i < count && i < first + size; i++) {
                JsonObject note = notes.get(i).getAsJsonObject();
                JsonObject home = data.byId(data.homes, "propertyId", note.get("propertyId").getAsLong());
                if (home == null) continue;
                JsonObject corgi = homeDetails.corgiHome(home, null);
                JsonObject personal = new JsonObject();
                personal.add("note", note.get("note"));
                personal.add("noteLastEditedDate", note.get("edited"));
                corgi.add("personal", personal);
                onMarket.add(corgi);
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("moreResults", first + size < count);
        payload.add("onMarket", onMarket);
        payload.add("offMarket", new JsonArray());
        return Reply.envelope(payload);
    }

    /**
     * The oldest favorites list (api-get-favorites): the signed-in user's favorites as CorgiHomes with their favorite
     * date, those on the market (all of homes.json's are) and those off it.
     */
    private Reply favorites(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonArray onMarket = new JsonArray();
        synchronized (data.users) {
            if (user.has("favorites")) {
                for (JsonElement e : user.getAsJsonArray("favorites")) {
                    JsonObject favorite = e.getAsJsonObject();
                    JsonObject home = data.byId(data.homes, "propertyId", favorite.get("propertyId").getAsLong());
                    if (home == null) continue;
                    JsonObject corgi = homeDetails.corgiHome(home, null);
                    JsonObject personal = new JsonObject();
                    personal.addProperty("favoritePropertyType", 1);
                    personal.add("favoritedDate", favorite.get("favorited"));
                    corgi.add("personal", personal);
                    onMarket.add(corgi);
                }
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("onMarket", onMarket);
        payload.add("offMarket", new JsonArray());
        return Reply.envelope(payload);
    }

    /** The homes a shortlist holds at most (the app's own default, FavoritesSPAO). */
    static final int MAX_SHORTLIST = 3;

    /** The signed-in user's shortlist (users.json "shortlist": property ids in order), made empty on first use. */
    private static JsonArray shortlistOf(JsonObject user) {
        if (!user.has("shortlist")) user.add("shortlist", new JsonArray());
        return user.getAsJsonArray("shortlist");
    }

    /** Whether the user has used their lists (FavoritesService.checkListsInteractions): a shortlist that is not empty. */
    private Reply interactions(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonObject payload = new JsonObject();
        synchronized (data.users) {
            payload.addProperty("hasInteracted", shortlistOf(user).size() > 0);
        }
        return Reply.envelope(payload);
    }

    /** The shortlist's items (FavoritePropertyListItem: the list id, then the login and property of each). */
    private Reply shortlist(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonArray items = new JsonArray();
        synchronized (data.users) {
            for (JsonElement id : shortlistOf(user)) {
                JsonObject key = new JsonObject();
                key.add("loginId", user.get("loginId"));
                key.add("propertyId", id);
                JsonObject item = new JsonObject();
                item.add("favoritePropertyListId", user.get("loginId"));
                item.add("favoritePropertyPrimaryKey", key);
                item.addProperty("isEnabled", true);
                items.add(item);
            }
        }
        return Reply.envelope(items);
    }

    /**
     * Adds a home at the shortlist's end, favoriting it too (AddToShortlistPayload: the size now and the most). A full
     * shortlist refuses it with INVALID_ARGUMENT (101) and the same payload, which the app reads as "full".
     */
    private Reply addToShortlist(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long propertyId = number(request.param("propertyId"));
        if (data.byId(data.homes, "propertyId", propertyId) == null) return Reply.envelope(5, "No such home", null);
        JsonObject payload = new JsonObject();
        synchronized (data.users) {
            JsonArray shortlist = shortlistOf(user);
            boolean listed = shortlist.contains(new com.google.gson.JsonPrimitive(propertyId));
            payload.addProperty("maxShortlistSize", MAX_SHORTLIST);
            if (!listed && shortlist.size() >= MAX_SHORTLIST) {
                payload.addProperty("currentShortlistSize", shortlist.size());
                return Reply.envelope(101, "The shortlist is full", payload);
            }
            if (!listed) shortlist.add(propertyId);
            favorite(user, propertyId, true);
            payload.addProperty("currentShortlistSize", shortlist.size());
        }
        return Reply.envelope(payload);
    }

    private Reply removeFromShortlist(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        synchronized (data.users) {
            shortlistOf(user).remove(new com.google.gson.JsonPrimitive(number(request.param("propertyId"))));
        }
        return Reply.envelope(new JsonObject());
    }

    /** Replaces the shortlist by the body's homes in their order (ShortlistItemsSetRequestBody: favoritePropertyPKs). */
    private Reply setShortlist(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonObject body = com.google.gson.JsonParser.parseString(new String(request.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray keys = body.getAsJsonArray("favoritePropertyPKs");
        if (keys == null || keys.size() > MAX_SHORTLIST) return Reply.envelope(101, "Too many homes for the shortlist", null);
        JsonArray ids = new JsonArray();
        for (JsonElement key : keys) ids.add(key.getAsJsonObject().get("propertyId").getAsLong());
        synchronized (data.users) {
            user.add("shortlist", ids);
            for (JsonElement id : ids) favorite(user, id.getAsLong(), true);
        }
        return Reply.envelope(new JsonObject());
    }

    /** The shortlist's homes, then the asked candidates not on it (ShortlistHomeResults, protobuf). */
    private Reply shortlistHomeCards(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        GisEndpoints gis = new GisEndpoints(data);
        redfin.search.protos.ShortlistHomeResults.Builder result = redfin.search.protos.ShortlistHomeResults.newBuilder();
        List<Long> listed = new ArrayList<>();
        synchronized (data.users) {
            for (JsonElement id : shortlistOf(user)) listed.add(id.getAsLong());
        }
        for (long id : listed) {
            JsonObject home = data.byId(data.homes, "propertyId", id);
            if (home != null) result.addShortlistHomes(gis.protoHome(home, Map.of()));
        }
        for (String candidate : request.params("candidatePropertyIds")) {
            JsonObject home = data.byId(data.homes, "propertyId", number(candidate));
            if (home != null && !listed.contains(number(candidate))) result.addCandidateHomes(gis.protoHome(home, Map.of()));
        }
        return Reply.proto(result.build());
    }

    private static long number(String value) {
        return value == null || !value.trim().matches("\\d+") ? -1 : Long.parseLong(value.trim());
    }

    /** Favorites the home for the user (today), or takes it off; whether it was a favorite before. */
    private static boolean favorite(JsonObject user, long propertyId, boolean on) {
        if (!user.has("favorites")) user.add("favorites", new JsonArray());
        JsonArray favorites = user.getAsJsonArray("favorites");
        for (JsonElement e : favorites) {
            if (e.getAsJsonObject().get("propertyId").getAsLong() == propertyId) {
                if (!on) favorites.remove(e);
                return true;
            }
        }
        if (on) {
            JsonObject favorite = new JsonObject();
            favorite.addProperty("propertyId", propertyId);
            favorite.addProperty("favorited", LocalDate.now().toString());
            favorites.add(favorite);
        }
        return false;
    }

    private Reply favorite(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long propertyId = Long.parseLong(request.path.split("/")[4]);
        if (data.byId(data.homes, "propertyId", propertyId) == null) return Reply.envelope(5, "No such home", null);
        String type = request.param("favoritePropertyType");
        if (type == null || !type.trim().matches("\\d+")) return Reply.envelope(100, "favoritePropertyType is missing", null);
        int current = Integer.parseInt(type.trim());
        int previous;
        synchronized (data.users) {
            previous = favorite(user, propertyId, current == 1) ? 1 : 0;
            if (current != 1) shortlistOf(user).remove(new com.google.gson.JsonPrimitive(propertyId));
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
