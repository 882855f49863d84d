package com.garraro.android.activity;

import android.os.Bundle;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.model.AppState;
import com.garraro.android.model.CorgiHome;
import com.garraro.android.model.RecommendationSearchResult;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.util.RedfinActivityView;

/**
 * Lists recommended homes fetched by RecommendationSearchResultTask.
 */
public class RecommendationSearchResultActivity extends AbstractSearchResultsActivity<CorgiHome, RecommendationSearchResult>{
	private static final String GA_PAGE_NAME = "recommendations";
    private static final String MOBILE_GA_PAGE_NAME = "Recommendations";

    @Inject protected AppState appState;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Recommendations are sorted by days on Redfin by default.
        sortMethod = SearchResultSortMethod.DAYS_ON_REDFIN;
	}

    @Override
    public String getToolbarTitle() {
        return getString(R.string.search_results_recommendations);
    }

    @Override
	protected int getFirstView() {
		return 3;
	}

    @Override
	protected String getNoResultsMessage() {
		return "We'll have fresh recommendations for you when new homes hit the market. The more homes you view on Redfin, the better our recommendations";
	}

    @Override
	protected String getNoResultsTitle() {
		return "Recommendations Coming Soon!";
	}

    @Override
    protected int getNoResultsDrawableResId() {
        return R.drawable.rec_ghost_town_test;
    }

    @Override
    protected boolean showMoreHomesButton() {
        // The recommendation request takes no paging parameters, so there is no way to ask for
        // more homes.
        return false;
    }

    @Override
	protected void doRequest() {
		progressDialog.setMessage("Loading your recommendations...");
		progressDialog.show();
		// This activity is both the context and the callback. The task is stored in searchTask.
		searchTask = new RecommendationSearchResultTask(this, this);
		searchTask.execute();
	}

	@Override
	protected String getGATopLevelPageName() {
		return GA_PAGE_NAME;
	}

    @Override
    protected String getMobileGATopLevelPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    @Override
    protected RedfinActivityView getRedfinActivityView() {
        return RedfinActivityView.RECOMMENDED;
    }

}
