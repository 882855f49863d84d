// LOCAL STAND-IN for the company's web server: saving the search of the search screen.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The signed-in user's saved searches (saved-searches.json, and those saved while the stand-in runs, kept in memory):
 * saving the current search (core.net.retrofit.SaveSearchService.createSaveSearch: CreateSavedSearchResult) and the
 * list of saved searches (core.task.LoadSaveSearchesTask: SavedSearchResult), updating one (SaveSearchTask with its id)
 * and deleting one (api-remove-saved-search). All need a signed-in user.
 * The rental saved searches (core.net.retrofit.RentalSavedSearchService: api/v1/rentals/savedSearch, JSON bodies, each
 * answered as SavedSearchWithFilters; rental-saved-searches.json, then those saved while the stand-in runs) are kept in memory too: created from a query for the signed-in user, updated,
 * listed, read and deleted by their owner.
 */
final class SavedSearchEndpoints {
    private static final String RENTAL = "/stingray/api/v1/rentals/savedSearch";

    private final StandInData data;
    /** Rental saved searches saved while the stand-in runs (id, loginId, name, query, frequencies, platform, createdAt). */
    private final JsonArray rentalSearches = new JsonArray();

    SavedSearchEndpoints(StandInData data) {
        this.data = data;
        // the rental saved searches that users hold from the start
        try {
            rentalSearches.addAll(JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                    System.getProperty("standin.data", "stubs/server/data"), "rental-saved-searches.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("items"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/api-save-search", this::save);
        routes.put("/stingray/do/api-get-saved-search", this::list);
        routes.put("/stingray/do/api-remove-saved-search", this::remove);
        routes.put(RENTAL, r -> "POST".equals(r.method) ? createRental(r) : "PATCH".equals(r.method) ? updateRental(r) : listRentals(r));
        routes.put(RENTAL + "/*", r -> "DELETE".equals(r.method) ? deleteRental(r) : rental(r));
        routes.put("/stingray/api/v2/rentals/alertSettings/savedSearch/*", this::rentalAlerts);
        routes.put("/stingray/api/v1/rentals/alertSettings/savedSearch/*", this::rentalEmailAlerts);
        routes.put("/stingray/api/v1/rentals/alertAndFrequencySettings/savedSearch", this::rentalAlertSettings);
    }

    /** Creates a rental saved search of query (CreateSavedSearchRequest) for loginId, who must be the signed-in user. */
    private Reply createRental(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!body.has("query") || !body.has("loginId")) return Reply.envelope(100, "query or loginId is missing", null);
        if (body.get("loginId").getAsLong() != user.get("loginId").getAsLong()) return Reply.envelope(3, "Not your login", null);
        JsonObject search = new JsonObject();
        search.addProperty("id", UUID.randomUUID().toString());
        search.add("loginId", user.get("loginId"));
        search.addProperty("query", body.get("query").getAsString());
        JsonObject region = firstRegion(body.get("query").getAsString());
        search.addProperty("name", region == null ? "Map area"
                : region.get("name").getAsString() + ", " + region.get("state").getAsString());
        search.addProperty("emailFrequency", "INSTANT");
        search.addProperty("pushFrequency", "INSTANT");
        search.addProperty("platform", body.has("platform") ? body.get("platform").getAsString() : "ANDROID");
        search.addProperty("createdAt", java.time.Instant.now().toString());
        synchronized (rentalSearches) {
            rentalSearches.add(search);
        }
        return Reply.envelope(withFilters(search));
    }

    /** Sets the name, query and frequencies of the signed-in user's rental saved search id (UpdateSavedSearchRequest). */
    private Reply updateRental(Request request) {
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject search = body.has("id") ? ownRental(request, body.get("id").getAsString()) : null;
        if (search == null) return Reply.envelope(5, "No such saved search", null);
        for (String field : new String[] {"name", "query", "emailFrequency", "pushFrequency"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) search.add(field, body.get(field));
        }
        return Reply.envelope(withFilters(search));
    }

