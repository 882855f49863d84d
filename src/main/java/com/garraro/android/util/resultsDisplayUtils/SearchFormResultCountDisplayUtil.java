/*
 * Turns a map search result into a short count line and pushes it into the search filter form
 * fragment, if the provider currently has one. displaySearchResults gets the text from
 * getResultCountText, which picks one of three string resources depending on whether a home list
 * exists and whether cluster data came back. destroy nulls the context and provider, so no display
 * call may follow it.
 */
package com.garraro.android.util.resultsDisplayUtils;

import android.content.Context;
import android.os.Bundle;

import com.garraro.android.R;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.map.GISSearchMasterResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.util.Util;

import javax.annotation.Nullable;

public class SearchFormResultCountDisplayUtil implements SearchFormDisplayUtil<GISHome, GISSearchMasterResult> {
    Context context;
    SearchResultDisplayFragmentProvider fragmentProvider;
    Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();

    public SearchFormResultCountDisplayUtil(Context context, SearchResultDisplayFragmentProvider fragmentProvider) {
        this.context = context;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public void displaySearchResults(GISSearchMasterResult result, BrokerageSearchParameters brokerageSearchParameters, Bundle searchResultExtras) {

        String resultCountText = getResultCountText(result);
        if (resultCountText != null) {
            SearchFilterFormFragment searchFilterFormFragment = fragmentProvider.getSearchFormFragment();
            // The provider may hand back no fragment, for example when the form is not showing;
            // the text is then dropped, not kept for later.
            if (searchFilterFormFragment != null)
                searchFilterFormFragment.setResultCountText(resultCountText);
        }
    }

    @Nullable
    String getResultCountText(GISSearchMasterResult result) {
        final String resultCountText;

        if (result == null || result.getHomeSearchResult() == null || result.getHomeSearchResult().getHomes() == null) {
            // Without a result set there is nothing to count, so show a placeholder
            resultCountText = context.getResources().getString(R.string.search_form_num_results_default);
        } else {
            // The count is the size of the home list alone, so 12 homes give 12 whether or not
            // clusters came back.
            int numSearchResults = result.getHomeSearchResult().getHomes().size();
            boolean hasClusterInfo = result.getClusterSearchResultSet() != null && Util.isNotEmpty(result.getClusterSearchResultSet().getClusters());
            // With clusters present, a single format string takes the count and no plural form is
            // chosen. Without them, getQuantityString picks the plural form for the count (1
            // versus 12) and also formats the number into it.
            if (hasClusterInfo) {
                resultCountText = context.getString(R.string.search_form_num_results_with_clusters, numSearchResults);
            } else {
                resultCountText = context.getResources().getQuantityString(R.plurals.search_form_num_results, numSearchResults, numSearchResults);
            }
        }

        return resultCountText;
    }

    @Override
    public void destroy() {
        this.context = null;
        this.fragmentProvider = null;
    }
}
