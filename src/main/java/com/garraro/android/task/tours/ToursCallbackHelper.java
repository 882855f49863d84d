/*
 * Copies tour data from API responses into AppState and asks SaveAppStateService to persist it;
 * the tour list path also announces the load with a local broadcast.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garraro.android.model.AppState;
import com.garraro.android.model.tours.TourListSearchResult;
import com.garraro.android.model.tours.ToursSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.service.SaveAppStateService;

public class ToursCallbackHelper {

    /**
     * Receivers must register for this exact action string with LocalBroadcastManager, which
     * delivers only within the app process.
     */
    public final static String TOUR_LIST_LOADED_ACTION = "com.garraro.android.activity.TourListActivity.TOUR_LIST_LOADED";

    /**
     * Expects a non-null payload and tour list; all three fields are set before the save and the
     * broadcast run.
     */
    public static void saveTourListAndIdVerifyData(Context context, AppState appState, ApiResponse<TourListSearchResult> result) {
        appState.setCartResult(result.getPayload().getTourList().getCartResult());

        appState.setIdVerificationStatus(result.getPayload().getTourList().getIdVerificationStatus());

        appState.setLastPhoneNumberUsed(result.getPayload().getTourList().getPhoneNumber());

        SaveAppStateService.saveToursAndIDData(context);

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(TOUR_LIST_LOADED_ACTION));
    }

    /**
     * Sends no broadcast, unlike saveTourListAndIdVerifyData.
     */
    public static void saveTours(Context context, AppState appState, ApiResponse<ToursSearchResult> result) {
        appState.setToursResult(result.getPayload().getTours());

        SaveAppStateService.saveToursDataOnly(context);
    }

}
