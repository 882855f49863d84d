// LOCAL STAND-IN for the company's web server: the chat service of the search assistant and of a listing's
// chat, and the answers of their assistant to what the user writes in the chat.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The chat service (plain JSON, no envelope): a signed-in user's chat basics (ChatService/AskRedfinChatService
 * v4/channel/basics: the chat application, the user's listing chat channel, which the app also takes as the user's chat
 * id, and access token), the search assistant's session (AcaiService: channel/session/search-assistant, a channel of its
 * own for each user), a listing's chat session (AskRedfinChatService v4/channel/session: the user's listing chat is about
 * the session's home from then on), contact
 * details left in a listing's chat (usersettings/salesAdvisor/contactInfo and usersettings/contactInfo) and the ratings of
 * the assistant's answers (feedback/upsert), kept while the stand-in runs.
 * <p>
 * The messages themselves go through the chat SDK's stand-in on the device (stubs/com/sendbird), which hands each message
 * that a user writes to the channel's assistant here (BOT_CALLBACK, as the chat service's bot callback) and posts its
 * answers to the channel. The search assistant answers with the homes of homes.json that the question names: a city of
 * regions.json, "N bed(s)" (at least N beds) and "under $X" (X, 900k or 1.2m); a listing's chat answers with the home's
 * price and facts, and "Talk to a person" with a card asking for the user's contact details.
 */
final class ChatEndpoints {
    static final String BOT_CALLBACK = "/chat-management-service/bot-callback";
    private static final String SEARCH_ASSISTANT = "search_assistant_";
    private static final String LISTING_CHAT = "listing_chat_";
    /** The listing chat's reply button text (the app's talk_to_a_person string). */
    private static final String TALK_TO_A_PERSON = "Talk to a person";

    private final StandInData data;
    /** Contact details left in listing chats and ratings of answers, oldest first. */
    final List<JsonObject> contactInfos = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** The home each user's listing chat is about now (login id -> property id), set by the chat's session. */
    private final Map<Long, Long> chatHomes = new java.util.concurrent.ConcurrentHashMap<>();

    ChatEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/chat-management-service/v4/channel/basics", this::basics);
        routes.put("/chat-management-service/channel/session/search-assistant", this::searchAssistantSession);
        routes.put("/chat-management-service/v4/channel/session", this::listingChatSession);
        routes.put("/chat-management-service/usersettings/salesAdvisor/contactInfo", this::contactInfo);
        routes.put("/chat-management-service/usersettings/contactInfo", this::contactInfo);
        routes.put("/chat-management-service/feedback/upsert", this::feedback);
        routes.put(BOT_CALLBACK, this::answer);
    }

    private static JsonObject body(Request request) {
        String text = new String(request.body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String token(JsonObject user) {
        return "chat-token-" + user.get("loginId").getAsLong();
    }

    private Reply basics(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "sign in first");
        JsonObject basics = new JsonObject();
        basics.addProperty("applicationId", "stand-in-chat");
        basics.addProperty("userAccessToken", token(user));
        basics.addProperty("channelUrl", LISTING_CHAT + user.get("loginId").getAsLong());
        basics.addProperty("userConsentStatus", "ACCEPTED");
        return Reply.json(basics);
    }

    private Reply searchAssistantSession(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "sign in first");
        JsonObject session = new JsonObject();
        session.addProperty("channelUrl", SEARCH_ASSISTANT + user.get("loginId").getAsLong());
        session.addProperty("userAccessToken", token(user));
        return Reply.json(session);
    }

    private Reply listingChatSession(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "sign in first");
        JsonElement channelData = body(request).get("channelData");
        JsonObject home = null;
        if (channelData != null && channelData.isJsonObject() && channelData.getAsJsonObject().has("propertyId")
                && !channelData.getAsJsonObject().get("propertyId").isJsonNull()) {
            home = data.byId(data.homes, "propertyId", channelData.getAsJsonObject().get("propertyId").getAsLong());
        }
        if (home == null) return Reply.status(400, "no such home");
        JsonObject session = new JsonObject();
        session.add("propertyId", home.get("propertyId"));
        session.add("listingId", home.get("listingId"));
        session.add("inquiryId", null);
        session.addProperty("channelUrl", LISTING_CHAT + user.get("loginId").getAsLong());
        session.addProperty("isFirstAIChat", false);
        chatHomes.put(user.get("loginId").getAsLong(), home.get("propertyId").getAsLong());
        return Reply.json(session);
    }

    private Reply contactInfo(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "sign in first");
        JsonObject info = body(request);
        String phone = info.has("phoneNumber") && !info.get("phoneNumber").isJsonNull() ? info.get("phoneNumber").getAsString() : "";
        if (phone.replaceAll("\\D", "").length() != 10) return Reply.status(400, "a phone number of 10 digits is needed");
        info.add("loginId", user.get("loginId"));
        synchronized (contactInfos) {
            contactInfos.add(info);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("nextStage", "SUBMITTED");
        reply.addProperty("message", "Thanks, an agent will call you at " + phone + ".");
        return Reply.json(reply);
    }

    private Reply feedback(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "sign in first");
        JsonObject rating = body(request);
        rating.add("loginId", user.get("loginId"));
        synchronized (feedback) {
            feedback.add(rating);
        }
        return Reply.json(new JsonObject());
    }

    /** The assistant's answers ({"messages": [{sender_id, message, custom_type, data}]}) to {channel_url, message}. */
    private Reply answer(Request request) {
        JsonObject posted = body(request);
        String channel = posted.get("channel_url").getAsString();
        String question = posted.get("message").getAsString();
        JsonArray messages = new JsonArray();
        if (channel.startsWith(SEARCH_ASSISTANT)) {
            messages.add(searchAnswer(question));
        } else if (channel.startsWith(LISTING_CHAT)) {
            Long propertyId = chatHomes.get(Long.parseLong(channel.substring(LISTING_CHAT.length())));
            JsonObject home = propertyId == null ? null : data.byId(data.homes, "propertyId", propertyId);
            if (question.equalsIgnoreCase(TALK_TO_A_PERSON)) {
                // the chat's "Talk to a person" reply: an agent calls back once the user leaves a name and phone number
                JsonObject card = message("listing_assistant", "", "contact_info_message", "");
                JsonObject view = new JsonObject();
                view.addProperty("message", "An agent can call you about this home. Leave your name and phone number.");
                view.addProperty("after_submit_message", "Thanks, an agent will call you soon.");
                view.addProperty("button_title", "Add contact info");
                view.addProperty("purpose", "SALES_ADVISOR_HANDOFF");
                JsonObject payload = new JsonObject();
                payload.addProperty("custom_view", view.toString());
                card.add("extended_message_payload", payload);
                messages.add(card);
            } else if (home != null) {
                messages.add(message("listing_assistant", describe(home), "", ""));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("messages", messages);
        return Reply.json(reply);
    }

    private static JsonObject message(String sender, String text, String customType, String json) {
        JsonObject message = new JsonObject();
        message.addProperty("sender_id", sender);
        message.addProperty("message", text);
        message.addProperty("custom_type", customType);
        message.addProperty("data", json);
        return message;
    }

    private static String price(long price) {
        return "$" + NumberFormat.getIntegerInstance(Locale.US).format(price);
    }

    private String describe(JsonObject home) {
        return home.get("street").getAsString() + " is listed at " + price(home.get("price").getAsLong()) + ": "
                + home.get("beds").getAsInt() + " beds, " + home.get("baths").getAsDouble() + " baths, "
                + NumberFormat.getIntegerInstance(Locale.US).format(home.get("sqft").getAsLong()) + " sq ft, built in "
                + home.get("yearBuilt").getAsInt() + ". An agent will follow up on your question.";
    }

    private JsonObject searchAnswer(String question) {
        String q = question.toLowerCase(Locale.US);
        JsonObject region = null;
        for (JsonElement e : data.regions) {
            if (q.contains(e.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.US))) region = e.getAsJsonObject();
        }
        Matcher beds = Pattern.compile("(\\d+)\\s*-?\\s*(bed|br)").matcher(q);
        int minBeds = beds.find() ? Integer.parseInt(beds.group(1)) : 0;
        Matcher under = Pattern.compile("under \\$?([\\d.,]+)\\s*([km]?)").matcher(q);
        long maxPrice = Long.MAX_VALUE;
        if (under.find()) {
            double amount = Double.parseDouble(under.group(1).replace(",", ""));
            maxPrice = (long) (amount * ("k".equals(under.group(2)) ? 1_000 : "m".equals(under.group(2)) ? 1_000_000 : 1));
        }
        JsonArray listings = new JsonArray();
        if (region != null) {
            for (JsonElement e : data.homes) {
                JsonObject home = e.getAsJsonObject();
                if (home.get("regionId").getAsLong() != region.get("id").getAsLong()) continue;
                if (home.get("beds").getAsInt() < minBeds || home.get("price").getAsLong() > maxPrice) continue;
                listings.add(listing(home, region));
            }
        }
        String text;
        if (region == null) {
            text = "Which city are you looking in? I can search " + cities() + ".";
        } else if (listings.isEmpty()) {
            text = "I found no homes in " + region.get("name").getAsString() + " like that. Try fewer beds or a higher price.";
        } else {
            text = "I found " + listings.size() + (listings.size() == 1 ? " home" : " homes") + " in "
                    + region.get("name").getAsString() + " for you.";
        }
        JsonObject response = new JsonObject();
        response.addProperty("message", text);
        response.add("listings", listings);
        return message("search_assistant", text, "search_result_message", response.toString());
    }

    private String cities() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : data.regions) names.add(e.getAsJsonObject().get("name").getAsString());
        return String.join(", ", names);
    }

    /** A home as the search assistant's listing cards read it (SearchAssistantListing). */
    private static JsonObject listing(JsonObject home, JsonObject region) {
        JsonObject listing = new JsonObject();
        listing.add("listingId", home.get("listingId"));
        listing.add("propertyId", home.get("propertyId"));
        listing.add("price", home.get("price"));
        listing.add("beds", home.get("beds"));
        listing.add("baths", home.get("baths"));
        JsonObject sqft = new JsonObject();
        sqft.add("value", home.get("sqft"));
        listing.add("sqFt", sqft);
        JsonObject street = new JsonObject();
        street.add("value", home.get("street"));
        listing.add("streetLine", street);
        listing.add("city", region.get("name"));
        listing.add("state", region.get("state"));
        listing.add("zip", home.get("zip"));
        listing.addProperty("searchStatusId", 1);
        return listing;
    }
}
