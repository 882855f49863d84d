/*
 * Sends a batch of analytics events as one GET request whose URL carries all event data in its
 * query string. call() asks buildBatchParameters() for a flat parameter map.
 * findEquivalentParameters() lifts out the key/value pairs that every event shares, and
 * stringifyBatchParameter() URL-encodes each event's remaining pairs into one comma-separated
 * value under "e". A batch timestamp goes under "bt". The host comes from the first event's
 * country code, and a URL longer than 2000 characters is logged and never sent; the response body
 * is ignored.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.core.analytics.RiftEvent;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiftTask extends HttpRequestTask<Object> {

    public static final String EVENT_KEY = "e";
    public static final String BATCH_TIME_KEY = "bt";
    private static final String LOG_TAG = "RiftTask";
    /**
     * Upper bound on the length of the whole built URI string, checked in call() after the
     * authority and every query parameter are in place.
     */
    private static final int MAX_URL_LENGTH = 2000;

    /**
     * Each collaborator is looked up from the dependency graph once, when the task object is
     * constructed.
     */
    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();
    AppState appState = GenericEntryPointsKt.getDependency().getAppState();
    RedfinUrlUseCase redfinUrlUseCase = GenericEntryPointsKt.getDependency().getRedfinUrlUseCase();

    private final List<RiftEvent> riftEvents;

    public RiftTask(Context context, List<RiftEvent> riftEvents) {
        // With DoNothingCallback no caller is notified of the result; the outcome shows only in
        // the logs and in the Boolean that call() returns.
        super(context, new DoNothingCallback(true));
        this.riftEvents = riftEvents;
    }

    /**
     * Milliseconds since the epoch as a decimal string, used as the "bt" batch time.
     */
    public static String formatCurrentTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public Boolean call() throws Exception {
        // Start time for the latency log below, so the figure spans URI building as well as the
        // request.
        Date date = new Date();

        Uri.Builder builder = new Uri.Builder()
                .path("/rift");

        // With a null or empty event list, no query and no authority are set, and the URI is just
        // the path "/rift".
        if (riftEvents != null && !riftEvents.isEmpty()) {
            Map<String, String> params = buildBatchParameters();

            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }

            // Only the first event's country code picks the localized server, so the whole batch
            // goes to one host.
            CountryCode countryCode = riftEvents.get(0).getCountryCode();
            builder.authority(redfinUrlUseCase.getLocalizedWebServer(countryCode));
        }

        Uri uri = builder.build();
        // The length counts authority, path and the encoded query. For example, a 2001-character
        // URI returns false before any network call is made.
        if (uri.toString().length() > MAX_URL_LENGTH) {
            Logger.exception(LOG_TAG, "Unable to send RIFT event, URI is too long!" + " " + uri, null, false);
            return false;
        }

        apiClient.getLegacyResponseIgnoringResult(uri, null);

        Logger.i(LOG_TAG, "Network Latency: " + (new Date().getTime() - date.getTime()));
        return true;
    }

    /**
     * Rift wants:
     * <p/>
     * /rift?bt=timestamp&shared_param_1=blah&e=param_1.1%3Dblah&param_1.2=blah,e=param2.1%3Dblah&param2.2=blah,...
     * <p/>
     * "bt" is the batch timestamp.
     * <p/>
     * "shared" parameters shared across all events have a top level key/value.
     * <p/>
     * The event parameters (minus those shared) are all stringified and stuffed into a value keyed to "e". The events are delimited by a single comma. This individual event attributes are delimited by "&" and in some sort of url encoded format.
     */
    public Map<String, String> buildBatchParameters() throws UnsupportedEncodingException {
        Map<String, String> parameters;

        // Get parameters common to both so they can be top level, single entries.
        parameters = findEquivalentParameters(riftEvents);

        // One map per event, kept in riftEvents order so that the comma-separated "e" value
        // follows event order.
        List<Map<String, String>> uniqueEventParameterMaps = new ArrayList<Map<String, String>>(riftEvents.size());

        // Get a map of parameters distinct to each event.
        for (RiftEvent event : riftEvents) {
            Map<String, String> eventParamMap = event.getParameterMap();
            Map<String, String> uniqueEventParamMap = new HashMap<String, String>();

            for (Map.Entry<String, String> eventParam : eventParamMap.entrySet()) {
                String key = eventParam.getKey();
                // A key goes into an event's own map only when it is not shared, because shared
                // keys are already top level. With a single event every key counts as shared, so
                // that event's own map is empty.
                if (!parameters.containsKey(key)) {
                    uniqueEventParamMap.put(key, eventParam.getValue());
                }
            }

            uniqueEventParameterMaps.add(uniqueEventParamMap);
        }

        // These are written after the shared keys, so "e" and "bt" replace any shared parameter
        // that uses the same key.
        parameters.put(EVENT_KEY, stringifyBatchParameter(uniqueEventParameterMaps));
        parameters.put(BATCH_TIME_KEY, formatCurrentTime());

        return parameters;
    }

    private Map<String, String> findEquivalentParameters(List<RiftEvent> riftEvents) {
        // A single event's whole map counts as shared, so all of its keys become top-level
        // parameters.
        if (riftEvents.size() == 1) {
            return riftEvents.get(0).getParameterMap();
        }

        Map<String, String> equivalents = new HashMap<String, String>();

        // Only keys of the first event are candidates, so a key missing from the first event is
        // never shared. For example, events {a=1,b=2} and {a=1,b=3} share only a=1.
        for (Map.Entry<String, String> firstEntry : riftEvents.get(0).getParameterMap().entrySet()) {
            boolean foundAll = true;
            for (int i = 1; i < riftEvents.size(); i++) {
                String otherEntryValue = riftEvents.get(i).getParameterMap().get(firstEntry.getKey());

                // A key missing from another event gives null, and equals(null) is false, so that
                // key is not shared.
                if (!firstEntry.getValue().equals(otherEntryValue)) {
                    foundAll = false;
                    break;
                }
            }

            if (foundAll) {
                equivalents.put(firstEntry.getKey(), firstEntry.getValue());
            }
        }

        return equivalents;
    }

    private String stringifyBatchParameter(List<Map<String, String>> riftParams) throws UnsupportedEncodingException {
        StringBuilder b = new StringBuilder();

        // For example, maps [{x=1,y=2},{x=3}] become "x=1&y=2,x=3", with pair order following each
        // HashMap's iteration order. An empty map adds nothing, which leaves two commas side by
        // side.
        for (int i = 0; i < riftParams.size(); i++) {
            Map<String, String> riftParam = riftParams.get(i);

            List<Map.Entry<String, String>> riftEntryParamList = new ArrayList<Map.Entry<String, String>>(riftParam.entrySet());

            for (int j = 0; j < riftEntryParamList.size(); j++) {
                Map.Entry<String, String> params = riftEntryParamList.get(j);

                // Each key and value is encoded, so '&', '=' or ',' inside them can't be read as
                // separators. The separators themselves stay raw here and are encoded along with
                // everything else when Uri.Builder appends the "e" value.
                b.append(urlEncodeString(params.getKey())).append("=").append(urlEncodeString(params.getValue()));
                if (j < riftEntryParamList.size() - 1) {
                    b.append("&");
                }
            }

            if (i < riftParams.size() - 1) {
                b.append(",");
            }
        }
        return b.toString();
    }

    private String urlEncodeString(String string) throws UnsupportedEncodingException {
        // Uses UTF-8 form encoding, which turns spaces into '+'.
        return URLEncoder.encode(string, "utf-8");
    }
}
