/*
 * Tells the server, over HTTPS, to decrement the new-homes counts for all saved searches, and
 * ignores the reply. Errors go to a DoNothingCallback set up with an error log level and a
 * message. call returns true whenever the client call finishes without throwing.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.ApiResponse;

import java.lang.reflect.Type;

public class ResetUnseenHomesTask extends HttpRequestTask<Object> {

	private static String PATH_RESET_ONE_SAVED_SEARCH = "/stingray/do/api-decrement-new-homes-for-search";
	private static String PATH_RESET_ALL_SAVED_SEARCHES = "/stingray/do/api-decrement-new-homes-for-all";

	private static final Type expectedResponseType = new TypeToken<ApiResponse<Object>>(){}.getType();
	/**
	 * The client is taken from the dependency entry point each time a task is constructed.
	 */
	ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();

	public ResetUnseenHomesTask(Context context) {
		super(context, new DoNothingCallback(Log.ERROR,
			"redfin", "Failed to decrement unseen homes", true));
		// The constructor always uses the path for all saved searches.
		this.uri = new Uri.Builder()
			.scheme("https")
			.path(PATH_RESET_ALL_SAVED_SEARCHES)
			.build();
	}

	@Override
	public Boolean call() throws Exception {
		// Ignore result
		apiClient.getLegacyResponseIgnoringResult(uri, null);
		return true;
	}
}
