// LOCAL STAND-IN for the company's web server: the goals of the app's A/B experiments (the debug menu's REF console).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

/**
 * The goals of an experiment (core.net.retrofit.ExperimentGoalsService: GET ref-goals/{experimentId}, a list of
 * ExperimentGoal in the app's JSON envelope), from ref-goals.json; an experiment with no goals there has none.
 */
final class ExperimentGoalsEndpoints {
    private final JsonArray experiments;

    ExperimentGoalsEndpoints(File dataDir) throws IOException {
        experiments = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "ref-goals.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("experiments");
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/mobile/ref-goals/*", this::goals);
    }

    private Reply goals(Request request) {
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        for (JsonElement e : experiments) {
            JsonObject experiment = e.getAsJsonObject();
            if (experiment.get("id").getAsString().equals(id)) return Reply.envelope(experiment.getAsJsonArray("goals"));
        }
        return Reply.envelope(new JsonArray());
    }
}
