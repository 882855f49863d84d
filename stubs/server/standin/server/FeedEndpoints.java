// LOCAL STAND-IN for the company's web server: the feed of new homes and recommendations.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;

import redfin.search.protos.FeedContent;
import redfin.search.protos.FeedElement;
import redfin.search.protos.FeedHomeElement;
import redfin.search.protos.FeedHomeSection;
import redfin.search.protos.FeedUIWrapper;
import redfin.search.protos.HomeInterstitial;
import redfin.search.protos.HomeSearchResult;
import redfin.search.protos.ProtoFeedbackItem;
import redfin.search.protos.ProtoHome;
import redfin.search.protos.ProtoSectionedUserFeedHome;
import redfin.search.protos.RecentlyViewedHomesResult;
import redfin.search.protos.UserFeedResult;
import redfin.search.protos.UserFeedView;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The feed (FeedService.getPaginatedFeedData: get-server-driven-paginated-feed, one page) and its seen mark
 * (FeedService.markFeedViewed: update-last-viewed-nhfy-feed). A signed-in user's feed holds the homes that match the
 * user's saved searches (saved-searches.json: region, beds, price) and, as recommendations, the other homes of the
 * regions of the user's favorites, newest listing first; the badge counts the homes listed since the user's last seen
 * mark (signed out, none: the app shows its own dot). Signed out, the feed holds the popular homes near the location of the request's body (its regions, else the
 * region holding its point), behind a sign-in card. The user's feed settings (recommendations on or off) and tuning
 * (places on or off, a maximum price: recommendations-feedback) are kept while the stand-in runs and shape the
 * recommendations, each of which carries its place and price as feedback items. The account hub's calls: the recently viewed homes of the asked
 * property ids (v2/api-get-recent-viewed) and the signed-in user's claimed homes (getClaimedProtoHomes). The oldest
 * recommendations screen's list (api-get-my-recommendations): the same recommendations, as CorgiHomes.
 */
final class FeedEndpoints {
    private static final long DAY = 86_400_000L;

    private final StandInData data;
    private final GisEndpoints gis;
    private final HomeDetailsEndpoints homeDetails;
    /** Each user's last seen mark: login id -> time (ms). */
    final Map<Long, Long> seen = new ConcurrentHashMap<>();
    /** Users who turned recommendations off in the feed settings. */
    private final Set<Long> recommendationsOff = ConcurrentHashMap.newKeySet();
    /** Each user's tuning: login id -> {places: {regionId: enabled}, maxPrice, maxPriceEnabled}. */
    private final Map<Long, JsonObject> tuning = new ConcurrentHashMap<>();

    FeedEndpoints(StandInData data) {
        this.data = data;
        this.gis = new GisEndpoints(data);
        this.homeDetails = new HomeDetailsEndpoints(data);
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/v1/get-server-driven-paginated-feed", this::feed);
        routes.put("/stingray/do/api-get-my-recommendations", this::recommendations);
        routes.put("/stingray/do/update-last-viewed-nhfy-feed", this::markSeen);
        routes.put("/stingray/do/api/feed-settings/get-or-create-settings", this::settings);
        routes.put("/stingray/do/api/feed-settings/save-settings", this::saveSettings);
        routes.put("/stingray/do/recommendations-feedback", this::feedback);
        routes.put("/stingray/do/update-recommendations-feedback", this::saveFeedback);
        routes.put("/stingray/do/v2/api-get-recent-viewed", this::recentlyViewed);
        routes.put("/stingray/do/mobile/api/v1/getClaimedProtoHomes", this::claimedHomes);
    }

    /** The user's feed settings (FeedSettingsService.getFeedSettings): whether recommendations are shown. */
    private Reply settings(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        JsonObject settings = new JsonObject();
        settings.addProperty("recommendations_enabled", !recommendationsOff.contains(user.get("loginId").getAsLong()));
        return Reply.envelope(settings);
    }

