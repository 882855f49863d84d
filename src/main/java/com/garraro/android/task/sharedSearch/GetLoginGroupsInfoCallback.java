/*
 * Records the outcome of a login-groups fetch in the shared AppState taken from the early
 * dependency graph: an error only logs and leaves the stored info as it was, a result replaces it,
 * and a null result with no error clears it to null.
 */
package com.garraro.android.task.sharedSearch;

import android.util.Log;

import com.garraro.android.dagger.GenericEarlyEntryPointsKt;
import com.garraro.android.model.AppState;
import com.garraro.android.model.sharedSearch.LoginGroupsInfo;
import com.garraro.android.task.core.Callback;

/**
 * Stores the retrieved login groups info in the app state.
 */
public class GetLoginGroupsInfoCallback implements Callback<LoginGroupsInfo> {

	private static final String LOG_TAG = "GetLoginGroupsInfoCallback";

	@Override
	public void handleCallback(LoginGroupsInfo loginGroupSummary, Throwable exception) {
		AppState appState = GenericEarlyEntryPointsKt.getEarlyDependency().getAppState();


		// The error is checked first, so a result that arrives with an error is ignored.
		if( exception !=null ) {
			Log.e( LOG_TAG,"Error retrieving login group summary", exception);
		}
		else if( loginGroupSummary != null ) {
			appState.setLoginGroupsInfo( loginGroupSummary );
		}
		else {
			Log.e( LOG_TAG, "Login Group is empty, user don't have group" );
			appState.setLoginGroupsInfo( null  );
		}
	}
}
