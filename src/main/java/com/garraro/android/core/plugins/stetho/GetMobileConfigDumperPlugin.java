/*
 * Fetches the mobile config by two requests at once and waits for both answers, for a Stetho
 * dumpapp command. One request goes to the v2 listingResolver endpoint through MobileConfigV2Task
 * and keeps the result only if it is a MobileConfigV2. The other runs a protobuf single-home
 * search and keeps the MobileConfig from its payload. Results and done flags live in static
 * volatile fields. dump clears them, starts both tasks and polls until each callback has set its
 * flag, then prints only errors; the results stay in the public fields afterwards.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;
import android.net.Uri;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.GISProtoSingleHomeSearchTask;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import redfin.search.protos.MobileHomeSearchResultWrapper;
import redfin.search.protos.mobileconfig.MobileConfig;

public class GetMobileConfigDumperPlugin extends RedfinDumperPlugin {
    public static final String NAME = "mobile_config";

    private final Context context;
    private final AppState appState;

    /**
     * Public and static, so the last fetched configs can be read elsewhere after dump returns;
     * each dump first resets them to null.
     */
    public static volatile MobileConfigV2 mobileConfigV2;
    public static volatile MobileConfig protoConfig;
    /**
     * Each is set by its callback as its last step, and dump waits for both.
     */
    private static volatile boolean mobileConfigV2Done;
    private static volatile boolean protoConfigDone;

    public GetMobileConfigDumperPlugin(Context context, AppState appState) {
        super();
        this.context = context;
        this.appState = appState;
    }

    @Override
    public List<StethoPluginArguments> getArgList() {
        return Arrays.asList();
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        // Reset before the tasks start, so a value or flag left by an earlier dump cannot end the
        // wait early or pass for a fresh result.
        protoConfig = null;
        mobileConfigV2 = null;
        protoConfigDone = false;
        mobileConfigV2Done = false;
        final PrintStream writer = dumpContext.getStdout();

        getMobileConfigV2(writer);

        getMobileConfigV3(writer);

        try {
            // Ends when both callbacks have run, or on interrupt. A failed request or a
            // null payload leaves its field null, but its callback still ends the wait.
            while (!mobileConfigV2Done || !protoConfigDone) {
                Thread.sleep(100);
            }
            return;
        } catch (Exception e) {
            writer.println("interrupted");
        }
    }

    private void getMobileConfigV2(PrintStream writer) {
        Callback<ApiResponse<Object>> handleCallback =
                new Callback<ApiResponse<Object>>() {
                    @Override
                    public void handleCallback(ApiResponse<Object> response, Throwable error) {

                        // An error and a response are each handled on their own, and the done flag
                        // is set in every case.
                        if (error != null) {
                            writer.println("error getting mobile config");
                            writer.println(error.getMessage());
                        }

                        if (response != null) {
                            if (response.getErrorMessage() != null) {
                                writer.println(response.getErrorMessage());
                            }

                            // A mobile config that is not a MobileConfigV2, including null, leaves
                            // mobileConfigV2 null.
                            if (response.getMobileConfig() instanceof MobileConfigV2) {
                                mobileConfigV2 = (MobileConfigV2) response.getMobileConfig();
                            } else {
                                writer.println("Mobile Config was not a V2 instance");
                            }
                        }
                        mobileConfigV2Done = true;
                    }
                };

        MobileConfigV2Task mobileConfigV2Task = new MobileConfigV2Task(context, handleCallback);
        mobileConfigV2Task.execute();
    }

    private void getMobileConfigV3(PrintStream writer) {
        // A fixed listing id for the search; only the mobile config part of the result is used.
        final String listingID = "176221";
        String listingURL =
                new Uri.Builder().path("/xx/home/").appendPath(listingID).build().toString();

        Callback<ProtoApiResponseWrapper<MobileHomeSearchResultWrapper>> handleCallback =
                new Callback<ProtoApiResponseWrapper<MobileHomeSearchResultWrapper>>() {
                    @Override
                    public void handleCallback(
                            ProtoApiResponseWrapper<MobileHomeSearchResultWrapper> response,
                            Throwable error) {
                        if (error != null) {
                            writer.println("error getting proto mobile config");
                            writer.println(error.getMessage());
                        }

                        if (response != null) {
                            if (response.getError() != null) {
                                writer.println(response.getError().getExceptionMessage());
                            }
                            if (response.getPayload() != null) {
                                // protoConfig takes whatever getMobileConfig returns, and the rest
                                // of the search result is ignored.
                                protoConfig = response.getPayload().getMobileConfig();
                            } else {
                                writer.println("Proto Payload was null");
                            }
                        }
                        protoConfigDone = true;
                    }
                };

        GISProtoSingleHomeSearchTask singleHomeSearchTask =
                new GISProtoSingleHomeSearchTask(context, handleCallback, listingURL);
        singleHomeSearchTask.execute();
    }

    /**
     * A GetApiResponseTask built with a TypeToken for ApiResponse<Object>. Its constructor sets
     * uri to the listingResolver endpoint with a fake listing URL and past_sale_ok=true, and the
     * caller reads only the mobile config from the response.
     */
    private class MobileConfigV2Task extends GetApiResponseTask<Object> {
        public MobileConfigV2Task(Context context, Callback<ApiResponse<Object>> callback) {
            super(
                    context,
                    callback,
                    new TypeToken<ApiResponse<Object>>() {}.getType());

            // Setup the uri with a test listing, and don't worry about the listing id, just get the
            // mobile config object
            final String fakeListingId = "111111";
            String fakeListingURL =
                    new Uri.Builder().path("/xx/home/").appendPath(fakeListingId).build().toString();

            boolean pastSaleOk = true;
            // listing_url is added as a query parameter, so Uri.Builder encodes the slashes of the
            // listing path.
            uri =
                    new Uri.Builder()
                            .path("/stingray/mobile/v2/listingResolver")
                            .appendQueryParameter("listing_url", fakeListingURL)
                            .appendQueryParameter(
                                    "past_sale_ok", Boolean.toString(pastSaleOk))
                            .build();
        }
    }
}
