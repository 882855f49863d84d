package com.garraro.android.activity;

import android.net.Uri;
import android.os.Bundle;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.fragment.HomeListFragment;
import com.garraro.android.model.AppState;
import com.garraro.android.model.NotePhotoSearchResult;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.SearchResultHome;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Homes with notes or photos, fetched 200 per page. Each further page is appended below the homes
 * already shown.
 */
public class NotesPhotosSearchResultsActivity extends AbstractSearchResultsActivity<SearchResultHome, NotePhotoSearchResult> 
																						implements SearchRequestManager {

	private static final String GA_PAGE_NAME = "notesAndPhotos";
	private static final String NEW_GA_PAGE_NAME = "Notes_and_photos";
	private static final int RESULTS_PER_PAGE = 200;
	@Inject protected VisibilityHelper visibilityHelper;
	@Inject protected AppState appState;
	private boolean hasMoreResults;
	private int currentPage;
	private boolean addMore = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned after super.onCreate, so it replaces any sort method the base class set there.
		sortMethod = SearchResultSortMethod.LAST_EDIT_DATE;
	}
	
	@Override
	public String getToolbarTitle() {
		return getString(R.string.search_results_notes_photos);
	}

	@Override
	protected boolean showMoreHomesButton() {
		return hasMoreHomesToRetrieve();
	}

	@Override
	public void doRequest() {
        
        progressDialog.setMessage("Searching...");
        progressDialog.show();

        // currentPage starts at 0 and grows by one per retrieveMoreHomes. The second request asks
        // for num_results=200 and page_num=1.
        Uri searchURI = Uri.parse("/stingray/do/api-get-notes").buildUpon()
                        .appendQueryParameter("num_results", Integer.toString(RESULTS_PER_PAGE)) 
                        .appendQueryParameter("page_num", Integer.toString(currentPage)).build();
        Type responseType = new TypeToken<ApiResponse<NotePhotoSearchResult>>() {}.getType();

        searchTask = new GetApiResponsePayloadTask<SearchResultHome, NotePhotoSearchResult>(this, this, searchURI, responseType);
        searchTask.execute();
    }
	
	@Override
	public void handleCallback(NotePhotoSearchResult results, Exception exception) {
				
			if (results != null) {
				
				hasMoreResults = results.hasMoreResults();

				if(addMore) {
					// jsonResults still holds the earlier pages here. Inserting them at index 0
					// keeps older pages on top, with the new page after them.
					results.getOnMarket().addAll(0, jsonResults.getOnMarket());
					results.getOffMarket().addAll(0, jsonResults.getOffMarket());
				}

			      HomeListFragment listFragment = (HomeListFragment)getSupportFragmentManager().findFragmentByTag("SearchHomeList");
				if(listFragment != null) {
					// The button follows hasMoreResults from this response alone.
					listFragment.setShowMoreHomesButton(hasMoreResults);
				}
			}

			// Cleared on every callback, failures included, so a later response is merged only if
			// retrieveMoreHomes sets it again.
			addMore = false;
			super.handleCallback(results, exception);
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
		return NEW_GA_PAGE_NAME;
	}

	@Override
	protected String getNoResultsMessage() {
		return "You don't have any notes or photos yet. You can add private notes and photos for a home from the details view.";				
	}

	@Override
	protected String getNoResultsTitle() {
		return "No Notes or Photos Yet!";
	}

	@Override
	protected int getNoResultsDrawableResId() {
		return R.drawable.myredfin_notes;
	}

	@Override
	protected RedfinActivityView getRedfinActivityView() {
	    return RedfinActivityView.NOTES;
	}
	
	//SearchRequestManager interface implementation

	@Override
	public boolean canSearchHere() {
		return false;
	}

	@Override
	public boolean canSaveSearch() {
		return false;
	}

	@Override
	public void handleSearchHere(double latitude, double longitude) {
		//NA
	}

	@Override
	public void handleSaveSearch() {
		//NA
	}

	@Override
	public boolean hasMoreHomesToRetrieve() {
		return hasMoreResults;
	}

	@Override
	public void retrieveMoreHomes(boolean showProgressBar) {
		//ignore passed in param
		currentPage++;
		// Set before the request so handleCallback prepends the homes already loaded.
		addMore = true;
		doRequest();	
	}
}
