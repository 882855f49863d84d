/*
 * Sets up an inherited search-results screen for recommended homes: it sorts by
 * SearchResultSortMethod.TIME_ON_REDFIN, opens in a list-only view and supplies the toolbar title
 * and the empty-state title, message and image. When the base class asks for data, doRequest shows
 * the progress dialog and starts a RecommendationSearchResultTask.
 */
package com.garraro.android.activity;

import android.os.Bundle;

import com.garraro.android.R;
import com.garraro.android.core.activity.ViewState;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.model.RecommendationSearchResult;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecommendationSearchResultActivity extends Hilt_RecommendationSearchResultActivity {
	private static final String GA_PAGE_NAME = "recommendations";

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Assigned after super.onCreate, so any sort method set there is replaced.
        sortMethod = SearchResultSortMethod.TIME_ON_REDFIN;
	}

    @Override
    public String getToolbarTitle() {
        return getString(R.string.search_results_recommendations);
    }

    @Override
	protected ViewState getFirstView() {
		// The screen opens on the list alone.
		return ViewState.listOnlyViewState();
	}

    @Override
	protected String getNoResultsMessage() {
		return "We'll have fresh recommendations for you when new homes hit the market. The more homes you view on Redfin, the better our recommendations";
	}

    @Override
	protected String getNoResultsTitle() {
		return "Recommendations Coming Soon!";
	}

    /**
     * Image shown together with the no-results title and message.
     */
    @Override
    protected int getNoResultsDrawableResId() {
        return R.drawable.rec_ghost_town_test;
    }

    @Override
	protected void doRequest() {
		// The dialog is shown before the task starts and covers the wait for results.
		progressDialog.setMessage("Loading your recommendations...");
		progressDialog.show();
		// This activity is the context and its search util the callback. The task is stored in searchTask.
		searchTask = new RecommendationSearchResultTask(this, getExecuteSearchUtil());
		searchTask.execute();
	}

	@Override
	public String getTrackingPageName() {
		return GA_PAGE_NAME;
	}

    @Override
    protected RedfinActivityView getRedfinActivityView() {
        return RedfinActivityView.RECOMMENDED;
    }

}
