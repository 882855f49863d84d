package com.garraro.android.core.net;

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
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.R;
import com.garraro.android.core.domain.AdvertisingIdManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LaunchHistoryUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.MultigetResult;
import com.garraro.android.core.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.core.net.json.JsonUtil;
import com.garraro.android.core.service.HeaderService;
import com.garraro.android.core.util.Util;
import com.garraro.android.logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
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
 * Single shared entry point for API calls. It fills in host and common query params, adds headers,
 * executes calls, and parses JSON, multiget and protobuf responses.
 */
@Singleton
public class ApiClient {

    /* General Stuff */
    private static final String LOG_TAG = "redfin-ApiClient";
    private final Context context;
    private final Gson gson;
    private final JsonSanitizerManager jsonSanitizerManager;
    private final OkHttpClient httpClient;
    /**
     * Clients derived from httpClient with custom timeouts, keyed by RequestTimeoutData. Reuse
     * depends on that type's equals and hashCode.
     */
    private final Map<RequestTimeoutData, OkHttpClient> httpClientsByTimeoutData;
    private final AppState appState;

    /* Managers / UseCases */
    private final AdvertisingIdManager advertisingIdManager;
    private final LaunchHistoryUseCase launchHistoryUseCase;
    private final RedfinUrlUseCase redfinUrlUseCase;
    private final MobileConfigUseCase mobileConfigUseCase;
    private final GISPersonalizationUseCase gisPersonalizationUseCase;

    /* Services */
    private final HeaderService headerService;

    /* Header stuff */
    private String appsflyerId;

    /**
     * Read once from resources at construction and sent as mc-api, unless the URL already has an
     * mc-api value.
     */
    int mobileConfigVersionToRequest;
    int protobufMobileConfigVersionToRequest;

    @Inject
    public ApiClient(Context context,
                     Gson gson,
                     JsonSanitizerManager jsonSanitizerManager,
                     OkHttpClient httpClient,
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
        this.appState = appState;
        this.advertisingIdManager = advertisingIdManager;
        this.launchHistoryUseCase = launchHistoryUseCase;
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.mobileConfigUseCase = mobileConfigUseCase;
        this.gisPersonalizationUseCase = gisPersonalizationUseCase;
        this.headerService = headerService;

        Resources res = context.getResources();
        this.mobileConfigVersionToRequest = res.getInteger(R.integer.mobile_config_request_version);
        this.protobufMobileConfigVersionToRequest = res.getInteger(R.integer.protobuf_mobile_config_request_version);
    }

    /**
     * Gets a resource and ignore any results that may come back.
     */
    public void getLegacyResponseIgnoringResult(Uri url, PostData postData) throws IOException {
        getLegacyResponseIgnoringResult(url, postData, true);
    }

    /**
     * Gets a resource and ignore any results that may come back.
     */
    public void getLegacyResponseIgnoringResult(Uri url, PostData postData, boolean addAppVersionCode) throws IOException {
        getLegacyResponseIgnoringResult(url, postData, addAppVersionCode, true);
    }

    public void getLegacyResponseIgnoringResult(Uri url,
                                                PostData postData,
                                                boolean addAppVersionCode,
                                                boolean addMobileConfigParams) throws IOException {
        Logger.d(LOG_TAG, "Trying to connect to " + url.toString());
        // This request never asks for protobuf. Building it happens outside the try, so failures
        // there still propagate.
        Request request = getApiRequest(url, postData, null, addAppVersionCode, addMobileConfigParams, false);
        Call call = getRequestCall(request);

        try {
            // Any non-2xx status throws here. The catch turns that, and any other failure while
            // executing, into a warning log only.
            getResponse(call, true).close();
            // Ignore outcome.
        } catch (Exception e) {
            Logger.w(LOG_TAG, "Error performing getLegacyResponseIgnoringResult " + e);
        }
    }

