/*
 * Builds a result-count label from a map search result and pushes it into the search filter form.
 * displaySearchResults asks getResultCountText for the text, then hands it to the form fragment
 * supplied by the provider. destroy drops the context and provider references, so it should be the
 * last call.
 */
package com.garraro.android.core.util.resultsDisplayUtils;

import android.content.Context;
import android.os.Bundle;

import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.fragment.SearchFilterFormFragment;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.map.GISSearchMasterResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.core.util.Util;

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
	public void displaySearchResults(GISSearchMasterResult masterResult, BrokerageSearchParameters searchParameters, Bundle bundle) {
		String resultCountText = getResultCountText(masterResult);

		if (resultCountText != null) {
			// The provider may have no form fragment to give; the text is then dropped.
			SearchFilterFormFragment searchFilterFormFragment = fragmentProvider.getSearchFormFragment();
			if (searchFilterFormFragment != null) {
				searchFilterFormFragment.setResultCountText(resultCountText);
			}
		}
	}

	@Nullable
	public String getResultCountText(GISSearchMasterResult masterResult) {
		// Missing result, home search result or home list gives the default text; an empty home
		// list still counts, with size 0.
		if (masterResult != null && masterResult.getHomeSearchResult() != null && masterResult.getHomeSearchResult().getHomes() != null) {
			int homesSize = masterResult.getHomeSearchResult().getHomes().size();
			if (masterResult.getClusterSearchResultSet() != null
					&& Util.isNotEmpty(masterResult.getClusterSearchResultSet().getClusters())) {
				// Any clusters switch to the cluster wording, still formatted with the home count.
				return context.getString(R.string.search_form_num_results_with_clusters, homesSize);
			} else {
				// homesSize both selects the plural form and fills the format, so 1 and 5 can use
				// different wordings.
				return context.getResources().getQuantityString(R.plurals.search_form_num_results, homesSize, homesSize);
			}
		} else {
			return context.getResources().getString(R.string.search_form_num_results_default);
		}
	}

	@Override
	public void destroy() {
		context = null;
		fragmentProvider = null;
	}
}
