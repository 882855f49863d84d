// LOCAL STAND-IN for the company's web server: claiming a home, owner verification, seller consultations.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The seller's calls, computed from homes.json, regions.json and seller.json (served regions, Concierge regions, the
 * sell-side price threshold, each home's owners of record):
 * <ul>
 * <li>claiming a home (HomeService and the claim tasks: by property, by free-typed address, un-claiming; whether the
 * signed-in user has claimed it): kept in the user's "claimedHomes" of users.json while the stand-in runs, which
 * getClaimedProtoHomes (FeedEndpoints) lists, each with the claimed home id {@link #claimedHomeId};</li>
 * <li>owner verification (OwnerVerificationService get-info, verify): the home's owners of record and those of its
 * region's other homes to pick from; the right name verifies the user as the owner (kept) and claims the home;</li>
 * <li>seller consultations and home value analyses (SellerConsultService, InlineSellerConsultationService): a home's
 * eligibility (out of the served regions, Concierge, under the threshold), the requests sent (kept per user, so the
 * user's consultations are known), the seller flow's tracking (user-seller-flow create, save, complete);</li>
 * <li>a month of owning a home (CostOfHomeOwnershipService): its loan's payment, property tax and insurance.</li>
 * </ul>
 */
final class SellerEndpoints {
    private final StandInData data;
    private final JsonObject seller;
    /** Homes whose owner each user verified: login id -> property ids. */
    private final Map<Long, Set<Long>> verified = new ConcurrentHashMap<>();
    /** Consultation and home value analysis requests sent, each with its login id (or none) and form. */
    final List<JsonObject> requests = new CopyOnWriteArrayList<>();
    /** Seller flows started: id -> {address, stage, complete}. */
    private final Map<Integer, JsonObject> flows = new ConcurrentHashMap<>();
    /** Photos that verified owners uploaded: property id -> the images (JPEG bytes). */
    final Map<Long, List<byte[]>> ownerPhotos = new ConcurrentHashMap<>();

    SellerEndpoints(StandInData data, File dataDir) throws IOException {
        this.data = data;
        seller = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "seller.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/homeSettings/api/claimHomeByPropertyAndSubscribeToEpostcard", r -> claim(r, home(r)));
        routes.put("/stingray/do/homeSettings/api/claimHomeByProperty", r -> claim(r, home(r)));
        routes.put("/stingray/do/homeSettings/api/claimHomeByAddressAndSubscribeToEpostcard", r -> claim(r, byAddress(r.param("address"))));
        routes.put("/stingray/do/homeSettings/api/unclaimHomeByProperty", this::unclaim);
        routes.put("/stingray/do/homeSettings/api/claimHomeInfo", this::claimInfo);
        routes.put("/stingray/do/api/costOfHomeOwnershipDetails", this::costOfOwnership);
        routes.put("/stingray/do/homeSettings/api/*/hasClaim", this::claimInfo);
        routes.put("/stingray/do/api/owner/get-info", this::ownerInfo);
        routes.put("/stingray/do/api/owner/verify", this::verifyOwner);
        routes.put("/stingray/do/api/owner/get-owner-property-photo-info", this::ownerPhotoInfo);
        routes.put("/stingray/do/api/owner/upload-owner-property-photo", this::uploadOwnerPhoto);
        routes.put("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property", this::eligibility);
        routes.put("/stingray/mobile/conciergeInfo/eligibility", r -> {
            JsonObject home = home(r);
            return home == null ? Reply.status(404, "no such home") : Reply.envelope(new com.google.gson.JsonPrimitive(inRegions(home, "conciergeRegions")));
        });
        routes.put("/stingray/serviceRequest/sellerConsult/out-of-service-region", r ->
                Reply.envelope(new com.google.gson.JsonPrimitive(!servedZip(r.param("zipcode")))));
        routes.put("/stingray/serviceRequest/sellerConsult/user", this::userConsultations);
        routes.put("/stingray/serviceRequest/sellerConsult/submit", r -> request(r, "sellerConsult"));
        routes.put("/stingray/serviceRequest/virtualCma/submit", r -> request(r, "homeValueAnalysis"));
        routes.put("/stingray/api/user-seller-flow/create", this::createFlow);
        routes.put("/stingray/api/user-seller-flow/save", this::saveFlow);
        routes.put("/stingray/api/user-seller-flow/*/complete", this::completeFlow);
        routes.put("/myredfin/home-dashboard/api/page-info/get", r -> dashboard(r, this::pageInfo));
        routes.put("/myredfin/home-dashboard/api/stats/get/v2", r -> dashboard(r, this::stats));
        routes.put("/myredfin/home-dashboard/api/comebackbox/get/v2/*", r -> dashboard(r, this::comeback));
        routes.put("/myredfin/home-dashboard/api/showings/get/v2", r -> dashboard(r, this::showings));
        routes.put("/myredfin/common-dashboard/api/activity/get/v2", r -> dashboard(r, this::activity));
    }

    /** The id of a user's claim of a home: the login id and the property id side by side. */
    static long claimedHomeId(long loginId, long propertyId) {
        return loginId * 10_000 + propertyId;
    }

    /**
     * An owner dashboard's call: the home of the claimed home id (query claimedHomeId, or the path's last part) that the
     * signed-in user has claimed, and its dashboard data in seller.json, answered by [answer].
     */
    private Reply dashboard(Request request, java.util.function.BiFunction<JsonObject, JsonObject, JsonElement> answer) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String id = request.param("claimedHomeId") != null ? request.param("claimedHomeId") : request.path.substring(request.path.lastIndexOf('/') + 1);
        long claimedHomeId = id.trim().matches("\\d+") ? Long.parseLong(id.trim()) : -1;
        long propertyId = claimedHomeId % 10_000;
        if (claimedHomeId / 10_000 != user.get("loginId").getAsLong() || !claimed(user, propertyId)) {
            return Reply.envelope(5, "No such claimed home", null);
        }
        JsonObject home = data.byId(data.homes, "propertyId", propertyId);
        JsonElement board = seller.getAsJsonObject("dashboards").get(String.valueOf(propertyId));
        return Reply.envelope(answer.apply(home, board == null ? new JsonObject() : board.getAsJsonObject()));
    }

    private static int count(JsonObject board, String key) {
        return board.has(key) ? board.get(key).getAsInt() : 0;
    }

    private static JsonArray list(JsonObject board, String key) {
        return board.has(key) ? board.getAsJsonArray(key) : new JsonArray();
    }

    /** HomePageInfo: a listed (active) home's dashboard is published, so it is shown natively. */
    private JsonElement pageInfo(JsonObject home, JsonObject board) {
        boolean active = "Active".equals(home.get("status").getAsString());
        JsonObject info = new JsonObject();
        info.add("propertyId", home.get("propertyId"));
        info.addProperty("isActivish", active);
        info.addProperty("isPublished", active);
        return info;
    }

    /** HomeCardInfo: the views and insights of seller.json, the users who favorited the home, its showings. */
    private JsonElement stats(JsonObject home, JsonObject board) {
        int favorites = 0;
        for (JsonElement u : data.users) {
            JsonObject user = u.getAsJsonObject();
            if (!user.has("favorites")) continue;
            for (JsonElement f : user.getAsJsonArray("favorites")) {
                if (f.getAsJsonObject().get("propertyId").equals(home.get("propertyId"))) favorites++;
            }
        }
        JsonArray stats = new JsonArray();
        Object[] labels = {"Total Views", count(board, "views"), "Favorites", favorites,
                "Tours", list(board, "showings").size(), "Insights", count(board, "insights")};
        for (int i = 0; i < labels.length; i += 2) {
            JsonObject stat = new JsonObject();
            stat.addProperty("stat", (Integer) labels[i + 1]);
            stat.addProperty("label", (String) labels[i]);
            stats.add(stat);
        }
        JsonObject info = new JsonObject();
        info.add("stats", stats);
        return info;
    }

    /** ComebackPayload: the views since the owner last looked, as a new-views alert (type 6). */
    private JsonElement comeback(JsonObject home, JsonObject board) {
        JsonArray alerts = new JsonArray();
        if (count(board, "newViews") > 0) {
            JsonObject alert = new JsonObject();
            alert.addProperty("label", count(board, "newViews") + " new views");
            alert.addProperty("type", "6");
            alerts.add(alert);
        }
        JsonObject payload = new JsonObject();
        payload.add("alerts", alerts);
        return payload;
    }

    /** ShowingPayload: the home's showings of seller.json, in its region's time zone. */
    private JsonElement showings(JsonObject home, JsonObject board) {
        JsonObject payload = new JsonObject();
        payload.addProperty("showingsEnabled", true);
        payload.add("showingsFeedItemList", list(board, "showings"));
        return payload;
    }

    /** ActivityFeedPayload: the home's events of seller.json, newest first, each with its title, text and icon. */
    private JsonElement activity(JsonObject home, JsonObject board) {
        List<JsonObject> events = new java.util.ArrayList<>();
        list(board, "activity").forEach(e -> events.add(e.getAsJsonObject()));
        events.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        JsonArray feed = new JsonArray();
        for (JsonObject event : events) {
            JsonObject item = new JsonObject();
            JsonArray texts = new JsonArray();
            texts.add(event.get("title"));
            texts.add(event.get("date").getAsString() + " · " + event.get("text").getAsString());
            item.add("summaryTexts", texts);
            item.add("iconTitle", event.get("title"));
            item.add("iconName", event.get("icon"));
            feed.add(item);
        }
        JsonObject payload = new JsonObject();
        payload.add("feed", feed);
        return payload;
    }

    /** The home of the request's propertyId (or locationId), or null. */
    private JsonObject home(Request request) {
        String id = request.param("propertyId") != null ? request.param("propertyId") : request.param("locationId");
        // a locationId names its kind first: 1_1003 is property 1003 (CheckPropertyService)
        if (id != null && id.trim().matches("1_\\d+")) id = id.trim().substring(2);
        if (id == null) {
            // .../homeSettings/api/{propertyId}/hasClaim
            String[] parts = request.path.split("/");
            id = parts.length > 5 ? parts[5] : null;
        }
        return id == null || !id.trim().matches("\\d+") ? null : data.byId(data.homes, "propertyId", Long.parseLong(id.trim()));
    }

    /** The home whose street (and zip code, when the text has one) a free-typed address names, or null. */
    private JsonObject byAddress(String address) {
        if (address == null) return null;
        String text = address.trim().toLowerCase(Locale.ROOT);
        for (JsonElement e : data.homes) {
            JsonObject home = e.getAsJsonObject();
            String street = home.get("street").getAsString().toLowerCase(Locale.ROOT);
            String zip = home.get("zip").getAsString();
            boolean otherZip = text.matches(".*\\b\\d{5}\\b.*") && !text.matches(".*\\b" + zip + "\\b.*");
            if (text.startsWith(street) && !otherZip) return home;
        }
        return null;
    }

    private static JsonArray claims(JsonObject user) {
        if (!user.has("claimedHomes")) user.add("claimedHomes", new JsonArray());
        return user.getAsJsonArray("claimedHomes");
    }

    private static boolean claimed(JsonObject user, long propertyId) {
        for (JsonElement e : claims(user)) if (e.getAsLong() == propertyId) return true;
        return false;
    }

    /** Claims the home for the signed-in user (with its e-postcard subscription); answered as a ResultMap. */
    private Reply claim(Request request, JsonObject home) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        if (home == null) return Reply.envelope(101, "We couldn't find that address.", null);
        long propertyId = home.get("propertyId").getAsLong();
        synchronized (data.users) {
            if (!claimed(user, propertyId)) claims(user).add(propertyId);
        }
        JsonObject result = new JsonObject();
        result.addProperty("propertyId", propertyId);
        result.addProperty("claimedHomeId", claimedHomeId(user.get("loginId").getAsLong(), propertyId));
        return Reply.envelope(result);
    }

    private Reply unclaim(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(5, "No such home", null);
        long propertyId = home.get("propertyId").getAsLong();
        synchronized (data.users) {
            JsonArray claims = claims(user);
            for (int i = claims.size() - 1; i >= 0; i--) if (claims.get(i).getAsLong() == propertyId) claims.remove(i);
        }
        return Reply.envelope(new JsonObject());
    }

    /** Whether the signed-in user claimed the home (ClaimHomeInfo). */
    private Reply claimInfo(Request request) {
        JsonObject user = data.user(request);
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(5, "No such home", null);
        JsonObject info = new JsonObject();
        info.addProperty("hasClaim", user != null && claimed(user, home.get("propertyId").getAsLong()));
        return Reply.envelope(info);
    }

    /**
     * CostOfHomeOwnershipResponse: a month of owning the home at its value (seller.json ownershipCost): the loan's
     * payment (the value less the down payment, at the rate over the years), the property tax and the insurance.
     */
    private Reply costOfOwnership(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(5, "No such home", null);
        JsonObject cost = seller.getAsJsonObject("ownershipCost");
        double value = home.get("price").getAsDouble();
        double loan = value * (1 - cost.get("downPayment").getAsDouble());
        double rate = cost.get("ratePercent").getAsDouble() / 100 / 12;
        int months = cost.get("years").getAsInt() * 12;
        double monthly = loan * rate / (1 - Math.pow(1 + rate, -months))
                + value * cost.get("propertyTaxRate").getAsDouble() / 12 + cost.get("insurancePerYear").getAsDouble() / 12;
        JsonObject payload = new JsonObject();
        payload.addProperty("totalMonthlyEstimate", Math.round(monthly * 100) / 100.0);
        return Reply.envelope(payload);
    }

    private JsonArray owners(JsonObject home) {
        JsonElement owners = seller.getAsJsonObject("owners").get(home.get("propertyId").getAsString());
        return owners == null ? new JsonArray() : owners.getAsJsonArray();
    }

    /**
     * The home's owner verification info (OwnerVerificationInfo): its address, whether the signed-in user is its
     * verified owner, and the names to pick from (its owners, with those of its region's other homes when asked).
     */
    private Reply ownerInfo(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(5, "No such home", null);
        JsonObject user = data.user(request);
        long propertyId = home.get("propertyId").getAsLong();
        JsonArray names = new JsonArray();
        owners(home).forEach(names::add);
        if (Boolean.parseBoolean(request.param("includeNearbyOwners"))) {
            for (JsonElement e : data.homes) {
                JsonObject other = e.getAsJsonObject();
                if (other.get("regionId").equals(home.get("regionId")) && other.get("propertyId").getAsLong() != propertyId) {
                    for (JsonElement name : owners(other)) if (!names.contains(name)) names.add(name);
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("isActivish", "Active".equals(home.get("status").getAsString()));
        info.addProperty("streetAddress", home.get("street").getAsString());
        info.addProperty("ownerVerified", user != null && verified.getOrDefault(user.get("loginId").getAsLong(), Set.of()).contains(propertyId));
        info.addProperty("numOwnerVerifications", 0);
        info.add("maxOwnerVerifications", seller.get("maxOwnerVerifications"));
        info.add("owners", names);
        return Reply.envelope(info);
    }

    /** How many photos the home's owners uploaded (the next photo's index) and how many more they may add (seller.json maxOwnerPhotos). */
    private Reply ownerPhotoInfo(Request request) {
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(5, "No such home", null);
        int uploaded = ownerPhotos.getOrDefault(home.get("propertyId").getAsLong(), List.of()).size();
        JsonObject info = new JsonObject();
        info.addProperty("photoIndex", uploaded);
        info.addProperty("photosRemaining", Math.max(0, seller.get("maxOwnerPhotos").getAsInt() - uploaded));
        return Reply.envelope(info);
    }

    /** Keeps the multipart body's "photo" for its "propertyId" when the signed-in user is the home's verified owner and it has room. */
    private Reply uploadOwnerPhoto(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        byte[] photo = request.part("photo");
        byte[] id = request.part("propertyId");
        if (photo == null || photo.length == 0 || id == null) return Reply.envelope(101, "No photo", null);
        long propertyId = Long.parseLong(new String(id, StandardCharsets.UTF_8).trim());
        if (!verified.getOrDefault(user.get("loginId").getAsLong(), Set.of()).contains(propertyId)) {
            return Reply.envelope(3, "Not a verified owner of this home", null);
        }
        List<byte[]> photos = ownerPhotos.computeIfAbsent(propertyId, p -> new CopyOnWriteArrayList<>());
        synchronized (photos) {
            if (photos.size() >= seller.get("maxOwnerPhotos").getAsInt()) return Reply.envelope(101, "No more photos for this home", null);
            photos.add(photo);
        }
        JsonObject result = new JsonObject();
        result.addProperty("photoIndex", photos.size() - 1);
        return Reply.envelope(result);
    }

    /** Verifies the signed-in user as the home's owner when the picked name is one of its owners, and claims it. */
    private Reply verifyOwner(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonObject home = home(request);
        if (home == null) return Reply.envelope(101, "No such home", null);
        long loginId = user.get("loginId").getAsLong();
        long propertyId = home.get("propertyId").getAsLong();
        JsonObject result = new JsonObject();
        Set<Long> mine = verified.computeIfAbsent(loginId, id -> ConcurrentHashMap.newKeySet());
        if (mine.contains(propertyId)) {
            result.addProperty("errorCode", -3);
            return Reply.envelope(118, "Already verified", result);
        }
        String picked = request.param("owner");
        boolean owner = false;
        for (JsonElement name : owners(home)) owner |= name.getAsString().equalsIgnoreCase(picked == null ? "" : picked.trim());
        if (!owner) return Reply.envelope(101, "That name is not an owner of this home", null);
        mine.add(propertyId);
        synchronized (data.users) {
            if (!claimed(user, propertyId)) claims(user).add(propertyId);
        }
        return Reply.envelope(result);
    }

    private boolean inRegions(JsonObject home, String list) {
        return seller.getAsJsonArray(list).contains(home.get("regionId"));
    }

    private boolean servedZip(String zip) {
        for (JsonElement e : data.homes) {
            JsonObject home = e.getAsJsonObject();
            if (home.get("zip").getAsString().equals(zip)) return inRegions(home, "servedRegions");
        }
        return false;
    }

    /**
     * A home's seller eligibility (RedfinNowEligibilityDto, SellsideThresholdRoot): out of service outside the served
     * regions, Concierge in its regions, threshold code 1 under the sell-side price threshold.
     */
    private Reply eligibility(Request request) {
        JsonObject home = home(request);
        JsonObject root = new JsonObject();
        if (home == null) {
            root.addProperty("propertyNotFound", true);
            return Reply.envelope(root);
        }
        boolean outOfService = !inRegions(home, "servedRegions");
        JsonObject extras = new JsonObject();
        extras.add("propertyId", home.get("propertyId"));
        extras.add("propertyZip", home.get("zip"));
        extras.addProperty("isOutOfService", outOfService);
        extras.addProperty("mustConfirmPartnerService", false);
        extras.addProperty("sellsideThreshold", home.get("price").getAsLong() < seller.get("sellsideThreshold").getAsLong() ? 1 : 0);
        extras.addProperty("hasConcierge", inRegions(home, "conciergeRegions"));
        root.add("__root", extras);
        root.add("propertyZip", home.get("zip"));
        root.addProperty("isOutOfService", outOfService);
        root.addProperty("propertyNotFound", false);
        return Reply.envelope(root);
    }

    /** Whether the signed-in user has sent a consultation request (SellerConsultUser). */
    private Reply userConsultations(Request request) {
        JsonObject user = data.user(request);
        boolean sent = false;
        if (user != null) {
            for (JsonObject r : requests) sent |= user.get("loginId").equals(r.get("loginId")) && "sellerConsult".equals(r.get("kind").getAsString());
        }
        JsonObject result = new JsonObject();
        result.addProperty("partnerRequestReceived", false);
        result.addProperty("requestReceived", sent);
        return Reply.envelope(result);
    }

    /**
     * A consultation or home value analysis request: kept with its form and the home it names (its propertyId, else
     * its address); answered with whether the home is in a served region (SellerConsultResult, HomeValueAnalysisDTO).
     */
    private Reply request(Request request, String kind) {
        String phone = request.param("phone");
        String address = request.param("address") != null ? request.param("address") : request.param("displayAddress");
        if (phone == null || phone.isBlank() || address == null || address.isBlank()) {
            return Reply.envelope(101, "A phone number and an address are needed", null);
        }
        JsonObject home = home(request);
        if (home == null) home = byAddress(address);
        JsonObject user = data.user(request);
        boolean served = home != null && inRegions(home, "servedRegions");
        JsonObject kept = new JsonObject();
        kept.addProperty("kind", kind);
        kept.add("loginId", user == null ? null : user.get("loginId"));
        kept.add("propertyId", home == null ? null : home.get("propertyId"));
        JsonObject form = new JsonObject();
        request.query.forEach(form::addProperty);
        kept.add("form", form);
        requests.add(kept);
        int inquiryId = requests.size();
        JsonObject result = new JsonObject();
        if ("homeValueAnalysis".equals(kind)) {
            result.addProperty("virtualCmaRouteSuccess", served);
            result.addProperty("userIsLoggedIn", user != null);
            result.addProperty("isPartnerServiced", false);
            result.addProperty("ineligible", !served);
        } else {
            result.addProperty("sellerConsultRouteSuccess", served);
            result.addProperty("inServiceRegion", served);
            result.addProperty("matchedPartnerAgent", false);
            result.addProperty("duplicateEmail", false);
        }
        result.addProperty("inquiryId", inquiryId);
        return Reply.envelope(result);
    }

    private Reply createFlow(Request request) {
        if (request.param("address") == null) return Reply.envelope(101, "address is missing", null);
        int id = flows.size() + 1;
        JsonObject flow = new JsonObject();
        flow.addProperty("address", request.param("address"));
        flow.addProperty("complete", false);
        flows.put(id, flow);
        return Reply.envelope(new com.google.gson.JsonPrimitive(id));
    }

    private Reply saveFlow(Request request) {
        String id = request.param("userSellerFlowDataId");
        JsonObject flow = id == null || !id.matches("\\d+") ? null : flows.get(Integer.parseInt(id));
        if (flow == null) return Reply.envelope(101, "No such seller flow", null);
        flow.addProperty("stage", request.param("furthestStageComplete"));
        return Reply.envelope(new com.google.gson.JsonPrimitive("saved"));
    }

    private Reply completeFlow(Request request) {
        JsonObject flow = flows.get(Integer.parseInt(request.path.split("/")[4]));
        if (flow == null) return Reply.envelope(101, "No such seller flow", null);
        flow.addProperty("complete", true);
        return Reply.envelope(new com.google.gson.JsonPrimitive(true));
    }
}