    /**
     * Every failure, including 503 and parse errors, reaches the caller wrapped in an IOException.
     */
    public ApiResponse<JsonObject> getJSONReponse(Uri uri) throws IOException {
        Request request = getApiRequest(uri, null);
        Call call = getRequestCall(request);
        try (Response response = getResponse(call, true)) {
            BufferedReader reader = new BufferedReader(response.body().charStream());
            JsonUtil.cleanApiResponsePrefix(reader);
            Type resultType = new TypeToken<ApiResponse<JsonObject>>(){}.getType();
            return gson.fromJson(reader, resultType);
        } catch (Exception e) {
            Logger.w(LOG_TAG, "Error performing getJSONReponse " + e);
            throw new IOException(e);
        }
    }

    /**
     * Returns a deserialized response.  If there is an HTTP error, an IOException will be thrown.
     * If the server reports an API error, the response result will indicate this.
     */
    public <T> T getLegacyResponse(Call call, Type responseType, Type canonicalPayloadType) throws IOException, CheckedJsonParseException {
        // Non-2xx responses throw here, so parsing below only ever sees a successful response.
        Response response = getResponse(call, true);
        ResponseBody body = response.body();
        BufferedReader reader = new BufferedReader(body.charStream());

        T responseObject = null;
        try {
            // This must run before Gson reads, because Gson starts at the reader's current position.
            JsonUtil.cleanApiResponsePrefix(reader);

            // When an object-graph payload type is given, responseType is ignored.
            if (canonicalPayloadType != null) {
                responseObject = (T) parseObjectGraphResponse(reader, canonicalPayloadType);
            } else {
                // A plain Class uses Gson's Class overload. Parameterized types such as
                // ApiResponse<Foo> need the Type overload to keep their type arguments.
                if (Class.class.isAssignableFrom(responseType.getClass())) {
                    responseObject = (T) gson.fromJson(reader, (Class)responseType);
                } else {
                    responseObject = gson.fromJson(reader, responseType);
                }
            }
        } catch (JsonParseException e) {
            // A parse error on a cancelled call is reported as an interruption, so callers can
            // treat it like any other abort rather than as malformed data.
            if (call.isCanceled()) {
                throw new InterruptedIOException("JsonParseException in ApiClient, but request was aborted; " + e);
            } else {
                throw new CheckedJsonParseException(e);
            }
        } finally {
            // The reader and body are closed whether parsing succeeded or failed.
            reader.close();

            if (body != null) {
                body.close();
            }
        }

        return responseObject;
    }

