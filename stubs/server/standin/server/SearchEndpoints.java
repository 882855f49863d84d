// LOCAL STAND-IN for the company's web server: the first screen's search calls.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The search screen's calls, answered from regions.json, homes.json, agents.json and saved-searches.json: the search
 * box's suggestions (core.feature.solr.SolrAutoCompleteService, AutoCompleteData) and the region lookup that follows
 * a chosen place (RegionInfos).
 */
final class SearchEndpoints {
    /** UnifiedSearchObjectType ids: the row types of the suggestions. */
    private static final int ADDRESS = 1, PLACE = 2, AGENT = 7, SAVED_SEARCH = 8;

    private final StandInData data;

    SearchEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/location-autocomplete", r -> autocomplete(r, false, false));
        routes.put("/stingray/do/query-location", r -> autocomplete(r, true, false));
        routes.put("/stingray/do/rental-location-autocomplete", r -> autocomplete(r, false, true));
        routes.put("/stingray/do/rental-query-location", r -> autocomplete(r, true, true));
        routes.put("/stingray/do/mobile/v1/query-regionid", this::regions);
    }

    /**
     * Suggestions for the typed text (location): places whose name starts with it, homes whose address contains it,
     * agents (ia=true) whose name starts with it, and the signed-in user's saved searches (iss=true) whose name
     * contains it; at most count rows a section. query-location (the search key) also names the best row as
     * exactMatch, but not when the text begins several places' names and names none of them (the app asks which).
     * The rental twins (rental-location-autocomplete, rental-query-location) suggest places and the addresses of
     * rentals.json.
     */
    private Reply autocomplete(Request request, boolean exact, boolean rentals) {
        String text = request.param("location");
        if (text == null) return Reply.envelope(100, "location is missing", null);
        String q = text.trim().toLowerCase(Locale.US);
        int count = parse(request.param("count"), 10);
        JsonArray sections = new JsonArray();

        JsonArray places = new JsonArray();
        boolean placeNamed = false;
        for (JsonElement e : data.regions) {
            JsonObject region = e.getAsJsonObject();
            String name = region.get("name").getAsString();
            String full = name + ", " + region.get("state").getAsString();
            if (!q.isEmpty() && (name.toLowerCase(Locale.US).startsWith(q) || full.toLowerCase(Locale.US).equals(q))
                    && places.size() < count) {
                JsonObject row = row(PLACE + "_" + region.get("id").getAsLong(), PLACE, name,
                        region.get("state").getAsString() + ", USA", regionUrl(region));
                row.add("market", region.get("market"));
                places.add(row);
                placeNamed |= name.toLowerCase(Locale.US).equals(q) || full.toLowerCase(Locale.US).equals(q);
            }
        }
        add(sections, "Places", places);

        JsonArray addresses = new JsonArray();
        // homes for sale, then the homes off the market (seller.json), which a search for homes never lists
        JsonArray named = rentals ? data.rentals : data.homes.deepCopy();
        if (!rentals) named.addAll(data.offMarketHomes);
        for (JsonElement e : named) {
            JsonObject home = e.getAsJsonObject();
            JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
            String street = home.get("street").getAsString();
            if (q.length() >= 2 && street.toLowerCase(Locale.US).contains(q) && addresses.size() < count) {
                JsonObject row = row(ADDRESS + "_" + home.get("propertyId").getAsLong(), ADDRESS, street,
                        region.get("name").getAsString() + ", " + region.get("state").getAsString() + ", USA",
                        rentals ? null : homeUrl(home, region));
                row.addProperty("latitude", home.get("lat").getAsString());
                row.addProperty("longitude", home.get("lng").getAsString());
                addresses.add(row);
            }
        }
        add(sections, "Addresses", addresses);

        if (!rentals && !"false".equals(request.param("ia"))) {
            JsonArray agents = new JsonArray();
            for (JsonElement e : data.agents) {
                JsonObject agent = e.getAsJsonObject();
                String name = agent.get("firstName").getAsString() + " " + agent.get("lastName").getAsString();
                if (q.length() >= 2 && (name.toLowerCase(Locale.US).startsWith(q)
                        || agent.get("lastName").getAsString().toLowerCase(Locale.US).startsWith(q)) && agents.size() < count) {
                    agents.add(row(AGENT + "_" + agent.get("id").getAsLong(), AGENT, name, "Agent",
                            "/real-estate-agents/" + name.toLowerCase(Locale.US).replace(' ', '-')));
                }
            }
            add(sections, "Agents", agents);
        }

        JsonObject user = data.user(request);
        if (!rentals && user != null && !"false".equals(request.param("iss"))) {
            JsonArray saved = new JsonArray();
            for (JsonElement e : data.savedSearches) {
                JsonObject search = e.getAsJsonObject();
                if (search.get("loginId").getAsLong() != user.get("loginId").getAsLong()) continue;
                if (!search.get("name").getAsString().toLowerCase(Locale.US).contains(q)) continue;
                JsonObject row = row(SAVED_SEARCH + "_" + search.get("id").getAsLong(), SAVED_SEARCH,
                        search.get("name").getAsString(), "Saved search", null);
                row.addProperty("queryString", SavedSearchEndpoints.queryString(search, data));
                saved.add(row);
            }
            add(sections, "Saved Searches", saved);
        }

        JsonObject payload = new JsonObject();
        payload.add("sections", sections);
        if (exact && sections.size() > 0 && (places.size() < 2 || placeNamed)) {
            payload.add("exactMatch", sections.get(0).getAsJsonObject().getAsJsonArray("rows").get(0));
        }
        payload.addProperty("isRedfinServiced", sections.size() > 0);
        return Reply.envelope(payload);
    }

    /** Regions by id and type (region_id and region_type, comma-joined), with their outline. */
    private Reply regions(Request request) {
        String ids = request.param("region_id");
        String types = request.param("region_type");
        if (ids == null || ids.isEmpty()) return Reply.envelope(100, "region_id is missing", null);
        String[] idList = ids.split(",");
        String[] typeList = types == null ? new String[0] : types.split(",");
        JsonArray regions = new JsonArray();
        for (int i = 0; i < idList.length; i++) {
            JsonObject region = data.byId(data.regions, "id", Long.parseLong(idList[i].trim()));
            if (region == null) region = data.byId(data.areas, "id", Long.parseLong(idList[i].trim()));
            if (region == null) continue;
            if (i < typeList.length && !typeList[i].trim().equals(region.get("type").getAsString())) continue;
            regions.add(regionInfo(region));
        }
        JsonObject payload = new JsonObject();
        payload.add("regions", regions);
        return Reply.envelope(payload);
    }

    /** A region as core.model.Region reads it, with its outline. */
    static JsonObject regionInfo(JsonObject region) {
        JsonObject r = new JsonObject();
        r.addProperty("name", region.get("name").getAsString() + ", " + region.get("state").getAsString());
        JsonObject id = new JsonObject();
        id.add("tableId", region.get("id"));
        id.add("type", region.get("type"));
        r.add("id", id);
        r.addProperty("polygon", outline(region));
        r.add("market", region.get("market"));
        r.add("market_id", region.get("marketId"));
        r.addProperty("url", regionUrl(region));
        return r;
    }

    /** The region's box as WKT (longitude latitude), the form core.map.MapUtil.parseMultiPolyWkt reads. */
    static String outline(JsonObject region) {
        String s = region.get("south").getAsString(), w = region.get("west").getAsString();
        String n = region.get("north").getAsString(), e = region.get("east").getAsString();
        return "MULTIPOLYGON(((" + w + " " + s + "," + e + " " + s + "," + e + " " + n + "," + w + " " + n + ","
                + w + " " + s + ")))";
    }

    static String regionUrl(JsonObject region) {
        String kind = switch (region.get("type").getAsInt()) { case 5 -> "county"; case 1 -> "neighborhood"; default -> "city"; };
        return "/" + kind + "/" + region.get("id").getAsLong() + "/" + region.get("state").getAsString() + "/"
                + region.get("name").getAsString().replace(' ', '-');
    }

    static String homeUrl(JsonObject home, JsonObject region) {
        return "/" + region.get("state").getAsString() + "/" + region.get("name").getAsString().replace(' ', '-') + "/"
                + home.get("street").getAsString().replace(' ', '-') + "-" + home.get("zip").getAsString() + "/home/"
                + home.get("propertyId").getAsLong();
    }

    private static JsonObject row(String id, int type, String name, String subName, String url) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("type", type);
        row.addProperty("name", name);
        row.addProperty("subName", subName);
        row.addProperty("url", url);
        row.addProperty("active", true);
        return row;
    }

    private static void add(JsonArray sections, String name, JsonArray rows) {
        if (rows.size() == 0) return;
        JsonObject section = new JsonObject();
        section.addProperty("name", name);
        section.add("rows", rows);
        sections.add(section);
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