    /** The signed-in user's rental saved searches, at most limit from offset (RentalSavedSearchesResponse). */
    private Reply listRentals(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long limit = number(request.param("limit"), 500);
        long offset = number(request.param("offset"), 0);
        JsonArray searches = new JsonArray();
        int index = 0;
        boolean more = false;
        synchronized (rentalSearches) {
            for (JsonElement e : rentalSearches) {
                JsonObject search = e.getAsJsonObject();
                if (search.get("loginId").getAsLong() != user.get("loginId").getAsLong() || index++ < offset) continue;
                if (searches.size() == limit) {
                    more = true;
                    break;
                }
                searches.add(withFilters(search));
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("hasMoreResults", more);
        payload.add("rentalsSavedSearches", searches);
        return Reply.envelope(payload);
    }

    /** One of the signed-in user's rental saved searches by the id that ends the path. */
    private Reply rental(Request request) {
        JsonObject search = ownRental(request, request.path.substring(request.path.lastIndexOf('/') + 1));
        return search == null ? Reply.envelope(5, "No such saved search", null) : Reply.envelope(withFilters(search));
    }

    private Reply deleteRental(Request request) {
        JsonObject search = ownRental(request, request.path.substring(request.path.lastIndexOf('/') + 1));
        if (search == null) return Reply.envelope(5, "No such saved search", null);
        synchronized (rentalSearches) {
            rentalSearches.remove(search);
        }
        return Reply.envelope(null);
    }

    /** Sets the email and push frequencies (RentalSavedSearchAlertSettings) of the signed-in user's rental saved search. */
    private Reply rentalAlerts(Request request) {
        JsonObject search = ownRental(request, request.path.substring(request.path.lastIndexOf('/') + 1));
        if (search == null) return Reply.envelope(5, "No such saved search", null);
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String field : new String[] {"emailFrequency", "pushFrequency"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) search.add(field, body.get(field));
        }
        JsonObject settings = new JsonObject();
        settings.add("emailFrequency", search.get("emailFrequency"));
        settings.add("pushFrequency", search.get("pushFrequency"));
        settings.addProperty("isEmailUnsubscribe", "NEVER".equals(search.get("emailFrequency").getAsString()));
        return Reply.envelope(settings);
    }

    /** Sets the email frequency (RentalSavedSearchAlertSetting, the email settings' row) of a rental saved search. */
    private Reply rentalEmailAlerts(Request request) {
        JsonObject search = ownRental(request, request.path.substring(request.path.lastIndexOf('/') + 1));
        if (search == null) return Reply.envelope(5, "No such saved search", null);
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!body.has("frequency")) return Reply.envelope(100, "frequency is missing", null);
        search.addProperty("emailFrequency", body.get("frequency").getAsString().toUpperCase(java.util.Locale.ROOT));
        return Reply.envelope(null);
    }

    /**
     * The signed-in user's rental alert settings (SavedSearchFrequencyAndUpdateTypeSettings): each rental saved search's
     * email and push frequency, and the kinds of update sent (none chosen here).
     */
    private Reply rentalAlertSettings(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonArray email = new JsonArray(), push = new JsonArray();
        synchronized (rentalSearches) {
            for (JsonElement e : rentalSearches) {
                JsonObject search = withFilters(e.getAsJsonObject()).getAsJsonObject("savedSearch");
                if (search.get("loginId").getAsLong() != user.get("loginId").getAsLong()) continue;
                email.add(frequency(search, "email", "emailFrequency"));
                push.add(frequency(search, "push", "pushFrequency"));
            }
        }
        JsonObject types = new JsonObject();
        types.addProperty("rentalsNotificationSettingsId", user.get("loginId").getAsString());
        types.add("loginId", user.get("loginId"));
        types.add("savedSearchUpdateTypes", new JsonArray());
        JsonObject settings = new JsonObject();
        settings.add("frequencySettingsDtoList", email);
        settings.add("updateTypeSettingsDto", types);
        settings.add("pushFrequencySettingsDtoList", push);
        settings.add("pushUpdateTypeSettingsDto", types);
        return Reply.envelope(settings);
    }

