// LOCAL STAND-IN for the company's web server: a signed-in user's commutes and their times from a home.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The listing page's commutes (core.net.retrofit.CommuteService): the signed-in user's places (kept in the user of
 * users.json while the stand-in runs: add, edit, delete, merge the ones the app kept signed out) and the time to one
 * of them from a home of homes.json, the straight-line distance at the speed of the way of travel (CommuteType ids:
 * 1 car, 2 car at rush hour, 3 public transport, 4 bike, 5 walk). Commutes are answered in the app's Commute form.
 */
final class CommuteEndpoints {
    private static final String BASE = "/stingray/mobile/api/v1/home/details/";
    /** km/h by commute type id (index). */
    private static final double[] SPEED = {0, 40, 25, 20, 15, 5};
    private static final int INVALID_ARGUMENT = 101;

    private final StandInData data;
    private long nextId = 7001;

    CommuteEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put(BASE + "commute/create/property/*", request -> save(request, null));
        routes.put(BASE + "commute/edit/*/property/*", request -> save(request, Long.parseLong(request.path.split("/")[9])));
        routes.put(BASE + "commute/delete/*", this::delete);
        routes.put(BASE + "commute/commuteInfo/property/*", this::info);
        routes.put(BASE + "commute/commuteDuration/property/*", this::duration);
        routes.put(BASE + "commutes/merge/property", this::merge);
        routes.put(BASE + "commutes/merge/property/*", this::merge);
    }

    private JsonArray commutes(JsonObject user) {
        if (!user.has("commutes")) user.add("commutes", new JsonArray());
        return user.getAsJsonArray("commutes");
    }

    /** A new active commute of the user (its login, as the app's Commute holds it). */
    private JsonObject newCommute(JsonObject user) {
        JsonObject login = new JsonObject();
        login.add("loginId", user.get("loginId"));
        JsonObject commute = new JsonObject();
        commute.addProperty("id", nextId++);
        commute.add("login", login);
        commute.addProperty("isActive", true);
        return commute;
    }

    /** Adds a commute (id null) or changes the user's commute of that id, from the query's type, place and address. */
    private Reply save(Request request, Long id) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String type = request.param("commuteTypeId");
        if (type == null || request.param("destinationLatitude") == null || request.param("destinationLongitude") == null) {
            return Reply.envelope(INVALID_ARGUMENT, "type and destination are needed", null);
        }
        synchronized (data.users) {
            JsonObject commute = null;
            if (id != null) {
                for (JsonElement e : commutes(user)) {
                    if (e.getAsJsonObject().get("id").getAsLong() == id) commute = e.getAsJsonObject();
                }
                if (commute == null) return Reply.envelope(INVALID_ARGUMENT, "no such commute", null);
            } else {
                commute = newCommute(user);
                commutes(user).add(commute);
            }
            commute.addProperty("commuteType", Integer.parseInt(type.trim()));
            commute.addProperty("destinationLatitude", Double.parseDouble(request.param("destinationLatitude")));
            commute.addProperty("destinationLongitude", Double.parseDouble(request.param("destinationLongitude")));
            commute.addProperty("address", request.param("address") == null ? "" : request.param("address"));
            return Reply.envelope(commute.deepCopy());
        }
    }

    private Reply delete(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long id = Long.parseLong(request.path.substring(request.path.lastIndexOf('/') + 1));
        synchronized (data.users) {
            JsonArray commutes = commutes(user);
            for (JsonElement e : commutes) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    commutes.remove(e);
                    return Reply.envelope(new com.google.gson.JsonPrimitive(true));
                }
            }
        }
        // the app takes INVALID_STATE as a commute the server no longer holds
        return Reply.envelope(102, "no such commute", null);
    }

    /** The user's commutes (none signed out). */
    private Reply info(Request request) {
        JsonObject user = data.user(request);
        JsonObject info = new JsonObject();
        synchronized (data.users) {
            info.add("activeCommutes", user == null ? new JsonArray() : commutes(user).deepCopy());
        }
        return Reply.envelope(info);
    }

    /** The commutes the app kept (form field "commutes", a JSON list) become the user's; answers all of the user's. */
    private Reply merge(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String posted = request.param("commutes");
        synchronized (data.users) {
            JsonArray commutes = commutes(user);
            if (posted != null) {
                for (JsonElement e : JsonParser.parseString(posted).getAsJsonArray()) {
                    JsonObject kept = e.getAsJsonObject();
                    boolean known = false;
                    for (JsonElement c : commutes) {
                        known |= c.getAsJsonObject().get("id").getAsLong() == kept.get("commuteId").getAsLong();
                    }
                    if (known || !kept.has("destinationLatitude") || kept.get("destinationLatitude").isJsonNull()) continue;
                    JsonObject commute = newCommute(user);
                    commute.add("commuteType", kept.get("commuteType"));
                    commute.add("destinationLatitude", kept.get("destinationLatitude"));
                    commute.add("destinationLongitude", kept.get("destinationLongitude"));
                    commute.add("address", kept.get("address"));
                    commutes.add(commute);
                }
            }
            return Reply.envelope(commutes.deepCopy());
        }
    }

    /** The time from the home (property id) to the destination by the commute type: {"duration": "N min"}. */
    private Reply duration(Request request) {
        long propertyId = Long.parseLong(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonObject home = data.byId(data.homes, "propertyId", propertyId);
        String type = request.param("commuteTypeId");
        if (home == null || type == null || request.param("destinationLatitude") == null) {
            return Reply.envelope(INVALID_ARGUMENT, "no such home or destination", null);
        }
        double km = DirectAccessEndpoints.meters(home.get("lat").getAsDouble(), home.get("lng").getAsDouble(),
                Double.parseDouble(request.param("destinationLatitude")), Double.parseDouble(request.param("destinationLongitude"))) / 1000;
        long minutes = Math.max(1, Math.round(km / SPEED[Integer.parseInt(type.trim())] * 60));
        JsonObject duration = new JsonObject();
        duration.addProperty("duration", minutes + " min");
        return Reply.envelope(duration);
    }
}
