// LOCAL STAND-IN for the company's web server (rentals). It is not the real server and not part of the app:
// the tests and the start command run it on this machine (loopback only), and a setting points the app at it.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import redfin.search.protos.AboutThisHome;
import redfin.search.protos.Amenities;
import redfin.search.protos.ContactInfo;
import redfin.search.protos.ContactInquiry;
import redfin.search.protos.ContactInquiryResponse;
import redfin.search.protos.FeesAndPolicies;
import redfin.search.protos.FloorPlans;
import redfin.search.protos.HomeSearchResult;
import redfin.search.protos.ManagementCompany;
import redfin.search.protos.MlsData;
import redfin.search.protos.ParkingType;
import redfin.search.protos.PetPolicy;
import redfin.search.protos.Promotion;
import redfin.search.protos.RdpViews;
import redfin.search.protos.RentalMediaBrowserInfo;
import redfin.search.protos.RentalTour;
import redfin.search.protos.RentalTourDayAvailability;
import redfin.search.protos.RentalTourProviderInfo;
import redfin.search.protos.RentalTourTimes;
import redfin.search.protos.RentalTourType;
import redfin.search.protos.UnitType;
import redfin.search.protos.UnitTypesByBedroom;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * A rental's page and its landlord (RentalService, RentalContactBoxService, RentApiService, RentalFeesService), from
 * rentals.json and data/rental-details.json: the page's sections (about with its promotions and tour types, floor plans,
 * fees and policies, amenities, MLS data, media, page views), the landlord's contact info, the renter's inquiries and
 * tour requests (kept while the stand-in runs: a contact info shows the signed-in user's last inquiry and tour, a booked
 * tour time is offered no more), the rentals suggested after a message and the nearby ones (the other rentals of its
 * region), and the costs and fees calculator's data (costsAndFees, plain JSON, no /stingray prefix).
 */
final class RentalEndpoints {
    private static final String RENTALS = "/stingray/api/v1/rentals/";
    private static final ZoneId ZONE = ZoneId.of("America/Los_Angeles");

    private final StandInData data;
    private final GisEndpoints gis;
    private final JsonArray details;
    /** Inquiries and tour requests sent while the stand-in runs (rentalId, kind, loginId, email, name, message, date, time). */
    private final JsonArray sent = new JsonArray();

    RentalEndpoints(StandInData data, GisEndpoints gis, File dataDir) throws IOException {
        this.data = data;
        this.gis = gis;
        details = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "rental-details.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("items");
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        // rental ids are not numbers: each rental's paths are routed by name
        for (JsonElement e : details) {
            String id = e.getAsJsonObject().get("rentalId").getAsString();
            routes.put(RENTALS + id + "/about", r -> Reply.proto(about(id)));
            routes.put(RENTALS + id + "/floorPlans", r -> Reply.proto(floorPlans(id)));
            routes.put(RENTALS + id + "/feesAndPolicies", r -> Reply.proto(feesAndPolicies(id)));
            routes.put(RENTALS + id + "/amenities", r -> Reply.proto(Amenities.newBuilder().setRentalId(id).build()));
            routes.put(RENTALS + id + "/mlsData", r -> Reply.proto(MlsData.newBuilder().setRentalId(StringValue.of(id)).build()));
            routes.put(RENTALS + id + "/mediaBrowserInfo", r -> Reply.proto(RentalMediaBrowserInfo.getDefaultInstance()));
            routes.put(RENTALS + id + "/rdpViews", r -> Reply.proto(RdpViews.newBuilder().setRentalId(StringValue.of(id))
                    .setViewCount(Int64Value.of(detail(id).get("views").getAsLong())).build()));
            routes.put(RENTALS + id + "/contacts", r -> contacts(r, id));
            routes.put(RENTALS + id + "/contacts/inquiry", r -> inquiry(r, id));
            routes.put(RENTALS + id + "/tourTimes", r -> tourTimes(r, id));
            routes.put(RENTALS + id + "/tours", r -> tour(r, id));
            routes.put("/stingray/api/v1/search/rentals/" + id + "/suggestedPostContact", r -> others(id));
            routes.put("/stingray/api/v1/search/rentals/" + id + "/nearby", r -> others(id));
            routes.put("/api/v1/rentals/" + id + "/costsAndFees", r -> Reply.json(costsAndFees(id)));
        }
    }

