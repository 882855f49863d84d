/*
 * Copies parts of server responses into the shared AppState and then asks the save-app-state
 * requester to persist the matching slice. Each saving method writes AppState first and requests
 * the save second, so the save sees the new values. saveUpcomingTours is the exception: it only
 * updates memory and requests no save.
 */
package com.garraro.android.task;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.AppState;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.model.tours.TourDashboardResult;
import com.garraro.android.model.tours.TourListSearchResult;
import com.garraro.android.model.tours.ToursResult;
import com.garraro.android.model.tours.ToursSearchResult;
import com.garraro.android.net.ApiResponse;

import java.util.List;

/**
 * Helpers for saving {@link ApiResponse} data into the {@link AppState} class.
 */
public class AppStateStorageHelper {

    public static void saveTourListAndIdVerifyData(final AppState appState,
            final ApiResponse<TourListSearchResult> response) {
        // Both setters read through getPayload().getTourList(), so a null payload or tour list
        // throws NullPointerException before anything is written or saved.
        appState.setCartResult(response.getPayload().getTourList().getCartResult());
        appState.setIdVerificationStatus(response.getPayload().getTourList().getIdVerificationStatus());
        GenericEntryPointsKt.getDependency().getSaveAppStateRequester().saveToursAndIDData();
    }

    /**
     * Use {@link #saveTours(AppState, ToursResult)} instead.
     */
    @Deprecated
    public static void saveTours(final AppState appState, final ApiResponse<ToursSearchResult> response) {
        // Unwraps the payload and defers to the ToursResult overload, so both entry points store
        // and persist the tours the same way.
        saveTours(appState, response.getPayload().getTours());
    }

    public static void saveTours(final AppState appState, final ToursResult toursResult) {
        appState.setToursResult(toursResult);
        GenericEntryPointsKt.getDependency().getSaveAppStateRequester().saveToursDataOnly();

    }

    public static void saveUpcomingTours(AppState appState, ApiResponse<TourDashboardResult> response) {
        // Only the in-memory AppState changes here; upcoming tours are not persisted by this
        // helper.
        appState.setUpcomingTours(response.getPayload().getUpcomingTours());
    }

    public static void saveOpenHouseList(AppState appState, List<OpenHouseListItemTuple> openHouseListItemTuples) {
        appState.setFutureOpenHouseListItems(openHouseListItemTuples);
        GenericEntryPointsKt.getDependency().getSaveAppStateRequester().saveOpenHouseListOnly();
    }
}
