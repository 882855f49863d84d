// LOCAL STAND-IN for the company's web server: booking, listing and changing tours of homes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The tour calls of the app (core.net.retrofit.tour.TourService and the tour tasks of core.task.tours), for the
 * signed-in user of the session cookie:
 * <ul>
 * <li>starting a tour of a listing puts it in the user's cart (a cart item id per listing) and validates it
 * ({@code v7/add-and-validate}): a listing that is on one of the user's upcoming tours already is refused
 * (ALREADY_IN_TOUR); the checkout's questions follow from the user's data (no phone: the about-yourself step);</li>
 * <li>the times offered ({@code v7/bin}, {@code v7/validate}): the hours of data/touring.json on the days after today,
 * in the home's time zone, less the times the user has booked already;</li>
 * <li>creating the tour ({@code v4/createTour}, the form as JSON): the cart's listings at the form's first time, kept
 * in memory in tours.json's form (submitted, with the user's agent and its created time, the tour's createdDate);</li>
 * <li>the user's tours ({@code v3/tours/get}, {@code allUpcomingTours/v1}, {@code pastTours/v1}), cancelling a tour
 * ({@code v2/tour/cancel}) and removing a home from it ({@code v2/tour/remove});</li>
 * <li>the times a tour can be moved to ({@code getRescheduleBookItNowData}) and moving it ({@code reschedule/v1});</li>
 * <li>homes to add to a tour (the listing's region's nearest, the user's favorites, the homes viewed) and adding them
 * ({@code tours/add/v1}, at most 6 on a tour);</li>
 * <li>the buyer's compensation agreement that a tour of tours.json asks for ({@code commissionPercentage}), kept
 * once the user agrees ({@code tours/compensationAgreement}).</li>
 * <li>the brokerage disclosure of its first home's state that a tour of tours.json asks for ({@code brokerageDisclosure}):
 * the form (a one-page PDF naming the state, {@code tours/brokerageDisclosureForm}), kept once the user acknowledges
 * it ({@code acknowledgeBrokerageDisclosure}).</li>
 * <li>the oldest tours list's cart ({@code api-get-cart}: the homes of the user's cart items not booked yet) and tours
 * ({@code api-get-tours}: submitted, scheduled and completed, each with its meta and homes);</li>
 * <li>the survey after the user's latest completed tour ({@code post-tour-checkin/get}: touring.json's questions, the
 * tour's agent and homes) and the answers to it, kept on the tour ({@code survey-response/post}).</li>
 * </ul>
 * Tours of tours.json have a date (or a day after today) and start time in the home's zone and a status (submitted, scheduled, completed,
 * cancelled).
 */
final class TourEndpoints {
    private static final int NOT_LOGGED_IN = 4;
    private static final int INVALID_ARGUMENT = 101;
    /** TourStatus ids of the app. */
    private static final Map<String, Integer> STATUS = Map.of(
            "submitted", 1, "scheduled", 2, "completed", 3, "cancelled", 18);
    /** TourTimeAvailabilityType of the app: a time that can be asked for. */
    private static final String NORMAL = "1";

    private final StandInData data;
    private final HomeDetailsEndpoints homes;
    private final JsonObject touring;
    /** Cart item id -> listing id, for every user's cart. */
    private final Map<Long, Long> cartItems = new ConcurrentHashMap<>();
    /** Cart item id -> the login whose cart holds it. */
    private final Map<Long, Long> cartOwners = new ConcurrentHashMap<>();
    private final AtomicLong nextCartItem = new AtomicLong(880001);
    private final AtomicLong nextTour = new AtomicLong(7201);
    /** Open houses the users saved: "loginId:listingId". */
    private final java.util.Set<String> savedOpenHouses = java.util.concurrent.ConcurrentHashMap.newKeySet();

    TourEndpoints(StandInData data) {
        this.data = data;
        homes = new HomeDetailsEndpoints(data);
        try {
            String dir = System.getProperty("standin.data", "stubs/server/data");
            touring = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "touring.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : touring.getAsJsonArray("savedOpenHouses")) {
            JsonObject saved = e.getAsJsonObject();
            savedOpenHouses.add(saved.get("loginId").getAsLong() + ":" + saved.get("listingId").getAsLong());
        }
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/tourlist/v7/add-and-validate", this::addAndValidate);
        routes.put("/stingray/do/tourlist/v7/bin", this::bin);
        routes.put("/stingray/do/tourlist/v7/validate", this::validate);
        routes.put("/stingray/do/tourlist/v4/createTour", this::createTour);
        routes.put("/stingray/do/tourlist/v3/tours/get", this::tours);
        routes.put("/stingray/tours/dashboard/mobile/api/allUpcomingTours/v1", request -> dashboard(request, true));
        routes.put("/stingray/tours/dashboard/api/tours/pastTours/v1", request -> dashboard(request, false));
        routes.put("/stingray/do/tourlist/v2/tour/cancel", this::cancel);
        routes.put("/stingray/do/tourlist/v2/tour/remove", this::remove);
        // the oldest tour list's removal of cart items, answered with the cart left (TourListItemActionResult)
        routes.put("/stingray/do/tourlist/v2/remove", this::removeCartItems);
        // the times a tour can be moved to, and moving it
        routes.put("/stingray/tours/checkout/v7/getRescheduleBookItNowData", this::rescheduleTimes);
        routes.put("/stingray/tours/dashboard/api/tours/reschedule/v1", this::reschedule);
        routes.put("/stingray/tours/checkout/getTourCheckoutSetupData", this::checkoutSetup);
        // homes to add to a tour (nearby, favorites, recently viewed) and adding them
        routes.put("/stingray/tours/dashboard/mobile/api/nearbySimilarListings/v1", this::nearbyHomes);
        routes.put("/stingray/tours/dashboard/mobile/api/favorites/v1", this::favoriteHomes);
        routes.put("/stingray/tours/dashboard/mobile/api/recents/v1", this::recentHomes);
        routes.put("/stingray/tours/dashboard/api/tours/add/v1", this::addHomes);
        routes.put("/stingray/tours/compensationAgreement", this::agreeCompensation);
        routes.put("/stingray/tours/brokerageDisclosureForm", this::disclosureForm);
        routes.put("/stingray/do/tourlist/acknowledgeBrokerageDisclosure", this::acknowledgeDisclosure);
        // the listing page's tour dates and the agent who tours the home (answered here, over HomeDetailsEndpoints')
        routes.put("/stingray/do/tourlist/v6/getDatePickerData", this::datePicker);
        routes.put("/stingray/mobile/ask-agent/api-get-agent", this::agentForHome);
        // open houses saved by the user, and the multiget that lists them (with the user's tour list)
        routes.put("/stingray/do/openhouses/v2/save-with-specific-times", this::saveOpenHouse);
        routes.put("/stingray/do/openhouses/v1/saved-for-login-between", request ->
                openHouses(data.user(request), request.param("afterDay"), request.param("beforeDay")));
        routes.put("/stingray/do/multiget", this::multiget);
        // the survey after the user's latest completed tour, and the user's answers to it
        routes.put("/stingray/api/post-tour-checkin/get", this::welcomeBackSurvey);
        routes.put("/stingray/api/survey-response/post", this::surveyResponse);
        routes.put("/stingray/tours/checkout/getBadgesForAgent", request -> Reply.envelope(new JsonArray()));
        routes.put("/stingray/tours/checkout/markUserHasAgentNotOpen", request -> Reply.envelope(new JsonObject()));
        // the oldest tours list (ToursSearchResultsActivity): the user's cart, then their tours by status
        routes.put("/stingray/do/api-get-cart", this::oldestCart);
        routes.put("/stingray/do/api-get-tours", this::oldestTours);
        // the oldest tour scheduling screen (TourSchedulingActivity): its market and time step, and its tour request
        routes.put("/stingray/dataloader/user/tourscheduling", this::oldestTourScheduling);
        routes.put("/stingray/do/tourlist/v2/createTour", this::oldestCreateTour);
    }

