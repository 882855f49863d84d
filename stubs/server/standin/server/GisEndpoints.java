// LOCAL STAND-IN for the company's web server: the map search of the first screen.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Duration;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import redfin.search.protos.Centroid;
import redfin.search.protos.DisplayLevel;
import redfin.search.protos.FavoriteData;
import redfin.search.protos.FavoriteType;
import redfin.search.protos.HomeAddress;
import redfin.search.protos.HomeCentroid;
import redfin.search.protos.HomeData;
import redfin.search.protos.HomePhotoRange;
import redfin.search.protos.HomePhotos;
import redfin.search.protos.HomePrice;
import redfin.search.protos.HomePriceType;
import redfin.search.protos.HomeSearchResult;
import redfin.search.protos.HomeSqft;
import redfin.search.protos.Int32Range;
import redfin.search.protos.LatLong;
import redfin.search.protos.RentalsGISCluster;
import redfin.search.protos.RentalsGISClustersResult;
import redfin.search.protos.ListingMetadata;
import redfin.search.protos.MobileHomeSearchResultWrapper;
import redfin.search.protos.Personalization;
import redfin.search.protos.RentalExtension;
import redfin.search.protos.RentalStatus;
import redfin.search.protos.ProtoHome;
import redfin.search.protos.SearchStatus;
import redfin.search.protos.DaysOnMarket;
import redfin.search.protos.YearBuilt;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The homes search of the map (BrokerageSearchService.fetchHomes*: gis-proto-mobile), answered as the protobuf
 * HomeSearchResult from homes.json: homes inside the asked polygon (poly, "lng lat,lng lat,...") and the drawn one
 * (user_poly), or else in the region (region_id), within min_price/max_price, with at least num_beds (and at most
 * max_num_beds) beds and num_baths baths, of the kinds in uipt, in the order ord asks, at most num_homes. Listings the
 * signed-in user marked viewed (gis-mark-listing) carry their last-viewed time. The rentals search
 * (RentalsSearchService.getGIS*) works the same way over rentals.json; gis-aggregates
 * (GisAggregatesService.getAggregates) counts the matching homes of a search too large to list, and the cluster
 * searches (BrokerageSearchService.fetchClusters, RentalsSearchService.getClusters) group such a search's homes by
 * region (none when all its homes fit in num_homes).
 */
final class GisEndpoints {
    private final StandInData data;

    GisEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        // v1: the results base's GIS search (ProtoHomeSearchTask), the same message
        routes.put("/stingray/mobile/v1/gis-proto-mobile", this::search);
        routes.put("/stingray/mobile/v2/gis-proto-mobile", this::search);
        routes.put("/stingray/mobile/v3/gis-proto-mobile", this::search);
        routes.put("/stingray/api/v1/search/rentals", this::rentals);
        routes.put("/stingray/api/gis-aggregates", this::aggregates);
        routes.put("/stingray/do/gis-mark-listing", this::markViewed);
        routes.put("/stingray/mobile/v2/gis-cluster-mobile", this::clusters);
        routes.put("/stingray/api/v1/search/rentals/clusters", this::rentalClusters);
        routes.put("/stingray/mobile/v1/protoListingResolver", this::listing);
        routes.put("/stingray/mobile/get-notification-prefetch-home/v1", this::prefetchHome);
        routes.put("/stingray/do/mobile/api/v1/favorites/mine", this::favorites);
    }

    /**
     * The signed-in user's favorite homes (FavoritesService.getFavorites: favorites/mine; users.json "favorites", each
     * a propertyId and the day it was favorited) as HomeSearchResult, each home with its FavoriteData (with a shortlisted
     * date for the homes of the user's "shortlist"), the latest favorited first (sortAsc=true: the earliest first). Needs
     * a signed-in user.
     */
    private Reply favorites(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        List<JsonObject> favorites = new ArrayList<>();
        if (user.has("favorites")) user.getAsJsonArray("favorites").forEach(e -> favorites.add(e.getAsJsonObject()));
        Comparator<JsonObject> byDay = Comparator.comparing(f -> f.get("favorited").getAsString());
        favorites.sort("true".equals(request.param("sortAsc")) ? byDay : byDay.reversed());
        Map<Long, Long> viewed = viewedListings(request);
        HomeSearchResult.Builder result = HomeSearchResult.newBuilder();
        JsonArray shortlist = user.has("shortlist") ? user.getAsJsonArray("shortlist") : null;
        for (JsonObject favorite : favorites) {
            JsonObject home = data.byId(data.homes, "propertyId", favorite.get("propertyId").getAsLong());
            if (home == null) continue;
            ProtoHome proto = protoHome(home, viewed);
            long day = java.time.LocalDate.parse(favorite.get("favorited").getAsString()).toEpochDay() * 86400;
            HomeData.Builder homeData = proto.getHomeData().toBuilder();
            FavoriteData.Builder favoriteData = FavoriteData.newBuilder().setFavoriteType(FavoriteType.FAVORITE)
                    .setFavoritedDate(Timestamp.newBuilder().setSeconds(day));
            // a home of the user's shortlist (users.json "shortlist") carries its shortlisted date, the favorite's day
            if (shortlist != null && shortlist.contains(favorite.get("propertyId"))) {
                favoriteData.setShortlistedDate(Timestamp.newBuilder().setSeconds(day));
            }
            homeData.setPersonalization(homeData.getPersonalization().toBuilder().setFavoriteData(favoriteData));
            result.addHomes(proto.toBuilder().setHomeData(homeData));
        }
        result.setNumMatchedHomes(Int32Value.of(result.getHomesCount()));
        return Reply.proto(result.build());
    }

    /**
     * One home (or home for rent, rentals.json) by its listing url (HomeService.getListing: ".../home/{propertyId}"), in a
     * one-home search result.
     */
    private Reply listing(Request request) {
        String url = request.param("listing_url");
        long propertyId = number(url == null ? null : url.substring(url.lastIndexOf('/') + 1), -1);
        JsonObject home = data.byId(data.homes, "propertyId", propertyId);
        JsonObject rental = home == null ? data.byId(data.rentals, "propertyId", propertyId) : null;
        if (home == null && rental == null) return Reply.status(404, "no such listing");
        HomeSearchResult result = HomeSearchResult.newBuilder()
                .addHomes(home != null ? protoHome(home, viewedListings(request)) : protoRental(rental))
                .setNumMatchedHomes(Int32Value.of(1)).build();
        return Reply.proto(MobileHomeSearchResultWrapper.newBuilder().setSearchResult(result).build());
    }

    /** The home of a listing notification's propertyId (NotificationsService.getPrefetchHome: a ProtoHome). */
    private Reply prefetchHome(Request request) {
        JsonObject home = data.byId(data.homes, "propertyId", number(request.param("propertyId"), -1));
        return home == null ? Reply.status(404, "no such home") : Reply.proto(protoHome(home, viewedListings(request)));
    }

    /** GISClusterSearchResultSet: one GISCluster a region for a search with more homes than num_homes. */
    private Reply clusters(Request request) {
        JsonArray clusters = new JsonArray();
        for (List<JsonObject> group : groups(request, data.homes, false)) {
            double[] box = box(group);
            JsonObject cluster = new JsonObject();
            cluster.addProperty("_id", group.get(0).get("regionId").getAsLong());
            cluster.add("centroid", geoPoint((box[0] + box[2]) / 2, (box[1] + box[3]) / 2));
            cluster.add("min", geoPoint(box[0], box[1]));
            cluster.add("max", geoPoint(box[2], box[3]));
            cluster.addProperty("numProperties", group.size());
            cluster.addProperty("minPrice", group.stream().mapToLong(h -> h.get("price").getAsLong()).min().getAsLong());
            cluster.addProperty("maxPrice", group.stream().mapToLong(h -> h.get("price").getAsLong()).max().getAsLong());
            cluster.addProperty("avgPrice", group.stream().mapToLong(h -> h.get("price").getAsLong()).average().getAsDouble());
            cluster.addProperty("numSfr", group.stream().filter(h -> uiPropertyType(h) == 1).count());
            cluster.addProperty("numCondo", group.stream().filter(h -> uiPropertyType(h) == 2).count());
            cluster.addProperty("numOther", group.stream().filter(h -> uiPropertyType(h) > 2).count());
            clusters.add(cluster);
        }
        JsonObject payload = new JsonObject();
        payload.add("clusters", clusters);
        return Reply.envelope(payload);
    }

    /** RentalsGISClustersResult: one cluster a region for a rentals search with more rentals than num_homes. */
    private Reply rentalClusters(Request request) {
        RentalsGISClustersResult.Builder result = RentalsGISClustersResult.newBuilder();
        for (List<JsonObject> group : groups(request, data.rentals, true)) {
            double[] box = box(group);
            result.addClusters(RentalsGISCluster.newBuilder()
                    .setId(group.get(0).get("regionId").getAsLong())
                    .setCentroid(LatLong.newBuilder().setLatitude((box[0] + box[2]) / 2).setLongitude((box[1] + box[3]) / 2))
                    .setMin(LatLong.newBuilder().setLatitude(box[0]).setLongitude(box[1]))
                    .setMax(LatLong.newBuilder().setLatitude(box[2]).setLongitude(box[3]))
                    .setNumUnits(group.stream().mapToLong(h -> h.get("units").getAsLong()).sum())
                    .setMinPrice(group.stream().mapToLong(h -> h.get("priceMin").getAsLong()).min().getAsLong())
                    .setMaxPrice(group.stream().mapToLong(h -> h.get("priceMax").getAsLong()).max().getAsLong())
                    .setAvgPrice(group.stream().mapToLong(h -> h.get("priceMin").getAsLong()).average().getAsDouble())
                    .setNumSfr(group.stream().filter(h -> h.get("uiPropertyType").getAsInt() == 1).count())
                    .setNumCondo(group.stream().filter(h -> h.get("uiPropertyType").getAsInt() == 2).count())
                    .setNumOther(group.stream().filter(h -> h.get("uiPropertyType").getAsInt() > 2).count()));
        }
        return Reply.proto(result.build());
    }

    /** The matching items grouped by region, or no groups when they all fit in num_homes. */
    private List<List<JsonObject>> groups(Request request, Iterable<JsonElement> items, boolean rentals) {
        List<JsonObject> found = matching(request, items, rentals);
        if (found.size() <= number(request.param("num_homes"), 350)) return List.of();
        Map<Long, List<JsonObject>> byRegion = new LinkedHashMap<>();
        for (JsonObject home : found) {
            byRegion.computeIfAbsent(home.get("regionId").getAsLong(), id -> new ArrayList<>()).add(home);
        }
        return new ArrayList<>(byRegion.values());
    }

    /** south, west, north, east of the items. */
    private static double[] box(List<JsonObject> items) {
        double[] box = {90, 180, -90, -180};
        for (JsonObject home : items) {
            double lat = home.get("lat").getAsDouble(), lng = home.get("lng").getAsDouble();
            box[0] = Math.min(box[0], lat);
            box[1] = Math.min(box[1], lng);
            box[2] = Math.max(box[2], lat);
            box[3] = Math.max(box[3], lng);
        }
        return box;
    }

    private static JsonObject geoPoint(double lat, double lng) {
        JsonObject point = new JsonObject();
        point.addProperty("latitude", lat);
        point.addProperty("longitude", lng);
        return point;
    }

    private Reply search(Request request) {
        List<JsonObject> homes = matching(request, data.homes, false);
        long limit = number(request.param("num_homes"), 350);
        Map<Long, Long> viewed = viewedListings(request);
        HomeSearchResult.Builder result = HomeSearchResult.newBuilder();
        for (JsonObject home : homes) {
            if (result.getHomesCount() < limit) result.addHomes(protoHome(home, viewed));
        }
        result.setNumMatchedHomes(Int32Value.of(homes.size()));
        return Reply.proto(result.build());
    }

    /** Rentals (rentals.json) as HomeSearchResult, each home with its RentalExtension. */
    private Reply rentals(Request request) {
        List<JsonObject> rentals = matching(request, data.rentals, true);
        long limit = number(request.param("num_homes"), 350);
        HomeSearchResult.Builder result = HomeSearchResult.newBuilder();
        for (JsonObject rental : rentals) {
            if (result.getHomesCount() < limit) result.addHomes(protoRental(rental));
        }
        result.setNumMatchedHomes(Int32Value.of(rentals.size()));
        return Reply.proto(result.build());
    }

    /**
     * How many homes match a search (BrokerageGisAggregateResults). Like the company's server, it sends no payload for
     * a search of fewer than 400 homes, whose homes the homes search lists in full.
     */
    private Reply aggregates(Request request) {
        int count = matching(request, data.homes, false).size();
        if (count < 400) return Reply.envelope(null);
        JsonObject payload = new JsonObject();
        payload.addProperty("numProperties", count);
        return Reply.envelope(payload);
    }

    /**
     * Marks listings (listing_id, comma-joined; MarkHomeViewedService's POST, RecentlyViewedService's GET) viewed by the
     * signed-in user; nothing to answer.
     */
    private Reply markViewed(Request request) {
        JsonObject user = data.user(request);
        String ids = request.param("listing_id");
        if (ids == null) return Reply.status(400, "listing_id is missing");
        if (user != null) {
            long loginId = user.get("loginId").getAsLong();
            for (String id : ids.split(",")) {
                if (!id.isBlank()) data.viewedListings(loginId).put(Long.parseLong(id.trim()), System.currentTimeMillis());
            }
        }
        return Reply.status(200, "");
    }

    /** The signed-in user's viewed listings: listing id -> when (ms). */
    private Map<Long, Long> viewedListings(Request request) {
        JsonObject user = data.user(request);
        return user == null ? Map.of() : data.viewedListings(user.get("loginId").getAsLong());
    }

    /**
     * Whether [home] is in one of the regions: its city's region, its zip code for a zip code region, or the box of
     * a county or neighborhood of areas.json.
     */
    private boolean inRegions(JsonObject home, List<Long> regionIds, List<String> regionTypes) {
        for (int i = 0; i < regionIds.size(); i++) {
            String type = i < regionTypes.size() ? regionTypes.get(i).trim() : "";
            boolean zip = type.equals("2");
            String id = zip ? (home.has("zip") ? home.get("zip").getAsString() : "") : home.get("regionId").getAsString();
            if (id.equals(String.valueOf(regionIds.get(i)))) return true;
            JsonObject region = zip ? null : data.byId(data.areas, "id", regionIds.get(i));
            if (region != null && region.get("type").getAsString().equals(type)
                    && inBox(region, home.get("lat").getAsDouble(), home.get("lng").getAsDouble())) return true;
        }
        return false;
    }

    private static boolean inBox(JsonObject region, double lat, double lng) {
        return lat >= region.get("south").getAsDouble() && lat <= region.get("north").getAsDouble()
                && lng >= region.get("west").getAsDouble() && lng <= region.get("east").getAsDouble();
    }

    /**
     * The items (homes or rentals) that the request's filters let through, in the asked order. A rental's price,
     * beds and baths are ranges: it matches when its range meets the asked one.
     */
    private List<JsonObject> matching(Request request, Iterable<JsonElement> items, boolean rentals) {
        List<double[]> poly = polygon(request.param("poly"));
        List<double[]> userPoly = polygon(request.param("user_poly"));
        List<Long> regionIds = new ArrayList<>();
        if (request.param("region_id") != null) {
            for (String id : request.param("region_id").split(",")) {
                if (!id.isBlank()) regionIds.add(Long.parseLong(id.trim()));
            }
        }
        // a zip code region (region_type 2, as a zip code link asks for it) has the zip code as its id
        List<String> regionTypes = request.param("region_type") == null ? List.of()
                : List.of(request.param("region_type").split(","));
        long minPrice = number(request.param("min_price"), 0);
        long maxPrice = number(request.param("max_price"), Long.MAX_VALUE);
        double minBeds = decimal(request.param("num_beds"), 0);
        double maxBeds = decimal(request.param("max_num_beds"), Double.MAX_VALUE);
        double minBaths = decimal(request.param("num_baths"), 0);
        List<String> uiTypes = new ArrayList<>();
        if (request.param("uipt") != null && !request.param("uipt").isBlank()) {
            for (String t : request.param("uipt").split(",")) uiTypes.add(t.trim());
        }

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject home = e.getAsJsonObject();
            double lat = home.get("lat").getAsDouble(), lng = home.get("lng").getAsDouble();
            if (poly != null && !inside(poly, lng, lat)) continue;
            if (userPoly != null && !inside(userPoly, lng, lat)) continue;
            if (poly == null && userPoly == null && !regionIds.isEmpty() && !inRegions(home, regionIds, regionTypes)) continue;
            String low = rentals ? "Min" : "", high = rentals ? "Max" : "";
            if (home.get("price" + high).getAsLong() < minPrice || home.get("price" + low).getAsLong() > maxPrice) continue;
            if (home.get("beds" + high).getAsDouble() < minBeds || home.get("beds" + low).getAsDouble() > maxBeds) continue;
            if (home.get("baths").getAsDouble() < minBaths) continue;
            int uiType = rentals ? home.get("uiPropertyType").getAsInt() : uiPropertyType(home);
            if (!uiTypes.isEmpty() && !uiTypes.contains(String.valueOf(uiType))) continue;
            found.add(home);
        }
        Comparator<JsonObject> order = order(request.param("ord"), rentals);
        if (order != null) found.sort(order);
        return found;
    }

    /** The order of ord (core.model.OrderBy ids); null keeps the data's own (recommended) order. */
    private static Comparator<JsonObject> order(String ord, boolean rentals) {
        if (ord == null) return null;
        String price = rentals ? "priceMin" : "price";
        Comparator<JsonObject> byPrice = Comparator.comparingLong(h -> h.get(price).getAsLong());
        Comparator<JsonObject> bySqft = Comparator.comparingLong(h -> h.get("sqft").getAsLong());
        switch (ord) {
            case "price-asc": return byPrice;
            case "price-desc": return byPrice.reversed();
            case "days-on-redfin-asc": return Comparator.comparingLong(h -> h.get("listedDaysAgo").getAsLong());
            case "square-footage-desc": return bySqft.reversed();
            case "dollars-per-sq-ft-asc":
                return Comparator.comparingDouble(h -> h.get(price).getAsDouble() / h.get("sqft").getAsDouble());
            default: return null;
        }
    }

    ProtoHome protoRental(JsonObject rental) {
        JsonObject region = data.byId(data.regions, "id", rental.get("regionId").getAsLong());
        RentalExtension.Builder extension = RentalExtension.newBuilder()
                .setRentalId(com.google.protobuf.StringValue.of(rental.get("rentalId").getAsString()))
                .setPropertyName(com.google.protobuf.StringValue.of(rental.get("name").getAsString()))
                .setBedRange(Int32Range.newBuilder().setMin(Int32Value.of(rental.get("bedsMin").getAsInt()))
                        .setMax(Int32Value.of(rental.get("bedsMax").getAsInt())))
                .setBathRange(redfin.search.protos.DoubleRange.newBuilder()
                        .setMin(DoubleValue.of(rental.get("baths").getAsDouble()))
                        .setMax(DoubleValue.of(rental.get("baths").getAsDouble())))
                .setSqftRange(Int32Range.newBuilder().setMin(Int32Value.of(rental.get("sqft").getAsInt()))
                        .setMax(Int32Value.of(rental.get("sqft").getAsInt())))
                .setRentPriceRange(Int32Range.newBuilder().setMin(Int32Value.of(rental.get("priceMin").getAsInt()))
                        .setMax(Int32Value.of(rental.get("priceMax").getAsInt())))
                .setNumAvailableUnits(Int32Value.of(rental.get("units").getAsInt()))
                .setLastUpdated(Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000 - 86400))
                .setStatus(RentalStatus.AVAILABLE);
        if (rental.has("tourTypes")) extension.setRentalTourProviderInfo(RentalEndpoints.tourProvider(rental));
        if (rental.has("appPhone")) extension.setMobileAppPhone(com.google.protobuf.StringValue.of(rental.get("appPhone").getAsString()));
        HomeData.Builder homeData = HomeData.newBuilder()
                .setPropertyId(rental.get("propertyId").getAsLong())
                .setMarketId(Int64Value.of(region.get("marketId").getAsLong()))
                .setUrl("/" + region.get("state").getAsString() + "/" + region.get("name").getAsString().replace(' ', '-')
                        + "/" + rental.get("street").getAsString().replace(' ', '-') + "-" + rental.get("zip").getAsString()
                        + "/apartment/" + rental.get("propertyId").getAsLong())
                .setTimezone("America/Los_Angeles")
                .setPropertyTypeValue(rental.get("propertyType").getAsInt())
                .setAddressInfo(address(rental, region, ""));
        return ProtoHome.newBuilder().setHomeData(homeData).setRentalExtension(extension).build();
    }

    private static HomeAddress.Builder address(JsonObject home, JsonObject region, String unit) {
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
        return address;
    }

    ProtoHome protoHome(JsonObject home, Map<Long, Long> viewed) {
        JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
        HomeAddress.Builder address = address(home, region, home.has("unit") ? home.get("unit").getAsString() : "");
        int photos = home.getAsJsonArray("photos").size();
        long daysAgo = home.get("listedDaysAgo").getAsLong();
        // an off-market home (seller.json) has no listing: 0 stands for none until its listing fields are cleared
        long listingId = home.has("listingId") ? home.get("listingId").getAsLong() : 0;
        HomeData.Builder homeData = HomeData.newBuilder()
                .setPropertyId(home.get("propertyId").getAsLong())
                .setListingId(Int64Value.of(listingId))
                .setMarketId(Int64Value.of(region.get("marketId").getAsLong()))
                // the business market of the home's market (the multi-stage question form sends it on)
                .setBusinessMarketId(Int64Value.of(region.get("marketId").getAsLong()))
                .setDataSourceId(Int64Value.of(region.get("dataSourceId").getAsLong()))
                // who tours the home with the user (the mobile config's service policies)
                .setServicePolicyId(Int64Value.of(home.has("servicePolicyId") ? home.get("servicePolicyId").getAsLong() : 1))
                .setMlsId(String.valueOf(listingId))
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
                        .setSearchStatus("Active".equals(home.get("status").getAsString()) ? SearchStatus.ACTIVE
                                : "Coming soon".equals(home.get("status").getAsString()) ? SearchStatus.PRE_ON_MARKET
                                : SearchStatus.CONTINGENT));
        if (listingId == 0) {
            return ProtoHome.newBuilder().setHomeData(homeData.clearListingId().clearMlsId().clearPriceInfo()
                    .clearDaysOnMarket().clearListingMetadata()).build();
        }
        DirectAccessEndpoints.addInfo(data, homeData, listingId);
        Long viewedAt = viewed.get(listingId);
        if (viewedAt != null) {
            homeData.setPersonalization(Personalization.newBuilder()
                    .setLastViewed(Timestamp.newBuilder().setSeconds(viewedAt / 1000)));
        }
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
    static List<double[]> polygon(String poly) {
        if (poly == null || poly.isBlank()) return null;
        List<double[]> points = new ArrayList<>();
        for (String point : poly.replaceAll("[A-Za-z()]", "").split(",")) {
            String[] xy = point.trim().split("\\s+");
            if (xy.length == 2) points.add(new double[]{Double.parseDouble(xy[0]), Double.parseDouble(xy[1])});
        }
        return points.size() < 3 ? null : points;
    }

    /** Ray casting: whether (x, y) lies inside the polygon. */
    static boolean inside(List<double[]> poly, double x, double y) {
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
