// LOCAL STAND-IN for the company's web server: fast forms templates and the forms made from them (the debug menu's template editor).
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

/**
 * core.net.retrofit.fastForms.FastFormsService and the older net.retrofit.FastFormsService, in the app's JSON envelope,
 * from fast-forms.json: the template list, a form made from a template by name (its current version, its template's id
 * as its source and the data key values sent), a form by id, a form's submission, and a new version of a template (the
 * editor sends a form's JSON; its template replaces the stored one).
 */
final class FastFormsEndpoints {
    private final JsonArray templates;
    private final Map<Long, JsonObject> forms = new ConcurrentHashMap<>();
    private final AtomicLong nextForm = new AtomicLong(5001);

    FastFormsEndpoints(File dataDir) throws IOException {
        templates = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "fast-forms.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("templates");
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/tools/api/fastForms/templates", this::list);
        routes.put("/tools/api/fastForms/instances/create", this::create);
        routes.put("/tools/api/fastForms/instances/*", this::form);
        routes.put("/tools/api/fastForms/instances/*/submissions", this::submit);
        routes.put("/tools/api/fastForms/templates/*/versions/*", this::update);
    }

    private Reply list(Request request) {
        JsonArray list = new JsonArray();
        synchronized (templates) {
            for (JsonElement e : templates) {
                JsonObject info = e.getAsJsonObject().deepCopy();
                info.remove("template");
                list.add(info);
            }
        }
        return Reply.envelope(list);
    }

    private JsonObject template(String field, String value) {
        for (JsonElement e : templates) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply create(Request request) {
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject template;
        long sourceId;
        synchronized (templates) {
            template = template("formName", body.get("templateName").getAsString());
            if (template == null) return Reply.status(404, "no such template");
            sourceId = template.get("fastFormTemplateId").getAsLong();
            template = template.getAsJsonObject("template").deepCopy();
        }
        long id = nextForm.getAndIncrement();
        JsonArray values = new JsonArray();
        if (body.has("dataKeyValues")) {
            for (Map.Entry<String, JsonElement> kv : body.getAsJsonObject("dataKeyValues").entrySet()) {
                JsonObject value = new JsonObject();
                value.addProperty("key", kv.getKey());
                JsonObject text = new JsonObject();
                text.add("text", kv.getValue());
                value.add("value", text);
                values.add(value);
            }
        }
        JsonObject form = new JsonObject();
        form.addProperty("id", id);
        form.addProperty("sourceId", sourceId);
        form.add("template", template);
        form.add("values", values);
        forms.put(id, form);
        JsonObject created = new JsonObject();
        created.addProperty("id", id);
        return Reply.envelope(created);
    }

    private Reply form(Request request) {
        JsonObject form = forms.get(Long.parseLong(request.path.substring(request.path.lastIndexOf('/') + 1)));
        return form == null ? Reply.status(404, "no such form") : Reply.envelope(form);
    }

    /** A form's submission (its responses by data key) is kept with the form; it is answered with no validation errors. */
    private Reply submit(Request request) {
        String[] parts = request.path.split("/");
        JsonObject form = forms.get(Long.parseLong(parts[parts.length - 2]));
        if (form == null) return Reply.status(404, "no such form");
        JsonObject submission = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        synchronized (form) {
            if (!form.has("submissions")) form.add("submissions", new JsonArray());
            form.getAsJsonArray("submissions").add(submission);
        }
        return Reply.envelope(new JsonObject());
    }

    private Reply update(Request request) {
        String[] parts = request.path.split("/");
        String templateId = parts[parts.length - 3];
        JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
        synchronized (templates) {
            JsonObject template = template("fastFormTemplateId", templateId);
            if (template == null || !template.get("versionId").getAsString().equals(parts[parts.length - 1])) {
                return Reply.status(404, "no such template version");
            }
            template.add("template", body.has("template") ? body.getAsJsonObject("template") : body);
        }
        return Reply.envelope(new JsonObject());
    }

}