    /**
     * The oldest tours list's cart (CartSearchResult): the homes of the user's cart items that are not booked yet, as
     * CorgiHomes; all of homes.json's are on the market.
     */
    private Reply oldestCart(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        List<Long> listings = new ArrayList<>();
        for (Map.Entry<Long, Long> item : cartItems.entrySet()) {
            Long owner = cartOwners.get(item.getKey());
            if (owner != null && owner == loginId(user) && !listings.contains(item.getValue())) listings.add(item.getValue());
        }
        JsonArray onMarket = new JsonArray();
        for (long listingId : listings) {
            JsonObject home = listing(listingId);
            if (home != null) onMarket.add(homes.corgiHome(home, null));
        }
        JsonObject payload = new JsonObject();
        payload.add("onMarketItems", onMarket);
        payload.add("offMarketItems", new JsonArray());
        return Reply.envelope(payload);
    }

    /**
     * The oldest tours list's tours (model/tours/old/ToursSearchResult): the user's submitted, scheduled and completed
     * tours, each with its meta (id, status, start in epoch milliseconds and its zone, the agent's phone, notes) and
     * its homes as CorgiHomes.
     */
    private Reply oldestTours(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject payload = new JsonObject();
        for (String status : new String[] {"submitted", "scheduled", "completed"}) {
            JsonArray list = new JsonArray();
            for (JsonObject tour : toursOf(user)) {
                if (!status.equals(status(tour))) continue;
                JsonObject first = listing(listingIds(tour).get(0));
                JsonObject meta = new JsonObject();
                meta.add("id", tour.get("id"));
                meta.addProperty("status", status);
                meta.addProperty("submittedStatus", "submitted".equals(status));
                Instant start = start(tour);
                meta.addProperty("scheduledDate", start.toEpochMilli());
                JsonObject zone = new JsonObject();
                zone.addProperty("name", zoneOf(first).getId());
                zone.addProperty("offset", 1000L * zoneOf(first).getRules().getOffset(start).getTotalSeconds());
                meta.add("scheduledDateTZ", zone);
                JsonObject agent = tour.has("agentId") ? data.byId(data.agents, "id", tour.get("agentId").getAsLong()) : null;
                if (agent != null) meta.add("agentPhone", agent.get("phone"));
                if (tour.has("notes")) meta.add("notes", tour.get("notes"));
                JsonArray tourHomes = new JsonArray();
                for (long listingId : listingIds(tour)) {
                    JsonObject home = listing(listingId);
                    if (home != null) tourHomes.add(homes.corgiHome(home, null));
                }
                JsonObject item = new JsonObject();
                item.add("tourMeta", meta);
                item.add("homes", tourHomes);
                list.add(item);
            }
            payload.add(status + "Tours", list);
        }
        return Reply.envelope(payload);
    }

    private static Reply graph(JsonElement root) {
        JsonObject payload = new JsonObject();
        payload.add("__root", root);
        return Reply.envelope(payload);
    }

    private static long number(String value) {
        return value == null || !value.trim().matches("\\d+") ? -1 : Long.parseLong(value.trim());
    }

    private JsonObject listing(long listingId) {
        return data.byId(data.homes, "listingId", listingId);
    }

    private ZoneId zoneOf(JsonObject home) {
        JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
        return ZoneId.of("ID".equals(region.get("state").getAsString()) ? "America/Boise" : "America/Los_Angeles");
    }

    private static long loginId(JsonObject user) {
        return user.get("loginId").getAsLong();
    }

    /** The user's tours (tours.json's form), in the order they were booked. */
    private List<JsonObject> toursOf(JsonObject user) {
        List<JsonObject> tours = new ArrayList<>();
        synchronized (data.tours) {
            for (JsonElement e : data.tours) {
                if (e.getAsJsonObject().get("loginId").getAsLong() == loginId(user)) tours.add(e.getAsJsonObject());
            }
        }
        return tours;
    }

    private static String status(JsonObject tour) {
        return tour.get("status").getAsString();
    }

    private static boolean upcoming(JsonObject tour) {
        return "submitted".equals(status(tour)) || "scheduled".equals(status(tour));
    }