    /**
     * Performs a MULTI_GET on the supplied call, mapping each entry of the response "payload"
     * onto the field whose {@link MultigetResponse} annotation has the entry's URI path.
     *
     * Object-graph payloads are parsed with the type given in the annotation's objectGraphPayload.
     */
    public <T extends MultigetResult> T getMultigetResponse(Call call, Type multigetType) throws IOException, CheckedJsonParseException {
        // Every "{}&&" in the body is removed, not only a leading one. The whole body is held in
        // memory as a String. HTTP failures thrown here are outside the try and propagate
        // unwrapped.
        String multigetJson = getResponse(call, true).body().string().replace("{}&&", "");

        JsonParser parser = new JsonParser();
        try { // TODO: Very expensive operation, converting back and forth between String and JsonObject
            // A non-object root fails the cast, and the catch below wraps that failure as
            // CheckedJsonParseException.
            JsonObject root = (JsonObject)parser.parse(multigetJson);
            if (root.has("payload")) { // Technically, this call may return an error.  How to best handle this?
                // Build a registry of URIs to fields, and URIs to object graph parsers
                Map<String, Field> uriToField = new HashMap<>();
                Map<String, Class> uriToObjectGraphPayload = new HashMap<>();
                // Only fields declared directly on the raw type are scanned; inherited fields
                // never receive data. If two fields share a uri, the one put last wins.
                for (Field field : TypeToken.get(multigetType).getRawType().getDeclaredFields()) {
                    if (field.isAnnotationPresent(MultigetResponse.class)) {
                        MultigetResponse annotation = field.getAnnotation(MultigetResponse.class);
                        uriToField.put(annotation.uri(), field);
                        Class objectGraphPayload = annotation.objectGraphPayload();
                        // void.class marks a plain field, whose entry is parsed straight into the
                        // field's generic type.
                        if (!void.class.equals(objectGraphPayload)) {
                            uriToObjectGraphPayload.put(annotation.uri(), objectGraphPayload);
                        }
                    }
                }

                // The result type needs a public no-argument constructor. Otherwise the reflection
                // failure is wrapped as CheckedJsonParseException.
                MultigetResult result = (MultigetResult)TypeToken.get(multigetType).getRawType().getConstructor().newInstance();
                JsonObject jso = root.getAsJsonObject("payload");
                for (Map.Entry<String, JsonElement> entry : jso.entrySet()) {
                    // Entries match by URI path only, so the query is ignored. For example, the
                    // key "/api/home?id=1" fills the field annotated with uri "/api/home".
                    String key = Uri.parse(entry.getKey()).getPath();
                    // Each payload entry must be a JSON object. Any other kind fails the cast and
                    // fails the whole multiget.
                    JsonObject elementObject = (JsonObject)entry.getValue();
                    Field field = uriToField.get(key);

                    // Payload entries with no annotated field are skipped silently.
                    if (null != field) {
                        field.setAccessible(true); // Allows setting private fields

                        Object responseObj;
                        Class objectGraphPayload = uriToObjectGraphPayload.get(key);
                        // Turn the JSON into a real object
                        if (null != objectGraphPayload) {
                            // TODO: Might be better off to do this differently. To begin, set payload type to 'Object'
                            // Then, register a type adapter on the field itself (wrapped Gson, modified TypeAdapter, etc)
                            // This will remove the bulk of the code here and simplify the bookkeeping. The DTO can be cleaned up,
                            // and this can deserialize both single and multiget responses.
                            ApiResponse<ObjectGraphPayload> rawResp = gson.fromJson(elementObject, new TypeToken<ApiResponse<ObjectGraphPayload>>() {}.getType());
                            // A missing envelope or payload sets responseObj to null, so the field
                            // is left untouched.
                            if (null != rawResp && null != rawResp.getPayload()) {
                                Object payload = rawResp.getPayload().toObject(gson, jsonSanitizerManager, TypeToken.get(objectGraphPayload).getType());
                                responseObj = new ApiResponse(rawResp, payload);
                            } else {
                                responseObj = null;
                            }
                        } else {
                            responseObj = gson.fromJson(elementObject, field.getGenericType());
                        }
                        // Null results never overwrite a field, so it keeps the value the
                        // constructor gave it.
                        if (null != responseObj) {
                            field.set(result, responseObj);
                        }
                    }
                }

                return (T) result;
            } else {
                // This is thrown inside the try, so the catch below wraps it again.
                throw new CheckedJsonParseException("Missing payload on MultiGet response");
            }
        } catch (Exception e) {
            throw new CheckedJsonParseException(e);
        }
    }

    /**
     * Returns a deserialized protobuf message and associated Error.  Either the Message or
     * the Error should be expected to be set on the wrapper, but if an IOException gets thrown,
     * neither will be set.
     *
     * @param protobufCall Call to perform and deserialize output of.
     * @param parser An instance of the protobuf Message's parser.
     * @return Wrapper instance with either the protobuf message or Error set.
     */
    public <T extends MessageLite> ProtoApiResponseWrapper<T> getProtobufMessage(
            Call protobufCall, Parser<T> parser) throws Exception {
        // throwOnHttpError is false, so error statuses return here and their body is parsed as an
        // Error message. A 503 still throws ServerMaintenanceException.
        Response response = getResponse(protobufCall, false);
        T protobufMessage = null;
        redfin.search.protos.Error error = null;

        try {
            // Only one of message or error is filled, based on the HTTP status.
            if (response.isSuccessful()) {
                protobufMessage = parser.parseFrom(response.body().byteStream());
            } else {
                error = redfin.search.protos.Error.parseFrom(response.body().byteStream());
            }
        } catch (JsonParseException e) {
            if (protobufCall.isCanceled()) {
                throw new InterruptedIOException("JsonParseException in ApiClient, but request was aborted; " + e);
            } else {
                throw new CheckedJsonParseException(e);
            }
        } finally {
            // The body is closed on every path, including a parse failure.
            if (response.body() != null) {
                response.body().close();
            }
        }

        return new ProtoApiResponseWrapper<>(protobufMessage, error);
    }

