/*
 * Supplies location suggestions to an auto-complete field by querying a remote
 * location-autocomplete endpoint from the Filter's background step and exposing the returned names
 * as adapter items. performFiltering builds the request from the typed text, the base region's
 * market and two integer resources (minimum length and fetch count), then flattens every row name
 * of every returned section into one list. publishResults stores that list in resultList, which
 * getCount and getItem read. lastSearch is shared by both filter steps: it skips a second request
 * for unchanged text and is cleared when the text falls below the minimum length.
 */
package com.garraro.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.garraro.android.R;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Region;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow;
import com.garraro.android.feature.solr.model.AutoCompleteLegacySection;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.ApiResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

/**
 * Auto complete adapter which does some caching based on search term.
 *
 * @see android.widget.ArrayAdapter
 */
public class SearchAutoCompleteAdapter extends ArrayAdapter<Object> implements Filterable {

    private static final String LOG_TAG = "redfin-searchAutocomplete";
    /**
     * Current suggestions, replaced as a whole on each publish; before the first publish it is
     * null, which getCount and getItem treat as an empty list.
     */
    private ArrayList<Object> resultList;
    private ApiClient apiClient;
    /**
     * Text of the last query whose request returned without throwing; starts empty and is compared
     * against each new constraint to decide whether to fetch.
     */
    private String lastSearch;
    private AppState appState;
    private Resources resources;

    /**
     * The type token keeps the generic parameter so the response can be parsed as ApiResponse of
     * AutoCompleteLegacyData rather than a raw ApiResponse.
     */
    private static final Type expectedType = new TypeToken<ApiResponse<AutoCompleteLegacyData>>() {}.getType();

    /**
     * The ApiClient comes from the RoboGuice injector for this context, and the Resources are kept
     * so each filtering pass can read the threshold and fetch count.
     */
    public SearchAutoCompleteAdapter(Context context, int textViewResourceId, AppState appState) {
        super(context, textViewResourceId);
        apiClient = RoboGuice.getInjector(context).getInstance(ApiClient.class);
        lastSearch = "";
        this.appState = appState;
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        return resultList != null ? resultList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return resultList != null ? resultList.get(position) : null;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<Object> tempResults = new ArrayList<Object>();

                // Text shorter than the threshold resource yields FilterResults with no values and
                // count 0; with a threshold of 3, "ab" takes this path.
                if (constraint != null && constraint.length() >= resources.getInteger(R.integer.search_autocomplete_threshold)) {

                    // Unchanged text reuses the current resultList instead of making another
                    // network call.
                    if (!constraint.toString().equals(lastSearch)) {
                        Uri.Builder uriBuilder = (new Uri.Builder())
                                .scheme("https")
                                .path("/stingray/do/location-autocomplete")
                                .appendQueryParameter("location", constraint.toString())
                                .appendQueryParameter("count", Integer.toString(resources.getInteger(R.integer.search_autocomplete_fetch_count)))
                                .appendQueryParameter("start", "0")
                                .appendQueryParameter("polys", "true");

                        // The market parameter is appended only when the search parameters have a
                        // base region.
                        Region searchRegion = appState.getSearchParameters().getBaseRegion();
                        if (searchRegion != null) {
                            String market = searchRegion.getMarket();
                            uriBuilder.appendQueryParameter("market", market);
                        }
                        ApiResponse<AutoCompleteLegacyData> result = null;
                        try {
                            // lastSearch changes only after the call completes without an
                            // exception, so a failed request is attempted again the next time the
                            // same text is filtered.
                            result = apiClient.getApiResponse(apiClient.getRequestCall(apiClient.getApiRequest(uriBuilder.build(), null)), expectedType, null);
                            lastSearch = constraint.toString();
                        } catch (Exception e) {
                            Log.e(LOG_TAG, "Error getting autocomplete API response.", e);
                        }

                        // With no result or no payload, tempResults stays empty and count is 0.
                        // Otherwise names keep section order: sections of 2 and 3 rows give 5
                        // names, the first section's two first.
                        if (result != null && result.getPayload() != null) {
                            tempResults = new ArrayList<Object>();
                            for (AutoCompleteLegacySection section : result.getPayload().getSections()) {
                                for (AutoCompleteLegacyRow row : section.getRows()) {
                                    tempResults.add(row.getName());
                                }
                            }
                        }
                    } else { // already searched this text, just use the current list we have got
                        // If nothing has been published yet, the empty list stands in for the
                        // cached results.
                        if (resultList != null) {
                            tempResults = resultList;
                        }
                    }
                    // Assign the data to the FilterResults
                    filterResults.values = tempResults;
                    filterResults.count = tempResults.size();
                } else {
                    // Clearing lastSearch makes the next qualifying text fetch, even if it matches
                    // the earlier query.
                    lastSearch = "";
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list returned by performFiltering becomes the adapter's data; a non-empty
                // list refreshes the views, an empty one invalidates them.
                resultList = (ArrayList<Object>) results.values;
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }
}