    private static JsonObject frequency(JsonObject search, String channel, String field) {
        JsonObject o = new JsonObject();
        o.addProperty("rentalsSavedSearchFrequencySettingsId", search.get("id").getAsString() + "-" + channel);
        o.add("rentalSavedSearchId", search.get("id"));
        o.add("loginId", search.get("loginId"));
        o.add("alertFrequency", search.get(field));
        o.addProperty("alertChannel", channel);
        o.add("countryCode", search.get("countryCode"));
        o.add("name", search.get("name"));
        o.add("filterSummaryText", search.get("filterSummaryText"));
        o.add("url", search.get("searchUrl"));
        return o;
    }

    /** The rental saved search id of the signed-in user, or null. */
    private JsonObject ownRental(Request request, String id) {
        JsonObject user = data.user(request);
        if (user == null) return null;
        synchronized (rentalSearches) {
            for (JsonElement e : rentalSearches) {
                JsonObject search = e.getAsJsonObject();
                if (search.get("id").getAsString().equals(id)
                        && search.get("loginId").getAsLong() == user.get("loginId").getAsLong()) return search;
            }
        }
        return null;
    }

    /** SavedSearchWithFilters: the rental saved search and the filters of its query. */
    private JsonObject withFilters(JsonObject search) {
        Map<String, String> query = new LinkedHashMap<>();
        Request.parseForm(search.get("query").getAsString(), query);
        JsonObject saved = search.deepCopy();
        JsonObject region = firstRegion(search.get("query").getAsString());
        JsonObject price = range(query.get("min_price"), query.get("max_price"));
        JsonObject beds = range(query.get("num_beds"), query.get("max_num_beds"));
        saved.addProperty("filterSummaryText", summary(price, "$", "") + ", " + summary(beds, "", " beds"));
        saved.addProperty("searchUrl", (region == null ? "" : SearchEndpoints.regionUrl(region)) + "/apartments-for-rent");
        saved.addProperty("isRental", true);
        saved.addProperty("countryCode", "US");
        saved.addProperty("dyos", query.containsKey("user_poly"));

        JsonObject filters = new JsonObject();
        for (String flag : new String[] {"hasInUnitLaundry", "catsAllowed", "dogsAllowed", "utilitiesIncluded",
                "hasShortTermLease", "isFurnished", "hasPool", "hasParking", "hasDishwasher", "hasLaundryFacility",
                "hasLaundryHookups", "hasAc", "hasVirtualTour", "hasDeal", "includeUnratedSchools", "isSeniorLiving",
                "isIncomeRestricted"}) {
            filters.addProperty(flag, false);
        }
        filters.add("schoolTypes", new JsonArray());
        for (String score : new String[] {"schoolRating", "walkScore", "transitScore", "bikeScore"}) {
            filters.add(score, range(null, null));
        }
        filters.add("sqftRange", range(query.get("min_sqft"), query.get("max_sqft")));
        filters.add("bedsRange", beds);
        filters.add("priceRange", price);
        filters.addProperty("bathsMin", query.containsKey("num_baths") ? Double.parseDouble(query.get("num_baths")) : 0.0);
        filters.addProperty("moveInDate", "");
        filters.addProperty("poly", query.get("poly"));
        filters.addProperty("userPoly", query.get("user_poly"));
        filters.addProperty("uipt", query.get("uipt"));
        JsonArray regions = new JsonArray();
        if (region != null) {
            JsonObject r = new JsonObject();
            r.add("regionId", region.get("id"));
            r.add("regionTypeId", region.get("type"));
            r.addProperty("name", region.get("name").getAsString() + ", " + region.get("state").getAsString());
            r.addProperty("poly", SearchEndpoints.outline(region));
            regions.add(r);
        }
        JsonObject regionList = new JsonObject();
        regionList.add("regions", regions);
        filters.add("regions", regionList);
        filters.addProperty("noOutline", false);

        JsonObject payload = new JsonObject();
        payload.add("savedSearch", saved);
        payload.add("filters", filters);
        return payload;
    }

