// LOCAL STAND-IN for the company's web server (issue 5): saving the search of the search screen.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The signed-in user's saved searches (saved-searches.json, and those saved while the stand-in runs, kept in memory):
 * saving the current search (core.net.retrofit.SaveSearchService.createSaveSearch: CreateSavedSearchResult) and the
 * list of saved searches (core.task.LoadSaveSearchesTask: SavedSearchResult). Both need a signed-in user.
 */
final class SavedSearchEndpoints {
    private final StandInData data;

    SavedSearchEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/api-save-search", this::save);
        routes.put("/stingray/do/api-get-saved-search", this::list);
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
        if (name == null || name.isBlank()) return Reply.envelope(100, "name is missing", null);
        if (query == null || query.isBlank()) return Reply.envelope(100, "query is missing", null);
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
                row.addProperty("query_string", queryString(search));
                row.addProperty("isRental", false);
                searches.add(row);
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("savedSearches", searches);
        payload.addProperty("hasMoreResults", more);
        payload.addProperty("emailUnsubscribe", false);
        payload.addProperty("pushSubscribe", true);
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

    /** The search parameters of a saved search as the query string the app reads (BrokerageSearchParameters). */
    static String queryString(JsonObject search) {
        if (search.has("query")) return search.get("query").getAsString();
        return "region_id=" + search.get("regionId").getAsLong() + "&region_type=" + search.get("regionType").getAsInt()
                + "&num_beds=" + search.get("minBeds").getAsInt() + "&max_price=" + search.get("maxPrice").getAsLong();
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
