// LOCAL STAND-IN for the company's web server: the listing page's payment calculator, the lenders' rate
// offers, and the mortgage leads of the purchase pre-approval and refinance flows.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The mortgage calls (core.net.retrofit.MortgageRatesService, feature.mortgageflow MortgageFlowService), computed from
 * homes.json, regions.json and data/mortgage.json:
 * - mortgageCalculatorInfo: a home's price, the county's property tax and home insurance rates (by its zip code), its
 *   HOA dues, the default down payment and the day's rates of each loan type (a loan above the jumbo limit is a jumbo
 *   loan); a property that homes.json does not hold gets the envelope's INVALID_ARGUMENT.
 * - mortgageCalculatorLendersInfo: each lender's offer for the asked price, down payment, loan type (its product id)
 *   and credit score: the loan type's rate, the lender's spread and the credit score's adjustment; the APR adds the
 *   points and fees spread over the loan's term; the payment is the loan's principal and interest.
 * - mortgageRatesService/trackEvent: the rate offers' events of the older customising screen, checked and taken.
 * - native-rma checkDuplicate, submit and refi submit: a lead is kept per signed-in user (else per browser id) and
 *   loan purpose while the stand-in runs; checkDuplicate tells whether one of that purpose is kept. Each answer carries
 *   the kept lead's answers back with its loan number; a refinance gets the 30-year fixed product for its new loan.
 */
final class MortgageEndpoints {
    private static final int INVALID_ARGUMENT = 101;
    /** Product ids of the lenders' call (MortgageTerms.bankrateProductType) -> the rate and years of the loan. */
    private static final Map<Integer, String> PRODUCT_RATES = Map.of(1, "thirtyYearFixed", 2, "fifteenYearFixed", 6, "fiveOneArm");
    private static final Map<Integer, Integer> PRODUCT_YEARS = Map.of(1, 30, 2, 15, 6, 30);

    /** The leads kept while the stand-in runs, in the order they came. */
    private static final List<JsonObject> LEADS = new ArrayList<>();

    private final StandInData data;
    private final JsonObject mortgage;
    private final AtomicLong loanNumbers = new AtomicLong(3_400_000);

    MortgageEndpoints(StandInData data) {
        this.data = data;
        try {
            String dir = System.getProperty("standin.data", "stubs/server/data");
            mortgage = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "mortgage.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/api/1/home/details/mortgageCalculatorInfo", this::calculatorInfo);
        routes.put("/stingray/mobile/api/1/home/details/mortgageCalculatorLendersInfo", this::lendersInfo);
        routes.put("/stingray/api/mortgageRatesService/trackEvent", this::trackEvent);
        routes.put("/stingray/api/native-rma/mobile/checkDuplicate", this::checkDuplicate);
        routes.put("/stingray/api/native-rma/mobile/submit", request -> submit(request, "purchase"));
        routes.put("/stingray/api/native-rma/refi/mobile/submit", request -> submit(request, "refinance"));
    }

    /** The leads the flows sent, as the stand-in keeps them (each the posted request with its loanPurpose). */
    static synchronized List<JsonObject> leads() {
        return new ArrayList<>(LEADS);
    }