    /** A min/max range of two query values (either may be missing). */
    private static JsonObject range(String min, String max) {
        JsonObject range = new JsonObject();
        range.addProperty("min", min == null || min.isBlank() ? null : (Number) (long) Double.parseDouble(min.trim()));
        range.addProperty("max", max == null || max.isBlank() ? null : (Number) (long) Double.parseDouble(max.trim()));
        return range;
    }

    /** "$1750-3000", "2+ beds", "Any beds" ... */
    private static String summary(JsonObject range, String prefix, String unit) {
        boolean min = !range.get("min").isJsonNull(), max = !range.get("max").isJsonNull();
        if (!min && !max) return "Any" + (unit.isEmpty() ? " price" : unit);
        if (!max) return prefix + range.get("min").getAsLong() + "+" + unit;
        return (min ? prefix + range.get("min").getAsLong() : "Up to " + prefix) + (min ? "-" : "") + range.get("max").getAsLong() + unit;
    }

    /**
     * Saves the search of query (the search parameters as a query string) under name, with the alert frequencies
     * emailFreq and mobileFreq (AlertsFrequencyType ids); its region is the first region_id of the query.
     */
    private Reply save(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String name = request.param("name");
        String query = request.param("query");
        String updated = request.param("id");
        // an update without a name (SaveSearchTask leaves an empty one out) keeps the current name
        boolean named = name != null && !name.isBlank();
        if (!named && updated == null) return Reply.envelope(100, "name is missing", null);
        if (query == null || query.isBlank()) return Reply.envelope(100, "query is missing", null);
        if (updated != null) {
            JsonObject search = own(user, number(updated, -1));
            if (search == null) return Reply.envelope(5, "No such saved search", null);
            synchronized (data.savedSearches) {
                if (named) search.addProperty("name", name.trim());
                JsonObject region = firstRegion(query);
                if (region != null) {
                    search.add("regionId", region.get("id"));
                    search.add("regionType", region.get("type"));
                }
                search.addProperty("query", query);
                search.addProperty("emailFrequency", frequency(request.param("emailFreq")));
                search.addProperty("mobileFrequency", frequency(request.param("mobileFreq")));
            }
            JsonObject payload = new JsonObject();
            payload.add("savedSearch", params(search));
            return Reply.envelope(payload);
        }
        JsonObject search = new JsonObject();
        synchronized (data.savedSearches) {
            long id = 8101;
            for (JsonElement e : data.savedSearches) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
            search.addProperty("id", id);
            search.add("loginId", user.get("loginId"));
            search.addProperty("name", name.trim());
            JsonObject region = firstRegion(query);
            if (region != null) {
                search.add("regionId", region.get("id"));
                search.add("regionType", region.get("type"));
            }
            search.addProperty("query", query);
            search.addProperty("emailFrequency", frequency(request.param("emailFreq")));
            search.addProperty("mobileFrequency", frequency(request.param("mobileFreq")));
            data.savedSearches.add(search);
        }
        JsonObject payload = new JsonObject();
        payload.add("savedSearch", params(search));
        return Reply.envelope(payload);
    }

    /** Deletes the signed-in user's saved search id (core.net.retrofit.SavedSearchService.deleteSavedSearch). */
    private Reply remove(Request request) {
        JsonObject search = own(data.user(request), number(request.param("id"), -1));
        if (search == null) return Reply.envelope(5, "No such saved search", null);
        synchronized (data.savedSearches) {
            data.savedSearches.remove(search);
        }
        return Reply.envelope(null);
    }

    /** The saved search id of user (the signed-in user, or null), or null. */
    private JsonObject own(JsonObject user, long id) {
        if (user == null) return null;
        synchronized (data.savedSearches) {
            for (JsonElement e : data.savedSearches) {
                JsonObject search = e.getAsJsonObject();
                if (search.get("id").getAsLong() == id
                        && search.get("loginId").getAsLong() == user.get("loginId").getAsLong()) return search;
            }
        }
        return null;
    }

