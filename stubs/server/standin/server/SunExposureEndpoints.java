// LOCAL STAND-IN for the sun exposure service that the company's web server passes on: a home's sun hours.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The listing page's sun exposure (core.net.retrofit.shadowmap.ShadowmapEndpoints, SunExposureResponse) of a home of
 * homes.json, from its latitude: the hours from sunrise to sunset in each month (the sun's declination on the month's
 * middle day; no shading by buildings or trees), June's and December's, the year's, and how the home's December
 * hours rank among homes.json's homes (percentile).
 */
final class SunExposureEndpoints {
    private static final int[] DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private final StandInData data;

    SunExposureEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/api/v1/home/details/sun-exposure", this::sunExposure);
    }

    /** Hours of daylight on day [dayOfYear] (1-365) at [latitude] degrees. */
    static double daylight(double latitude, int dayOfYear) {
        double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI / 365 * (dayOfYear + 10)));
        double cos = -Math.tan(Math.toRadians(latitude)) * Math.tan(declination);
        return 24 / Math.PI * Math.acos(Math.max(-1, Math.min(1, cos)));
    }

    /** Daylight hours on the middle day of [month] (0-11). */
    private static double month(double latitude, int month) {
        int day = DAYS[month] / 2 + 1;
        for (int m = 0; m < month; m++) day += DAYS[m];
        return daylight(latitude, day);
    }

    private static double round(double hours) {
        return Math.round(hours * 10) / 10.0;
    }

    private Reply sunExposure(Request request) {
        String id = request.param("propertyId");
        JsonObject home = id == null || !id.trim().matches("\\d+") ? null : data.byId(data.homes, "propertyId", Long.parseLong(id.trim()));
        if (home == null) return Reply.status(404, "no such home");
        double latitude = home.get("lat").getAsDouble();
        JsonArray monthly = new JsonArray();
        double annual = 0;
        for (int m = 0; m < 12; m++) {
            monthly.add(round(month(latitude, m)));
            annual += month(latitude, m) * DAYS[m];
        }
        double december = month(latitude, 11);
        int below = 0, others = 0;
        for (JsonElement e : data.homes) {
            JsonObject other = e.getAsJsonObject();
            if (other == home) continue;
            others++;
            if (month(other.get("lat").getAsDouble(), 11) < december) below++;
        }
        JsonObject answer = new JsonObject();
        answer.add("propertyId", home.get("propertyId"));
        answer.add("latitude", home.get("lat"));
        answer.add("longitude", home.get("lng"));
        answer.add("directSunlightMonthly", monthly);
        answer.addProperty("sunHoursAnnual", Math.round(annual));
        answer.addProperty("sunHoursJune", round(month(latitude, 5)));
        answer.addProperty("sunHoursDecember", round(december));
        answer.addProperty("relativePercentile", others == 0 ? 50 : 100 * below / others);
        return Reply.envelope(answer);
    }
}
