/*
 * Shows the user's favorite homes on a search-results screen that opens as a list, sorted by
 * favorite date. doRequest opens a progress dialog and starts a task that fetches the favorites
 * payload through the base screen's search util, which fills jsonResults. When the home details
 * screen reports a changed home, the on-market and off-market lists are pruned in place and
 * redrawn without a new request.
 */
package com.garraro.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.core.activity.ViewState;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.model.FavoriteSearchResult;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

@AndroidEntryPoint
public class FavoritesSearchResultsActivity extends Hilt_FavoritesSearchResultsActivity {

	private static final String GA_PAGE_NAME = "favorites";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is assigned after super.onCreate, so it overrides any value the base sets during
		// creation.
		sortMethod = SearchResultSortMethod.FAV_DATE;
	}
	
	@Override
	public String getToolbarTitle() {
		return getString(R.string.search_results_favorites);
	}

	@Override
	public void doRequest() {
	    
	    progressDialog.setMessage("Loading your favorites...");
	    progressDialog.show();

	    Uri searchURI = Uri.parse("/stingray/do/api-get-favorites");
	    // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson parses
	    // the payload as FavoriteSearchResult and not as a raw ApiResponse.
	    Type responseType = new TypeToken<ApiResponse<FavoriteSearchResult>>() {}.getType();

	    searchTask = new GetApiResponsePayloadTask<FavoriteSearchResult>(this, getExecuteSearchUtil(), searchURI, responseType);
	    searchTask.execute();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pruning runs only when results already exist and the returned intent carries the
		// home-changed flag set to true; a missing extra counts as false. Both lists are pruned
		// before clearSortedResults runs.
		if(jsonResults!=null && data!=null && data.getBooleanExtra("com.garraro.android.listingDetailsHomeChanged", false)) {
				updateFavoriteStatus(jsonResults.getOnMarket());
				updateFavoriteStatus(jsonResults.getOffMarket());
				jsonResults.clearSortedResults();
				
				// The map and the list show the pruned results again.
				updateResultsDisplay(false);
			}

		// The base class gets every result, whether or not pruning ran.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	// keeps only the homes that are still marked as favorites
	private void updateFavoriteStatus(List<CorgiHome> favoriteList) {
  	if(favoriteList != null) {
          // Removal goes through the iterator, because removing from the list inside a for-each
          // loop would throw ConcurrentModificationException.
          Iterator<CorgiHome> iter = favoriteList.iterator();
          while(iter.hasNext()) {
              CorgiHome home = iter.next();
              // A null favorite type counts as not kept, and only exactly 1 survives. Example:
              // types [1, null, 2] leave just the first home.
              if(home.getFavoriteType() == null || home.getFavoriteType().intValue() != 1) {
                  iter.remove();
              }
          }
      }
	}

	@Override
	protected ViewState getFirstView() {
		return ViewState.listOnlyViewState();
	}

	@Override
	public String getTrackingPageName() {
		return GA_PAGE_NAME;
	}

	@Override
	protected String getNoResultsMessage() {
		return "Favorite a home to get email alerts on price reductions, agent notes, and more.";				
	}

	@Override
	protected String getNoResultsTitle() {
		return "No Favorites Yet!";
	}

	@Override
	protected int getNoResultsDrawableResId() {
		return R.drawable.myredfin_fav;
	}
	
	@Override
	protected RedfinActivityView getRedfinActivityView() {
	    return RedfinActivityView.FAVORITES;
	}
}
