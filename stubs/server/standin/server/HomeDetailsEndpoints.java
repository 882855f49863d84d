// LOCAL STAND-IN for the company's web server (issue 5): a home's estimate and its comparable homes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * A home's estimate (HomeService.getAvmInfoForProperty: home/details/avm), answered as AvmData in the app's object-graph
 * payload ({"__root": ...}) from homes.json. Its comparable homes (when includeComparables is true) are the other homes
 * for sale of the home's region, nearest first, at most {@link #MAX_COMPARABLES}, each in the form of the app's
 * CorgiHome (listing, property, extra); the estimate is the home's size times the median price per square foot of those
 * homes. A property that homes.json does not hold gets the envelope's INVALID_ARGUMENT. The estimate section also asks
 * for the home's customer conversion info (its notice depends on the home's service region).
 */
final class HomeDetailsEndpoints {
    static final int MAX_COMPARABLES = 10;
    private static final int INVALID_ARGUMENT = 101;

    private final StandInData data;

    HomeDetailsEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/api/home/details/avm", this::avm);
        routes.put("/stingray/api/home/details/customerConversionInfo/onMarket", this::conversionInfo);
        routes.put("/stingray/api/home/details/customerConversionInfo/offMarket", this::conversionInfo);
    }

    /**
     * A home's customer conversion info (BuilderService.get*CustomerConversionInfo): the service region it lies in
     * (its region of regions.json); homes.json knows no conversion experience (builder, partner) for it.
     */
    private Reply conversionInfo(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);
        JsonObject info = new JsonObject();
        info.addProperty("serviceRegionId", home.get("regionId").getAsLong());
        return Reply.envelope(info);
    }

    /** The home of the request's propertyId, or null. */
    private JsonObject home(Request request) {
        try {
            return data.byId(data.homes, "propertyId", Long.parseLong(String.valueOf(request.param("propertyId")).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply avm(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);

        List<JsonObject> comparables = comparables(home);
        JsonObject avm = new JsonObject();
        avm.add("avmInfo", avmInfo(home, comparables));
        JsonArray corgiHomes = new JsonArray();
        if (!"false".equals(request.param("includeComparables"))) {
            for (JsonObject comparable : comparables) corgiHomes.add(corgiHome(comparable, request.param("accessLevel")));
        }
        avm.add("comparables", corgiHomes);
        JsonObject payload = new JsonObject();
        payload.add("__root", avm);
        return Reply.envelope(payload);
    }

    /** The other homes of the home's region, nearest first. */
    private List<JsonObject> comparables(JsonObject home) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.homes) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("regionId").getAsLong() == home.get("regionId").getAsLong()
                    && other.get("propertyId").getAsLong() != home.get("propertyId").getAsLong()) {
                found.add(other);
            }
        }
        found.sort(Comparator.comparingDouble(other -> distance(home, other)));
        return found.size() > MAX_COMPARABLES ? found.subList(0, MAX_COMPARABLES) : found;
    }

    private static double distance(JsonObject a, JsonObject b) {
        double dLat = a.get("lat").getAsDouble() - b.get("lat").getAsDouble();
        double dLng = (a.get("lng").getAsDouble() - b.get("lng").getAsDouble())
                * Math.cos(Math.toRadians(a.get("lat").getAsDouble()));
        return dLat * dLat + dLng * dLng;
    }

    /** The estimate: the home's sqft times the comparables' median price per sqft (none without comparables). */
    private static JsonObject avmInfo(JsonObject home, List<JsonObject> comparables) {
        JsonObject info = new JsonObject();
        info.addProperty("propertyId", home.get("propertyId").getAsLong());
        info.addProperty("listingPrice", home.get("price").getAsLong());
        info.addProperty("numBeds", home.get("beds").getAsInt());
        info.addProperty("numBaths", home.get("baths").getAsDouble());
        info.addProperty("isActivish", isActivish(home));
        if (!comparables.isEmpty()) {
            List<Double> perSqft = new ArrayList<>();
            for (JsonObject c : comparables) perSqft.add(c.get("price").getAsDouble() / c.get("sqft").getAsDouble());
            perSqft.sort(null);
            int n = perSqft.size();
            double median = n % 2 == 1 ? perSqft.get(n / 2) : (perSqft.get(n / 2 - 1) + perSqft.get(n / 2)) / 2;
            info.addProperty("predictedValue", (double) Math.round(median * home.get("sqft").getAsDouble()));
        }
        return info;
    }

    private static boolean isActivish(JsonObject home) {
        String status = home.get("status").getAsString();
        return "Active".equals(status) || "Contingent".equals(status);
    }

    /** A home of homes.json in the form of the app's CorgiHome, its listing shown at the asked access level. */
    private JsonObject corgiHome(JsonObject home, String accessLevel) {
        JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
        JsonObject listing = new JsonObject();
        listing.addProperty("id", home.get("listingId").getAsLong());
        listing.addProperty("accessLevel", accessLevel == null ? 1 : Integer.parseInt(accessLevel.trim()));
        // what each of its parts is shown to, in the app's compressed form (one AccessLevel id per part, 33 parts):
        // all public, as the stand-in's search answers show every part of a home (DisplayLevel.ACCESSIBLE)
        listing.addProperty("visibilityProfile", "1".repeat(33));
        // its region's listing service (as the launch's data-sources and the search answers give it), an MLS listing
        JsonObject dataSource = new JsonObject();
        dataSource.add("id", region.get("dataSourceId"));
        dataSource.addProperty("displayName", region.get("state").getAsString() + " Listing Service");
        listing.add("dataSource", dataSource);
        listing.addProperty("listingType", 1);
        // the app's SearchStatus ids: Active 1, Contingent 2
        listing.addProperty("searchStatus", "Active".equals(home.get("status").getAsString()) ? 1 : 2);
        listing.addProperty("listingPrice", home.get("price").getAsLong());
        listing.addProperty("numBedrooms", home.get("beds").getAsInt());
        listing.addProperty("numBathrooms", home.get("baths").getAsDouble());
        listing.addProperty("approxSqFt", home.get("sqft").getAsLong());
        listing.addProperty("yearBuilt", home.get("yearBuilt").getAsInt());
        listing.addProperty("propertyType", home.get("propertyType").getAsInt());
        String street = home.get("street").getAsString();
        int space = street.indexOf(' ');
        listing.addProperty("streetNumber", space < 0 ? "" : street.substring(0, space));
        listing.addProperty("streetName", space < 0 ? street : street.substring(space + 1));
        String unit = home.get("unit").getAsString();
        if (!unit.isEmpty()) listing.addProperty("unitValue", unit);
        listing.addProperty("city", region.get("name").getAsString());
        listing.addProperty("stateCode", region.get("state").getAsString());
        listing.addProperty("zip", home.get("zip").getAsString());

        JsonObject property = new JsonObject();
        property.addProperty("id", home.get("propertyId").getAsLong());
        property.addProperty("propertyType", home.get("propertyType").getAsInt());
        property.addProperty("numBedrooms", home.get("beds").getAsInt());
        property.addProperty("numBathrooms", home.get("baths").getAsDouble());
        property.addProperty("sqFtFinished", home.get("sqft").getAsLong());
        property.addProperty("yearBuilt", home.get("yearBuilt").getAsInt());
        property.addProperty("latitude", home.get("lat").getAsDouble());
        property.addProperty("longitude", home.get("lng").getAsDouble());

        JsonObject extra = new JsonObject();
        extra.addProperty("url", SearchEndpoints.homeUrl(home, region));
        // its sashes by access level id (CorgiExtraSashData): none, as the search answers give none
        extra.add("sashes", new JsonObject());

        JsonObject corgi = new JsonObject();
        corgi.add("listing", listing);
        corgi.add("property", property);
        corgi.add("extra", extra);
        return corgi;
    }
}
