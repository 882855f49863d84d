package com.garraro.android.core.task;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.model.tours.TourDashboardResult;
import com.garraro.android.core.model.tours.TourListSearchResult;
import com.garraro.android.core.model.tours.ToursResult;
import com.garraro.android.core.model.tours.ToursSearchResult;
import com.garraro.android.core.net.ApiResponse;

import java.util.List;

/**
 * This is a helper util used for assisting with the storing/retrieving app data to the appState object
 * the ApiResponse objects returned by tasks (web api calls) are very specific to the web api call so this
 * implies that often we really should only be storing a subset data into the app state
 */
public class AppStateStorageHelper {

	/**
	 * Keeps only the cart result and ID verification status from the tour list, then requests a
	 * save of tours and ID data. The payload and its tour list must be non-null.
	 */
	public static void saveTourListAndIdVerifyData(AppState appState,
	                                               ApiResponse<TourListSearchResult> response) {
		appState.setCartResult(
				response.getPayload().getTourList().getCartResult()
		);

		appState.setIdVerificationStatus(
				response.getPayload().getTourList().getIdVerificationStatus()
		);
		GenericEntryPointsKt.getDependency().getSaveAppStateRequester().saveToursAndIDData();
	}

	@Deprecated
	public static void saveTours(AppState appState,
	                             ApiResponse<ToursSearchResult> response) {
		saveTours(appState, response.getPayload().getTours());
	}

	/**
	 * Sets the tours first, then requests a tours-only save.
	 */
	public static void saveTours(AppState appState, ToursResult toursResult) {
		appState.setToursResult(toursResult);
		GenericEntryPointsKt.getDependency().getSaveAppStateRequester().saveToursDataOnly();
	}

	/**
	 * Updates in-memory state only. Unlike the other setters, neither overload requests a save.
	 */
	public static void saveUpcomingTours(AppState appState, ApiResponse<TourDashboardResult> response) {
		appState.setUpcomingTours(response.getPayload().getUpcomingTours());
	}

	public static void saveUpcomingTours(AppState appState, TourDashboardResult model) {
		appState.setUpcomingTours(model.getUpcomingTours());
	}

	public static void saveOpenHouseList(AppState appState,
	                                     List<OpenHouseListItemTuple> futureOpenHouseListItems) {
		// Stores the list as given, then requests an open-house-only save.
		appState.setFutureOpenHouseListItems(futureOpenHouseListItems);
		GenericEntryPointsKt.getDependency().getSaveAppStateRequester().saveOpenHouseListOnly();
	}
}
