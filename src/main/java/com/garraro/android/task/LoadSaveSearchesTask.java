/*
 * Fetches the user's saved searches from api-get-saved-search and parses the payload as a
 * SavedSearchResult. The shorter constructors chain down to the eight-argument one, filling in
 * false for every flag they don't take. The one-argument form uses the application as its Context.
 * The full constructor builds the request URI once, so the flags are fixed for the life of the
 * task.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.SavedSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

@Deprecated
public class LoadSaveSearchesTask extends GetApiResponsePayloadTask<SavedSearchResult> {

    /**
     * Sent as the limit query parameter. With offset fixed at 0, a request asks for up to the
     * first 100 searches.
     */
    private final static int NUM_SEARCHES_PER_REQUEST = 100;
    private static final Type expectedReturnType = new TypeToken<ApiResponse<SavedSearchResult>>() {
    }.getType();

    public LoadSaveSearchesTask(final Callback<SavedSearchResult> mCallback) {
        this(GenericEntryPointsKt.getDependency().getApplication(), mCallback, false, false, false, false);
    }

    public LoadSaveSearchesTask(final Context context, final Callback<SavedSearchResult> mCallback) {
        this(context, mCallback, false, false, false, false);
    }

    public LoadSaveSearchesTask(final Context context, final Callback<SavedSearchResult> mCallback, final boolean getFavorites, final boolean getUnsubSetting, final boolean getRecSettings, final boolean getTourSettings) {
        this(context, mCallback, getFavorites, getUnsubSetting, getRecSettings, getTourSettings, false, false);
    }

    public LoadSaveSearchesTask(final Context context, final Callback<SavedSearchResult> mCallback, final boolean getFavorites,
                                final boolean getUnsubSetting, final boolean getRecSettings, final boolean getTourSettings,
                                final boolean getSharedFavorites, final boolean getHomeReportSettings) {
        super(context, mCallback, null, expectedReturnType);

        // The API version is always sent as v=2.
        this.uri = getUri(getFavorites, getUnsubSetting, getRecSettings, getTourSettings, getSharedFavorites, getHomeReportSettings, "2");
    }

    /**
     * Every flag becomes a query parameter whose value is String.valueOf of the boolean, so each
     * is sent as "true" or "false" rather than being left out. For example, the two-argument
     * constructor yields getFavorites=false through getHomeReportSettings=false, along with
     * limit=100, offset=0 and v=2.
     */
    private static Uri getUri(final boolean getFavorites, final boolean getUnsubSetting,
                              final boolean getRecSettings, final boolean getTourSettings,
                              final boolean getSharedFavorites, final boolean getHomeReportSettings,
                              final String version) {

        return new Uri.Builder().scheme("https").path("/stingray/do/api-get-saved-search")
                .appendQueryParameter("limit", Integer.toString(NUM_SEARCHES_PER_REQUEST))
                .appendQueryParameter("offset", "0")
                .appendQueryParameter("v", version)
                .appendQueryParameter("getFavorites", String.valueOf(getFavorites))
                .appendQueryParameter("getUnsubSetting", String.valueOf(getUnsubSetting))
                .appendQueryParameter("getRecSettings", String.valueOf(getRecSettings))
                .appendQueryParameter("getTourSettings", String.valueOf(getTourSettings))
                .appendQueryParameter("getSharedFavorites", String.valueOf(getSharedFavorites))
                .appendQueryParameter("getHomeReportSettings", String.valueOf(getHomeReportSettings))
                .build();
    }
}