    private JsonObject detail(String rentalId) {
        for (JsonElement e : details) {
            if (e.getAsJsonObject().get("rentalId").getAsString().equals(rentalId)) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no rental " + rentalId);
    }

    private JsonObject rental(String rentalId) {
        for (JsonElement e : data.rentals) {
            if (e.getAsJsonObject().get("rentalId").getAsString().equals(rentalId)) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no rental " + rentalId);
    }

    /** The tours a renter may book (rentals.json), as the search's homes and the about section carry them. */
    static RentalTourProviderInfo tourProvider(JsonObject rental) {
        RentalTourProviderInfo.Builder info = RentalTourProviderInfo.newBuilder();
        if (!rental.has("tourTypes")) return info.build();
        for (JsonElement type : rental.getAsJsonArray("tourTypes")) info.addSupportedTourTypes(RentalTourType.valueOf(type.getAsString()));
        return info.build();
    }

    private AboutThisHome about(String id) {
        JsonObject d = detail(id);
        AboutThisHome.Builder about = AboutThisHome.newBuilder().setRentalId(StringValue.of(id))
                .setDescription(StringValue.of(d.get("description").getAsString()))
                .setManagementCompany(ManagementCompany.newBuilder().setName(StringValue.of(d.get("managementCompany").getAsString())))
                .setRentalTourProviderInfo(tourProvider(rental(id)));
        for (JsonElement p : d.getAsJsonArray("promotions")) {
            JsonObject o = p.getAsJsonObject();
            about.addPromotions(Promotion.newBuilder().setCategory(StringValue.of(o.get("category").getAsString()))
                    .setText(StringValue.of(o.get("text").getAsString())));
        }
        return about.build();
    }

    /** The unit types grouped by bedrooms (Studio, 1 Bed, 2 Beds ...), in the order of the data. */
    private FloorPlans floorPlans(String id) {
        FloorPlans.Builder plans = FloorPlans.newBuilder().setRentalId(StringValue.of(id));
        List<Integer> bedrooms = new ArrayList<>();
        int units = 0, types = 0;
        for (JsonElement e : detail(id).getAsJsonArray("floorPlans")) {
            int beds = e.getAsJsonObject().get("beds").getAsInt();
            if (!bedrooms.contains(beds)) bedrooms.add(beds);
        }
        for (int beds : bedrooms) {
            UnitTypesByBedroom.Builder group = UnitTypesByBedroom.newBuilder()
                    .setBedroomTitle(StringValue.of(beds == 0 ? "Studio" : beds + (beds == 1 ? " Bed" : " Beds")));
            for (JsonElement e : detail(id).getAsJsonArray("floorPlans")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("beds").getAsInt() != beds) continue;
                int available = p.get("units").getAsInt();
                UnitType type = UnitType.newBuilder().setUnitTypeId(StringValue.of(p.get("id").getAsString()))
                        .setName(StringValue.of(p.get("name").getAsString()))
                        .setBedrooms(Int32Value.of(beds)).setFullBaths(Int32Value.of(p.get("baths").getAsInt()))
                        .setSqftMin(Int32Value.of(p.get("sqftMin").getAsInt())).setSqftMax(Int32Value.of(p.get("sqftMax").getAsInt()))
                        .setRentPriceMin(Int32Value.of(p.get("rentMin").getAsInt())).setRentPriceMax(Int32Value.of(p.get("rentMax").getAsInt()))
                        .setRentCurrency(StringValue.of("USD"))
                        .setDeposit(Int32Value.of(p.get("deposit").getAsInt())).setDepositCurrency(StringValue.of("USD"))
                        .setAvailableUnits(Int32Value.of(available)).setTotalUnits(Int32Value.of(available))
                        .setStatus(StringValue.of("AVAILABLE")).build();
                if (available > 0) group.addAvailableUnitTypes(type); else group.addUnavailableUnitTypes(type);
                units += available;
                types++;
            }
            plans.addUnitTypesByBedroom(group);
        }
        return plans.setTotalUnits(Int32Value.of(units)).setTotalUnitTypes(Int32Value.of(types)).build();
    }

    private FeesAndPolicies feesAndPolicies(String id) {
        JsonObject d = detail(id);
        JsonObject fees = d.getAsJsonObject("fees");
        int depositMin = Integer.MAX_VALUE, depositMax = 0;
        for (JsonElement e : d.getAsJsonArray("floorPlans")) {
            int deposit = e.getAsJsonObject().get("deposit").getAsInt();
            depositMin = Math.min(depositMin, deposit);
            depositMax = Math.max(depositMax, deposit);
        }
        FeesAndPolicies.Builder result = FeesAndPolicies.newBuilder()
                .setApplicationFee(Int32Value.of(fees.get("application").getAsInt()))
                .setAdminFee(Int32Value.of(fees.get("admin").getAsInt()))
                .setDepositFeeMin(Int32Value.of(depositMin)).setDepositFeeMax(Int32Value.of(depositMax));
        for (JsonElement e : fees.getAsJsonArray("pets")) {
            JsonObject p = e.getAsJsonObject();
            result.addPetPolicies(PetPolicy.newBuilder().setPolicyName(StringValue.of(p.get("name").getAsString()))
                    .setAllowedPetCount(Int32Value.of(p.get("count").getAsInt()))
                    .setMaxPetWeight(Int32Value.of(p.get("maxWeight").getAsInt()))
                    .setPetDeposit(Int32Value.of(p.get("deposit").getAsInt())).setPetDepositCurrency(StringValue.of("USD"))
                    .setPetFee(Int32Value.of(p.get("fee").getAsInt())).setPetFeeCurrency(StringValue.of("USD"))
                    .setPetRent(Int32Value.of(p.get("rent").getAsInt())).setPetRentCurrency(StringValue.of("USD")));
        }
        for (JsonElement e : fees.getAsJsonArray("parking")) {
            JsonObject p = e.getAsJsonObject();
            result.addParkingTypes(ParkingType.newBuilder().setParkingTypeName(StringValue.of(p.get("name").getAsString()))
                    .setParkingSpaces(Int32Value.of(p.get("spaces").getAsInt()))
                    .setIsAssigned(BoolValue.of(p.get("assigned").getAsBoolean()))
                    .setParkingFee(Int32Value.of(p.get("fee").getAsInt())).setParkingFeeCurrency(StringValue.of("USD")));
        }
        for (JsonElement term : fees.getAsJsonArray("leaseTerms")) result.addAvailableLeaseTerms(StringValue.of(term.getAsString()));
        return result.build();
    }

    /** The landlord's contact info (with the number a rental card calls, rentals.json's appPhone), with the signed-in user's last inquiry and tour of this rental. */
    private Reply contacts(Request request, String id) {
        JsonObject rental = rental(id);
        JsonObject user = data.user(request);
        ContactInfo.Builder info = ContactInfo.newBuilder().setRentalId(StringValue.of(id))
                .setPropertyId(Int64Value.of(rental.get("propertyId").getAsLong()))
                .setPropertyName(StringValue.of(rental.get("name").getAsString()))
                .setFormattedStreetLine(StringValue.of(rental.get("street").getAsString()))
                .setPaidPhone(StringValue.of(detail(id).get("phone").getAsString()))
                .setHasPreviousInquiry(BoolValue.of(false));
        if (rental.has("appPhone")) info.setMobileAppPhone(StringValue.of(rental.get("appPhone").getAsString()));
        if (user != null) {
            info.setLoginId(StringValue.of(user.get("loginId").getAsString()));
            for (JsonObject s : sent(id, user.get("loginId").getAsString())) {
                info.setHasPreviousInquiry(BoolValue.of(true))
                        .setLatestInquiryDate(Timestamp.newBuilder().setSeconds(s.get("at").getAsLong()));
                if (s.has("time")) info.setLatestScheduledTourTime(StringValue.of(s.get("time").getAsString()));
            }
        }
        return Reply.proto(info.build());
    }

    /** What was sent for rental id by loginId (inquiries and tours), in order. */
    private List<JsonObject> sent(String id, String loginId) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (sent) {
            for (JsonElement e : sent) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("rentalId").getAsString().equals(id) && s.get("loginId").getAsString().equals(loginId)) found.add(s);
            }
        }
        return found;
    }

    /** A renter's message to the landlord (ContactInquiry): it needs an email address and a name, and is kept. */
    private Reply inquiry(Request request, String id) {
        ContactInquiry inquiry;
        try {
            inquiry = ContactInquiry.parseFrom(request.body);
        } catch (InvalidProtocolBufferException e) {
            return Reply.status(400, "not a ContactInquiry");
        }
        String email = inquiry.getEmail().getValue();
        if (!email.contains("@") || inquiry.getFirstName().getValue().isEmpty()) {
            return Reply.proto(ContactInquiryResponse.newBuilder().setSuccess(BoolValue.of(false))
                    .setError(StringValue.of("A name and an email address are needed")).build());
        }
        JsonObject user = data.user(request);
        JsonObject kept = new JsonObject();
        kept.addProperty("kind", "inquiry");
        kept.addProperty("rentalId", id);
        kept.addProperty("loginId", user != null ? user.get("loginId").getAsString() : inquiry.getLoginId().getValue());
        kept.addProperty("email", email);
        kept.addProperty("name", (inquiry.getFirstName().getValue() + " " + inquiry.getLastName().getValue()).trim());
        kept.addProperty("message", inquiry.getMessage().getValue());
        kept.addProperty("moveInDate", inquiry.getMoveInDate().getValue());
        kept.addProperty("at", System.currentTimeMillis() / 1000);
        String inquiryId;
        synchronized (sent) {
            sent.add(kept);
            inquiryId = id + "-" + sent.size();
        }
        kept.addProperty("id", inquiryId);
        return Reply.proto(ContactInquiryResponse.newBuilder().setSuccess(BoolValue.of(true))
                .setInquiryId(StringValue.of(inquiryId)).build());
    }

    /** The tour times of the next tourDays days at the rental's tourHours (Pacific time), less the times booked. */
    private Reply tourTimes(Request request, String id) {
        JsonObject d = detail(id);
        String type = request.param("rentalTourType");
        boolean offered = false;
        for (RentalTourType t : tourProvider(rental(id)).getSupportedTourTypesList()) offered |= t.name().equals(type);
        if (!offered) return Reply.status(400, "this rental offers no such tour");
        RentalTourTimes.Builder times = RentalTourTimes.newBuilder()
                .setDisclaimer(StringValue.of("The property confirms each tour by email."));
        LocalDate today = LocalDate.now(ZONE);
        for (int day = 1; day <= d.get("tourDays").getAsInt(); day++) {
            LocalDate date = today.plusDays(day);
            RentalTourDayAvailability.Builder availability = RentalTourDayAvailability.newBuilder()
                    .setDate(StringValue.of(date.toString()));
            for (JsonElement hour : d.getAsJsonArray("tourHours")) {
                String time = ZonedDateTime.of(date.atTime(hour.getAsInt(), 0), ZONE).toOffsetDateTime()
                        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                if (!booked(id, time)) availability.addTimes(StringValue.of(time));
            }
            times.addTourTimes(availability);
            times.setUtcOffset(Int64Value.of(ZonedDateTime.of(date.atStartOfDay(), ZONE).getOffset().getTotalSeconds() / 60));
        }
        return Reply.proto(times.build());
    }

    private boolean booked(String id, String time) {
        OffsetDateTime asked = OffsetDateTime.parse(time);
        synchronized (sent) {
            for (JsonElement e : sent) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("rentalId").getAsString().equals(id) && s.has("time")
                        && OffsetDateTime.parse(s.get("time").getAsString()).isEqual(asked)) return true;
            }
        }
        return false;
    }

    /** A tour request (RentalTour) at one of the offered times: kept, and answered with the tour. */
    private Reply tour(Request request, String id) {
        RentalTour tour;
        try {
            tour = RentalTour.parseFrom(request.body);
        } catch (InvalidProtocolBufferException e) {
            return Reply.status(400, "not a RentalTour");
        }
        String time = tour.getTime().getValue();
        if (!tourProvider(rental(id)).getSupportedTourTypesList().contains(tour.getType()) || time.isEmpty()
                || booked(id, time) || !tour.getEmail().getValue().contains("@")) {
            return Reply.status(409, "that tour time can't be booked");
        }
        JsonObject user = data.user(request);
        JsonObject kept = new JsonObject();
        kept.addProperty("kind", "tour");
        kept.addProperty("rentalId", id);
        kept.addProperty("loginId", user != null ? user.get("loginId").getAsString() : "");
        kept.addProperty("email", tour.getEmail().getValue());
        kept.addProperty("name", (tour.getFirstName().getValue() + " " + tour.getLastName().getValue()).trim());
        kept.addProperty("type", tour.getType().name());
        kept.addProperty("date", tour.getDate().getValue());
        kept.addProperty("time", time);
        kept.addProperty("at", System.currentTimeMillis() / 1000);
        synchronized (sent) {
            sent.add(kept);
        }
        return Reply.proto(tour);
    }

    /** The other rentals of the rental's region (suggested after a message, and nearby), as a search result. */
    private Reply others(String id) {
        JsonObject rental = rental(id);
        HomeSearchResult.Builder result = HomeSearchResult.newBuilder();
        for (JsonElement e : data.rentals) {
            JsonObject other = e.getAsJsonObject();
            if (!other.get("rentalId").getAsString().equals(id) && other.get("regionId").equals(rental.get("regionId"))) {
                result.addHomes(gis.protoRental(other));
            }
        }
        return Reply.proto(result.setNumMatchedHomes(Int32Value.of(result.getHomesCount())).build());
    }

    /**
     * The calculator's data (RentalFeesResponse): the rent of each floor plan and the required monthly fees make the
     * monthly cost; deposit, application and admin fees the move-in cost; the optional fees a renter may add each month.
     */
    private JsonObject costsAndFees(String id) {
        JsonObject d = detail(id);
        JsonObject fees = d.getAsJsonObject("fees");
        double monthlyFees = 0;
        JsonArray required = new JsonArray();
        required.add(fee("Base rent", null, null, "BASE_RENT"));
        for (JsonElement e : d.getAsJsonArray("monthlyFees")) {
            JsonObject f = e.getAsJsonObject();
            monthlyFees += f.get("amount").getAsDouble();
            required.add(fee(f.get("name").getAsString(), f.get("amount").getAsDouble(), f.get("amount").getAsDouble(), null));
        }
        JsonArray optional = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("optional")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = fee(f.get("name").getAsString(), f.get("amount").getAsDouble(), f.get("amount").getAsDouble(), null);
            o.addProperty("required", false);
            o.addProperty("isOptional", true);
            optional.add(o);
        }
        double oneTime = fees.get("application").getAsDouble() + fees.get("admin").getAsDouble();
        JsonArray moveInFees = new JsonArray();
        moveInFees.add(fee("Application fee", fees.get("application").getAsDouble(), fees.get("application").getAsDouble(), null));
        moveInFees.add(fee("Admin fee", fees.get("admin").getAsDouble(), fees.get("admin").getAsDouble(), null));
        double rentMin = Double.MAX_VALUE, rentMax = 0, depositMin = Double.MAX_VALUE, depositMax = 0;
        JsonArray units = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("floorPlans")) {
            JsonObject p = e.getAsJsonObject();
            double low = p.get("rentMin").getAsDouble(), high = p.get("rentMax").getAsDouble(), deposit = p.get("deposit").getAsDouble();
            rentMin = Math.min(rentMin, low);
            rentMax = Math.max(rentMax, high);
            depositMin = Math.min(depositMin, deposit);
            depositMax = Math.max(depositMax, deposit);
            JsonObject selector = new JsonObject();
            selector.addProperty("displayName", p.get("name").getAsString());
            selector.add("costs", costs(low, high, monthlyFees, oneTime + deposit, oneTime + deposit));
            JsonObject unit = new JsonObject();
            unit.addProperty("unitFeedModelId", p.get("id").getAsString());
            unit.addProperty("numBeds", p.get("beds").getAsInt());
            unit.add("selector", selector);
            units.add(unit);
        }
        moveInFees.add(fee("Security deposit", depositMin, depositMax, null));
        JsonObject feeGroups = new JsonObject();
        feeGroups.add("monthly", section("Monthly fees", group("REQUIRED", "Required", required), group("OPTIONAL", "Optional", optional)));
        feeGroups.add("moveIn", section("Move-in fees", group("REQUIRED", "Required", moveInFees)));
        JsonObject selectors = new JsonObject();
        selectors.add("units", units);
        JsonObject response = new JsonObject();
        response.add("fees", feeGroups);
        response.addProperty("disclaimer", "Costs are estimates from the property's listed fees.");
        response.add("costs", costs(rentMin, rentMax, monthlyFees, oneTime + depositMin, oneTime + depositMax));
        response.add("selectors", selectors);
        return response;
    }

    private static JsonObject costs(double rentMin, double rentMax, double monthlyFees, double moveInMin, double moveInMax) {
        JsonObject costs = new JsonObject();
        costs.add("baseRent", total("Base rent", rentMin, rentMax));
        costs.add("monthly", total("Monthly cost", rentMin + monthlyFees, rentMax + monthlyFees));
        costs.add("moveIn", total("Move-in cost", moveInMin, moveInMax));
        return costs;
    }

    private static JsonObject total(String name, double min, double max) {
        JsonObject total = new JsonObject();
        total.addProperty("displayName", name);
        total.add("amount", amount(min, max));
        return total;
    }

    private static JsonObject amount(Double min, Double max) {
        JsonObject amount = new JsonObject();
        amount.addProperty("min", min);
        amount.addProperty("max", max);
        return amount;
    }

    private static JsonObject fee(String name, Double min, Double max, String type) {
        JsonObject fee = new JsonObject();
        fee.addProperty("displayName", name);
        if (type != null) fee.addProperty("type", type);
        if (min != null) fee.add("amount", amount(min, max));
        fee.addProperty("required", type != null || min != null);
        return fee;
    }

    private static JsonObject group(String type, String name, JsonArray fees) {
        JsonObject group = new JsonObject();
        group.addProperty("type", type);
        group.addProperty("displayName", name);
        group.add("fees", fees);
        return group;
    }

    private static JsonObject section(String name, JsonObject... groups) {
        JsonObject section = new JsonObject();
        section.addProperty("displayName", name);
        JsonArray list = new JsonArray();
        for (JsonObject g : groups) list.add(g);
        section.add("feeGroup", list);
        return section;
    }
}
