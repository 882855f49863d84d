/*
 * Runs a home search from either a ready URI or SearchParameters and expects a HomeSearchResult
 * payload. call() logs the request URI to Crashlytics and then delegates to the base call. An
 * out-of-area ApiException is turned into an empty result flagged as out of area rather than an
 * error.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.HomeSearchResult;
import com.garraro.android.model.SearchParameters;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.com.google.gson.reflect.TypeToken;

public class HomeSearchResultTask extends GetApiResponsePayloadTask<HomeSearchResult> {


    public HomeSearchResultTask(Context context, Callback<HomeSearchResult> callback, Uri uri) {
        super(context, callback, uri, new TypeToken<ApiResponse<HomeSearchResult>>() {}.getType());
    }

    public HomeSearchResultTask(Context context, Callback<HomeSearchResult> callback, SearchParameters parameters) {
        // The parameters' query string is kept, and only its path is replaced with the
        // proximity-search path.
        super(context, callback, parameters.toQueryString().buildUpon().path("/stingray/do/gis-proximity-search").build(),
                new TypeToken<ApiResponse<HomeSearchResult>>() {}.getType());
    }

    @Override
    public HomeSearchResult call() throws Exception {
        HomeSearchResult result;

        try {
            if (request != null && request.getURI() != null) {
                Crashlytics.log("Performing search - " + request.getURI().toString());
            }

            result = super.call();
        }
        catch (ApiException e) {
            // Any other search exception code is rethrown unchanged, so only out-of-area failures
            // become results.
            if (e.getSearchExceptionCode() == ApiResponse.Code.OUT_OF_AREA.getId()) {
                result = new HomeSearchResult();
                result.setOutOfArea();
            }
            else {
                throw e;
            }
        }
        return result;
    }
}