    private static List<Long> listingIds(JsonObject tour) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : tour.getAsJsonArray("listingIds")) ids.add(e.getAsLong());
        return ids;
    }

    /** The start of a tour, from its date (or its days after today) and time in the zone of its first home. */
    private Instant start(JsonObject tour) {
        JsonObject home = listing(listingIds(tour).get(0));
        LocalDate date = tour.has("date") ? LocalDate.parse(tour.get("date").getAsString())
                : LocalDate.now(zoneOf(home)).plusDays(tour.get("dayAfterToday").getAsInt());
        return date.atTime(LocalTime.parse(tour.get("startTime").getAsString())).atZone(zoneOf(home)).toInstant();
    }

    private Instant end(JsonObject tour) {
        return start(tour).plusSeconds(60L * touring.get("tourMinutes").getAsInt() * Math.max(1, listingIds(tour).size()));
    }

    /** The listings of the cart items named by a comma-separated list, or null if one is not in a cart. */
    private List<Long> cartListings(String cartItemIds) {
        List<Long> listings = new ArrayList<>();
        if (cartItemIds == null) return null;
        for (String id : cartItemIds.split(",")) {
            Long listingId = cartItems.get(number(id));
            if (listingId == null) return null;
            listings.add(listingId);
        }
        return listings;
    }

    private Reply addAndValidate(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject home = listing(number(request.param("listingId")));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such listing", null);
        long listingId = home.get("listingId").getAsLong();
        long cartItemId = nextCartItem.getAndIncrement();
        cartItems.put(cartItemId, listingId);
        cartOwners.put(cartItemId, loginId(user));

        JsonObject result = new JsonObject();
        JsonArray alreadyInTour = new JsonArray();
        for (JsonObject tour : toursOf(user)) {
            if (upcoming(tour) && listingIds(tour).contains(listingId)) {
                JsonObject item = new JsonObject();
                item.addProperty("listingId", listingId);
                alreadyInTour.add(item);
            }
        }
        JsonObject errorMap = new JsonObject();
        errorMap.add("ALREADY_IN_TOUR", alreadyInTour);
        JsonObject validation = new JsonObject();
        validation.addProperty("isSubmittable", alreadyInTour.isEmpty());
        validation.addProperty("tooManyItems", false);
        validation.add("errorMap", errorMap);
        result.add("validateCartListResult", validation);

        // the checkout asks about the user only what the stand-in does not know of them
        JsonObject requirements = new JsonObject();
        boolean hasPhone = user.has("phone") && !user.get("phone").getAsString().isEmpty();
        requirements.addProperty("verificationAttempted", hasPhone);
        requirements.addProperty("shouldBlockFromTouring", false);
        requirements.addProperty("shouldShowSmsVerification", false);
        requirements.addProperty("shouldShowQualificationQuestion", false);
        requirements.addProperty("shouldShowSellingQuestion", false);
        requirements.add("tourBlockingInfo", new JsonObject());
        requirements.addProperty("numPreviousTours", toursOf(user).size());
        result.add("customerCheckoutRequirements", requirements);

        JsonObject homeData = new JsonObject();
        homeData.addProperty("streetAddress", home.get("street").getAsString());
        JsonObject agent = agentOf(user);
        if (agent != null) homeData.addProperty("teamPhone", agent.get("phone").getAsString());
        result.add("homeData", homeData);
        JsonArray added = new JsonArray();
        added.add(cartItemId);
        result.add("addedCartItemIds", added);
        return graph(result);
    }

    private JsonObject agentOf(JsonObject user) {
        return user.has("buysideAgentId") ? data.byId(data.agents, "id", user.get("buysideAgentId").getAsLong())
                : data.agents.get(0).getAsJsonObject();
    }

    /**
     * A listing's tour dates (DatePickerData): the times that can be asked for, and the user's upcoming tours, which the
     * listing page offers to add the home to.
     */
    private Reply datePicker(Request request) {
        JsonObject user = data.user(request);
        JsonObject home = listing(number(request.param("listingId")));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such listing", null);
        JsonObject days = tourDays(user, home);
        JsonObject picker = new JsonObject();
        picker.add("tourDays", days.get("tourDays"));
        picker.addProperty("timeZoneStringId", days.get("timeZoneStringIdOfCart").getAsString());
        JsonArray existing = new JsonArray();
        boolean onTour = false;
        if (user != null) {
            for (JsonObject tour : toursOf(user)) {
                if (!upcoming(tour)) continue;
                onTour |= listingIds(tour).contains(home.get("listingId").getAsLong());
                JsonObject e = new JsonObject();
                e.addProperty("tourId", tour.get("id").getAsLong());
                e.addProperty("tourStartTime", start(tour).toEpochMilli());
                e.addProperty("tourEndTime", end(tour).toEpochMilli());
                e.addProperty("isScheduled", "scheduled".equals(status(tour)));
                e.addProperty("homesOnTour", listingIds(tour).size());
                existing.add(e);
            }
        }
        picker.add("existingTours", existing);
        picker.addProperty("isListingOnExistingTour", onTour);
        return graph(picker);
    }

    /**
     * The agent who tours the home of property_id with the user (AskAnAgentResult): the signed-in user's own agent,
     * else the home's agent (homes.json); an agent of agents.json is one of the brokerage's own (AgentType 1) unless its
     * agentType says otherwise (2, a partner agent).
     */
    private Reply agentForHome(Request request) {
        JsonObject home = data.byId(data.homes, "propertyId", number(request.param("property_id")));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such property", null);
        JsonObject user = data.user(request);
        JsonObject agent = user != null && user.has("buysideAgentId") ? agentOf(user)
                : data.byId(data.agents, "id", home.get("agentId").getAsLong());
        JsonObject result = new JsonObject();
        JsonObject json = agentJson(agent);
        json.addProperty("agent_type", agent.has("agentType") ? agent.get("agentType").getAsInt() : 1);
        result.add("agent", json);
        result.addProperty("showAskAnAgent", true);
        result.addProperty("phoneNumber", agent.get("phone").getAsString());
        // how far the signed-in user's work with their agent has come (users.json buysideAgentStatus)
        if (user != null && user.has("buysideAgentStatus")) result.add("customerAgentStatus", user.get("buysideAgentStatus"));
        return Reply.envelope(result);
    }

    private Reply bin(Request request) {
        JsonObject user = data.user(request);
        JsonObject home = listing(number(request.param("listingId")));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "no such listing", null);
        return graph(tourDays(user, home));
    }

    private Reply validate(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        List<Long> listings = cartListings(request.param("cart_item_ids"));
        if (listings == null || listings.isEmpty()) return Reply.envelope(INVALID_ARGUMENT, "no such cart item", null);
        return graph(tourDays(user, listing(listings.get(0))));
    }

    /**
     * The times that can be asked for (AvailableBinTourDays): the hours of touring.json on each of the days after
     * today, in the home's zone, without the times of the user's upcoming tours.
     */
    private JsonObject tourDays(JsonObject user, JsonObject home) {
        ZoneId zone = zoneOf(home);
        List<Instant> booked = new ArrayList<>();
        if (user != null) {
            for (JsonObject tour : toursOf(user)) if (upcoming(tour)) booked.add(start(tour));
        }
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now(zone);
        for (int d = 1; d <= touring.get("daysAhead").getAsInt(); d++) {
            LocalDate date = today.plusDays(d);
            JsonArray times = new JsonArray();
            for (JsonElement hour : touring.getAsJsonArray("hours")) {
                Instant at = date.atTime(hour.getAsInt(), 0).atZone(zone).toInstant();
                if (booked.contains(at)) continue;
                JsonObject time = new JsonObject();
                time.addProperty("date", at.toEpochMilli());
                time.addProperty("availabilityType", NORMAL);
                times.add(time);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date.atStartOfDay(zone).toInstant().toEpochMilli());
            day.addProperty("availabilityType", NORMAL);
            day.add("times", times);
            days.add(day);
        }
        JsonObject result = new JsonObject();
        result.addProperty("timeZoneStringIdOfCart", zone.getId());
        result.add("tourDays", days);
        return result;
    }

    /** Books the form's cart at its first time for the signed-in user (CreateTourV4Result). */
    private Reply createTour(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        String formData = request.param("formData");
        if (formData == null) return Reply.envelope(INVALID_ARGUMENT, "formData is missing", null);
        JsonObject form = JsonParser.parseString(formData).getAsJsonObject();
        List<Long> listings = new ArrayList<>();
        // a form with no cart sends it as null: an empty cart
        if (form.has("cartItemIds") && !form.get("cartItemIds").isJsonNull()) {
            for (JsonElement e : form.getAsJsonArray("cartItemIds")) {
                Long listingId = cartItems.get(e.getAsLong());
                if (listingId == null) return Reply.envelope(INVALID_ARGUMENT, "no such cart item", null);
                listings.add(listingId);
            }
        }
        if (listings.isEmpty()) return Reply.envelope(INVALID_ARGUMENT, "the cart is empty", null);
        if (!form.has("tourTimePrefs") || form.get("tourTimePrefs").isJsonNull() || form.getAsJsonArray("tourTimePrefs").isEmpty()) {
            return Reply.envelope(INVALID_ARGUMENT, "no tour time was chosen", null);
        }
        long startMillis = form.getAsJsonArray("tourTimePrefs").get(0).getAsJsonObject().get("startTime").getAsLong();
        JsonObject first = listing(listings.get(0));
        ZonedDateTime start = Instant.ofEpochMilli(startMillis).atZone(zoneOf(first));
        for (JsonObject tour : toursOf(user)) {
            if (upcoming(tour) && start(tour).equals(start.toInstant())) {
                return Reply.envelope(INVALID_ARGUMENT, "You already have a tour at this time.", null);
            }
        }

        JsonObject tour = new JsonObject();
        tour.addProperty("id", nextTour.getAndIncrement());
        tour.addProperty("loginId", loginId(user));
        JsonObject agent = agentOf(user);
        tour.addProperty("agentId", agent.get("id").getAsLong());
        JsonArray ids = new JsonArray();
        for (Long id : listings) ids.add(id);
        tour.add("listingIds", ids);
        tour.addProperty("date", start.toLocalDate().toString());
        tour.addProperty("startTime", start.toLocalTime().toString());
        tour.addProperty("status", "submitted");
        tour.addProperty("created", System.currentTimeMillis());
        tour.addProperty("video", form.has("isVideoTour") && form.get("isVideoTour").getAsBoolean());
        if (form.has("notes") && !form.get("notes").isJsonNull()) tour.add("notes", form.get("notes"));
        boolean firstTour = toursOf(user).isEmpty();
        synchronized (data.tours) {
            data.tours.add(tour);
        }
        for (Long id : listings) cartItems.values().remove(id);

        JsonObject result = new JsonObject();
        result.addProperty("tourId", tour.get("id").getAsLong());
        result.addProperty("isFirstTour", firstTour);
        result.addProperty("teamPhone", agent.get("phone").getAsString());
        JsonObject booked = new JsonObject();
        JsonObject appointment = new JsonObject();
        appointment.addProperty("startTime", start(tour).toEpochMilli());
        appointment.addProperty("endTime", end(tour).toEpochMilli());
        booked.add("scheduledAppointment", appointment);
        booked.add("assignedAgent", agentJson(agent));
        booked.addProperty("isConfirmed", false);
        booked.addProperty("timezoneId", zoneOf(first).getId());
        result.add("tour", booked);
        // the homes and time asked for (TourResult)
        JsonObject asked = tourRequest(tour);
        JsonObject tourResult = new JsonObject();
        tourResult.add("homes", asked.get("homes"));
        tourResult.add("tourTimePrefs", asked.get("tourTimePrefs"));
        result.add("tourResult", tourResult);
        return graph(result);
    }

    /**
     * The oldest tour scheduling data (TourScheduleSearchResult): the market of the first home on the user's tour list
     * and the minutes each home of a tour takes (touring.json).
     */
    private Reply oldestTourScheduling(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonArray items = user.has("tourList") ? cartOf(user).getAsJsonArray("tourListItems") : new JsonArray();
        JsonObject schedule = new JsonObject();
        if (!items.isEmpty()) {
            JsonObject home = listing(items.get(0).getAsJsonObject().get("cartItemId").getAsLong());
            JsonObject market = new JsonObject();
            market.add("id", data.byId(data.regions, "id", home.get("regionId").getAsLong()).get("marketId"));
            market.addProperty("summerTouringHoursEnabled", false);
            schedule.add("market", market);
        }
        schedule.addProperty("timeIntervalLength", touring.get("tourMinutes").getAsInt());
        JsonObject result = new JsonObject();
        result.add("data", schedule);
        return graph(result);
    }

    /**
     * The oldest tour request (CreateTourForm as formData): the homes are cart items of the user's tour list, the time
     * is the first time preference; the tour is submitted, and its homes leave the tour list.
     */
    private Reply oldestCreateTour(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        String formData = request.param("formData");
        if (formData == null) return Reply.envelope(INVALID_ARGUMENT, "formData is missing", null);
        JsonObject form = JsonParser.parseString(formData).getAsJsonObject();
        List<Long> onList = new ArrayList<>();
        if (user.has("tourList")) {
            for (JsonElement e : cartOf(user).getAsJsonArray("tourListItems")) onList.add(e.getAsJsonObject().get("cartItemId").getAsLong());
        }
        List<Long> listings = new ArrayList<>();
        if (form.has("cartItemIds") && !form.get("cartItemIds").isJsonNull()) {
            for (JsonElement e : form.getAsJsonArray("cartItemIds")) {
                if (!onList.contains(e.getAsLong())) return Reply.envelope(INVALID_ARGUMENT, "no such cart item", null);
                listings.add(e.getAsLong());
            }
        }
        if (listings.isEmpty()) return Reply.envelope(INVALID_ARGUMENT, "the cart is empty", null);
        if (!form.has("tourTimePrefs") || form.get("tourTimePrefs").isJsonNull() || form.getAsJsonArray("tourTimePrefs").isEmpty()) {
            return Reply.envelope(INVALID_ARGUMENT, "no tour time was chosen", null);
        }
        long startMillis = form.getAsJsonArray("tourTimePrefs").get(0).getAsJsonObject().get("startTime").getAsLong();
        ZonedDateTime start = Instant.ofEpochMilli(startMillis).atZone(zoneOf(listing(listings.get(0))));
        JsonObject tour = new JsonObject();
        tour.addProperty("id", nextTour.getAndIncrement());
        tour.addProperty("loginId", loginId(user));
        tour.addProperty("agentId", agentOf(user).get("id").getAsLong());
        JsonArray ids = new JsonArray();
        for (Long id : listings) ids.add(id);
        tour.add("listingIds", ids);
        tour.addProperty("date", start.toLocalDate().toString());
        tour.addProperty("startTime", start.toLocalTime().toString());
        tour.addProperty("status", "submitted");
        tour.addProperty("created", System.currentTimeMillis());
        if (form.has("notes") && !form.get("notes").isJsonNull()) tour.add("notes", form.get("notes"));
        synchronized (data.tours) {
            data.tours.add(tour);
        }
        for (Long id : listings) removedCartItems.add(loginId(user) + ":" + id);
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("tourId", tour.get("id").getAsLong());
        wrapper.add("errors", new JsonArray());
        JsonObject result = new JsonObject();
        result.add("data", wrapper);
        return graph(result);
    }

    /** The business market of a tour: its first home's region's. */
    private JsonElement marketOf(JsonObject tour) {
        JsonObject home = listing(listingIds(tour).get(0));
        return data.byId(data.regions, "id", home.get("regionId").getAsLong()).get("marketId");
    }

    private static JsonObject agentJson(JsonObject agent) {
        JsonObject json = new JsonObject();
        for (String field : new String[] {"id", "firstName", "lastName", "phone", "email"}) json.add(field, agent.get(field));
        return json;
    }

    /** A tour in the app's TourRequest form, with its homes. */
    private JsonObject tourRequest(JsonObject tour) {
        JsonArray homesOnTour = new JsonArray();
        for (Long listingId : listingIds(tour)) {
            JsonObject home = listing(listingId);
            JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
            JsonObject item = new JsonObject();
            item.addProperty("tourItemId", listingId);
            item.add("home", homes.corgiHome(home, null));
            item.addProperty("propertyAddressStreet", home.get("street").getAsString());
            item.addProperty("propertyAddressCity", region.get("name").getAsString());
            item.addProperty("propertyAddressStateCode", region.get("state").getAsString());
            item.addProperty("propertyAddressZip", home.get("zip").getAsString());
            homesOnTour.add(item);
        }
        JsonObject appointment = new JsonObject();
        appointment.addProperty("startTime", start(tour).toEpochMilli());
        appointment.addProperty("endTime", end(tour).toEpochMilli());
        JsonObject agent = data.byId(data.agents, "id", tour.get("agentId").getAsLong());
        if (agent != null) appointment.add("agent", agentJson(agent));
        JsonObject details = new JsonObject();
        details.addProperty("id", tour.get("id").getAsLong());
        details.addProperty("status", STATUS.get(status(tour)));
        details.addProperty("timezoneId", zoneOf(listing(listingIds(tour).get(0))).getId());
        // the time the stand-in created the tour (epoch milliseconds, as the app's DateDeserializer reads a date)
        if (tour.has("created")) details.add("createdDate", tour.get("created"));
        details.add("businessMarketId", marketOf(tour));
        String key = "cancelled".equals(status(tour)) ? "cancelledAppointment"
                : "completed".equals(status(tour)) ? "completedAppointment" : "scheduledAppointment";
        details.add(key, appointment);
        details.addProperty("isCanceled", "cancelled".equals(status(tour)));
        details.addProperty("isUnrepresentedShowing", false);
        details.addProperty("isConfirmedForCustomer", "scheduled".equals(status(tour)));
        details.addProperty("scheduledApptCanBeExtended", false);
        details.addProperty("includeStrategySession", false);
        details.addProperty("isUnrepShowingWithRedfinDirect", false);
        details.addProperty("isVideoTour", tour.has("video") && tour.get("video").getAsBoolean());
        if (agent != null) details.addProperty("tourTeamPhoneNumber", agent.get("phone").getAsString());
        JsonArray prefs = new JsonArray();
        JsonObject pref = new JsonObject();
        pref.addProperty("startTime", start(tour).toEpochMilli());
        pref.addProperty("endTime", end(tour).toEpochMilli());
        pref.addProperty("position", 0);
        prefs.add(pref);

        JsonObject request = new JsonObject();
        request.add("homes", homesOnTour);
        request.add("tour", details);
        request.add("tourTimePrefs", prefs);
        boolean open = upcoming(tour);
        request.addProperty("showReschedule", open);
        request.addProperty("disableReschedule", false);
        request.addProperty("showCancel", open);
        request.addProperty("showAdd", open);
        request.addProperty("showRemove", open && listingIds(tour).size() > 1);
        // the buyer's compensation agreement that a tour of tours.json asks for, until the user has agreed
        if (tour.has("commissionPercentage")) {
            request.addProperty("compensationAgreementRequired", !tour.has("compensationAgreed"));
            request.add("compensationAgreementCommissionPercentage", tour.get("commissionPercentage"));
        }
        // the state's brokerage disclosure that a tour of tours.json asks for (its first home's state), until acknowledged
        if (tour.has("brokerageDisclosure") && !tour.has("disclosureAcknowledged")) {
            request.addProperty("brokerageDisclosureFormState", stateOf(tour));
        }
        return request;
    }

    private JsonArray requests(List<JsonObject> tours, String... statuses) {
        JsonArray list = new JsonArray();
        for (JsonObject tour : tours) {
            if (List.of(statuses).contains(status(tour))) list.add(tourRequest(tour));
        }
        return list;
    }

    /** The user's tours by state (ToursSearchResult: data.getToursResult). */
    private Reply tours(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        List<JsonObject> tours = toursOf(user);
        JsonObject result = new JsonObject();
        result.add("submittedTours", requests(tours, "submitted"));
        result.add("scheduledTours", requests(tours, "scheduled"));
        result.add("completedTours", requests(tours, "completed"));
        JsonObject wrapper = new JsonObject();
        wrapper.add("getToursResult", result);
        JsonObject root = new JsonObject();
        root.add("data", wrapper);
        return graph(root);
    }

    /** The tour dashboard (TourDashboardResult): the upcoming tours, or the past (completed and cancelled) ones. */
    private Reply dashboard(Request request, boolean upcoming) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        List<JsonObject> tours = toursOf(user);
        JsonObject result = new JsonObject();
        if (upcoming) {
            result.add("upcomingTours", requests(tours, "submitted", "scheduled"));
        } else {
            result.add("pastTours", requests(tours, "completed", "cancelled"));
        }
        // the compensation agreements that the user's upcoming tours ask for, by business market
        result.addProperty("showBaaBanner", false);
        JsonArray agreements = new JsonArray();
        java.util.Set<JsonElement> markets = new java.util.HashSet<>();
        for (JsonObject tour : tours) {
            if (upcoming(tour) && tour.has("commissionPercentage") && !tour.has("compensationAgreed") && markets.add(marketOf(tour))) {
                JsonObject agreement = new JsonObject();
                agreement.add("businessMarketId", marketOf(tour));
                agreement.add("commissionPercentage", tour.get("commissionPercentage"));
                agreement.addProperty("discountPercentage", 0);
                agreement.addProperty("signAndSaveEligible", false);
                agreements.add(agreement);
            }
        }
        result.add("incompleteCompensationAgreements", agreements);
        // the brokerage disclosure forms that the user's upcoming tours ask for, by tour
        JsonObject disclosures = new JsonObject();
        for (JsonObject tour : tours) {
            if (upcoming && upcoming(tour) && tour.has("brokerageDisclosure") && !tour.has("disclosureAcknowledged")) {
                JsonObject form = new JsonObject();
                form.addProperty("brokerageDisclosureFormState", stateOf(tour));
                form.addProperty("brokerageDisclosureFormUrl", "/stingray/tours/brokerageDisclosureForm?state=" + stateOf(tour));
                disclosures.add(tour.get("id").getAsString(), form);
            }
        }
        result.add("brokerageDisclosureForms", disclosures);
        return graph(result);
    }

    /** The signed-in user's tour of tour_id (or tourId), or null. */
    private JsonObject ownTour(Request request, JsonObject user) {
        long id = number(request.param("tour_id") != null ? request.param("tour_id") : request.param("tourId"));
        for (JsonObject tour : toursOf(user)) if (tour.get("id").getAsLong() == id) return tour;
        return null;
    }

    /** Cancels an upcoming tour of the user (TourModifyActionResult). */
    private Reply cancel(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject tour = ownTour(request, user);
        if (tour == null) return Reply.envelope(INVALID_ARGUMENT, "no such tour", null);
        if (!upcoming(tour)) return Reply.envelope(INVALID_ARGUMENT, "This tour can no longer be cancelled.", null);
        tour.addProperty("status", "cancelled");
        if (request.param("clientRemoveFeedback") != null) tour.addProperty("feedback", request.param("clientRemoveFeedback"));
        JsonObject result = new JsonObject();
        result.addProperty("cancelled", true);
        result.add("updatedTourResult", tourRequest(tour));
        return graph(result);
    }

    /** Takes homes (tour items) off an upcoming tour of the user; the last home can't be taken off (cancel instead). */
    private Reply remove(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject tour = ownTour(request, user);
        if (tour == null || !upcoming(tour)) return Reply.envelope(INVALID_ARGUMENT, "no such tour", null);
        // a tour item is its home's listing (tourRequest)
        List<Long> removed = new ArrayList<>();
        for (String id : String.valueOf(request.param("tourItemId")).split(",")) removed.add(number(id));
        List<Long> ids = listingIds(tour);
        if (!ids.containsAll(removed)) return Reply.envelope(INVALID_ARGUMENT, "the home is not on this tour", null);
        if (ids.size() == removed.size()) return Reply.envelope(INVALID_ARGUMENT, "The last home of a tour can't be removed.", null);
        JsonArray left = new JsonArray();
        for (Long id : ids) if (!removed.contains(id)) left.add(id);
        tour.add("listingIds", left);
        JsonObject result = new JsonObject();
        result.addProperty("cancelled", false);
        result.add("updatedTourResult", tourRequest(tour));
        return graph(result);
    }

    /**
     * The times an upcoming tour of the user can be moved to (TourAvailabilityResult): those offered for its first home
     * (tourDays, less the times of the user's upcoming tours, its own included), with its length.
     */
    private Reply rescheduleTimes(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject tour = ownTour(request, user);
        if (tour == null || !upcoming(tour)) return Reply.envelope(INVALID_ARGUMENT, "no such tour", null);
        JsonObject result = tourDays(user, listing(listingIds(tour).get(0)));
        result.addProperty("suggestedTourDurationInMins", (end(tour).getEpochSecond() - start(tour).getEpochSecond()) / 60);
        return graph(result);
    }

    /** The multi-stage checkout's start (TourCheckoutSetupDataResult): whether the user has no tours yet; no user is paused. */
    private Reply checkoutSetup(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject result = new JsonObject();
        result.addProperty("isFirstTour", toursOf(user).isEmpty());
        result.addProperty("isPaused", false);
        return Reply.envelope(result);
    }

    /** Moves an upcoming tour of the user to one of the times offered for it (newStartTime); answers the tour. */
    private Reply reschedule(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject tour = ownTour(request, user);
        if (tour == null || !upcoming(tour)) return Reply.envelope(INVALID_ARGUMENT, "no such tour", null);
        long startMillis = number(request.param("newStartTime"));
        boolean offered = false;
        for (JsonElement day : tourDays(user, listing(listingIds(tour).get(0))).getAsJsonArray("tourDays")) {
            for (JsonElement time : day.getAsJsonObject().getAsJsonArray("times")) {
                offered |= time.getAsJsonObject().get("date").getAsLong() == startMillis;
            }
        }
        if (!offered) return Reply.envelope(INVALID_ARGUMENT, "This time is not available.", null);
        ZonedDateTime start = Instant.ofEpochMilli(startMillis).atZone(zoneOf(listing(listingIds(tour).get(0))));
        tour.remove("dayAfterToday");
        tour.addProperty("date", start.toLocalDate().toString());
        tour.addProperty("startTime", start.toLocalTime().toString());
        return graph(tourRequest(tour));
    }

    /** The listings on the user's tour of tourId (none when no tour is named or it is not the user's). */
    private List<Long> onTour(Request request, JsonObject user) {
        JsonObject tour = ownTour(request, user);
        return tour == null ? List.of() : listingIds(tour);
    }

    /** Homes (CorgiHome) of listings under key, the listings in order. */
    private Reply homeList(String key, List<JsonObject> listings, JsonObject extra) {
        JsonArray list = new JsonArray();
        for (JsonObject home : listings) list.add(homes.corgiHome(home, null));
        JsonObject result = extra == null ? new JsonObject() : extra;
        result.add(key, list);
        return graph(result);
    }

    private static boolean active(JsonObject home) {
        return home.has("listingId") && (!home.has("status") || "Active".equals(home.get("status").getAsString()));
    }

    /** Listed homes of the listing's region nearest to it (up to 10), less the listing and the homes on the tour. */
    private Reply nearbyHomes(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject listing = listing(number(request.param("listingId")));
        if (listing == null) return Reply.envelope(INVALID_ARGUMENT, "no such listing", null);
        List<Long> skip = onTour(request, user);
        List<JsonObject> nearby = new ArrayList<>();
        for (JsonElement e : data.homes) {
            JsonObject home = e.getAsJsonObject();
            if (!active(home) || home == listing || skip.contains(home.get("listingId").getAsLong())
                    || home.get("regionId").getAsLong() != listing.get("regionId").getAsLong()) continue;
            nearby.add(home);
        }
        java.util.function.ToDoubleFunction<JsonObject> distance = home -> Math.hypot(
                home.get("lat").getAsDouble() - listing.get("lat").getAsDouble(),
                home.get("lng").getAsDouble() - listing.get("lng").getAsDouble());
        nearby.sort(java.util.Comparator.comparingDouble(distance));
        return homeList("nearbySimilarListings", nearby.subList(0, Math.min(10, nearby.size())), null);
    }

    /** The user's favorite listed homes (users.json), less those on the tour, from offset up to limit. */
    private Reply favoriteHomes(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        List<Long> skip = onTour(request, user);
        List<JsonObject> favorites = new ArrayList<>();
        if (user.has("favorites")) {
            for (JsonElement e : user.getAsJsonArray("favorites")) {
                JsonObject home = data.byId(data.homes, "propertyId", e.getAsJsonObject().get("propertyId").getAsLong());
                if (home != null && active(home) && !skip.contains(home.get("listingId").getAsLong())) favorites.add(home);
            }
        }
        int offset = (int) Math.max(0, number(request.param("offset")));
        int limit = request.param("limit") == null ? 20 : (int) Math.max(0, number(request.param("limit")));
        JsonObject extra = new JsonObject();
        extra.addProperty("isShared", false);
        return homeList("favoriteHomesList",
                favorites.subList(Math.min(offset, favorites.size()), Math.min(offset + limit, favorites.size())), extra);
    }

    /** The listed homes of the listings the user viewed (listingIds, comma-separated), less those on the tour. */
    private Reply recentHomes(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        List<Long> skip = onTour(request, user);
        List<JsonObject> recent = new ArrayList<>();
        String ids = request.param("listingIds");
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject home = listing(number(id));
                if (home != null && active(home) && !skip.contains(home.get("listingId").getAsLong())) recent.add(home);
            }
        }
        return homeList("recentHomesList", recent, null);
    }

    /** Adds listed homes (listing, comma-separated) to an upcoming tour of the user; a tour takes at most 6 homes. */
    private Reply addHomes(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject tour = ownTour(request, user);
        if (tour == null || !upcoming(tour)) return Reply.envelope(INVALID_ARGUMENT, "no such tour", null);
        List<Long> ids = new ArrayList<>(listingIds(tour));
        for (String id : String.valueOf(request.param("listing")).split(",")) {
            JsonObject home = listing(number(id));
            if (home == null || !active(home)) return Reply.envelope(INVALID_ARGUMENT, "no such listing: " + id, null);
            if (!ids.contains(number(id))) ids.add(number(id));
        }
        if (ids.size() > 6) return Reply.envelope(INVALID_ARGUMENT, "A tour can have at most 6 homes.", null);
        JsonArray listings = new JsonArray();
        ids.forEach(listings::add);
        tour.add("listingIds", listings);
        JsonObject result = new JsonObject();
        result.addProperty("cancelled", false);
        result.add("updatedTourResult", tourRequest(tour));
        return graph(result);
    }

    /**
     * The user agrees to the buyer's compensation (CompensationAgreementBody, as JSON) at the commission that their
     * tours ask for: those tours no longer ask for it.
     */
    private Reply agreeCompensation(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!body.has("commissionPercentage") || !body.has("compensationAgreementSource")) {
            return Reply.envelope(INVALID_ARGUMENT, "commissionPercentage and compensationAgreementSource are needed", null);
        }
        List<JsonObject> asking = new ArrayList<>();
        for (JsonObject tour : toursOf(user)) {
            if (tour.has("commissionPercentage") && !tour.has("compensationAgreed")
                    && tour.get("commissionPercentage").getAsDouble() == body.get("commissionPercentage").getAsDouble()) {
                asking.add(tour);
            }
        }
        if (asking.isEmpty()) return Reply.envelope(INVALID_ARGUMENT, "no tour asks for this agreement", null);
        for (JsonObject tour : asking) tour.addProperty("compensationAgreed", body.get("compensationAgreementSource").getAsInt());
        return Reply.envelope(new JsonObject());
    }

    /** The state of a tour's first home. */
    private String stateOf(JsonObject tour) {
        JsonObject home = listing(listingIds(tour).get(0));
        return data.byId(data.regions, "id", home.get("regionId").getAsLong()).get("state").getAsString();
    }

    /** A state's brokerage disclosure form: a one-page PDF that names the state (of a region of regions.json). */
    private Reply disclosureForm(Request request) {
        String state = String.valueOf(request.param("state"));
        boolean known = false;
        for (JsonElement e : data.regions) known |= state.equals(e.getAsJsonObject().get("state").getAsString());
        if (!known) return Reply.status(404, "no disclosure form for " + state);
        String text = "BT /F1 12 Tf 36 200 Td (Brokerage disclosure: " + state + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 306 396] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return new Reply(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * The user acknowledges the brokerage disclosure of their tour (BrokerageDisclosureBody, as JSON) for the state
     * that the tour asks for: the tour no longer asks for it.
     */
    private Reply acknowledgeDisclosure(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject tour = null;
        for (JsonObject own : toursOf(user)) {
            if (body.has("tourId") && own.get("id").getAsLong() == body.get("tourId").getAsLong()) tour = own;
        }
        if (tour == null || !tour.has("brokerageDisclosure") || tour.has("disclosureAcknowledged")) {
            return Reply.envelope(INVALID_ARGUMENT, "no tour asks for this disclosure", null);
        }
        if (body.get("customerLoginId").getAsLong() != loginId(user) || !stateOf(tour).equals(body.get("stateCode").getAsString())) {
            return Reply.envelope(INVALID_ARGUMENT, "the disclosure is not this tour's", null);
        }
        tour.addProperty("disclosureAcknowledged", body.get("stateCode").getAsString());
        return Reply.envelope(new JsonObject());
    }

    /** The open house of a listing (touring.json), or null: its start and end. */
    Instant[] openHouseOf(long listingId) {
        for (JsonElement e : touring.getAsJsonArray("openHouses")) {
            JsonObject open = e.getAsJsonObject();
            if (open.get("listingId").getAsLong() != listingId) continue;
            ZoneId zone = zoneOf(listing(listingId));
            LocalDate day = LocalDate.now(zone).plusDays(open.get("dayAfterToday").getAsInt());
            return new Instant[] {
                    day.atTime(LocalTime.parse(open.get("start").getAsString())).atZone(zone).toInstant(),
                    day.atTime(LocalTime.parse(open.get("end").getAsString())).atZone(zone).toInstant()};
        }
        return null;
    }

    /** Saves the open house of listingId, at its times, for the signed-in user; answers the user's saved list. */
    private Reply saveOpenHouse(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        long listingId = number(request.param("listingId"));
        Instant[] open = openHouseOf(listingId);
        if (open == null) return Reply.envelope(INVALID_ARGUMENT, "the listing has no open house", null);
        if (open[0].toEpochMilli() != number(request.param("openHouseStartTime"))
                || open[1].toEpochMilli() != number(request.param("openHouseEndTime"))) {
            return Reply.envelope(INVALID_ARGUMENT, "the listing has no open house at that time", null);
        }
        savedOpenHouses.add(loginId(user) + ":" + listingId);
        return openHouses(user, null, null);
    }

    /**
     * The user's saved open houses (OpenHouseListSearchResult: each with its home), those after afterDay and before
     * beforeDay (ms) where given.
     */
    private Reply openHouses(JsonObject user, String afterDay, String beforeDay) {
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.homes) {
            JsonObject home = e.getAsJsonObject();
            long listingId = home.get("listingId").getAsLong();
            Instant[] open = openHouseOf(listingId);
            if (open == null || !savedOpenHouses.contains(loginId(user) + ":" + listingId)) continue;
            if (afterDay != null && open[1].toEpochMilli() < number(afterDay)) continue;
            if (beforeDay != null && open[0].toEpochMilli() > number(beforeDay)) continue;
            JsonObject openHouse = new JsonObject();
            openHouse.addProperty("id", listingId);
            openHouse.addProperty("startDate", open[0].toEpochMilli());
            openHouse.addProperty("endDate", open[1].toEpochMilli());
            openHouse.addProperty("dateIncludesTime", true);
            JsonObject item = new JsonObject();
            item.addProperty("id", listingId);
            item.addProperty("openHouseDay", open[0].toEpochMilli());
            // its hours as the list's day header shows them, e.g. "11:00-1:00 PM"
            ZoneId zone = zoneOf(home);
            item.addProperty("timeString", java.time.format.DateTimeFormatter.ofPattern("h:mm").format(open[0].atZone(zone))
                    + "-" + java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US).format(open[1].atZone(zone)));
            item.add("openHouse", openHouse);
            JsonObject tuple = new JsonObject();
            tuple.add("first", item);
            tuple.add("second", homes.corgiHome(home, null));
            list.add(tuple);
        }
        JsonObject result = new JsonObject();
        result.add("openHouseList", list);
        return graph(result);
    }

    /** The user's latest completed tour that has not had its survey answered, or null. */
    private JsonObject unsurveyedTour(JsonObject user) {
        JsonObject latest = null;
        for (JsonObject tour : toursOf(user)) {
            if (!"completed".equals(status(tour)) || tour.has("surveyResponse")) continue;
            if (latest == null || start(tour).isAfter(start(latest))) latest = tour;
        }
        return latest;
    }

    /**
     * The survey after the user's latest completed tour whose survey is not answered (PostTourWelcomeBackSurveyDTO):
     * its token names the tour; the tour's agent; touring.json's questions and the homes toured. None: an empty survey.
     */
    private Reply welcomeBackSurvey(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject survey = new JsonObject();
        JsonObject tour = unsurveyedTour(user);
        if (tour == null) return Reply.envelope(survey);
        survey.addProperty("surveyToken", "tour-" + tour.get("id").getAsLong());
        JsonObject agent = data.byId(data.agents, "id", tour.get("agentId").getAsLong());
        JsonObject agentData = new JsonObject();
        agentData.addProperty("agentId", agent.get("id").getAsInt());
        agentData.addProperty("agentName", agent.get("firstName").getAsString());
        agentData.addProperty("agentFullName", agent.get("firstName").getAsString() + " " + agent.get("lastName").getAsString());
        agentData.addProperty("agentPhotoUrl", "");
        agentData.addProperty("leadAgentPhoneNumber", agent.get("phone").getAsString());
        agentData.addProperty("isAssociateAgent", false);
        survey.add("agentData", agentData);
        JsonObject questions = touring.getAsJsonObject("welcomeBackSurvey").deepCopy();
        JsonArray toured = new JsonArray();
        for (long listingId : listingIds(tour)) {
            JsonObject home = listing(listingId);
            JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
            String street = home.get("street").getAsString();
            JsonObject homeData = new JsonObject();
            homeData.addProperty("beds", home.get("beds").getAsInt());
            homeData.addProperty("baths", home.get("baths").getAsDouble());
            homeData.addProperty("numFullBaths", (int) home.get("baths").getAsDouble());
            homeData.addProperty("numPartialBaths", home.get("baths").getAsDouble() % 1 == 0 ? 0 : 1);
            homeData.addProperty("entireAddressString", street + ", " + region.get("name").getAsString() + ", "
                    + region.get("state").getAsString() + " " + home.get("zip").getAsString());
            JsonObject price = new JsonObject();
            price.addProperty("amount", home.get("price").getAsDouble());
            price.addProperty("displayLevel", 1);
            homeData.add("priceInfo", price);
            homeData.addProperty("mlsId", String.valueOf(listingId));
            homeData.addProperty("shouldShowMlsId", false);
            homeData.addProperty("listingId", listingId);
            homeData.addProperty("listingType", 1);
            homeData.addProperty("propertyId", home.get("propertyId").getAsLong());
            homeData.addProperty("propertyType", home.get("propertyType").getAsLong());
            homeData.addProperty("primaryPhotoDisplayLevel", 1);
            homeData.addProperty("city", region.get("name").getAsString());
            homeData.addProperty("zip", home.get("zip").getAsString());
            homeData.addProperty("state", region.get("state").getAsString());
            homeData.addProperty("countryCode", "US");
            JsonObject address = new JsonObject();
            JsonObject level = new JsonObject();
            level.addProperty("dataSourceId", 1);
            level.addProperty("displayLevel", 1);
            address.add("addressDisplayLevel", level);
            address.addProperty("assembledAddress", street);
            address.addProperty("includeStreetName", true);
            address.addProperty("includeStreetNumber", true);
            address.addProperty("includeUnitNumber", true);
            String[] parts = street.split(" ");
            address.addProperty("streetNumber", parts[0]);
            address.addProperty("streetName", String.join(" ", java.util.Arrays.copyOfRange(parts, 1, parts.length - 1)));
            address.addProperty("streetType", parts[parts.length - 1]);
            homeData.add("streetAddress", address);
            homeData.addProperty("dataSourceId", 1);
            toured.add(homeData);
        }
        questions.add("touredHomeData", toured);
        survey.add("welcomeBackQuestionsData", questions);
        return Reply.envelope(survey);
    }

    /**
     * The user's answers to the survey of their tour named by surveyToken (each a question of the survey and its
     * value), kept on the tour, whose survey is then no longer asked; a dismissed survey (customReviewState) is kept
     * with no answers.
     */
    private Reply surveyResponse(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        JsonObject tour = unsurveyedTour(user);
        if (tour == null || !("tour-" + tour.get("id").getAsLong()).equals(request.param("surveyToken"))) {
            return Reply.envelope(INVALID_ARGUMENT, "no such survey", null);
        }
        java.util.Set<String> questionIds = new java.util.HashSet<>();
        for (Map.Entry<String, JsonElement> question : touring.getAsJsonObject("welcomeBackSurvey").entrySet()) {
            questionIds.add(question.getValue().getAsJsonObject().get("id").getAsString());
        }
        JsonArray answers = new JsonArray();
        if (request.param("customReviewState") == null) {
            String json = request.param("surveyQuestionResponsesJson");
            answers = json == null ? null : JsonParser.parseString(json).getAsJsonArray();
            if (answers == null || answers.isEmpty()) return Reply.envelope(INVALID_ARGUMENT, "no answers", null);
            for (JsonElement answer : answers) {
                if (!questionIds.contains(answer.getAsJsonObject().get("surveyTemplateElementId").getAsString())) {
                    return Reply.envelope(INVALID_ARGUMENT, "no such question", null);
                }
            }
        }
        tour.add("surveyResponse", answers);
        return Reply.envelope(new JsonObject());
    }

    /**
     * The user's tour list (users.json tourList: listing ids) less the items removed, as a CartResult: a cart item per
     * listing (its id is the listing's).
     */
    private JsonObject cartOf(JsonObject user) {
        JsonArray items = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("tourList")) {
            long listingId = e.getAsLong();
            if (removedCartItems.contains(loginId(user) + ":" + listingId)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("cartItemId", listingId);
            item.add("home", homes.corgiHome(listing(listingId), null));
            items.add(item);
        }
        JsonObject cart = new JsonObject();
        cart.add("tourListItems", items);
        return cart;
    }

    /** Cart items removed from users' tour lists ("loginId:cartItemId"). */
    private final java.util.Set<String> removedCartItems = ConcurrentHashMap.newKeySet();

    private Reply removeCartItems(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
        String ids = request.param("cart_item_id");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (number(id) >= 0) removedCartItems.add(loginId(user) + ":" + number(id));
        }
        JsonObject result = new JsonObject();
        if (user.has("tourList")) result.add("currentTourListResult", cartOf(user));
        return graph(result);
    }

    /**
     * Several of the user's lists in one answer (the app's MultigetResponseTask: one url form field each): the tour
     * list and the saved open houses, each under its url in the app's JSON envelope.
     */
    private Reply multiget(Request request) {
        JsonObject user = data.user(request);
        JsonObject payload = new JsonObject();
        for (String pair : new String(request.body, StandardCharsets.UTF_8).split("&")) {
            if (!pair.startsWith("url=")) continue;
            String url = java.net.URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
            int q = url.indexOf('?');
            String path = q < 0 ? url : url.substring(0, q);
            Map<String, String> params = new java.util.LinkedHashMap<>();
            Request.parseForm(q < 0 ? null : url.substring(q + 1), params);
            Reply reply;
            if (path.equals("/stingray/do/openhouses/v1/saved-for-login-between")) {
                reply = openHouses(user, params.get("afterDay"), params.get("beforeDay"));
            } else if (path.equals("/stingray/do/tourlist/v2/get")) {
                // the user's tour list (TourListSearchResult): their phone, and the cart of a user with a tour list (users.json tourList)
                JsonObject list = new JsonObject();
                if (user != null && user.has("phone")) list.add("phoneNumber", user.get("phone"));
                if (user != null && user.has("tourList")) list.add("cartResult", cartOf(user));
                JsonObject wrapper = new JsonObject();
                wrapper.add("data", list);
                reply = graph(wrapper);
            } else if (path.equals("/stingray/do/tourlist/v3/tours/get")) {
                reply = tours(request);
            } else if (path.equals("/stingray/do/api-get-agent-for-login")) {
                // the login's own agent (AgentResult), as api-get-agent-for-login gives it
                if (user == null) {
                    reply = Reply.envelope(NOT_LOGGED_IN, "Not logged in", null);
                } else {
                    JsonObject result = new JsonObject();
                    if (user.has("buysideAgentId")) {
                        JsonObject agent = agentOf(user).deepCopy();
                        agent.addProperty("agent_type", agent.has("agentType") ? agent.get("agentType").getAsInt() : 1);
                        result.add("agent", agent);
                    }
                    reply = Reply.envelope(result);
                }
            } else {
                continue;
            }
            String body = new String(reply.body, StandardCharsets.UTF_8);
            payload.add(url, JsonParser.parseString(body.startsWith("{}&&") ? body.substring(4) : body));
        }
        return Reply.envelope(payload);
    }
}
