package com.garraro.android.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.model.AppState;
import com.garraro.android.model.SearchResultHome;
import com.garraro.android.model.tours.CartSearchResult;
import com.garraro.android.model.tours.old.TourAndCartModel;
import com.garraro.android.model.tours.old.ToursSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Lists the user's tours. Results come from two chained requests, cart first and then tours,
 * combined into a TourAndCartModel.
 */
public class ToursSearchResultsActivity extends AbstractSearchResultsActivity<SearchResultHome, TourAndCartModel>
{	
	@Inject private AppState appState;
	
	@Inject private VisibilityHelper visibilityHelper;
	
	private CartSearchResult cartResults;
	
	private ToursSearchResult toursResult;
	
	@Override
	protected boolean showMoreHomesButton() {
		return false;
	}
	
	private static final String GA_PAGE_NAME = "tours";
	private static final String NEW_GA_PAGE_NAME = "Home_tours";
	
	@Override
	protected String getGATopLevelPageName()
	{
		return GA_PAGE_NAME;
	}
	
	@Override
	protected String getMobileGATopLevelPageName()
	{
		return NEW_GA_PAGE_NAME;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		showSortButton = false;
	}
	
	@Override
	protected int getFirstView()
	{
		return 3;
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
	 * The tours request starts only after the cart succeeds. handleCallback gets the combined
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
		
		final Type cartResponseType = new TypeToken<ApiResponse<CartSearchResult>>(){}.getType();
		
		final com.garraro.android.guice.Callback<ToursSearchResult> tourCallback = new com.garraro.android.guice.Callback<ToursSearchResult>(){
			@Override
			public void handleCallback(ToursSearchResult result, Exception e) {
				// A null result without an exception is also reported as a failure, with a null
				// exception.
				if (e == null && result != null) {
					toursResult = result;
					ToursSearchResultsActivity.this.handleCallback(new TourAndCartModel(cartResults, toursResult), null);
				} else {
					Log.e("redfin", "Tour callback exception: ", e);
					ToursSearchResultsActivity.this.handleCallback(null, e);
				}
			}
		};

		final com.garraro.android.guice.Callback<CartSearchResult> cartCallback = new com.garraro.android.guice.Callback<CartSearchResult>(){

			@Override
			public void handleCallback(CartSearchResult result, Exception e) {
				// cartResults must be set before the tours request, because the tour callback
				// reads it.
				if (e == null && result != null) {
					cartResults = result;
					final Type tourResponseType = new TypeToken<ApiResponse<ToursSearchResult>>(){}.getType();
					searchTask = new GetApiResponsePayloadTask<ToursSearchResult>(
							ToursSearchResultsActivity.this, tourCallback, tourSearchURI, tourResponseType);
					searchTask.execute();
				} else {
					Log.e("redfin", "Cart callback exception: ", e);
					ToursSearchResultsActivity.this.handleCallback(null, e);
				}
			}
		};

		this.searchTask = new GetApiResponsePayloadTask<CartSearchResult>(
				ToursSearchResultsActivity.this, cartCallback, cartSearchURI, cartResponseType);
		this.searchTask.execute();
	}
}
