// LOCAL STAND-IN for the company's web server: a home's estimate and its comparable homes; a listing's page:
// its photos and facts, county records, sale history, parcel, flood risk and street view.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
    /** home-details.json: what a listing's page shows beyond homes.json, by propertyId. */
    private final JsonArray details;
    /** builders.json: the builders taking leads for a home, by propertyId. */
    private final JsonArray builders;
    /** The price-change alerts ("loginId:propertyId") that signed-in users asked for while the stand-in runs. */
    final java.util.Set<String> priceAlerts = new java.util.LinkedHashSet<>();
    /** A listing's open house, its start and end, or null (TourEndpoints.openHouseOf, from touring.json, once set). */
    java.util.function.LongFunction<java.time.Instant[]> openHouses = listingId -> null;

    HomeDetailsEndpoints(StandInData data) {
        this.data = data;
        try {
            String dir = System.getProperty("standin.data", "stubs/server/data");
            details = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "home-details.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("items");
            builders = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "builders.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("items");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/api/home/details/avm", this::avm);
        routes.put("/stingray/api/home/details/customerConversionInfo/onMarket", this::conversionInfo);
        routes.put("/stingray/api/home/details/customerConversionInfo/offMarket", this::conversionInfo);
        routes.put("/stingray/mobile/api/v1/home/details/banner-data", request -> Reply.envelope(new JsonArray()));
        routes.put("/stingray/mobile/api/v1/home/details/aboveTheFold", this::aboveTheFold);
        routes.put("/stingray/api/home/details/mainHouseInfoPanelInfo", this::mainHouseInfoPanel);
        routes.put("/stingray/mobile/api/v2/home/details/belowTheFold", this::belowTheFold);
        routes.put("/stingray/mobile/property/parcelbounds", this::parcelBounds);
        routes.put("/stingray/mobile/api/v1/home/details/flood/floodInfoFipsApnLatLng", this::flood);
        routes.put("/stingray/mobile/api/v1/home/details/streetViewInfo", this::streetView);
        routes.put("/stingray/api/url/shortener/generate", this::shortUrl);
        routes.put("/stingray/mobile/notifyWhenPriceChanges", this::notifyWhenPriceChanges);
        routes.put("/stingray/new-construction-lead/submit", this::builderLead);
        // the listing page's base data also asks for the user's touring status (its tour dates and agent: TourEndpoints)
        routes.put("/stingray/tours/checkout/check-customer-qualifications-for-touring", request -> Reply.envelope(new JsonObject()));
    }

    /** The short link of the posted {"url": ...}: the stand-in's host, /s/ and the link's hash in base 36. */
    private Reply shortUrl(Request request) {
        JsonObject posted = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        String url = posted.get("url").getAsString();
        JsonObject shortUrl = new JsonObject();
        shortUrl.addProperty("shortUrl", "https://" + request.host + "/s/" + Integer.toString(url.hashCode() & 0x7fffffff, 36));
        return Reply.envelope(shortUrl);
    }

    /** The questions and tour requests sent to a listing's builder ("listingId:email:tourDate"). */
    final java.util.List<String> builderLeads = java.util.Collections.synchronizedList(new ArrayList<>());

    /** A lead for the builder of a listing (form-encoded): the asker's name and email are needed. */
    private Reply builderLead(Request request) {
        String listingId = request.param("listingId");
        for (String field : new String[] {"firstName", "lastName", "emailAddress"}) {
            String value = request.param(field);
            if (value == null || value.isBlank()) return Reply.envelope(INVALID_ARGUMENT, field + " is missing", null);
        }
        boolean known = false;
        for (JsonElement e : data.homes) known |= e.getAsJsonObject().get("listingId").getAsString().equals(String.valueOf(listingId).trim());
        if (!known) return Reply.envelope(INVALID_ARGUMENT, "no such listing", null);
        builderLeads.add(listingId.trim() + ":" + request.param("emailAddress") + ":" + request.param("tourDate"));
        // the lead's number as the payload: the multi-stage question form reads it as a string
        return Reply.envelope(new com.google.gson.JsonPrimitive(String.valueOf(builderLeads.size())));
    }

    /** The signed-in user (session cookie) is sent price-change mail for the home of property_id from now on. */
    private Reply notifyWhenPriceChanges(Request request) {
        JsonObject user = data.user(request);
        JsonObject home = home(request);
        if (user == null) return Reply.status(401, "sign in first");
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);
        synchronized (priceAlerts) {
            priceAlerts.add(user.get("loginId").getAsLong() + ":" + home.get("propertyId").getAsLong());
        }
        return Reply.envelope(new JsonObject());
    }

    /** The home of the request's propertyId (or property_id) with its home-details.json entry, or null. */
    private JsonObject detailsOf(JsonObject home) {
        return home == null ? null : byId(details, home.get("propertyId").getAsLong());
    }

    private static JsonObject byId(JsonArray items, long propertyId) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("propertyId").getAsLong() == propertyId) return e.getAsJsonObject();
        }
        return null;
    }

    /** The page's photos (mediaBrowserInfo, one per photo of homes.json) and its main facts (mainHouseInfo). */
    private Reply aboveTheFold(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);
        JsonArray photos = new JsonArray();
        for (JsonElement photo : home.getAsJsonArray("photos")) {
            JsonObject urls = new JsonObject();
            urls.addProperty("nonFullScreenPhotoUrl", "https://" + request.host + "/photo/" + photo.getAsString() + ".jpg");
            urls.addProperty("fullScreenPhotoUrl", "https://" + request.host + "/photo/" + photo.getAsString() + "_full.jpg");
            JsonObject info = new JsonObject();
            info.add("photoUrls", urls);
            info.addProperty("displayLevel", 1);
            photos.add(info);
        }
        JsonObject media = new JsonObject();
        media.add("photos", photos);
        // its 3D tour, where home-details.json names one
        JsonObject details = detailsOf(home);
        JsonArray scans = new JsonArray();
        if (details != null && details.has("scanUrl")) {
            JsonObject scan = new JsonObject();
            scan.add("scanUrl", details.get("scanUrl"));
            scans.add(scan);
        }
        media.add("scans", scans);
        // and its video, where home-details.json names one
        JsonArray videos = new JsonArray();
        if (details != null && details.has("video")) videos.add(details.get("video"));
        media.add("videos", videos);
        JsonObject above = new JsonObject();
        above.add("mediaBrowserInfo", media);
        above.add("mainHouseInfo", mainHouseInfo(home));
        return Reply.envelope(above);
    }

    private Reply mainHouseInfoPanel(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);
        JsonObject wrapper = new JsonObject();
        wrapper.add("mainHouseInfo", mainHouseInfo(home));
        return Reply.envelope(wrapper);
    }

    /** Its listing, status, listing agent (agents.json), remarks and key facts, all shown to everyone. */
    private JsonObject mainHouseInfo(JsonObject home) {
        JsonObject info = new JsonObject();
        // a home off the market (seller.json) has no listing
        if (home.has("listingId")) info.addProperty("listingId", home.get("listingId").getAsLong());
        // its open house (OpenHouseDisplay: start and end in ms, the listing's id as its id)
        JsonArray openHouses = new JsonArray();
        java.time.Instant[] open = home.has("listingId") ? this.openHouses.apply(home.get("listingId").getAsLong()) : null;
        if (open != null) {
            JsonObject openHouse = new JsonObject();
            openHouse.addProperty("id", home.get("listingId").getAsLong());
            openHouse.addProperty("startTime", open[0].toEpochMilli());
            openHouse.addProperty("endTime", open[1].toEpochMilli());
            openHouse.addProperty("dateIncludesTime", true);
            openHouses.add(openHouse);
        }
        info.add("openHouses", openHouses);
        JsonObject status = new JsonObject();
        status.addProperty("displayValue", home.get("status").getAsString());
        status.addProperty("definition", home.get("status").getAsString());
        status.addProperty("longerDefinitionToken", "");
        info.add("mlsStatusDisplay", status);
        info.addProperty("remarksDisplayLevel", 1);
        info.addProperty("timezone", "America/Los_Angeles");
        JsonObject agent = data.byId(data.agents, "id", home.get("agentId").getAsLong());
        if (agent != null) {
            JsonObject agentInfo = new JsonObject();
            agentInfo.addProperty("agentId", agent.get("id").getAsLong());
            agentInfo.addProperty("agentName", agent.get("firstName").getAsString() + " " + agent.get("lastName").getAsString());
            agentInfo.addProperty("agentFirstName", agent.get("firstName").getAsString());
            JsonObject listingAgent = new JsonObject();
            listingAgent.addProperty("agentId", agent.get("id").getAsLong());
            listingAgent.add("agentInfo", agentInfo);
            JsonArray agents = new JsonArray();
            agents.add(listingAgent);
            info.add("listingAgents", agents);
        }
        JsonObject details = detailsOf(home);
        JsonArray remarks = new JsonArray();
        if (details != null) {
            JsonObject remark = new JsonObject();
            remark.addProperty("marketingRemark", details.get("remarks").getAsString());
            remark.addProperty("displayLevel", 1);
            remarks.add(remark);
        }
        info.add("marketingRemarks", remarks);
        JsonArray facts = new JsonArray();
        facts.add(fact("Year built", home.get("yearBuilt").getAsString()));
        if (details != null) facts.add(fact("Property type", details.get("propertyTypeName").getAsString()));
        long days = home.get("listedDaysAgo").getAsLong();
        facts.add(fact("Time on site", days + (days == 1 ? " day" : " days")));
        facts.add(fact("Price/sq.ft.", "$" + Math.round(home.get("price").getAsDouble() / home.get("sqft").getAsDouble())));
        info.add("selectedAmenities", facts);
        return info;
    }

    private static JsonObject fact(String header, String content) {
        JsonObject fact = new JsonObject();
        fact.addProperty("header", header);
        fact.addProperty("content", content);
        fact.addProperty("displayLevel", 1);
        return fact;
    }

    /** The county's records of the home and its sale history (home-details.json); a home without them has neither. */
    private Reply belowTheFold(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);
        JsonObject details = detailsOf(home);
        JsonObject below = new JsonObject();
        if (details == null) return Reply.envelope(below);
        long now = System.currentTimeMillis();

        JsonObject basic = new JsonObject();
        basic.addProperty("beds", home.get("beds").getAsInt());
        basic.addProperty("baths", home.get("baths").getAsDouble());
        basic.addProperty("propertyTypeName", details.get("propertyTypeName").getAsString());
        basic.addProperty("numStories", details.get("stories").getAsDouble());
        basic.addProperty("yearBuilt", home.get("yearBuilt").getAsInt());
        basic.addProperty("sqFtFinished", home.get("sqft").getAsLong());
        basic.addProperty("totalSqFt", home.get("sqft").getAsLong());
        basic.addProperty("lotSqFt", details.get("lotSqFt").getAsLong());
        basic.addProperty("apn", details.get("apn").getAsString());
        basic.addProperty("displayTimeZone", "America/Los_Angeles");
        JsonObject taxes = details.getAsJsonObject("taxes");
        JsonObject tax = new JsonObject();
        tax.addProperty("rollYear", taxes.get("rollYear").getAsLong());
        tax.addProperty("taxableLandValue", taxes.get("land").getAsLong());
        tax.addProperty("taxableImprovementValue", taxes.get("improvement").getAsLong());
        tax.addProperty("taxesDue", taxes.get("due").getAsDouble());
        JsonArray allTaxes = new JsonArray();
        allTaxes.add(tax);
        JsonObject records = new JsonObject();
        records.add("basicInfo", basic);
        records.add("taxInfo", tax);
        records.add("allTaxInfo", allTaxes);
        records.addProperty("countyIsActive", true);
        below.add("publicRecordsInfo", records);

        JsonArray events = new JsonArray();
        for (JsonElement e : details.getAsJsonArray("history")) {
            JsonObject event = e.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("eventDescription", event.get("event").getAsString());
            shown.addProperty("price", event.get("price").getAsLong());
            shown.addProperty("priceDisplayLevel", 1);
            shown.addProperty("eventDate", now - event.get("daysAgo").getAsLong() * 86_400_000L);
            shown.addProperty("source", "Public Records");
            events.add(shown);
        }
        JsonObject history = new JsonObject();
        history.addProperty("hasLoginContent", false);
        history.addProperty("canSeeListing", true);
        history.addProperty("showLogoInLists", false);
        history.addProperty("isFMLS", false);
        history.addProperty("historyHasHiddenRows", false);
        history.add("events", events);
        below.add("propertyHistoryInfo", history);
        return Reply.envelope(below);
    }

    /** The home's parcel: a square of about 20 m around its point, with its county (fips) and parcel number. */
    private Reply parcelBounds(Request request) {
        JsonObject home = home(request);
        JsonObject details = detailsOf(home);
        if (details == null) return Reply.envelope(INVALID_ARGUMENT, "no such parcel", null);
        double lat = home.get("lat").getAsDouble();
        double lng = home.get("lng").getAsDouble();
        double d = 0.0001;
        JsonArray ring = new JsonArray();
        double[][] corners = {{lat - d, lng - d}, {lat - d, lng + d}, {lat + d, lng + d}, {lat + d, lng - d}, {lat - d, lng - d}};
        for (double[] c : corners) {
            JsonObject point = new JsonObject();
            point.addProperty("lat", c[0]);
            point.addProperty("lng", c[1]);
            ring.add(point);
        }
        JsonArray bounds = new JsonArray();
        bounds.add(ring);
        JsonObject parcel = new JsonObject();
        parcel.add("bounds", bounds);
        parcel.addProperty("fipsCode", details.get("fips").getAsString());
        parcel.addProperty("apn", details.get("apn").getAsString());
        return Reply.envelope(parcel);
    }

    /**
     * The flood risk of the parcel that the county (fipsCode) and parcel number (apn) name, or without them, of the
     * home of homes.json nearest to lat and lng (within about 100 m).
     */
    private Reply flood(Request request) {
        JsonObject details = null;
        for (JsonElement e : this.details) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("fips").getAsString().equals(request.param("fipsCode")) && d.get("apn").getAsString().equals(request.param("apn"))) {
                details = d;
            }
        }
        String fips = request.param("fipsCode");
        if (details == null && (fips == null || fips.isEmpty()) && request.param("lat") != null && request.param("lng") != null) {
            double lat = Double.parseDouble(request.param("lat"));
            double lng = Double.parseDouble(request.param("lng"));
            double nearest = 0.001;
            for (JsonElement e : data.homes) {
                JsonObject home = e.getAsJsonObject();
                double distance = Math.hypot(home.get("lat").getAsDouble() - lat, home.get("lng").getAsDouble() - lng);
                if (distance < nearest && detailsOf(home) != null) {
                    nearest = distance;
                    details = detailsOf(home);
                }
            }
        }
        if (details == null) return Reply.envelope(INVALID_ARGUMENT, "no such parcel", null);
        JsonObject risk = details.getAsJsonObject("flood");
        JsonObject flood = new JsonObject();
        flood.addProperty("fsid", details.get("propertyId").getAsLong());
        flood.addProperty("floodFactor", risk.get("factor").getAsInt());
        JsonArray zones = new JsonArray();
        zones.add(risk.get("femaZone").getAsString());
        flood.add("femaZones", zones);
        // the chance of a flood within one year (home-details.json), and within 5 to 30 years, as the app's graph
        // labels them: 1 - (1 - yearly)^years
        double yearly = risk.get("yearlyChance").getAsDouble();
        int thisYear = java.time.Year.now().getValue();
        JsonArray chance = new JsonArray();
        chance.add(probability(yearly, thisYear));
        flood.add("chance", chance);
        JsonArray cumulative = new JsonArray();
        for (int years = 5; years <= 30; years += 5) {
            cumulative.add(probability(1 - Math.pow(1 - yearly, years), thisYear + years));
        }
        flood.add("cumulative", cumulative);
        return Reply.envelope(flood);
    }

    private static JsonObject probability(double mid, int year) {
        JsonObject chance = new JsonObject();
        chance.addProperty("mid", mid);
        chance.addProperty("year", year);
        return chance;
    }

    /** Whether a street view panorama shows the home (home-details.json gives the way it faces, or none). */
    private Reply streetView(Request request) {
        JsonObject home = home(request);
        JsonObject details = detailsOf(home);
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);
        boolean available = details != null && !details.get("streetViewHeading").isJsonNull();
        JsonObject image = new JsonObject();
        image.addProperty("streetViewUrl", "https://" + request.host + "/streetview/" + home.get("propertyId").getAsLong()
                + (available ? "?heading=" + details.get("streetViewHeading").getAsInt() : ""));
        image.addProperty("streetViewAvailable", available);
        return Reply.envelope(image);
    }

    /**
     * A home's customer conversion info (BuilderService.get*CustomerConversionInfo): the service region it lies in
     * (its region of regions.json) and its tour experience from the home's service policy (the brokerage's date picker,
     * or a partner's); its listing agent (agents.json: the name, and the brokerage where known), whom the
     * agent contact form names; and for a home that builders.json names, the new-construction builder's experience
     * (type 14): the builder, its office's phone, and the builder taking the leads in the ways it names.
     */
    private Reply conversionInfo(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);
        JsonObject info = new JsonObject();
        info.addProperty("serviceRegionId", home.get("regionId").getAsLong());
        // the tour experience (CustomerConversionExperienceType) of the home's service policy (mobile-config.json):
        // toured by the brokerage's own agents (agent type 1) gives its date picker (5), else a partner's (6)
        long policy = home.has("servicePolicyId") ? home.get("servicePolicyId").getAsLong() : 1;
        for (JsonElement e : data.mobileConfig.getAsJsonArray("servicePolicies")) {
            JsonArray p = e.getAsJsonArray();
            if (p.get(0).getAsLong() == policy) info.addProperty("experienceType", p.get(3).getAsInt() == 1 ? 5 : 6);
        }
        JsonObject experience = new JsonObject();
        JsonObject agent = home.has("agentId") ? data.byId(data.agents, "id", home.get("agentId").getAsLong()) : null;
        if (agent != null) {
            experience.addProperty("listingAgentName", agent.get("firstName").getAsString() + " " + agent.get("lastName").getAsString());
            if (agent.has("brokerage")) experience.add("brokerageName", agent.get("brokerage"));
        }
        JsonObject builder = data.byId(builders, "propertyId", home.get("propertyId").getAsLong());
        if (builder != null) {
            JsonObject name = new JsonObject();
            name.add("name", builder.get("builder"));
            JsonObject office = new JsonObject();
            office.add("phoneNumber", builder.get("officePhone"));
            JsonObject community = new JsonObject();
            community.add("officeInfo", office);
            JsonObject business = new JsonObject();
            business.addProperty("leadTreatment", "BUILDER");
            business.add("contactPreferences", builder.get("contactPreferences"));
            experience.add("builderInfo", name);
            experience.add("communityInfo", community);
            experience.add("communityBuilderInfo", community);
            experience.add("businessInfo", business);
            info.addProperty("experienceType", 14);
        }
        if (agent != null || builder != null) {
            info.add("experienceData", experience);
        }
        return Reply.envelope(info);
    }

    /** The home of the request's propertyId, or null. */
    private JsonObject home(Request request) {
        try {
            String id = request.param("propertyId") != null ? request.param("propertyId") : request.param("property_id");
            return data.byId(data.homes, "propertyId", Long.parseLong(String.valueOf(id).trim()));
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
    JsonObject corgiHome(JsonObject home, String accessLevel) {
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
        // the app's SearchStatus ids: Active 1, Contingent 2, Coming soon (pre on-market) 8
        listing.addProperty("searchStatus", "Active".equals(home.get("status").getAsString()) ? 1
                : "Coming soon".equals(home.get("status").getAsString()) ? 8 : 2);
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
        String unit = home.has("unit") ? home.get("unit").getAsString() : "";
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