    private Reply calculatorInfo(Request request) {
        JsonObject home = home(request.param("propertyId"));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "No such property", null);
        JsonObject county = county(home.get("zip").getAsString());
        long price = home.get("price").getAsLong();
        double down = mortgage.get("downPaymentPercentage").getAsDouble();
        boolean jumbo = price * (1 - down / 100) > mortgage.get("jumboLoanLimit").getAsLong();
        JsonObject info = new JsonObject();
        info.addProperty("displayLevel", 1);
        info.addProperty("listingPrice", price);
        info.addProperty("downPaymentPercentage", down);
        JsonElement hoa = mortgage.getAsJsonObject("monthlyHoaDues").get(home.get("propertyId").getAsString());
        info.addProperty("monthlyHoaDues", hoa == null ? 0 : hoa.getAsInt());
        info.addProperty("propertyTaxRate", county.get("propertyTaxRate").getAsDouble());
        info.addProperty("homeInsuranceRate", county.get("homeInsuranceRate").getAsDouble());
        info.addProperty("mortgageInsuranceRate", mortgage.get("mortgageInsuranceRate").getAsDouble());
        // MortgageTerms ids: 1 thirty-year fixed, 12 jumbo thirty-year fixed
        info.addProperty("loanType", jumbo ? 12 : 1);
        info.add("mortgageRateInfo", mortgage.getAsJsonObject("rates").deepCopy());
        info.addProperty("countyId", county.get("countyId").getAsLong());
        info.addProperty("countyName", county.get("countyName").getAsString());
        info.addProperty("stateId", county.get("stateId").getAsLong());
        info.addProperty("stateName", county.get("stateName").getAsString());
        info.addProperty("mortgageRatesPageLinkText", "See today's rates");
        info.addProperty("baseMortgageRatesPageURL", mortgage.get("ratesPagePath").getAsString());
        info.addProperty("isCoop", false);
        return Reply.envelope(info);
    }

    private Reply lendersInfo(Request request) {
        String zip = request.param("zipcode");
        int product;
        long price;
        double down;
        int score;
        try {
            product = Integer.parseInt(request.param("productId"));
            price = Long.parseLong(request.param("homePrice"));
            down = Double.parseDouble(request.param("percentageDown"));
            score = Integer.parseInt(request.param("creditScore"));
        } catch (RuntimeException e) {
            return Reply.envelope(INVALID_ARGUMENT, "zipcode, homePrice, percentageDown, productId and creditScore are needed", null);
        }
        JsonObject info = new JsonObject();
        JsonArray lenders = new JsonArray();
        String rateName = PRODUCT_RATES.get(product);
        if (zip != null && rateName != null && price > 0) {
            int years = PRODUCT_YEARS.get(product);
            double loan = price * (1 - down / 100);
            double base = mortgage.getAsJsonObject("rates").get(rateName).getAsDouble() + creditAdjustment(score);
            for (JsonElement e : mortgage.getAsJsonArray("lenders")) {
                JsonObject lender = e.getAsJsonObject();
                double rate = base + lender.get("rateSpread").getAsDouble();
                double points = lender.get("points").getAsDouble();
                double fees = lender.get("fees").getAsDouble();
                // the APR: the rate that the same payment gives on the loan less its points and fees
                double payment = payment(loan, rate, years);
                double apr = aprOf(loan - loan * points / 100 - fees, payment, years);
                JsonObject offer = new JsonObject();
                offer.addProperty("lenderId", lender.get("lenderId").getAsString());
                offer.addProperty("lenderName", lender.get("lenderName").getAsString());
                offer.addProperty("nmls", lender.get("nmls").getAsString());
                offer.addProperty("phoneNumber", lender.get("phoneNumber").getAsString());
                offer.addProperty("interestRate", String.format(Locale.US, "%.3f", rate));
                offer.addProperty("apr", String.format(Locale.US, "%.3f", apr));
                offer.addProperty("points", String.format(Locale.US, "%.2f", points));
                offer.addProperty("fees", String.format(Locale.US, "%,.0f", fees));
                offer.addProperty("payment", String.format(Locale.US, "%,.0f", payment));
                offer.addProperty("productFriendlyName", years + "-year " + (product == 6 ? "5/1 ARM" : "fixed"));
                offer.addProperty("dateString", java.time.LocalDate.now().toString());
                lenders.add(offer);
            }
        }
        info.add("lenders", lenders);
        info.addProperty("lendersCount", lenders.size());
        info.addProperty("transactionId", Integer.toString((zip + price + down + product + score).hashCode() & 0x7fffffff, 36));
        info.addProperty("advertiserDisclosure", "Offers are from the lenders that pay to be listed; rates are for a "
                + "credit score from " + score + " and " + (int) down + "% down.");
        info.addProperty("showOutageGhostTown", false);
        return Reply.envelope(info);
    }

    /** A rate offers' event (load, search or click) of a demand channel; a click names its lender and position. */
    private Reply trackEvent(Request request) {
        String type = request.param("eventType");
        if (type == null || request.param("demandChannel") == null) return Reply.envelope(INVALID_ARGUMENT, "eventType and demandChannel are needed", null);
        if (type.equals("CLICK_OFFER") && (request.param("lenderName") == null || request.param("lenderPosition") == null)) {
            return Reply.envelope(INVALID_ARGUMENT, "a click names its lender and position", null);
        }
        return Reply.envelope(null);
    }

    private Reply checkDuplicate(Request request) {
        String purpose = request.param("loanPurpose");
        if (purpose == null) return Reply.envelope(INVALID_ARGUMENT, "loanPurpose is missing", null);
        String owner = owner(request);
        synchronized (MortgageEndpoints.class) {
            for (JsonObject lead : LEADS) {
                if (owner.equals(lead.get("owner").getAsString()) && purpose.equals(lead.get("loanPurpose").getAsString())) {
                    return Reply.envelope(new JsonPrimitive(true));
                }
            }
        }
        return Reply.envelope(new JsonPrimitive(false));
    }

    private Reply submit(Request request, String purpose) {
        JsonObject sent;
        try {
            sent = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.envelope(INVALID_ARGUMENT, "The lead is not JSON", null);
        }
        JsonObject home = home(string(sent, "propertyId"));
        if (home == null) return Reply.envelope(INVALID_ARGUMENT, "No such property", null);
        JsonObject user = data.user(request);
        String email = user != null ? user.get("email").getAsString() : string(sent, "emailAddress");
        if (email == null || email.isEmpty()) return Reply.envelope(INVALID_ARGUMENT, "An email address is needed", null);
        long loanNumber = loanNumbers.incrementAndGet();
        JsonObject lead = sent.deepCopy();
        lead.addProperty("loanPurpose", purpose);
        lead.addProperty("owner", owner(request));
        lead.addProperty("loanNumber", loanNumber);
        synchronized (MortgageEndpoints.class) {
            LEADS.add(lead);
        }
        JsonObject region = data.byId(data.regions, "id", home.get("regionId").getAsLong());
        JsonObject answer = new JsonObject();
        answer.addProperty("universalLoanIdentifier", String.format("ULI-%d-%s", loanNumber, purpose.toUpperCase(Locale.US)));
        answer.addProperty("loanNumber", loanNumber);
        answer.addProperty("leadTypeCode", purpose.equals("purchase") ? "PURCHASE" : "REFINANCE");
        answer.addProperty("qls", "native-" + purpose);
        answer.addProperty("externalId", "EXT-" + loanNumber);
        answer.addProperty("externalApplicantId", loanNumber * 10 + 1);
        answer.addProperty("loanPurpose", purpose);
        answer.addProperty("shouldBlockChat", false);
        answer.add("tcpaConsent", sent.has("tcpaConsent") ? sent.get("tcpaConsent") : new JsonPrimitive(true));
        answer.add("creditRating", sent.get("creditRating"));
        answer.addProperty("propertyTypeIdentifier", string(sent, "propertyType") != null ? string(sent, "propertyType")
                : home.get("propertyType").getAsString());
        if (purpose.equals("purchase")) {
            long price = home.get("price").getAsLong();
            double downPayment = sent.has("downPaymentAmount") && !sent.get("downPaymentAmount").isJsonNull()
                    ? sent.get("downPaymentAmount").getAsDouble() : 0;
            answer.add("loginInfo", user == null ? null : login(user));
            answer.addProperty("message", "Your pre-approval request was sent.");
            answer.add("timeFrameToBuy", sent.get("timeFrameToBuy"));
            answer.addProperty("downPaymentAmount", downPayment);
            answer.addProperty("desiredLocationCity", region.get("name").getAsString());
            answer.addProperty("desiredLocationState", region.get("state").getAsString());
            answer.addProperty("desiredLocationZipCode", home.get("zip").getAsString());
            answer.addProperty("hasRedfinAssignedAgent", user != null && user.has("buysideAgentId"));
            answer.addProperty("listPrice", price);
            answer.addProperty("baseLoanAmt", Math.max(0, price - Math.round(downPayment)));
        } else {
            double value = number(sent, "estimatedHomeValue", home.get("price").getAsDouble());
            double balance = number(sent, "currentMortgageBalance", 0);
            double cash = number(sent, "desiredCashAmount", 0);
            answer.add("loginInfo", user == null ? null : login(user));
            answer.addProperty("addressLine1", home.get("street").getAsString());
            answer.addProperty("city", region.get("name").getAsString());
            answer.addProperty("state", region.get("state").getAsString());
            answer.addProperty("zipCode", home.get("zip").getAsString());
            answer.add("isVeteran", sent.get("isVeteran"));
            answer.add("goal", sent.get("goal"));
            answer.addProperty("estimatedHomeValue", value);
            answer.addProperty("currentMortgageBalance", balance);
            answer.add("usageTypeIdentifier", sent.get("usageTypeIdentifier"));
            // the new loan: what is left on the mortgage and the cash asked for, on the 30-year fixed rate
            double principal = balance + cash;
            double rate = mortgage.getAsJsonObject("rates").get("thirtyYearFixed").getAsDouble()
                    + creditAdjustment(creditScoreOf(string(sent, "creditRating")));
            JsonObject product = new JsonObject();
            product.addProperty("productName", "30-year fixed");
            product.addProperty("loanType", "FIXED_30");
            product.addProperty("rate", round(rate, 3));
            product.addProperty("apr", round(rate + 0.125, 3));
            product.addProperty("principalAmount", principal);
            product.addProperty("monthlyPayment", round(payment(principal, rate, 30), 2));
            product.addProperty("points", 0.0);
            product.addProperty("pointsCurrency", 0.0);
            product.addProperty("productDisclaimer", "An estimate for a " + (int) Math.round(principal / value * 100)
                    + "% loan-to-value refinance; not a loan offer.");
            answer.add("recommendedProductInfo", principal > 0 && principal < value ? product : null);
        }
        return Reply.envelope(answer);
    }

    private JsonObject home(String propertyId) {
        if (propertyId == null || !propertyId.matches("\\d+")) return null;
        return data.byId(data.homes, "propertyId", Long.parseLong(propertyId));
    }

    private JsonObject county(String zip) {
        for (JsonElement e : mortgage.getAsJsonArray("counties")) {
            if (zip.startsWith(e.getAsJsonObject().get("zipPrefix").getAsString())) return e.getAsJsonObject();
        }
        return mortgage.getAsJsonArray("counties").get(0).getAsJsonObject();
    }

    /** Who a lead is kept for: the signed-in user, else the app's browser id cookie. */
    private String owner(Request request) {
        JsonObject user = data.user(request);
        return user != null ? "login:" + user.get("loginId").getAsLong() : "browser:" + request.cookies.getOrDefault("RF_BROWSER_ID", "");
    }

    private double creditAdjustment(int score) {
        for (JsonElement e : mortgage.getAsJsonArray("creditScoreAdjustments")) {
            if (score >= e.getAsJsonObject().get("minScore").getAsInt()) return e.getAsJsonObject().get("rate").getAsDouble();
        }
        return 0;
    }

    /** The lowest score of a credit rating's band ("EXCELLENT" 720+ down to "POOR" below 580). */
    private static int creditScoreOf(String rating) {
        if (rating == null) return 0;
        switch (rating.toUpperCase(Locale.US)) {
            case "EXCELLENT": return 740;
            case "GOOD": return 680;
            case "FAIR": return 640;
            case "BELOW_AVERAGE": return 600;
            default: return 0;
        }
    }

    private static JsonObject login(JsonObject user) {
        JsonObject login = new JsonObject();
        login.addProperty("id", user.get("loginId").getAsLong());
        login.addProperty("personId", user.get("loginId").getAsLong());
        login.addProperty("firstName", user.get("firstName").getAsString());
        login.addProperty("lastName", user.get("lastName").getAsString());
        login.addProperty("fullName", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        login.addProperty("emailAddress", user.get("email").getAsString());
        login.add("phoneInfos", new JsonArray());
        login.addProperty("idVerified", false);
        return login;
    }

    /** The monthly principal and interest of a loan at a yearly rate (percent) over its years. */
    static double payment(double loan, double rate, int years) {
        double monthly = rate / 100 / 12;
        int months = years * 12;
        return monthly == 0 ? loan / months : loan * monthly / (1 - Math.pow(1 + monthly, -months));
    }

    /** The yearly rate (percent) at which [payment] over [years] pays off [amount], by bisection. */
    private static double aprOf(double amount, double payment, int years) {
        double low = 0, high = 30;
        for (int i = 0; i < 60; i++) {
            double mid = (low + high) / 2;
            if (payment(amount, mid, years) > payment) high = mid; else low = mid;
        }
        return (low + high) / 2;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double number(JsonObject o, String name, double otherwise) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsDouble();
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }
}
