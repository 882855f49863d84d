/*
 * Builds the request URI for saving a search, with three constructors. The first creates a search
 * from brokerage search parameters. The second sends an id and a name for an existing saved search
 * row. The third sends an id with name, alert frequencies and query. Each constructor only
 * assembles query parameters on the same "/stingray/do/api-save-search" path and stores them in
 * the inherited uri field. The GetApiResponseTask base class sends the request and parses the
 * reply into CreateSavedSearchResult, and every request carries the last searched country code as
 * a header.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.CreateSavedSearchResult;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

import okhttp3.Headers;

public class SaveSearchTask extends GetApiResponseTask<CreateSavedSearchResult> {

    /**
     * Gson type token for the full ApiResponse wrapper, shared by all three constructors.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<CreateSavedSearchResult>>() {}.getType();


    // TODO: replace BrokerageSearchParameters with a query
    public SaveSearchTask(Context context, Callback<ApiResponse<CreateSavedSearchResult>> callback, BrokerageSearchParameters brokerageSearchParameters, String name, AlertsFrequencyType emailFrequencyType,
                          AlertsFrequencyType mobileFrequencyType) {
        super(context, callback, expectedResponseType);

        // When this is null, the request carries no "query" parameter at all.
        Uri viewportParam = brokerageSearchParameters.toSaveSearchQuery();

        String uriPath = "/stingray/do/api-save-search";

        // Both frequencies are sent as numeric ids, not as names.
        Uri.Builder uriBuilder = new Uri.Builder().path(uriPath)
                .appendQueryParameter("name", name)
                .appendQueryParameter("emailFreq", Integer.toString(emailFrequencyType.getId()))
                .appendQueryParameter("mobileFreq", Integer.toString(mobileFrequencyType.getId()));

        // created via: 20 for draw-your-own searches, 5 otherwise
        if (brokerageSearchParameters.isDrawYourOwnSearch()) {
            uriBuilder.appendQueryParameter("createdVia", Integer.toString(20));
        } else {
            uriBuilder.appendQueryParameter("createdVia", Integer.toString(5));
        }

        if (viewportParam != null) {
            uriBuilder.appendQueryParameter("query", brokerageSearchParameters.toSaveSearchQuery().getQuery());
        }

        uri = uriBuilder.build();
    }

    public SaveSearchTask(Context context, Callback<ApiResponse<CreateSavedSearchResult>> callback, SavedSearch savedSearchServerRow, String name) {
        super(context, callback, expectedResponseType);

        String uriPath = "/stingray/do/api-save-search";

        // This form sends only the id and the name, with no frequencies, createdVia or query.
        Uri.Builder uriBuilder = new Uri.Builder().path(uriPath)
                .appendQueryParameter("id", Long.toString(savedSearchServerRow.getId()))
                .appendQueryParameter("name", name);

        this.uri = uriBuilder.build();
    }

    // Todo: Use the query from a brokerageSearchParameters or savedSearchServer to build the query param and parse query to GIS data
    public SaveSearchTask(Callback<ApiResponse<CreateSavedSearchResult>> callback, long id, String name, AlertsFrequencyType emailFrequencyType, AlertsFrequencyType mobileFrequencyType,
                          BrokerageSearchParameters brokerageSearchParameters) {
        // Takes the application context from the dependency graph, because this constructor has no
        // Context argument.
        super(GenericEntryPointsKt.getDependency().getApplication(), callback, expectedResponseType);

        String uriPath = "/stingray/do/api-save-search";
        Uri.Builder uriBuilder = new Uri.Builder().path(uriPath)
                .appendQueryParameter("id", Long.toString(id));
        // An empty name is left out entirely rather than sent as an empty value.
        if (!name.isEmpty()) {
            uriBuilder.appendQueryParameter("name", name);
        }

        Uri query = brokerageSearchParameters.toSaveSearchQuery();

        uriBuilder.appendQueryParameter("emailFreq", Integer.toString(emailFrequencyType.getId()));
        uriBuilder.appendQueryParameter("mobileFreq", Integer.toString(mobileFrequencyType.getId()));
        // In this form the query parameter is always appended, with no null check on the query.
        uriBuilder.appendQueryParameter("query", query.getQuery());
        uri = uriBuilder.build();
    }

    /**
     * Sends the user's last searched country code in an HTTP header.
     */
    @Override
    protected Headers getExtraHeaders() {
        // Read each time headers are built rather than at construction, so it reflects the country
        // code current at that moment.
        String countryCode = appState.getLastSearchedCountryCode().getId();
        return Headers.of("X-Country-Code", countryCode);
    }
}