    /** The signed-in user's saved searches, at most limit from offset. */
    private Reply list(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        int limit = (int) Math.min(Integer.MAX_VALUE, number(request.param("limit"), 100));
        int offset = (int) number(request.param("offset"), 0);
        JsonArray searches = new JsonArray();
        int index = 0;
        boolean more = false;
        synchronized (data.savedSearches) {
            for (JsonElement e : data.savedSearches) {
                JsonObject search = e.getAsJsonObject();
                if (search.get("loginId").getAsLong() != user.get("loginId").getAsLong()) continue;
                if (index++ < offset) continue;
                if (searches.size() == limit) {
                    more = true;
                    break;
                }
                JsonObject row = new JsonObject();
                row.add("saved_search_params", params(search));
                row.addProperty("query_string", queryString(search, data));
                row.addProperty("isRental", false);
                searches.add(row);
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("savedSearches", searches);
        payload.addProperty("hasMoreResults", more);
        payload.addProperty("emailUnsubscribe", false);
        payload.addProperty("pushSubscribe", !user.has("pushSubscribe") || user.get("pushSubscribe").getAsBoolean());
        // the tour reminders and recommendations by push, text or email (AccountEndpoints keeps them)
        for (String setting : new String[]{"tourPushSetting", "tourTextSetting", "recPushSetting", "recEmailSetting"}) {
            payload.addProperty(setting, user.has(setting) && user.get(setting).getAsBoolean());
        }
        // the favorites' alert frequencies (AlertsFrequencyType ids), when asked for and the user has them
        if ("true".equals(request.param("getFavorites")) && user.has("favoritesEmailFrequency")) {
            JsonObject favorites = new JsonObject();
            favorites.add("emailFreq", user.get("favoritesEmailFrequency"));
            favorites.add("mobileFreq", user.get("favoritesMobileFrequency"));
            payload.add("favorites", favorites);
        }
        return Reply.envelope(payload);
    }

    /** SavedSearch.SavedSearchParameters of a saved search. */
    private JsonObject params(JsonObject search) {
        JsonObject params = new JsonObject();
        params.add("id", search.get("id"));
        params.add("name", search.get("name"));
        JsonObject region = search.has("regionId") ? data.byId(data.regions, "id", search.get("regionId").getAsLong()) : null;
        if (region != null) {
            params.add("region", SearchEndpoints.regionInfo(region));
            params.add("marketName", region.get("market"));
        }
        params.add("additionalRegions", new JsonArray());
        params.add("emailFreq", search.get("emailFrequency"));
        params.add("mobileFreq", search.has("mobileFrequency") ? search.get("mobileFrequency") : search.get("emailFrequency"));
        return params;
    }

    /**
     * The search parameters of a saved search as the query string the app reads (BrokerageSearchParameters); a search
     * of the data files carries its region's bounds as its map area (poly), as a search saved from the map does.
     */
    static String queryString(JsonObject search, StandInData data) {
        if (search.has("query")) return search.get("query").getAsString();
        JsonObject region = data.byId(data.regions, "id", search.get("regionId").getAsLong());
        String s = region.get("south").getAsString(), w = region.get("west").getAsString();
        String n = region.get("north").getAsString(), e = region.get("east").getAsString();
        return "region_id=" + search.get("regionId").getAsLong() + "&region_type=" + search.get("regionType").getAsInt()
                + "&num_beds=" + search.get("minBeds").getAsInt() + "&max_price=" + search.get("maxPrice").getAsLong()
                + "&poly=" + (w + " " + s + "," + e + " " + s + "," + e + " " + n + "," + w + " " + n + "," + w + " " + s).replace(" ", "%20");
    }

    private JsonObject firstRegion(String query) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("region_id")) {
                String ids = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                try {
                    return data.byId(data.regions, "id", Long.parseLong(ids.split(",")[0].trim()));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** An AlertsFrequencyType id (0 never .. 4 once a day); anything else is never. */
    private static int frequency(String value) {
        long f = number(value, 0);
        return f >= 0 && f <= 4 ? (int) f : 0;
    }

    private static long number(String value, long fallback) {
        try {
            return value == null || value.isBlank() ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
