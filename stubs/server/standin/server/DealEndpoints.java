// LOCAL STAND-IN for the company's web server: the deal room (a signed-in user's home purchase).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import redfin.search.protos.Deal;
import redfin.search.protos.Money;
import redfin.search.protos.TimeZone;
import redfin.search.protos.mobileconfig.Agent;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The deal room (core.net.retrofit.DealService) from data/deals.json: the signed-in user's active deals
 * (active-deal-rooms, a RedfinApiView: each deal's home, closing date and next open task), one deal of the user
 * (get-deal v1 and v2, the protobuf Deal: its home of homes.json, offer, agent of agents.json, milestones, open tasks
 * and documents), a task marked done (tasks/complete v2 and v3: done tasks are kept while the stand-in runs and leave
 * the deal's tasks) and a document's file (documents/customer/view/no-redirect, v1 and v2). Dates are counted in
 * days from today, in the home's time zone (Pacific).
 */
final class DealEndpoints {
    private static final ZoneId ZONE = ZoneId.of("America/Los_Angeles");

    private final StandInData data;
    private final GisEndpoints gis;
    private final JsonArray deals;
    /** Ids of the tasks marked done while the stand-in runs. */
    private final Set<Long> done = Collections.synchronizedSet(new LinkedHashSet<>());

    DealEndpoints(StandInData data) {
        this.data = data;
        this.gis = new GisEndpoints(data);
        try {
            String dir = System.getProperty("standin.data", "stubs/server/data");
            deals = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "deals.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("items");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/myredfin/deal-room/api/active-deal-rooms", this::activeDeals);
        routes.put("/stingray/mobile/get-deal/v1", this::deal);
        routes.put("/stingray/mobile/get-deal/v2", this::deal);
        routes.put("/myredfin/dealroom/api/tasks/complete/v2", this::complete);
        routes.put("/myredfin/dealroom/api/tasks/complete/v3", this::complete);
        routes.put("/myredfin/documents/customer/view/no-redirect/*", this::document);
        routes.put("/myredfin/documents/customer/view/no-redirect/v2/*", this::document);
    }

    private static Reply apiView(JsonElement payload, String error) {
        JsonObject view = new JsonObject();
        view.add("payload", payload);
        JsonArray errors = new JsonArray();
        if (error != null) {
            JsonObject e = new JsonObject();
            e.addProperty("message", error);
            errors.add(e);
        }
        view.add("globalErrors", errors);
        view.add("fieldErrors", new JsonArray());
        return Reply.json(view);
    }

    private static Instant inDays(long days) {
        return LocalDate.now(ZONE).plusDays(days).atTime(17, 0).atZone(ZONE).toInstant();
    }

    private static Timestamp timestamp(Instant instant) {
        return Timestamp.newBuilder().setSeconds(instant.getEpochSecond()).build();
    }

    private static Money dollars(long amount) {
        return Money.newBuilder().setUnits(amount).setCurrencyCode("USD").build();
    }

    /** The signed-in user's deals. */
    private Reply activeDeals(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return apiView(null, "Not logged in");
        JsonArray summaries = new JsonArray();
        for (JsonElement e : deals) {
            JsonObject deal = e.getAsJsonObject();
            if (deal.get("loginId").getAsLong() != user.get("loginId").getAsLong()) continue;
            JsonObject home = data.byId(data.homes, "propertyId", deal.get("propertyId").getAsLong());
            JsonObject summary = new JsonObject();
            summary.add("dealId", deal.get("dealId"));
            summary.addProperty("timezoneId", ZONE.getId());
            long closeIn = deal.get("closeInDays").getAsLong();
            summary.addProperty("closeDate", LocalDate.now(ZONE).plusDays(closeIn).toString());
            summary.addProperty("daysUntilClose", closeIn);
            summary.add("streetAddress", home.get("street"));
            for (JsonElement m : deal.getAsJsonArray("milestones")) {
                for (JsonElement t : m.getAsJsonObject().getAsJsonArray("tasks")) {
                    JsonObject task = t.getAsJsonObject();
                    if (summary.has("nextStep") || done.contains(task.get("id").getAsLong())) continue;
                    JsonObject next = new JsonObject();
                    next.add("id", task.get("id"));
                    next.addProperty("instant", inDays(task.get("dueInDays").getAsLong()).toString());
                    next.add("title", task.get("title"));
                    next.addProperty("isTask", true);
                    next.addProperty("lastUpdatedInstant", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                    summary.add("nextStep", next);
                }
            }
            summaries.add(summary);
        }
        return apiView(summaries, null);
    }

    /** The user's deal of dealId, or null. */
    private JsonObject dealOf(Request request) {
        JsonObject user = data.user(request);
        String id = request.param("dealId");
        if (user == null || id == null) return null;
        for (JsonElement e : deals) {
            JsonObject deal = e.getAsJsonObject();
            if (deal.get("dealId").getAsString().equals(id.trim()) && deal.get("loginId").getAsLong() == user.get("loginId").getAsLong()) {
                return deal;
            }
        }
        return null;
    }

    private Reply deal(Request request) {
        JsonObject deal = dealOf(request);
        if (deal == null) return Reply.status(404, "no such deal of the signed-in user");
        JsonObject home = data.byId(data.homes, "propertyId", deal.get("propertyId").getAsLong());
        JsonObject agent = data.byId(data.agents, "id", home.get("agentId").getAsLong());
        Deal.Builder proto = Deal.newBuilder()
                .setId(deal.get("dealId").getAsLong())
                .setDealTypeId(1)
                .setProperty(gis.protoHome(home, Collections.emptyMap()))
                .setTimezone(TimeZone.newBuilder().setTimeZoneIdString(ZONE.getId()))
                .setCloseDate(timestamp(inDays(deal.get("closeInDays").getAsLong())))
                .setOfferDetails(Deal.OfferDetails.newBuilder()
                        .setListPrice(dollars(home.get("price").getAsLong()))
                        .setOfferPrice(dollars(deal.get("offerPrice").getAsLong()))
                        .setEarnestMoney(dollars(deal.get("earnestMoney").getAsLong())));
        if (agent != null) {
            proto.setContacts(Deal.Contacts.newBuilder().setAgent(Agent.newBuilder()
                    .setId(agent.get("id").getAsLong())
                    .setFirstName(agent.get("firstName").getAsString())
                    .setLastName(agent.get("lastName").getAsString())));
        }
        Timestamp updated = timestamp(Instant.now().truncatedTo(ChronoUnit.SECONDS));
        Deal.Timeline.Builder timeline = Deal.Timeline.newBuilder();
        for (JsonElement m : deal.getAsJsonArray("milestones")) {
            JsonObject milestone = m.getAsJsonObject();
            Deal.Milestone shown = Deal.Milestone.newBuilder()
                    .setId(milestone.get("id").getAsLong())
                    .setLastUpdatedDate(updated)
                    .setTitle(milestone.get("title").getAsString())
                    .setDueDate(timestamp(inDays(milestone.get("dueInDays").getAsLong())))
                    .build();
            timeline.addScheduledMilestones(shown);
            for (JsonElement t : milestone.getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject();
                if (done.contains(task.get("id").getAsLong())) continue;
                proto.addTodos(Deal.Todo.newBuilder().setMilestoneTask(Deal.Todo.MilestoneTask.newBuilder()
                        .setId(task.get("id").getAsLong())
                        .setLastUpdatedDate(updated)
                        .setTitle(task.get("title").getAsString())
                        .setMilestone(shown)
                        .setDueDate(timestamp(inDays(task.get("dueInDays").getAsLong())))));
            }
        }
        proto.setTimeline(timeline);
        for (JsonElement d : deal.getAsJsonArray("documents")) {
            JsonObject document = d.getAsJsonObject();
            proto.addDocuments(Deal.DocumentInstance.newBuilder()
                    .setId(document.get("id").getAsLong())
                    .setDocumentId(document.get("documentId").getAsLong())
                    .setName(document.get("name").getAsString())
                    .setDisplayName(document.get("name").getAsString())
                    .setCreatedDate(timestamp(inDays(-2)))
                    .setLastUpdatedDate(updated)
                    .setIsFinal(true)
                    .setExternalFile(Deal.DocumentInstance.ExternalFile.newBuilder()
                            .setId(document.get("documentId").getAsLong())
                            .setFilename(document.get("filename").getAsString())
                            .setSize(document.get("text").getAsString().length())));
        }
        return Reply.proto(proto.build());
    }

    /** The posted taskId of one of the user's deals is done. */
    private Reply complete(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return apiView(null, "Not logged in");
        String id = request.param("taskId");
        for (JsonElement e : deals) {
            JsonObject deal = e.getAsJsonObject();
            if (deal.get("loginId").getAsLong() != user.get("loginId").getAsLong()) continue;
            for (JsonElement m : deal.getAsJsonArray("milestones")) {
                for (JsonElement t : m.getAsJsonObject().getAsJsonArray("tasks")) {
                    if (t.getAsJsonObject().get("id").getAsString().equals(String.valueOf(id).trim())) {
                        done.add(Long.parseLong(id.trim()));
                        JsonObject completed = new JsonObject();
                        completed.addProperty("completedTaskId", Long.parseLong(id.trim()));
                        return apiView(completed, null);
                    }
                }
            }
        }
        return apiView(null, "No such task");
    }

    /** The file of one of the user's documents (its text, as the stand-in's file). */
    private Reply document(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "sign in first");
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        for (JsonElement e : deals) {
            JsonObject deal = e.getAsJsonObject();
            if (deal.get("loginId").getAsLong() != user.get("loginId").getAsLong()) continue;
            for (JsonElement d : deal.getAsJsonArray("documents")) {
                JsonObject document = d.getAsJsonObject();
                if (document.get("id").getAsString().equals(id)) {
                    return new Reply(200, "text/plain;charset=UTF-8", document.get("text").getAsString().getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return Reply.status(404, "no such document");
    }
}