    private Reply saveSettings(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        long loginId = user.get("loginId").getAsLong();
        if (Boolean.parseBoolean(request.param("allowRecs"))) recommendationsOff.remove(loginId);
        else recommendationsOff.add(loginId);
        return Reply.envelope(new JsonObject());
    }

    /**
     * The user's tuning of the asked places (InstantRecommendationsService.getRecommendationsFeedback: each a region of
     * regions.json, on unless turned off) and of the maximum price.
     */
    private Reply feedback(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        JsonObject tuned = tuning(user.get("loginId").getAsLong());
        JsonArray places = new JsonArray();
        for (String id : request.params("places")) {
            JsonObject region = data.byId(data.regions, "id", Long.parseLong(id));
            if (region == null) continue;
            JsonObject name = new JsonObject();
            name.addProperty("placeName", region.get("name").getAsString());
            name.addProperty("stateCode", region.get("state").getAsString());
            JsonObject place = new JsonObject();
            place.addProperty("placeId", region.get("id").getAsLong());
            place.add("displayName", name);
            place.addProperty("regionTypeId", region.get("type").getAsLong());
            JsonElement enabled = tuned.getAsJsonObject("places").get(id);
            place.addProperty("isEnabled", enabled == null || enabled.getAsBoolean());
            places.add(place);
        }
        JsonObject maxPrice = new JsonObject();
        maxPrice.add("maxPrice", tuned.get("maxPrice"));
        maxPrice.add("isEnabled", tuned.get("maxPriceEnabled"));
        JsonObject feedback = new JsonObject();
        feedback.add("placePreferences", places);
        feedback.add("maxPricePreference", maxPrice);
        return Reply.envelope(feedback);
    }

