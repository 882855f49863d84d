// LOCAL STAND-IN for the company's web server: the schools on the search map.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * Schools from schools.json: the map's school search (core.net.retrofit.SearchService.schoolSearch,
 * gis-school-search: SchoolMarkerInfo rows in the JSON envelope) and the schools of a zip code
 * (SchoolsLabService.getSchoolsByZip: SchoolsLabSchoolDTO rows).
 */
final class SchoolEndpoints {
    private final StandInData data;

    SchoolEndpoints(StandInData data) {
        this.data = data;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/v1/gis-school-search", this::schoolSearch);
        routes.put("/stingray/api/training/schools", this::schoolsByZip);
    }

    /**
     * Schools inside poly; with school_rating ("min-max", either end may be empty) only rated schools in that range,
     * and the unrated ones too when unrated_schools=true; with school_types (repeated) only schools teaching one of
     * those levels (core.model.SchoolType ids).
     */
    private Reply schoolSearch(Request request) {
        List<double[]> poly = GisEndpoints.polygon(request.param("poly"));
        if (poly == null) return Reply.envelope(100, "poly is missing", null);
        String rating = request.param("school_rating");
        long minRating = 0, maxRating = Long.MAX_VALUE;
        if (rating != null && !rating.isBlank()) {
            String[] ends = rating.split("-", -1);
            if (!ends[0].isBlank()) minRating = Long.parseLong(ends[0].trim());
            if (ends.length > 1 && !ends[1].isBlank()) maxRating = Long.parseLong(ends[1].trim());
        }
        boolean ratingAsked = rating != null && !rating.isBlank();
        boolean unrated = !ratingAsked || "true".equals(request.param("unrated_schools"));
        List<String> types = request.params("school_types");

        JsonArray rows = new JsonArray();
        for (JsonElement e : data.schools) {
            JsonObject school = e.getAsJsonObject();
            if (!GisEndpoints.inside(poly, school.get("lng").getAsDouble(), school.get("lat").getAsDouble())) continue;
            if (school.get("rating").isJsonNull()) {
                if (!unrated) continue;
            } else {
                long r = school.get("rating").getAsLong();
                if (r < minRating || r > maxRating) continue;
            }
            if (!types.isEmpty()) {
                boolean teaches = false;
                for (JsonElement level : school.getAsJsonArray("levels")) {
                    if (types.contains(level.getAsString())) teaches = true;
                }
                if (!teaches) continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", school.get("id"));
            row.add("regionId", school.get("regionId"));
            row.add("name", school.get("name"));
            row.addProperty("address", school.get("street").getAsString() + ", " + city(school));
            row.add("numberOfStudents", school.get("students"));
            row.add("institutionType", school.get("institutionType"));
            row.add("gradeSpan", school.get("grades"));
            row.add("districtName", school.get("district"));
            row.add("greatSchoolsRating", school.get("rating"));
            row.add("lat", school.get("lat"));
            row.add("lng", school.get("lng"));
            row.addProperty("hasPolygon", false);
            rows.add(row);
        }
        return Reply.envelope(rows);
    }

    /** The schools of a zip code (zipCode). */
    private Reply schoolsByZip(Request request) {
        String zip = request.param("zipCode");
        if (zip == null || zip.isBlank()) return Reply.envelope(100, "zipCode is missing", null);
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.schools) {
            JsonObject school = e.getAsJsonObject();
            if (!school.get("zip").getAsString().equals(zip.trim())) continue;
            JsonObject region = data.byId(data.regions, "id", school.get("regionId").getAsLong());
            String[] grades = school.get("grades").getAsString().split("-");
            JsonObject row = new JsonObject();
            row.add("id", school.get("id"));
            row.add("name", school.get("name"));
            row.add("address", school.get("street"));
            row.add("state", region.get("state"));
            row.add("zip", school.get("zip"));
            row.add("institutionType", school.get("institutionType"));
            row.add("greatSchoolsRating", school.get("rating"));
            row.addProperty("lowestGradeLevel", grades[0]);
            row.addProperty("highestGradeLevel", grades[grades.length - 1]);
            row.add("numberOfStudents", school.get("students"));
            rows.add(row);
        }
        return Reply.envelope(rows);
    }

    private String city(JsonObject school) {
        JsonObject region = data.byId(data.regions, "id", school.get("regionId").getAsLong());
        return region.get("name").getAsString() + ", " + region.get("state").getAsString() + " " + school.get("zip").getAsString();
    }
}