    /**
     * Generate a Request object for the given parameters.  The request URL will be "decorated"
     * with the embedded Redfin server and other query parameters as needed.
     */
    public Request getApiRequest(Uri url, PostData postParams) {
        return getApiRequest(url, postParams, null);
    }

    public Request getApiRequest(Uri url, PostData postParams, Headers additionalHeaders) {
        return getApiRequest(url, postParams, additionalHeaders, true);
    }

    public Request getApiRequest(Uri url, PostData postParams, Headers additionalHeaders, boolean addAppVersionCode) {
        return getApiRequest(url, postParams, additionalHeaders, addAppVersionCode, true, false);
    }


    /**
     * Non-null postParams make this a POST; otherwise OkHttp's default GET is used. URLs are
     * logged only outside production.
     */
    public Request getApiRequest(Uri url, PostData postParams, Headers additionalHeaders, boolean addAppVersionCode, boolean addMobileConfigParams, boolean acceptProtobuf) {
        if (!BaseRedfinApplication.isProduction()) {
            Logger.d(LOG_TAG, "Requesting url: " + url);
        }

        // headers() replaces anything already on the builder with the full set built below.
        Request.Builder requestBuilder = new Request.Builder()
                .url(decorateUri(url, addAppVersionCode, addMobileConfigParams, acceptProtobuf).toString())
                .headers(buildHeaders(additionalHeaders, acceptProtobuf));

        if (postParams != null) {
            requestBuilder.post(postParams.getRequestBody());
        }

        return requestBuilder.build();
    }

    /**
     * Creates all the headers for performing an API request.  An Accept header for protobuf
     * is added if a protobuf response is to be used.
     *
     * @param additionalHeaders User-defined headers to be mixed in with API headers.
     * @param useProtobufResponse Whether to request a protobuf response.
     */
    private Headers buildHeaders(Headers additionalHeaders, boolean useProtobufResponse) {
        // Starts from the caller's headers so they are kept. API headers are appended after them,
        // so a name that is already present ends up with two values rather than being replaced.
        Headers.Builder builder = new Headers.Builder();
        if (additionalHeaders != null) {
            builder = additionalHeaders.newBuilder();
        }

        builder.add("User-Agent", headerService.getUserAgentHeader())
                .add("X-RF-Android", getAndroidAnalyticsHeader())
                .add("appsflyer_id", headerService.getAppsflyerHeaderField());

        if (useProtobufResponse) {
            builder.add("Accept", "application/x-protobuf");
        }

        return builder.build();
    }

    public Call getRequestCall(Request apiRequest) {
        return this.httpClient.newCall(apiRequest);
    }

    public Call getRequestCall(Request apiRequest, RequestTimeoutData timeoutData) {
        return getHttpClientWithTimeout(timeoutData).newCall(apiRequest);
    }

    /** Get client with timeout values set to ones provided. Cache already created clients. */
    private synchronized OkHttpClient getHttpClientWithTimeout(RequestTimeoutData timeoutData) {
        // Each distinct timeout value gets one derived client. It is built from httpClient's
        // builder, so it keeps that client's interceptors and shared resources.
        if (httpClientsByTimeoutData.containsKey(timeoutData)) {
            return httpClientsByTimeoutData.get(timeoutData);
        } else {
            OkHttpClient clone = httpClient.newBuilder()
                    .connectTimeout(timeoutData.getConnectTimeoutMs(), TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutData.getReadTimeoutMs(), TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutData.getWriteTimeoutMs(), TimeUnit.MILLISECONDS)
                    .build();
            httpClientsByTimeoutData.put(timeoutData, clone);
            return clone;
        }
    }

