/*
 * Tour search results screen shown in list form, with the sort button off and its own title,
 * tracking name and empty-state text. Its request chains two API calls through callbacks, and the
 * cart and tours payloads are kept in fields so the second callback can combine them. Both
 * outcomes end at the search util: a combined model on success, or null with the exception.
 */
package com.garraro.android.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.core.activity.ViewState;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.model.tours.CartSearchResult;
import com.garraro.android.model.tours.old.TourAndCartModel;
import com.garraro.android.model.tours.old.ToursSearchResult;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;

@AndroidEntryPoint
public class ToursSearchResultsActivity extends Hilt_ToursSearchResultsActivity
{	
	/**
	 * Set by the cart callback before the tours request starts, so the tours callback can pair the
	 * two payloads.
	 */
	private CartSearchResult cartResults;
	
	/**
	 * Latest tours payload, wrapped with cartResults in one model.
	 */
	private ToursSearchResult toursResult;
	
	private static final String GA_PAGE_NAME = "tours";
	private static final String NEW_GA_PAGE_NAME = "Home_tours";
	
	@Override
	public String getTrackingPageName()
	{
		return GA_PAGE_NAME;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Tour results have no sort control, so the base class's sort-button flag is turned off
		// after its setup.
		showSortButton = false;
	}
	
	@Override
	protected ViewState getFirstView()
	{
		// Results open in the list-only view state.
		return ViewState.listOnlyViewState();
	}
	
	@Override
	public String getToolbarTitle() {
		return getString(R.string.search_results_tours);
	}
	
	@Override
	protected String getNoResultsTitle()
	{
		return "No Tours Scheduled";
	}

	@Override
	protected String getNoResultsMessage()
	{
		return "You haven't signed up for any tours with Redfin yet. You can sign up for tours with a Redfin agent at Redfin.com.";
	}
	
	@Override
	protected int getNoResultsDrawableResId()
	{
		return R.drawable.myredfin_tour;
	}
	
	@Override
	protected RedfinActivityView getRedfinActivityView()
	{
		return RedfinActivityView.TOURS;
	}
	
	/**
	 * The tours request starts only after the cart succeeds. The search util gets the combined
	 * model only when both succeed, and null with the exception if either fails. searchTask always
	 * points at the request in flight.
	 */
	@Override
	public void doRequest()
	{
		progressDialog.setMessage("Searching...");
		progressDialog.show();
		
		Log.d("ToursSearchResultsActivity", "making requests");
		final Uri tourSearchURI = Uri.parse("/stingray/do/api-get-tours");
		final Uri cartSearchURI = Uri.parse("/stingray/do/api-get-cart");
		
		// Gson needs a TypeToken to keep the generic ApiResponse<CartSearchResult> type at
		// runtime; a plain class literal would lose the type argument to erasure.
		final Type cartResponseType = new TypeToken<ApiResponse<CartSearchResult>>(){}.getType();
		
		final Callback<ToursSearchResult> tourCallback = new Callback<ToursSearchResult>(){
			@Override
			public void handleCallback(ToursSearchResult result, Throwable e) {
				// Either an exception or a null result counts as failure, so a null payload
				// without an error reaches the util as null, null.
				if (e == null && result != null) {
					toursResult = result;
					// cartResults is already set here, because this callback only runs for the
					// task started after the cart succeeded.
					getExecuteSearchUtil().handleCallback(new TourAndCartModel(cartResults, toursResult), null);
				} else {
					Log.e("redfin", "Tour callback exception: ", e);
					getExecuteSearchUtil().handleCallback(null, e);
				}
			}
		};

		final Callback<CartSearchResult> cartCallback = new Callback<CartSearchResult>(){

			@Override
			public void handleCallback(CartSearchResult result, Throwable e) {
				if (e == null && result != null) {
					cartResults = result;
					final Type tourResponseType = new TypeToken<ApiResponse<ToursSearchResult>>(){}.getType();
					searchTask = new GetApiResponsePayloadTask<ToursSearchResult>(
							ToursSearchResultsActivity.this, tourCallback, tourSearchURI, tourResponseType);
					searchTask.execute();
				} else {
					Log.e("redfin", "Cart callback exception: ", e);
					// A cart failure ends the chain before the tours request is made.
					getExecuteSearchUtil().handleCallback(null, e);
				}
			}
		};

		// The cart request goes out first; its callback starts the tours request.
		this.searchTask = new GetApiResponsePayloadTask<CartSearchResult>(
				ToursSearchResultsActivity.this, cartCallback, cartSearchURI, cartResponseType);
		this.searchTask.execute();
	}
}
