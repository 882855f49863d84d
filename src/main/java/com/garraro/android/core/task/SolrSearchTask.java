/*
 * Builds a location query request over HTTPS from typed text, an optional viewport, a region and a
 * market. The base class sends it and parses the payload into AutoCompleteLegacyData for the
 * callback. The access level defaults to the public level when nobody is signed in, and a
 * country-code header goes with the request.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;

import okhttp3.Headers;

@Deprecated
public class SolrSearchTask extends GetApiResponsePayloadTask<AutoCompleteLegacyData> {

    public SolrSearchTask(Context context, String market, Callback<AutoCompleteLegacyData> callback,
                          String location, String viewport, Region region, boolean useRegion) {
        super(context, callback, new TypeToken<ApiResponse<AutoCompleteLegacyData>>() {}.getType());

        Login currentLogin = loginManager.getCurrentLogin();
        // Public access is the default, and a signed-in login's own level replaces it.
        Long accessLevelId = AccessLevel.PUBLIC.getId().longValue();
        if (currentLogin != null) {
            accessLevelId = currentLogin.getAccessLevel().getId().longValue();
        }

        Uri.Builder uriBuilder = new Uri.Builder().scheme("https")
                .path("/stingray/do/query-location")
                .appendQueryParameter("location", location)
                .appendQueryParameter("v", "2")
                .appendQueryParameter("al", String.valueOf(accessLevelId))
                .appendQueryParameter("ooa", "true");  // out of area search

        // Region parameters are sent only when useRegion is set and a region is given.
        if (useRegion && (region != null)) {
            uriBuilder.appendQueryParameter("mrs", String.valueOf(true))
                    .appendQueryParameter("region_id", String.valueOf(region.getId().getId()))
                    .appendQueryParameter("region_type", String.valueOf(region.getId().getType()));
        }

        // A null viewport is left out, but an empty one is still sent.
        if (viewport != null) {
            uriBuilder.appendQueryParameter("viewport", viewport);
        }

        if (!StringUtil.isNullOrEmpty(market)) {
            uriBuilder.appendQueryParameter("market", market);
        }

        uri = uriBuilder.build();
    }

    /**
     * Sends the user's last searched country code in an HTTP header.
     */
    @Override
    protected Headers getExtraHeaders() {
        // The last searched country id is sent as it is, with no default applied.
        return new Headers.Builder()
                .add("X-Country-Code", appState.getLastSearchedCountryCode().getId())
                .build();
    }
}