    /**
     * Returns the response for a URL.  HTTP error responses may be contained in the IOException.
     */
    public Response getResponse(Call call, boolean throwOnHttpError) throws IOException {
        // The call runs through Firebase Performance so it is recorded in network metrics. execute
        // blocks the calling thread until the response arrives.
        Response response = FirebasePerfOkHttpClient.execute(call);

        if (!response.isSuccessful()) {
            // A 503 always throws ServerMaintenanceException, even when throwOnHttpError is false.
            if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                // The server is down for maintenance.
                response.close();
                throw new ServerMaintenanceException(response.message());

            } else if (throwOnHttpError) {
                Logger.d(LOG_TAG, "The URL of failed response was " + response.request().url());
                response.close();
                throw new IOException("HTTP Error " + response.code() + " - " + response.message());
            }
        }

        // When throwOnHttpError is false, unsuccessful responses other than 503 are returned for
        // the caller to inspect.
        return response;
    }

    /** Simple wrapper to encapsulate code to fetch an appropriate X-RF-Android request header*/
    public String getAndroidAnalyticsHeader() {
        return headerService.getXRefHeader();
    }

    public String getServerVersionNumber() {
        return headerService.getServerVersion();
    }

    public void setServerVersionNumber(String serverVersion) {
        headerService.setServerVersion(serverVersion);
    }

    public <T> ApiResponse<T> getApiResponse(Call call, Type responseType, Type canonicalPayloadType) throws IOException, CheckedJsonParseException {
        return getLegacyResponse(call, responseType, canonicalPayloadType);
    }

    /**
     * Throws ApiException for any result code other than NO_ERROR, so callers receive only
     * responses the server marked as successful.
     */
    public <T> ApiResponse<T> getSuccessfulApiResponse(Call call, Type responseType, Type canonicalPayloadType) throws IOException, CheckedJsonParseException, ApiException {
        ApiResponse<T> apiResponse = getApiResponse(call, responseType, canonicalPayloadType);
        if (apiResponse.getResultCode() != ApiResponse.Code.NO_ERROR) {
            throw new ApiException(apiResponse);
        }
        return apiResponse;
    }

    /**
     * Parses the envelope with an ObjectGraphPayload, then converts it to canonicalPayloadType. A
     * null payload keeps the envelope with a null payload.
     */
    private <T> ApiResponse<T> parseObjectGraphResponse(BufferedReader reader, Type canonicalPayloadType) {
        Type type = new TypeToken<ApiResponse<ObjectGraphPayload>>() {}.getType();
        ApiResponse<ObjectGraphPayload> response = gson.fromJson(reader, type);
        if (response.getPayload() != null) {
            T payload = (T) response.getPayload().toObject(gson, jsonSanitizerManager, canonicalPayloadType);
            return new ApiResponse<>(response, payload);
        } else {
            return new ApiResponse<>(response, null);
        }
    }

    /**
     * Changes the host and adds common query parameters to a URL.
     *
     * Common query parameters include android-app-version-code and the mobile config
     * parameters (mc-mv, mc-dsov, mc-mlsv, mc-ccv, mc-api, mc-p).
     *
     * @param unconformingUrl May have a hard-coded production host.
     * @param addAppVersionCode Should the API query params include app version code.
     * @param addMobileConfigParams Should the API query params include mobile config params.
     * @param preferProtobufMobileConfig Request the protobuf mobile config version in mc-api.
     */
    public Uri decorateUri(Uri unconformingUrl, boolean addAppVersionCode, boolean addMobileConfigParams, boolean preferProtobufMobileConfig) {
        // URL needs scheme, authority (host), and query parameters.
        Uri.Builder builder = unconformingUrl.buildUpon();

        // A missing scheme becomes https and a missing authority becomes the configured web
        // server; values already present are kept. For example, "/api/home" gains https and the
        // web server host.
        builder.scheme(Util.nullToValue(unconformingUrl.getScheme(), "https"));
        builder.authority(Util.nullToValue(unconformingUrl.getAuthority(), getWebServer()));
        if (addAppVersionCode) {
            // Each common param is added only when the URL lacks it, so caller-supplied values are
            // never replaced or duplicated.
            if (unconformingUrl.getQueryParameter("android-app-version-code") == null) {
                builder.appendQueryParameter("android-app-version-code", headerService.getAppVersionCode());
            }
        }

        if (addMobileConfigParams) {
            String mv = unconformingUrl.getQueryParameter("mc-mv");
            String dsov = unconformingUrl.getQueryParameter("mc-dsov");
            String mlsv = unconformingUrl.getQueryParameter("mc-mlsv");
            String ccv = unconformingUrl.getQueryParameter("mc-ccv");
            String api = unconformingUrl.getQueryParameter("mc-api");
            String p = unconformingUrl.getQueryParameter("mc-p");
            // blockingGet waits for the current mobile config, so decorating can block the calling
            // thread. Any error from it propagates to the caller.
            MobileConfigV2 mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().blockingGet();
            if (mv == null) {
                builder.appendQueryParameter("mc-mv", Long.toString(mobileConfig.getDbConfig().getMarketLastUpdateTime()));
            }
            if (dsov == null) {
                builder.appendQueryParameter("mc-dsov", Long.toString(mobileConfig.getDbConfig().getDataSourceLastUpdateTime()));
            }
            if (mlsv == null) {
                builder.appendQueryParameter("mc-mlsv", Long.toString(mobileConfig.getDbConfig().getMlsStatusLastUpdateTime()));
            }
            if (ccv == null) {
                builder.appendQueryParameter("mc-ccv", Integer.toString(mobileConfig.getCodeConfig().getConfigVersion()));
            }
            if (api == null) {
                // Selects which config format version is requested; both values come from
                // resources read in the constructor.
                if (preferProtobufMobileConfig) {
                    builder.appendQueryParameter("mc-api", String.valueOf(protobufMobileConfigVersionToRequest));
                } else {
                    builder.appendQueryParameter("mc-api", String.valueOf(mobileConfigVersionToRequest));
                }
            }
            if ( p == null) {
                // Opt in to GIS personalization for this call when the use case asks for it.
                if (gisPersonalizationUseCase.getShouldRequestGISPersonalizationOnCall()) {
                    builder.appendQueryParameter("mc-p", "t");
                }

            }
        }
        return builder.build();
    }

    /**
     * Decorates the URL with mobile config params and without preferring the protobuf
     * mobile config.
     * @see ApiClient#decorateUri(Uri, boolean, boolean, boolean)
     */
    public Uri decorateUri(Uri unconformingUrl, boolean addAppVersionCode) {
        // Always adds the mobile config params and never prefers the protobuf config version.
        return decorateUri(unconformingUrl, addAppVersionCode, true, false);
    }

    /**
     * addAppVersionCode defaults to true.  Determines whether the number corresponding
     * to the public version of the app is to be used in API calls.
     * @see ApiClient#decorateUri(Uri, boolean)
     */
    public Uri decorateUri(Uri unconformingUrl) {
        // Always adds the app version code, along with the defaults of the two-argument overload.
        return decorateUri(unconformingUrl, true);
    }

    /**
     * IMPORTANT:  Do not use this method to retrieve the web server for API requests. Use
     * {@link ApiClient#decorateUri(Uri)} instead.
     * @return Redfin web server used for requests without a host.
     */
    private String getWebServer() {
        // Only fills in a missing host inside decorateUri; callers should decorate the URL instead
        // of reading this directly.
        return redfinUrlUseCase.getWebServer();
    }

}
