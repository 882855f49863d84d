package com.garraro.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.fragment.HomeListFragment;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.model.AppState;
import com.garraro.android.model.FavoriteSearchResult;
import com.garraro.android.model.SearchResultHome;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

/**
 * Favorite homes arrive in one request with no paging, so the more-homes button is always hidden.
 */
public class FavoritesSearchResultsActivity extends AbstractSearchResultsActivity<SearchResultHome, FavoriteSearchResult> {

	private static final String GA_PAGE_NAME = "favorites";
	private static final String MOBILE_GA_PAGE_NAME = "Favorites";
	@Inject protected AppState appState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned after super.onCreate, so it replaces any sort method the base class set there.
		sortMethod = SearchResultSortMethod.FAV_DATE;
	}
	
	@Override
	public String getToolbarTitle() {
		return getString(R.string.search_results_favorites);
	}

	@Override
	protected boolean showMoreHomesButton() {
		return false;
	}

	@Override
	public void doRequest() {
	    
	    progressDialog.setMessage("Loading your favorites...");
	    progressDialog.show();

	    Uri searchURI = Uri.parse("/stingray/do/api-get-favorites");
	    Type responseType = new TypeToken<ApiResponse<FavoriteSearchResult>>() {}.getType();

	    searchTask = new GetApiResponsePayloadTask<SearchResultHome, FavoriteSearchResult>(this, this, searchURI, responseType);
	    searchTask.execute();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs only when results are loaded and the details screen reports a changed home.
		// Otherwise only the base handling below runs.
		if(jsonResults!=null && data!=null && data.getBooleanExtra("com.garraro.android.listingDetailsHomeChanged", false)) {
				updateFavoriteStatus(jsonResults.getOnMarket());
				updateFavoriteStatus(jsonResults.getOffMarket());
				// Cleared only after both lists are pruned. The map and list below are refreshed
				// after that.
				jsonResults.clearSortedResults();
				
				// Either fragment may be absent, so each refresh is skipped when its tag finds
				// nothing.
				HomeMapFragment mapFragment = (HomeMapFragment)getSupportFragmentManager().findFragmentByTag("SearchMap");

				if(mapFragment != null) {
					mapFragment.performClustering();
				}
				
		      HomeListFragment listFragment = (HomeListFragment)getSupportFragmentManager().findFragmentByTag("SearchHomeList");
		      if (listFragment != null) {
		          listFragment.updateSearchResults();
		      }
			}

		super.onActivityResult(requestCode, resultCode, data);
	}
	
	// keeps only the homes that are still marked as favorites
	private void updateFavoriteStatus(List<SearchResultHome> favoriteList) {
  	if(favoriteList != null) {
          Iterator<SearchResultHome> iter = favoriteList.iterator();
          while(iter.hasNext()) {
              SearchResultHome home = iter.next();
              // A null favorite type, or any value other than 1, drops the home. Removal goes
              // through the iterator because removing from the list inside the loop would throw
              // ConcurrentModificationException. A null list is left alone.
              if(home.getFavoriteType() == null || home.getFavoriteType().intValue() != 1) {
                  iter.remove();
              }
          }
      }
	}

	@Override
	protected int getFirstView() {
		return 3;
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
