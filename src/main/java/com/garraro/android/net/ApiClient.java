/*
 * Builds and runs HTTP calls against the app's web server and turns their bodies into Java
 * objects. getApiRequest decorates the URI with scheme, server authority, app version code and
 * mobile-config query parameters, then adds identifying headers. getRequestCall wraps the request
 * in a Call on the shared OkHttp client or on a cached copy with custom timeouts. getResponse
 * executes the call and rejects failed statuses. getLegacyResponse, getMultigetResponse or
 * getProtobufMessage then parse the body with Gson, with reflection over annotated fields, or with
 * a protobuf parser.
 */
package com.garraro.android.net;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.garraro.android.R;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AppState;
import com.garraro.android.model.MultigetResult;
import com.garraro.android.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.net.json.JsonUtil;
import com.garraro.android.service.HeaderService;
import com.garraro.android.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One injected instance is shared, so the timeout client cache below is shared by every caller.
 */
@Singleton
public class ApiClient {

    private static final String LOG_TAG = "redfin-ApiClient";

    private final OkHttpClient httpClient;
    private final StatsDTiming statsD;
    /**
     * Clients derived from httpClient, keyed by timeout settings; a plain HashMap filled lazily by
     * getHttpClientWithTimeout.
     */
    private final Map<RequestTimeoutData, OkHttpClient> httpClientsByTimeoutData;

    private final Gson gson;
    private final JsonSanitizerManager jsonSanitizerManager;

    private final AppState appState;
    private final AdvertisingIdManager advertisingIdManager;
    private final LaunchHistoryUseCase launchHistoryUseCase;
    private final HeaderService headerService;

    private final RedfinUrlUseCase redfinUrlUseCase;

    private final MobileConfigUseCase mobileConfigUseCase;
    private final GISPersonalizationUseCase gisPersonalizationUseCase;

    private String appsflyerId;

    private final Context context;

    /**
     * mc-api value for non-protobuf requests that don't already carry one; read from an integer
     * resource at construction.
     */
    int mobileConfigVersionToRequest;
    /**
     * mc-api value used instead of the one above when a request asks for protobuf.
     */
    int protobufMobileConfigVersionToRequest;

    @Inject
    public ApiClient(Context context,
                     Gson gson,
                     JsonSanitizerManager jsonSanitizerManager,
                     OkHttpClient httpClient,
                     StatsDTiming statsD,
                     AppState appState,
                     AdvertisingIdManager advertisingIdManager,
                     LaunchHistoryUseCase launchHistoryUseCase,
                     RedfinUrlUseCase redfinUrlUseCase,
                     MobileConfigUseCase mobileConfigUseCase,
                     GISPersonalizationUseCase gisPersonalizationUseCase,
                     HeaderService headerService) {
        this.context = context;
        this.gson = gson;
        this.jsonSanitizerManager = jsonSanitizerManager;
        this.httpClient = httpClient;
        this.httpClientsByTimeoutData = new HashMap<>();
        this.statsD = statsD;
        this.appState = appState;
        this.advertisingIdManager = advertisingIdManager;
        this.launchHistoryUseCase = launchHistoryUseCase;
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.mobileConfigUseCase = mobileConfigUseCase;
        this.gisPersonalizationUseCase = gisPersonalizationUseCase;
        this.headerService = headerService;
        // Both config versions are read only once here, so later resource lookups don't affect
        // this instance.
        Resources resources = context.getResources();
        mobileConfigVersionToRequest = resources.getInteger(R.integer.mobile_config_request_version);
        protobufMobileConfigVersionToRequest = resources.getInteger(R.integer.protobuf_mobile_config_request_version);
    }

    /**
     * Convenience overloads that default forceSuffix and includeMobileConfig to true.
     */
    public void getLegacyResponseIgnoringResult(Uri uri, PostData postData) throws IOException {
        getLegacyResponseIgnoringResult(uri, postData, true);
    }

    public void getLegacyResponseIgnoringResult(Uri uri, PostData postData, boolean forceSuffix) throws IOException {
        getLegacyResponseIgnoringResult(uri, postData, forceSuffix, true);
    }

