package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

/**
 * Loads the user's saved searches from api-get-saved-search, with boolean flags that ask for extra
 * sections such as favorites and various settings. Every constructor chains down to the eight-flag
 * one, and any flag not given defaults to false. The query URI is built once at construction, and
 * the payload is parsed as SavedSearchResult through GetApiResponsePayloadTask.
 */
@Deprecated
public class LoadSaveSearchesTask extends GetApiResponsePayloadTask<SavedSearchResult> {

    /**
     * Together with the fixed offset of 0, only the first 100 saved searches are requested.
     */
    private static final int NUM_SEARCHES_PER_REQUEST = 100;

    private static final Type expectedReturnType = new TypeToken<ApiResponse<SavedSearchResult>>() {}.getType();

    public LoadSaveSearchesTask(Callback<SavedSearchResult> callback) {
        // Uses the application from the dependency graph as the context when the caller provides
        // none.
        this(GenericEntryPointsKt.getDependency().getApplication(), callback, false, false, false, false);
    }

    public LoadSaveSearchesTask(Context context, Callback<SavedSearchResult> callback) {
        this(context, callback, false, false, false, false);
    }

    public LoadSaveSearchesTask(
            Context context,
            Callback<SavedSearchResult> callback,
            boolean asksForFavorites,
            boolean asksForUnsubSetting,
            boolean asksForRecSettings,
            boolean asksForTourSettings
    ) {
        this(
                context,
                callback,
                asksForFavorites,
                asksForUnsubSetting,
                asksForRecSettings,
                asksForTourSettings,
                false,
                false
        );
    }

    public LoadSaveSearchesTask(
            Context context,
            Callback<SavedSearchResult> callback,
            boolean asksForFavorites,
            boolean asksForUnsubSetting,
            boolean asksForRecSettings,
            boolean asksForTourSettings,
            boolean asksForSharedFavorites,
            boolean asksForHomeReportSettings
    ) {
        // Passes a null Uri, since the uri is computed below; the assignment after super replaces
        // that null.
        super(context, callback, null, expectedReturnType);
        uri = getUri(
                asksForFavorites,
                asksForUnsubSetting,
                asksForRecSettings,
                asksForTourSettings,
                asksForSharedFavorites,
                asksForHomeReportSettings,
                "2"
        );
    }

    /**
     * Builds the query string. For example, the one-argument constructor yields limit=100,
     * offset=0 and v=2, with every get flag set to false. String.valueOf writes each flag as
     * "true" or "false".
     */
    private static Uri getUri(
            boolean asksForFavorites,
            boolean asksForUnsubSetting,
            boolean asksForRecSettings,
            boolean asksForTourSettings,
            boolean asksForSharedFavorites,
            boolean asksForHomeReportSettings,
            String apiVersion
    ) {
        return new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/api-get-saved-search")
                .appendQueryParameter("limit", Integer.toString(NUM_SEARCHES_PER_REQUEST))
                .appendQueryParameter("offset", "0")
                .appendQueryParameter("v", apiVersion)
                .appendQueryParameter("getFavorites", String.valueOf(asksForFavorites))
                .appendQueryParameter("getUnsubSetting", String.valueOf(asksForUnsubSetting))
                .appendQueryParameter("getRecSettings", String.valueOf(asksForRecSettings))
                .appendQueryParameter("getTourSettings", String.valueOf(asksForTourSettings))
                .appendQueryParameter("getSharedFavorites", String.valueOf(asksForSharedFavorites))
                .appendQueryParameter("getHomeReportSettings", String.valueOf(asksForHomeReportSettings))
                .build();
    }
}
