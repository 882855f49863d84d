/*
 * Fetches the app's mobile configuration in two forms at once and makes the dump command wait
 * until both requests have answered. dump clears the shared static results and completion flags,
 * then starts a JSON listing-resolver request through the inner task and a protobuf single-home
 * search. It then polls every 100 ms until both callbacks have set their flag. Each callback
 * prints any error text to the command's stdout and stores its config in a public static volatile
 * field, so the configs can still be read after the command returns. A callback sets its flag even
 * on failure, which is what lets the wait loop end.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.net.Uri;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.ProtoApiResponseWrapper;
import com.garraro.android.task.GISProtoSingleHomeSearchTask;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import redfin.search.protos.MobileHomeSearchResultWrapper;
import redfin.search.protos.mobileconfig.MobileConfig;

public class GetMobileConfigDumperPlugin extends RedfinDumperPlugin {
  public final static String NAME = "mobile_config";
  private final Context context;
  private final AppState appState;
  /**
   * Static and volatile because a callback writes it while dump polls. It stays null after a
   * failed response or one that is not V2.
   */
  public static volatile MobileConfigV2 mobileConfigV2;
  public static volatile MobileConfig protoConfig;
  /**
   * Completion flags for the two requests. Each callback sets its flag to true whether or not its
   * request succeeded.
   */
  private static volatile boolean v2Done;
  private static volatile boolean v3Done;

  public GetMobileConfigDumperPlugin(Context context, AppState appState) {
    this.context = context;
    this.appState = appState;
  }


  @Override public List<StethoPluginArguments> getArgList() {
    // Takes no arguments, so the list is empty.
    return Arrays.asList();
  }

  @Override public void dump(DumperContext dumpContext) throws DumpException {

    // Reset before the requests start, so results from an earlier run are not taken for this run's
    // and the wait loop below does not exit at once.
    protoConfig = null;
    mobileConfigV2 = null;
    v2Done = false;
    v3Done = false;

    PrintStream writer = dumpContext.getStdout();

    getMobileConfigV2(writer);

    getMobileConfigV3(writer);

    try {
      // The non-short-circuit OR evaluates both flags on every pass, and the loop keeps waiting
      // while either request is outstanding. For example, with v2Done true and v3Done false this
      // is false | true, so it sleeps again.
      while (!v2Done | !v3Done) {
        Thread.sleep(100);
      }
    } catch (Exception e) {
      writer.println("interrupted");
    }
  }

  private void getMobileConfigV2(final PrintStream writer) {
    MobileConfigV2Task task =
        new MobileConfigV2Task(context, new Callback<ApiResponse<Object>>() {
          @Override public void handleCallback(ApiResponse<Object> response, Throwable error) {
            // The error and the response are checked separately, so both can print when a callback
            // receives both.
            if (error != null) {
              writer.println("error getting mobile config");
              writer.println(error.getMessage());
            }
            if (response != null) {
              if (response.getErrorMessage() != null) {
                writer.println(response.getErrorMessage());
              }
              // The response is typed as Object, so the config is kept only when it really is a
              // MobileConfigV2. Anything else leaves mobileConfigV2 null.
              if (response.getMobileConfig() instanceof MobileConfigV2) {
                mobileConfigV2 = (MobileConfigV2) response.getMobileConfig();
              } else {
                writer.println("Mobile Config was not a V2 instance");
              }
            }
            // Written after the config field, so once the poller in dump sees this volatile flag
            // it also sees the stored config.
            v2Done = true;
          }
        });
    task.execute();
  }

  private void getMobileConfigV3(final PrintStream writer) {
    // Builds a relative path of the form /xx/home/<id>, which is handed to the protobuf search
    // task as its listing URL.
    String listingUrl = (new Uri.Builder()).path("/xx/home/").appendPath("176221").build().toString();
    GISProtoSingleHomeSearchTask protoMobileV3ConfigTask =
        new GISProtoSingleHomeSearchTask(context,
            new Callback<ProtoApiResponseWrapper<MobileHomeSearchResultWrapper>>() {
              @Override public void handleCallback(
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
                    // The config is taken from the search result payload. A null payload prints a
                    // notice and leaves protoConfig null.
                    protoConfig = response.getPayload().getMobileConfig();
                  } else {
                    writer.println("Proto Payload was null");
                  }
                }
                v3Done = true;
              }
            }, listingUrl);
    protoMobileV3ConfigTask.execute();
  }

  @Override public String getName() {
    return NAME;
  }

  /**
   * Request task whose whole setup happens in its constructor. Gson's TypeToken supplies the
   * generic ApiResponse<Object> type for parsing, and the inherited uri field is replaced with the
   * listing-resolver endpoint.
   */
  private class MobileConfigV2Task extends GetApiResponseTask<Object> {

    public MobileConfigV2Task(Context context, Callback<ApiResponse<Object>> callback) {
      super(context, callback, new TypeToken<ApiResponse<Object>>() {
      }.getType());
      // The relative listing path goes in as the listing_url query parameter, which Uri.Builder
      // encodes. past_sale_ok is always sent as "true".
      String url = (new Uri.Builder()).path("/xx/home/").appendPath("111111").build().toString();
      uri = (new Uri.Builder()).path("/stingray/mobile/v2/listingResolver")
          .appendQueryParameter("listing_url", url)
          .appendQueryParameter("past_sale_ok", "true")
          .build();
    }
  }
}