    /**
     * Sends the request and discards the body, closing the response at once so the connection is
     * released. Errors while executing, including HTTP error statuses and the 503 maintenance
     * case, are caught and only logged, never rethrown.
     */
    public void getLegacyResponseIgnoringResult(Uri uri, PostData postData, boolean forceSuffix, boolean includeMobileConfig) throws IOException {
        Logger.d(LOG_TAG, "Trying to connect to " + uri.toString());
        // No default headers and useProtobuf false, so the server is asked for its text response.
        Request request = getApiRequest(uri, postData, null, forceSuffix, includeMobileConfig, false);
        Call call = getRequestCall(request);
        try {
            getResponse(call, true).close();
        } catch (Exception e) {
            Logger.w(LOG_TAG, "Error performing getLegacyResponseIgnoringResult " + e);
        }
    }

    /**
     * Parses the whole body as ApiResponse<JsonObject>, leaving the payload as a raw JSON tree.
     * Every exception, including HTTP errors from getResponse and parse failures, is rewrapped as
     * IOException. The response is closed in finally whether or not parsing succeeded.
     */
    public ApiResponse<JsonObject> getJSONReponse(Uri uri) throws IOException {
        Request request = getApiRequest(uri, null);
        Call call = getRequestCall(request);
        Response response = null;
        try {
            response = getResponse(call, true);
            BufferedReader reader = new BufferedReader(response.body().charStream());
            // Advances the reader past the response prefix so Gson starts at the JSON itself.
            JsonUtil.cleanApiResponsePrefix(reader);
            // An anonymous TypeToken subclass keeps the generic argument that a plain class
            // literal would erase.
            Type resultType = new TypeToken<ApiResponse<JsonObject>>(){}.getType();
            ApiResponse<JsonObject> ar = gson.fromJson(reader, resultType);
            return ar;
        } catch (Exception e) {
            Logger.w(LOG_TAG, "Error performing getJSONReponse " + e);
            throw new IOException(e);
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }


    /**
     *
     * @param call the pre-constructed call
     * @param type the type of the json response
     * @return the response
     * @throws IOException
     */
    public <T> T getLegacyResponse(Call call, Type type, Type objectGraphType) throws IOException, CheckedJsonParseException {
        // HTTP errors throw here before any reader exists, and getResponse has already closed that
        // response.
        Response response = getResponse(call, true);

        BufferedReader reader = new BufferedReader(response.body().charStream());
        T result;
        try {
            JsonUtil.cleanApiResponsePrefix(reader);
            // Three parse paths. With objectGraphType set, the object graph payload is converted
            // to that type and wrapped in an ApiResponse, then returned through an unchecked cast,
            // so T must accept an ApiResponse or the caller gets a ClassCastException. Otherwise
            // the body is parsed with a plain Class or with any other Type, such as a
            // parameterized one.
            if(objectGraphType!=null){
                ApiResponse<T> ogResult = parseObjectGraphResponse(reader,objectGraphType);
                result = (T) ogResult;
            }else if(Class.class.isAssignableFrom(type.getClass())) {
                Class<T> returnClass = (Class<T>) type;
                result = gson.fromJson(reader, returnClass);
            } else {
                result = gson.fromJson(reader, type);
            }
        } catch (JsonParseException e) {
            // A canceled call breaks the stream mid-read, so that parse error is reported as an
            // interruption rather than bad data. Callers can tell cancellation from malformed JSON
            // by the exception type.
            if (call.isCanceled()) {
                throw new InterruptedIOException("JsonParseException in ApiClient, but request was aborted; " + e.toString());
            }
            throw new CheckedJsonParseException(e);
        } finally {
            // Closing the reader and the body in finally releases the connection on success and on
            // parse failure alike.
            reader.close();
            if (response.body() != null) {
                response.body().close();
            }
        }

        return result;
    }

    /**
     * Special handler for multi-get response. Relies on MultigetResult classes. This method
     * includes special handling for ObjectGraph request parsing.
     *
     * @param call The pre-constructed Call attached to the request.
     * @param type The generic type of the MultigetResult to be returned.
     * @param <T> The type of the response that should be returned.
     * @return response type for the multiget request
     * @throws IOException
     * @throws CheckedJsonParseException
     */
    public <T extends MultigetResult> T getMultigetResponse(Call call, Type type) throws IOException, CheckedJsonParseException {
        // 503 and other error statuses throw here, before any parsing.
        Response response = getResponse(call, true);

        // Reads the whole body into memory, which also closes it, then removes every occurrence of
        // {}&&, not only a leading one.
        String jsonStr = response.body().string().replace("{}&&", "");
        JsonParser parser = new JsonParser();

        T result;
        try {
            // A non-object root throws ClassCastException. The catch below turns this, and every
            // other failure in the block including a missing payload, into
            // CheckedJsonParseException.
            JsonObject jsonObject = (JsonObject)parser.parse(jsonStr);
            if (!jsonObject.has("payload")) {
                throw new CheckedJsonParseException("Missing payload on MultiGet response");
            }

            // fieldMap maps an annotated URI path to its result field, and objectGraphFieldMap
            // marks the paths whose payload must be decoded as an object graph. Only fields
            // declared on the raw class itself are scanned, not inherited ones. If two fields
            // share a uri, the later one scanned wins.
            Map<String, Field> fieldMap = new HashMap<>();
            Map<String, Class> objectGraphFieldMap = new HashMap<>();
            // Build the field to URI map for the Multiget response.
            Field[] fields = TypeToken.get(type).getRawType().getDeclaredFields();
            for (Field f : fields) {
                if (f.isAnnotationPresent(MultigetResponse.class)) {
                    MultigetResponse annotation = f.getAnnotation(MultigetResponse.class);
                    fieldMap.put(annotation.uri(), f);
                    Class objectGraphPayload = annotation.objectGraphPayload();
                    // An objectGraphPayload of Void.TYPE means the field is parsed directly with
                    // Gson.
                    if (!objectGraphPayload.equals(Void.TYPE)) {
                        objectGraphFieldMap.put(annotation.uri(), objectGraphPayload);
                    }
                }
            }

            // The result class needs a public no-arg constructor; otherwise reflection fails and
            // the error surfaces as CheckedJsonParseException.
            result = (T) TypeToken.get(type).getRawType().getConstructor().newInstance();
            Set<java.util.Map.Entry<String, JsonElement>> payloadEntrySet = jsonObject.getAsJsonObject("payload").entrySet();
            for (java.util.Map.Entry<String, JsonElement> entry : payloadEntrySet) {
                // Payload keys are full URIs but only their path is matched, so query strings are
                // ignored. For example, the key /api/home/details?id=5 looks up the field
                // annotated with uri /api/home/details. Keys that match no field are skipped
                // silently.
                String key = Uri.parse(entry.getKey()).getPath();
                JsonElement payload = entry.getValue();
                // Each payload value must be a JSON object; anything else throws
                // ClassCastException and fails the whole multiget.
                JsonObject payloadObject = (JsonObject)payload;


                // Get the field via the URI key, if available and update it to be accessible.
                Field field = fieldMap.get(key);
                if (field != null) {
                    // Needed because annotated fields may be private.
                    field.setAccessible(true);
                    Object fieldObj = null;

                    Class objectGraphClass = objectGraphFieldMap.get(key);
                    if(objectGraphClass!=null){
                        // The sub-response is first read as ApiResponse<ObjectGraphPayload>. The
                        // graph is then converted into the annotated class and rewrapped with
                        // ogResult through the two-argument ApiResponse constructor.
                        ApiResponse<ObjectGraphPayload> ogResult = gson.fromJson(payloadObject, new TypeToken<ApiResponse<ObjectGraphPayload>>(){}.getType());
                        if(ogResult!=null && ogResult.getPayload()!=null) {
                            Type ogType = TypeToken.get(objectGraphClass).getType();
                            Object ogObject = ogResult.getPayload().toObject(gson, jsonSanitizerManager, ogType);
                            fieldObj = new ApiResponse<>(ogResult, ogObject);
                        }

                    } else {
                        // Gson uses the field's declared generic type, so a field typed
                        // ApiResponse<Foo> is parsed with Foo as its payload type.
                        fieldObj = gson.fromJson(payloadObject, field.getGenericType());
                    }

                    // Update the field object if object is parsed from JSON
                    if(fieldObj != null){
                        field.set(result, fieldObj);
                    }
                }
            }
        } catch (Exception e) {
            throw new CheckedJsonParseException(e);
        }

        return result;
    }

    /**
     * useTracer is false, so error statuses other than 503 come back as a response. Their body is
     * decoded as an Error message instead of the success type, and the other payload stays null. A
     * 503 still throws ServerMaintenanceException from getResponse.
     */
    public <T extends MessageLite> ProtoApiResponseWrapper<T> getProtobufMessage(Call call, Parser<T> parser) throws Exception {
        Response response = getResponse(call, false);

        ProtoApiResponseWrapper<T> result;
        try {
            T successTypePayload = null;
            redfin.search.protos.Error errorPayload = null;

            if (response.isSuccessful()) {
                successTypePayload = parser.parseFrom(response.body().byteStream());
            } else {
                errorPayload = redfin.search.protos.Error.parseFrom(response.body().byteStream());
            }

            result = new ProtoApiResponseWrapper<>(successTypePayload, errorPayload);
        } catch (JsonParseException e) {
            if (call.isCanceled()) {
                throw new InterruptedIOException("JsonParseException in ApiClient, but request was aborted; " + e.toString());
            }
            throw new CheckedJsonParseException(e);
        } finally {
            // The body is closed on every path, including parse failures.
            if (response.body() != null) {
                response.body().close();
            }
        }

        return result;
    }

    /**
     * Overload chain defaults: no default headers, forceSuffix true, mobile config included, and
     * JSON rather than protobuf.
     */
    public Request getApiRequest(Uri uri, PostData postData) {
        return getApiRequest(uri, postData, null);
    }

    public Request getApiRequest(Uri uri, PostData postData, Headers defaultHeaders) {
        return getApiRequest(uri, postData, defaultHeaders, true);
    }

    public Request getApiRequest(Uri uri, PostData postData, Headers defaultHeaders, boolean forceSuffix) {
        return getApiRequest(uri, postData, defaultHeaders, forceSuffix, true, false);
    }

    /**
     * Builds the request with the decorated URI and the identifying headers. Without postData the
     * builder's default GET is used; with it the request becomes a POST carrying that body.
     */
    public Request getApiRequest(Uri uri, PostData postData, Headers defaultHeaders, boolean forceSuffix, boolean includeMobileConfig, boolean useProtobuf) {
        Uri finalUri = decorateUri(uri, forceSuffix, includeMobileConfig, useProtobuf);
        Request.Builder builder = new Request.Builder()
                .url(finalUri.toString())
                .headers(buildHeaders(defaultHeaders, useProtobuf));

        if (postData != null) {
            builder.post(postData.getRequestBody());
        }

        return builder.build();
    }

    private Headers buildHeaders(Headers defaultHeaders, boolean useProtobuf){
        // Caller headers come first and the fixed ones are appended with add. A caller's own
        // User-Agent or Accept header is therefore sent alongside the added one, not replaced.
        Headers.Builder headerBuilder = defaultHeaders != null ? defaultHeaders.newBuilder() : new Headers.Builder();

        headerBuilder.add("User-Agent", headerService.getUserAgentHeader())
                .add("X-RF-Android", getAndroidAnalyticsHeader())
                .add("appsflyer_id", headerService.getAppsflyerHeaderField());

        // Accept is added only for protobuf; JSON requests get no Accept header from this builder.
        if(useProtobuf) {
            headerBuilder.add("Accept", "application/x-protobuf");
        }

        return headerBuilder.build();
    }

    /**
     * Uses the shared client's own timeouts.
     */
    public Call getRequestCall(Request request) {
        return httpClient.newCall(request);
    }

    /**
     * @param request the request to prepare a call for
     * @param requestTimeoutData timeout data specific to the request
     * @return a Call that will begin execution when enqueue() is called
     */
    public Call getRequestCall(Request request, RequestTimeoutData requestTimeoutData) {
        // Same as above, but on a client configured with the given timeouts.
        return getHttpClientWithTimeout(requestTimeoutData).newCall(request);
    }

    /**
     * @param requestTimeoutData timeout data specific to the request
     * @return an OkHttpClient that is configured with the given timeout data. If the client
     * has already been created it will get pulled from cache.  Otherwise one will be created
     */
    private OkHttpClient getHttpClientWithTimeout(RequestTimeoutData requestTimeoutData) {
        // Reuse depends on RequestTimeoutData's equals and hashCode, since it is the HashMap key.
        if (httpClientsByTimeoutData.containsKey(requestTimeoutData)) {
            return httpClientsByTimeoutData.get(requestTimeoutData);
        }

        // Clients from newBuilder share the base client's connection pool and dispatcher, so each
        // cached copy differs only in its three timeouts.
        OkHttpClient client = httpClient.newBuilder()
                .connectTimeout(requestTimeoutData.getConnectTimeoutMs(), TimeUnit.MILLISECONDS)
                .readTimeout(requestTimeoutData.getReadTimeoutMs(), TimeUnit.MILLISECONDS)
                .writeTimeout(requestTimeoutData.getWriteTimeoutMs(), TimeUnit.MILLISECONDS)
                .build();
        httpClientsByTimeoutData.put(requestTimeoutData, client);
        return client;
    }

    /**
     * Retrieves the response from server for given call object. Call object holds onto server url and
     * header information.
     *
     * @param call Call object that holds the url, headers, and other information for server request.
     * @param useTracer Whether an unsuccessful response (other than 503) should be logged and thrown as an IOException.
     * @return Response object from the server.
     * @throws IOException
     */
    public Response getResponse(Call call, boolean useTracer) throws IOException {
        // Runs the call synchronously on the calling thread while recording a Firebase performance
        // trace.
        Response response = FirebasePerfOkHttpClient.execute(call);

        if (!response.isSuccessful()) {
            // A 503 always throws ServerMaintenanceException, even when useTracer is false. Other
            // failures throw only when useTracer is true. Otherwise the unsuccessful response is
            // returned still open, and the caller must close it.
            if (response.code() == 503) { // 503 service unavailable
                response.close();
                throw new ServerMaintenanceException(response.message());
            } else if (useTracer) {
                Logger.d(LOG_TAG, "The URL of failed response was " + response.request().url());
                response.close();
                throw new IOException("HTTP Error " + response.code() + " - " + response.message());
            }
        }
        return response;
    }

    /**
     * Header value and server version are held by headerService; these methods only delegate to
     * it.
     */
    public String getAndroidAnalyticsHeader() {
        return headerService.getXRefHeader();
    }

    public String getServerVersionNumber() {
        return headerService.getServerVersion();
    }

    public void setServerVersionNumber(String serverVersionNumber) { headerService.setServerVersion(serverVersionNumber); }

    /**
     *
     * @param uri URI of endpoint that we are posting a request to. Data is null because this is a GET request.
     * @param type the type of the json response
     * @return the response
     * @throws IOException
     */
    public <T> T getLegacyResponse(Uri uri, Type type) throws IOException, CheckedJsonParseException {
        // The URI is decorated here and again inside getApiRequest. The second pass finds every
        // parameter already present and adds none, since each is appended only when missing, but
        // the mobile config is fetched a second time.
        Request request = getApiRequest(decorateUri(uri), null);
        Call call = getRequestCall(request);
        return getLegacyResponse(call, type, null);
    }

    /**
     * The unchecked cast to ApiResponse happens in getLegacyResponse, so type must describe an
     * ApiResponse.
     */
    public <T> ApiResponse<T> getApiResponse(Call call, Type type, Type objectGraphType) throws IOException, CheckedJsonParseException {
        ApiResponse<T> response = getLegacyResponse(call, type, objectGraphType);

        return response;
    }

    /**
     *
     * @param uri URI of endpoint that we are posting a request to.
     * @param type the type of the json response
     * @return the response
     * @throws IOException
     */
    public <T> ApiResponse<T> getApiResponse(Uri uri, Type type) throws IOException, CheckedJsonParseException {
        Request request = getApiRequest(uri, null);
        Call call = getRequestCall(request);
        ApiResponse<T> response = getApiResponse(call, type, null);

        return response;
    }

    /**
     * Adds one check on top of getApiResponse: any result code other than NO_ERROR becomes an
     * ApiException carrying the parsed response.
     */
    public <T> ApiResponse<T> getSuccessfulApiResponse(Call call, Type type, Type objectGraphType) throws IOException, CheckedJsonParseException, ApiException {
        ApiResponse<T> response = getApiResponse(call, type, objectGraphType);

        if (response.getResultCode() != ApiResponse.Code.NO_ERROR) {
            throw new ApiException(response);
        }

        return response;
    }

    /**
     * Parses the root ApiResponse with an ObjectGraph payload and converts that payload
     * into an object of the given type.
     * @param reader
     */
    private <T> ApiResponse<T> parseObjectGraphResponse(BufferedReader reader, Type objectGraphType){
        // Top-level ApiResponse name isn't important. Just needs something to parse into
        Type ogPayloadType = new TypeToken<ApiResponse<ObjectGraphPayload>>(){}.getType();
        ApiResponse<ObjectGraphPayload> topLevelResponse = gson.fromJson(reader, ogPayloadType);

        ApiResponse<T> response;
        // A null payload is still wrapped with topLevelResponse, just with a null payload, so
        // callers keep the result code even when the server sent no graph.
        if(topLevelResponse.getPayload()!=null) {
            T payloadObj = topLevelResponse.getPayload().toObject(gson, jsonSanitizerManager, objectGraphType);
            response = new ApiResponse<>(topLevelResponse, payloadObj);
        }else{
            response = new ApiResponse<>(topLevelResponse, null);
        }

        return response;
    }

    /**
     * Fills in only what is missing. The scheme defaults to https and the authority to the
     * configured web server, so a relative URI such as /api/foo becomes an https URL on that
     * server. Each query parameter below is appended only when absent, so the caller's own values
     * win and repeated decoration adds no duplicates.
     */
    public Uri decorateUri(Uri uri, boolean forceSuffix, boolean includeMobileConfig, boolean useProtobuf){
        Uri.Builder builder = uri.buildUpon();

        String scheme = Util.nullToValue(uri.getScheme(), "https");
        builder.scheme(scheme);

        String authority = Util.nullToValue(uri.getAuthority(), getWebServer());
        builder.authority(authority);

        // android-app-version-code
        String existingVersionCode = uri.getQueryParameter("android-app-version-code");
        // With forceSuffix false the version code is never added.
        if (forceSuffix && existingVersionCode == null) {
            builder.appendQueryParameter("android-app-version-code", headerService.getAppVersionCode());
        }

        if (includeMobileConfig) {
            String mvParam = uri.getQueryParameter("mc-mv");
            String dsParam = uri.getQueryParameter("mc-dsov");
            String mlsvParam = uri.getQueryParameter("mc-mlsv");
            String ccvParam = uri.getQueryParameter("mc-ccv");
            String mobileConfigVersionRequested = uri.getQueryParameter("mc-api");
            String personalizationParam = uri.getQueryParameter("mc-p");

            // blockingGet waits on the calling thread for the current mobile config, so every call
            // with includeMobileConfig true blocks until the config is available.
            MobileConfigV2 mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().blockingGet();

            // Market, data source and MLS status timestamps are sent as decimal longs, and the
            // code config version as an int.
            if (mvParam == null) {
                builder.appendQueryParameter("mc-mv", Long.toString(mobileConfig.getDbConfig().getMarketLastUpdateTime()));
            }
            if (dsParam == null) {
                builder.appendQueryParameter("mc-dsov", Long.toString(mobileConfig.getDbConfig().getDataSourceLastUpdateTime()));
            }
            if (mlsvParam == null) {
                builder.appendQueryParameter("mc-mlsv", Long.toString(mobileConfig.getDbConfig().getMlsStatusLastUpdateTime()));
            }
            if (ccvParam == null) {
                builder.appendQueryParameter("mc-ccv", Integer.toString(mobileConfig.getCodeConfig().getConfigVersion()));
            }
            if (mobileConfigVersionRequested == null) {
                // If we have requested a protobuf, then we return protobuf versions, else return normal versions
                if (useProtobuf) {
                    builder.appendQueryParameter("mc-api", String.valueOf(protobufMobileConfigVersionToRequest));
                } else {
                    builder.appendQueryParameter("mc-api", String.valueOf(mobileConfigVersionToRequest));
                }
            }

            // mc-p=t is added only when the caller hasn't set mc-p and the personalization use
            // case asks for it; that use case is checked once per decoration.
            if ( personalizationParam == null && gisPersonalizationUseCase.getShouldRequestGISPersonalizationOnCall() ){
                builder.appendQueryParameter("mc-p", "t");
            }
        }

        return builder.build();
    }

    /**
     * Shorter overloads: mobile config included, no protobuf, and forceSuffix true in the
     * one-argument form.
     */
    public Uri decorateUri(Uri uri, boolean forceSuffix){
        return decorateUri(uri, forceSuffix, true, false);
    }

    public Uri decorateUri(Uri uri){
        return decorateUri(uri, true);
    }

    /**
     * Authority used when a URI has none.
     */
    private String getWebServer() {
        return redfinUrlUseCase.getWebServer();
    }
}