    /** Keeps the places and maximum price of the body (UpdateRecommendationsBody) as the user's tuning. */
    private Reply saveFeedback(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        JsonObject tuned = tuning(user.get("loginId").getAsLong());
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (body.has("placePreferences") && body.get("placePreferences").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("placePreferences")) {
                JsonObject place = e.getAsJsonObject();
                tuned.getAsJsonObject("places").addProperty(place.get("placeId").getAsString(), place.get("isEnabled").getAsBoolean());
            }
        }
        if (body.has("maxPricePreference") && body.get("maxPricePreference").isJsonObject()) {
            JsonObject maxPrice = body.getAsJsonObject("maxPricePreference");
            tuned.add("maxPrice", maxPrice.get("maxPrice"));
            tuned.addProperty("maxPriceEnabled", maxPrice.get("isEnabled").getAsBoolean());
        }
        return Reply.envelope(new JsonObject());
    }

    private JsonObject tuning(long loginId) {
        return tuning.computeIfAbsent(loginId, id -> {
            JsonObject tuned = new JsonObject();
            tuned.add("places", new JsonObject());
            tuned.add("maxPrice", com.google.gson.JsonNull.INSTANCE);
            tuned.addProperty("maxPriceEnabled", false);
            return tuned;
        });
    }

    /** Whether the user's tuning lets [home] be recommended: its region on, its price within an enabled maximum. */
    private boolean tunedIn(long loginId, JsonObject home) {
        JsonObject tuned = tuning(loginId);
        JsonElement place = tuned.getAsJsonObject("places").get(home.get("regionId").getAsString());
        if (place != null && !place.getAsBoolean()) return false;
        return !tuned.get("maxPriceEnabled").getAsBoolean() || tuned.get("maxPrice").isJsonNull()
                || home.get("price").getAsLong() <= tuned.get("maxPrice").getAsLong();
    }

    /** The homes of the asked property ids (RecentlyViewedService.getRecentlyViewedProperties), in their order. */
    private Reply recentlyViewed(Request request) {
        RecentlyViewedHomesResult.Builder result = RecentlyViewedHomesResult.newBuilder();
        for (String id : request.param("propertyIds").split(",")) {
            JsonObject home = data.byId(data.homes, "propertyId", Long.parseLong(id.trim()));
            if (home != null) result.addResults(gis.protoHome(home, Map.of()));
        }
        return Reply.proto(result.build());
    }

    /** The signed-in user's claimed homes (HomeService.getClaimedProtoHomes; users.json "claimedHomes"). */
    private Reply claimedHomes(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        HomeSearchResult.Builder result = HomeSearchResult.newBuilder();
        if (user.has("claimedHomes")) {
            for (JsonElement id : user.getAsJsonArray("claimedHomes")) {
                JsonObject home = data.byId(data.homes, "propertyId", id.getAsLong());
                if (home == null) continue;
                ProtoHome proto = gis.protoHome(home, Map.of());
                // each with the id of the user's claim (SellerEndpoints)
                result.addHomes(proto.toBuilder().setDefaultExtension(proto.getDefaultExtension().toBuilder().addClaimedHomeIds(
                        Int64Value.of(SellerEndpoints.claimedHomeId(user.get("loginId").getAsLong(), id.getAsLong())))));
            }
        }
        result.setNumMatchedHomes(Int32Value.of(result.getHomesCount()));
        return Reply.proto(result.build());
    }

    private Reply markSeen(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        seen.put(user.get("loginId").getAsLong(), Long.parseLong(request.param("lastViewedRequestTime")));
        return Reply.envelope(new JsonObject());
    }

    private Reply feed(Request request) {
        JsonObject user = data.user(request);
        List<JsonObject> homes = user == null ? popular(request) : forUser(user.get("loginId").getAsLong());
        homes.sort(Comparator.comparingLong(h -> h.get("listedDaysAgo").getAsLong()));
        UserFeedView.Builder view = UserFeedView.newBuilder().setFirstPage(true);
        FeedHomeSection.Builder section = FeedHomeSection.newBuilder()
                .setHeader(user == null ? "Popular homes near you" : "New homes for you");
        long since = user == null ? 0 : seen.getOrDefault(user.get("loginId").getAsLong(), 0L);
        int unseen = 0;
        for (JsonObject home : homes) {
            String key = home.get("propertyId").getAsString();
            boolean matches = home.has("savedSearch");
            ProtoSectionedUserFeedHome.Builder feedHome = ProtoSectionedUserFeedHome.newBuilder()
                    .setHome(gis.protoHome(home, Map.of()))
                    .addUpdateSources(user == null ? 3 : matches ? 0 : 1)
                    .addUpdateTypes(2);
            if (user != null && !matches) {
                // a recommendation says why: its place and its price, which the user can tune
                JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
                feedHome.addFeedbackItems(ProtoFeedbackItem.newBuilder().setTemplate("In " + region.get("name").getAsString())
                        .putRiftMetadata("type", "0").putRiftMetadata("region_id", region.get("id").getAsString())
                        .putRiftMetadata("region_type_id", region.get("type").getAsString()));
                feedHome.addFeedbackItems(ProtoFeedbackItem.newBuilder().setTemplate("Priced near your favorites")
                        .putRiftMetadata("type", "1"));
            }
            view.putFeedHomeDataStore(key, feedHome.build());
            section.addHomeElements(FeedHomeElement.newBuilder().setFeedCompositionIdValue(1).setUserFeedHomeKey(key));
            if (user != null && System.currentTimeMillis() - home.get("listedDaysAgo").getAsLong() * DAY > since) unseen++;
        }
        if (user == null) {
            section.addHomeElements(FeedHomeElement.newBuilder().setFeedCompositionIdValue(2)
                    .setHomeInterstitial(HomeInterstitial.newBuilder().setHomeInterstitialTypeValue(1)));
        }
        FeedContent.Builder content = FeedContent.newBuilder().setFeedCompositionIdValue(1)
                .addFeedElementList(FeedElement.newBuilder().setFeedCompositionIdValue(1).setHomeSection(section));
        view.setUiElements(FeedUIWrapper.newBuilder().setFeedCompositionIdValue(2).setNontabbedFeedElements(content))
                .setBadgeDisplay(unseen == 0 ? "" : String.valueOf(unseen))
                .setBadgeAppIconCount(unseen);
        return Reply.proto(UserFeedResult.newBuilder().setView(view).build());
    }

    /** The oldest recommendations list (api-get-my-recommendations): the signed-in user's recommendations, as CorgiHomes. */
    private Reply recommendations(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        JsonArray homes = new JsonArray();
        for (JsonObject home : forUser(user.get("loginId").getAsLong())) {
            if (home.has("recommended")) homes.add(homeDetails.corgiHome(home, null));
        }
        JsonObject result = new JsonObject();
        result.add("recommendedHomes", homes);
        JsonObject payload = new JsonObject();
        payload.add("__root", result);
        return Reply.envelope(payload);
    }

    /** The homes of the user's saved searches (marked "savedSearch"), then recommendations (marked "recommended") from the favorites' regions. */
    private List<JsonObject> forUser(long loginId) {
        JsonObject user = data.byId(data.users, "loginId", loginId);
        List<Long> favorites = new ArrayList<>();
        List<Long> favoriteRegions = new ArrayList<>();
        if (user.has("favorites")) {
            for (JsonElement f : user.getAsJsonArray("favorites")) {
                long propertyId = f.getAsJsonObject().get("propertyId").getAsLong();
                favorites.add(propertyId);
                JsonObject home = data.byId(data.homes, "propertyId", propertyId);
                if (home != null) favoriteRegions.add(home.get("regionId").getAsLong());
            }
        }
        List<JsonObject> homes = new ArrayList<>();
        for (JsonElement e : data.homes) {
            JsonObject home = e.getAsJsonObject().deepCopy();
            if (favorites.contains(home.get("propertyId").getAsLong())) continue;
            for (JsonElement s : data.savedSearches) {
                JsonObject search = s.getAsJsonObject();
                if (search.get("loginId").getAsLong() == loginId
                        && search.get("regionId").getAsLong() == home.get("regionId").getAsLong()
                        && (!search.has("minBeds") || home.get("beds").getAsInt() >= search.get("minBeds").getAsInt())
                        && (!search.has("maxPrice") || home.get("price").getAsLong() <= search.get("maxPrice").getAsLong())) {
                    home.addProperty("savedSearch", search.get("id").getAsLong());
                }
            }
            boolean recommended = !recommendationsOff.contains(loginId)
                    && favoriteRegions.contains(home.get("regionId").getAsLong()) && tunedIn(loginId, home);
            if (recommended) home.addProperty("recommended", true);
            if (home.has("savedSearch") || recommended) homes.add(home);
        }
        return homes;
    }

    /** The homes of the regions the request's body names (locationData.regionLocations), else of the region holding its point. */
    private List<JsonObject> popular(Request request) {
        List<Long> regions = new ArrayList<>();
        try {
            JsonObject location = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("locationData");
            if (location.has("regionLocations")) {
                for (JsonElement r : location.getAsJsonArray("regionLocations")) {
                    regions.add(r.getAsJsonObject().get("regionId").getAsLong());
                }
            }
            if (regions.isEmpty() && location.has("latLongLocations")) {
                for (JsonElement p : location.getAsJsonArray("latLongLocations")) {
                    double lat = p.getAsJsonObject().get("latitude").getAsDouble();
                    double lng = p.getAsJsonObject().get("longitude").getAsDouble();
                    for (JsonElement r : data.regions) {
                        JsonObject region = r.getAsJsonObject();
                        if (lat >= region.get("south").getAsDouble() && lat <= region.get("north").getAsDouble()
                                && lng >= region.get("west").getAsDouble() && lng <= region.get("east").getAsDouble()) {
                            regions.add(region.get("id").getAsLong());
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // no location: no popular homes
        }
        List<JsonObject> homes = new ArrayList<>();
        for (JsonElement e : data.homes) {
            if (regions.contains(e.getAsJsonObject().get("regionId").getAsLong())) homes.add(e.getAsJsonObject());
        }
        return homes;
    }
}
