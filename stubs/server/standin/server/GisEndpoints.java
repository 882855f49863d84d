// LOCAL STAND-IN for the company's web server (issue 5): the map search of the first screen.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Duration;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import redfin.search.protos.Centroid;
import redfin.search.protos.DisplayLevel;
import redfin.search.protos.HomeAddress;
import redfin.search.protos.HomeCentroid;
import redfin.search.protos.HomeData;
import redfin.search.protos.HomePhotoRange;
import redfin.search.protos.HomePhotos;
import redfin.search.protos.HomePrice;
import redfin.search.protos.HomePriceType;
import redfin.search.protos.HomeSearchResult;
import redfin.search.protos.HomeSqft;
import redfin.search.protos.ListingMetadata;
import redfin.search.protos.ProtoHome;
import redfin.search.protos.SearchStatus;
import redfin.search.protos.DaysOnMarket;
import redfin.search.protos.YearBuilt;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The homes search of the map (BrokerageSearchService.fetchHomes*: gis-proto-mobile), answered as the protobuf
 * HomeSearchResult from homes.json: homes inside the asked polygon (poly, "lng lat,lng lat,...") or region
 * (region_id), within min_price/max_price, with at least num_beds beds and num_baths baths, of the kinds in uipt, at most
 * num_homes.
 */
final class GisEndpoints {
    private final StandInData data;

    GisEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/v2/gis-proto-mobile", this::search);
        routes.put("/stingray/mobile/v3/gis-proto-mobile", this::search);
    }

    private Reply search(Request request) {
        List<double[]> poly = polygon(request.param("poly"));
        List<Long> regionIds = new ArrayList<>();
        if (request.param("region_id") != null) {
            for (String id : request.param("region_id").split(",")) {
                if (!id.isBlank()) regionIds.add(Long.parseLong(id.trim()));
            }
        }
        long minPrice = number(request.param("min_price"), 0);
        long maxPrice = number(request.param("max_price"), Long.MAX_VALUE);
        double minBeds = decimal(request.param("num_beds"), 0);
        double minBaths = decimal(request.param("num_baths"), 0);
        long limit = number(request.param("num_homes"), 350);
        List<String> uiTypes = new ArrayList<>();
        if (request.param("uipt") != null && !request.param("uipt").isBlank()) {
            for (String t : request.param("uipt").split(",")) uiTypes.add(t.trim());
        }

        HomeSearchResult.Builder result = HomeSearchResult.newBuilder();
        int matched = 0;
        for (JsonElement e : data.homes) {
            JsonObject home = e.getAsJsonObject();
            double lat = home.get("lat").getAsDouble(), lng = home.get("lng").getAsDouble();
            if (poly != null && !inside(poly, lng, lat)) continue;
            if (poly == null && !regionIds.isEmpty() && !regionIds.contains(home.get("regionId").getAsLong())) continue;
            long price = home.get("price").getAsLong();
            if (price < minPrice || price > maxPrice) continue;
            if (home.get("beds").getAsDouble() < minBeds || home.get("baths").getAsDouble() < minBaths) continue;
            if (!uiTypes.isEmpty() && !uiTypes.contains(String.valueOf(uiPropertyType(home)))) continue;
            matched++;
            if (result.getHomesCount() < limit) result.addHomes(protoHome(home));
        }
        result.setNumMatchedHomes(Int32Value.of(matched));
        return Reply.proto(result.build());
    }

    private ProtoHome protoHome(JsonObject home) {
        JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
        String unit = home.get("unit").getAsString();
        HomeAddress.Builder address = HomeAddress.newBuilder()
                .setFormattedStreetLine(home.get("street").getAsString())
                .setCity(region.get("name").getAsString())
                .setState(region.get("state").getAsString())
                .setZip(home.get("zip").getAsString())
                .setLocationDisplayLevel(DisplayLevel.ACCESSIBLE)
                .setStreetlineDisplayLevel(DisplayLevel.ACCESSIBLE)
                .setUnitNumberDisplayLevel(DisplayLevel.ACCESSIBLE)
                .setPostalCodeDisplayLevel(DisplayLevel.ACCESSIBLE)
                .setCentroid(HomeCentroid.newBuilder()
                        .setDisplayLevel(DisplayLevel.ACCESSIBLE)
                        .setCentroid(Centroid.newBuilder()
                                .setLatitude(home.get("lat").getAsDouble())
                                .setLongitude(home.get("lng").getAsDouble())));
        if (!unit.isEmpty()) address.setUnitNumber(unit);
        int photos = home.getAsJsonArray("photos").size();
        long daysAgo = home.get("listedDaysAgo").getAsLong();
        HomeData.Builder homeData = HomeData.newBuilder()
                .setPropertyId(home.get("propertyId").getAsLong())
                .setListingId(Int64Value.of(home.get("listingId").getAsLong()))
                .setMarketId(Int64Value.of(region.get("marketId").getAsLong()))
                .setDataSourceId(Int64Value.of(region.get("dataSourceId").getAsLong()))
                .setMlsId(String.valueOf(home.get("listingId").getAsLong()))
                .setUrl(SearchEndpoints.homeUrl(home, region))
                .setTimezone("America/Los_Angeles")
                .setPropertyTypeValue(home.get("propertyType").getAsInt())
                .setBeds(Int32Value.of(home.get("beds").getAsInt()))
                .setBaths(DoubleValue.of(home.get("baths").getAsDouble()))
                .setAddressInfo(address)
                .setPriceInfo(HomePrice.newBuilder()
                        .setAmount(Int64Value.of(home.get("price").getAsLong()))
                        .setPriceType(HomePriceType.LISTING_PRICE)
                        .setDisplayLevel(DisplayLevel.ACCESSIBLE))
                .setSqftInfo(HomeSqft.newBuilder()
                        .setAmount(Int64Value.of(home.get("sqft").getAsLong()))
                        .setDisplayLevel(DisplayLevel.ACCESSIBLE))
                .setYearBuilt(YearBuilt.newBuilder()
                        .setYearBuilt(Int32Value.of(home.get("yearBuilt").getAsInt()))
                        .setDisplayLevel(DisplayLevel.ACCESSIBLE))
                .setDaysOnMarket(DaysOnMarket.newBuilder()
                        .setTimeOnRedfin(Duration.newBuilder().setSeconds(daysAgo * 86400))
                        .setListingAddedDate(Timestamp.newBuilder()
                                .setSeconds(System.currentTimeMillis() / 1000 - daysAgo * 86400))
                        .setDisplayLevel(DisplayLevel.ACCESSIBLE))
                .setPhotosInfo(HomePhotos.newBuilder()
                        .setPrimaryPhotoDisplayLevel(DisplayLevel.ACCESSIBLE)
                        .setSecondaryPhotoDisplayLevel(DisplayLevel.ACCESSIBLE)
                        .addPhotoRanges(HomePhotoRange.newBuilder().setStartPos(0).setEndPos(photos - 1).setVersion("1")))
                .setListingMetadata(ListingMetadata.newBuilder()
                        .setSearchStatus("Active".equals(home.get("status").getAsString())
                                ? SearchStatus.ACTIVE : SearchStatus.CONTINGENT));
        return ProtoHome.newBuilder().setHomeData(homeData).build();
    }

    /**
     * The search filter's kind of home (uipt; the ui-property-types of the mobile config) for the home's property type
     * (the property-types of the mobile config): house, condo, townhouse.
     */
    private static int uiPropertyType(JsonObject home) {
        switch (home.get("propertyType").getAsInt()) {
            case 3: return 2;
            case 13: return 3;
            default: return 1;
        }
    }

    /** "lng lat,lng lat,..." (the app's MapUtil.serializePolygonToString), or null. */
    private static List<double[]> polygon(String poly) {
        if (poly == null || poly.isBlank()) return null;
        List<double[]> points = new ArrayList<>();
        for (String point : poly.replaceAll("[A-Za-z()]", "").split(",")) {
            String[] xy = point.trim().split("\\s+");
            if (xy.length == 2) points.add(new double[]{Double.parseDouble(xy[0]), Double.parseDouble(xy[1])});
        }
        return points.size() < 3 ? null : points;
    }

    /** Ray casting: whether (x, y) lies inside the polygon. */
    private static boolean inside(List<double[]> poly, double x, double y) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double[] a = poly.get(i), b = poly.get(j);
            if ((a[1] > y) != (b[1] > y) && x < (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    private static long number(String value, long fallback) {
        try {
            return value == null || value.isBlank() ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double decimal(String value, double fallback) {
        try {
            return value == null || value.isBlank() ? fallback : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
