/*
 * Lists the user's homes that have notes or photos, sorted by last edit date, fetched in pages of
 * up to 200. doRequest asks for page currentPage. The search util built in
 * initializeExecuteSearchUtil passes each answer to this activity's handleCallback before the base
 * processes it. retrieveMoreHomes advances the page and sets addMore, so the next answer has the
 * earlier rows placed ahead of it and the list grows instead of being replaced.
 */
package com.garraro.android.activity;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.core.activity.ViewState;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.model.NotePhotoSearchResult;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;

@AndroidEntryPoint
public class NotesPhotosSearchResultsActivity extends Hilt_NotesPhotosSearchResultsActivity {

	private static final String GA_PAGE_NAME = "notesAndPhotos";
	private static final String NEW_GA_PAGE_NAME = "Notes_and_photos";
	/**
	 * Sent as the num_results query parameter.
	 */
	private static final int RESULTS_PER_PAGE = 200;
	private boolean hasMoreResults;
	/**
	 * Starts at 0, so the first request asks for page_num 0.
	 */
	private int currentPage;
	private boolean addMore = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sortMethod = SearchResultSortMethod.LAST_EDIT_DATE;
	}
	
	@Override
	public String getToolbarTitle() {
		return getString(R.string.search_results_notes_photos);
	}

	@Override
	public void doRequest() {
        
        progressDialog.setMessage("Searching...");
        progressDialog.show();

        Uri searchURI = Uri.parse("/stingray/do/api-get-notes").buildUpon()
                        .appendQueryParameter("num_results", Integer.toString(RESULTS_PER_PAGE)) 
                        .appendQueryParameter("page_num", Integer.toString(currentPage)).build();
        Type responseType = new TypeToken<ApiResponse<NotePhotoSearchResult>>() {}.getType();

        searchTask = new GetApiResponsePayloadTask<NotePhotoSearchResult>(this, getExecuteSearchUtil(), searchURI, responseType);
        searchTask.execute();
    }
	
	/** The search util hands each page here before it shows the results. */
	private void handleCallback(NotePhotoSearchResult results, Throwable exception) {
				
			if (results != null) {
				
				// hasMoreResults stays false until the first answer arrives, and
				// hasMoreHomesToRetrieve reports it.
				hasMoreResults = results.hasMoreResults();

				// Earlier rows go in at index 0, so the new page follows them. Example: page 0
				// brings 200 rows and page 1 brings 50. The merged lists then hold 250 rows, page
				// 0's first.
				if(addMore) {
					results.getOnMarket().addAll(0, jsonResults.getOnMarket());
					results.getOffMarket().addAll(0, jsonResults.getOffMarket());
				}
			}

			// Reset even when the answer is null, so a later plain doRequest replaces the results
			// instead of merging.
			addMore = false;
	}

	@Override
	protected ViewState getFirstView() {
		return ViewState.listOnlyViewState();
	}

	@Override
	protected ExecuteSearchUtil initializeExecuteSearchUtil() {
		// Each page comes in one request, which doRequest makes; the list's more-homes button asks
		// for the next page.
		return new OneRequestSearchUtil() {
			@Override
			public void handleCallback(NotePhotoSearchResult results, Throwable exception) {
				// Called before super, so the merged lists are in place by the time the base
				// handles the results.
				NotesPhotosSearchResultsActivity.this.handleCallback(results, exception);
				super.handleCallback(results, exception);
			}

			@Override
			public boolean canSearchHere() {
				return NotesPhotosSearchResultsActivity.this.canSearchHere();
			}

			@Override
			public boolean canSaveSearch() {
				return NotesPhotosSearchResultsActivity.this.canSaveSearch();
			}

			@Override
			public boolean hasMoreHomesToRetrieve() {
				return NotesPhotosSearchResultsActivity.this.hasMoreHomesToRetrieve();
			}

			@Override
			public void retrieveMoreHomes() {
				NotesPhotosSearchResultsActivity.this.retrieveMoreHomes(true);
			}
		};
	}

	@Override
	public String getTrackingPageName() {
		return GA_PAGE_NAME;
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
	
	// The search requests this screen's search util answers with

	public boolean canSearchHere() {
		// Neither a search-here action nor saving a search is offered on this screen.
		return false;
	}

	public boolean canSaveSearch() {
		return false;
	}

	public boolean hasMoreHomesToRetrieve() {
		return hasMoreResults;
	}

	public void retrieveMoreHomes(boolean showProgressBar) {
		//ignore passed in param
		currentPage++;
		// Set before doRequest, so the answer to this request is merged with the rows already
		// shown.
		addMore = true;
		doRequest();	
	}
}
