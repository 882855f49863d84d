/*
 * Builds a location autocomplete request on an HTTPS path. The constructor turns the typed text,
 * optional region, saved-search count, market and coordinates into query parameters. The base
 * class sends the request and parses the payload into AutoCompleteLegacyData for the callback. The
 * access level of the current login goes along as "al", and each request carries a country-code
 * header.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.R;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;

import okhttp3.Headers;

/**
 * Returns suggestions based on input
 */

@Deprecated
public class SolrAutoCompleteTask extends GetApiResponsePayloadTask<AutoCompleteLegacyData> {

    public SolrAutoCompleteTask(Context context, String market, Callback<AutoCompleteLegacyData> callback,
                          String location, Integer ssCount, Region region, boolean useRegion, String latitude, String longitude) {
        super(context, callback, new TypeToken<ApiResponse<AutoCompleteLegacyData>>(){}.getType());

        // Resolved once at construction, so a login change made afterwards does not alter this
        // request.
        Integer accessLevel = Login.getAccessLevel(loginManager.getCurrentLogin()).getId();

        // The result count comes from an integer resource, and the start offset is fixed at 0.
        Uri.Builder uriBuilder = new Uri.Builder().scheme("https").path("/stingray/do/location-autocomplete")
                .appendQueryParameter("location", location)
                .appendQueryParameter("count", Integer.toString(context.getResources().getInteger(R.integer.solr_search_autocomplete_fetch_count)))
                .appendQueryParameter("start", "0")
                .appendQueryParameter("v", "3")
                .appendQueryParameter("ia", "false")
                .appendQueryParameter("iss", "true")
                .appendQueryParameter("al", String.valueOf(accessLevel))
                .appendQueryParameter("ooa", "true");  // out of area search

        // Region parameters are added only when they are asked for and the region has an id.
        // Otherwise the region is ignored.
        if (useRegion && (region != null) && (region.getId() != null)) {
            uriBuilder.appendQueryParameter("mrs", String.valueOf(true))
                    .appendQueryParameter("region_id", String.valueOf(region.getId().getId()))
                    .appendQueryParameter("region_type", String.valueOf(region.getId().getType()));
        }

        if (ssCount != null) {
           uriBuilder.appendQueryParameter("ssCount", String.valueOf(ssCount));
        }

        if (!StringUtil.isNullOrEmpty(market)) {
            uriBuilder.appendQueryParameter("market", market);
        }

        // The coordinates go as a pair. If either one is null or empty, neither is sent.
        if (!StringUtil.isNullOrEmpty(latitude) && !StringUtil.isNullOrEmpty(longitude)) {
            uriBuilder.appendQueryParameter("lat", latitude);
            uriBuilder.appendQueryParameter("lng", longitude);
        }

        uri = uriBuilder.build();
    }

    /**
     * Sends the user's last searched country code in an HTTP header,
     * falling back to the default country when none is set.
     */
    @Override
    protected Headers getExtraHeaders() {
        // A null or empty id is replaced by the default country's id before the header is built.
        String countryCode = appState.getLastSearchedCountryCode().getId();
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = CountryCode.getDefault().getId();
        }

        return new Headers.Builder()
                .add("X-Country-Code", countryCode)
                .build();
    }
}
