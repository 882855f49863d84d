/*
 * Builds an autocomplete location query for the typed text in the constructor, and the base task
 * then fetches the data and parses it as AutoCompleteData. The query carries the user's access
 * level and, when they are given, the region, viewport and market. Every request also sends the
 * last searched country code as a header. loginManager, uri and appState are members of the base
 * class.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.feature.solr.model.AutoCompleteData;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Login;
import com.garraro.android.model.Region;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.StringUtil;

import okhttp3.Headers;

/**
 * Sends a request to autocomplete the search input text.
 */

@Deprecated
public class SolrSearchTask extends GetApiResponsePayloadTask<AutoCompleteData> {

    public SolrSearchTask(Context context, String market, Callback<AutoCompleteData> callback, String text, String viewport, Region region, boolean includeRegion) {
        super(context, callback, new TypeToken<ApiResponse<AutoCompleteData>>() {
        }.getType());

        // With no current login the public access level set just below is kept.
        Login login = loginManager.getCurrentLogin();

        // set the current access level
        Long currentAccessLevel = AccessLevel.PUBLIC.getId().longValue();
        if (login != null) {
            currentAccessLevel = login.getAccessLevel().getId().longValue();
        }

        // e.g. the text "Seattle" from a signed-out user gives
        // /stingray/do/query-location?location=Seattle&v=2&al=<public id>&ooa=true, and
        // appendQueryParameter encodes any spaces or symbols.
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/query-location")
                .appendQueryParameter("location", text)
                .appendQueryParameter("v", "2")
                .appendQueryParameter("al", String.valueOf(currentAccessLevel))
                .appendQueryParameter("ooa", "true");

        // Region parameters are added only when includeRegion is set and a region is present.
        // mrs=true is sent together with the region's id and type.
        if (includeRegion && region != null) {
            builder.appendQueryParameter("mrs", String.valueOf(true))
                    .appendQueryParameter("region_id",
                            String.valueOf(region.getId().getId()))
                    .appendQueryParameter("region_type",
                            String.valueOf(region.getId().getType()));
        }
        if (viewport != null) {
            builder.appendQueryParameter("viewport", viewport);
        }

        // A null or empty market leaves the parameter out.
        if (!StringUtil.isNullOrEmpty(market)) {
            builder.appendQueryParameter("market", market);
        }

        // Sets the inherited uri field, which is the address the base task requests.
        uri = builder.build();
    }

    /**
     * Adds the last searched country code from the app state as the X-Country-Code header.
     */

    @Override
    protected Headers getExtraHeaders() {
        // The header value is the id of the country code last searched in the app state.
        return new Headers.Builder().
                add("X-Country-Code", appState.getLastSearchedCountryCode().getId()).
                build();
    }
}
