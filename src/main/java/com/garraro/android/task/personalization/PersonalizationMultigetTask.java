/*
 * Fetches the tour list and the saved open houses after the current time in one multiget request,
 * and stores the parts that succeed in the app state. Two flags decide which sub-requests the task
 * sends, and it returns their relative URLs. The result is parsed as a
 * PersonalizationMultigetResult holding a result per part. DefaultMultigetCallback checks each
 * part's result code and saves successful data through AppStateStorageHelper. It then fires
 * overridable hooks so subclasses can react to each part and to the overall outcome.
 */
package com.garraro.android.task.personalization;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.model.personalization.PersonalizationMultigetResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.AppStateStorageHelper;
import com.garraro.android.task.MultigetResponseTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Bouncer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonalizationMultigetTask extends MultigetResponseTask<PersonalizationMultigetResult> {
    public static final String TOUR_LIST_GET_URL = "/stingray/do/tourlist/v2/get";
    public static final String OPEN_HOUSE_LIST_ITEM_GET_URL = "/stingray/do/openhouses/v1/saved-for-login-between";

    /**
     * Unlike the single-request tasks, this type is not wrapped in ApiResponse. Each part inside
     * it carries its own result code.
     */
    private static final Type RESPONSE_TYPE = new TypeToken<PersonalizationMultigetResult>() { }.getType();

    private boolean includeTourRequest;
    private boolean includeOpenHouseRequest;

    /**
     * Handles the combined result in a fixed order: tour list first, then the open-house list,
     * then one overall hook. A failure in one part does not stop the other part from being
     * processed.
     */
    public static class DefaultMultigetCallback implements Callback<PersonalizationMultigetResult> {
        private static final String LOG_TAG = "redfin.personalMG";

        public static final String PAST_OPEN_HOUSE_DATA_RECEIVED_INTENT = "com.garraro.android.task.personalization.PersonalizationMultigetTask.PAST_OPEN_HOUSE_DATA_INTENT";
        public static final String PAST_OPEN_HOUSE_DATA_KEY = "com.garraro.android.task.personalization.PersonalizationMultigetTask.PAST_OPEN_HOUSE_DATA_KEY";

        private final Context context;
        private final AppState appState;
        private final Bouncer bouncer;

        /**
         * Set only on the whole-request failure path. It can be null there when only the result
         * was null.
         */
        protected Throwable exception;
        /**
         * Set when saving a part throws NullPointerException. It makes the overall outcome a
         * failure even when every result code was NO_ERROR.
         */
        protected boolean npeLoadException;

        public DefaultMultigetCallback(Context context, AppState appState, Bouncer bouncer) {
            this.context = context;
            this.appState = appState;
            this.bouncer = bouncer;
        }

        public void handleCallback(PersonalizationMultigetResult result,
                                   Throwable exception) {
            boolean success = true;
            // A null result or any exception ends processing here: AnyFail and then AllFailure
            // run, and neither the per-part hooks nor AllSuccess run.
            if (result == null || exception != null) {
                this.exception = exception;
                Logger.w(LOG_TAG, "Caught an exception making a multiget request", false);
                this.doExtraWorkOnAnyFail();
                this.doExtraWorkOnAllFailure();
                return;
            } else {
                // A null tour result is skipped and leaves success true.
                if (result.getTourListResult() != null) {
                    if (result.getTourListResult().getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                        // The success hook runs only if saving returns normally. A
                        // NullPointerException from saving skips the hook and sets
                        // npeLoadException rather than success = false.
                        try {
                            AppStateStorageHelper.saveTourListAndIdVerifyData(appState, result.getTourListResult());
                            doExtraWorkOnTourListSuccess();
                        } catch (NullPointerException e) {
                            npeLoadException = true;
                            Logger.w(LOG_TAG, "Caught an exception with the tourlist result", false);
                        }
                    } else {
                        success = false;
                        doExtraWorkOnTourListFailure();
                    }
                }

                // A missing open house result counts as a failure
                if (result.getOpenHouseListResult() != null
                        && ApiResponse.Code.NO_ERROR.equals(result.getOpenHouseListResult().getResultCode())) {
                    try {
                        // If the payload or its list is null, the NullPointerException from
                        // getOpenHouseList() or items.size() is caught below.
                        List<OpenHouseListItemTuple> items = result.getOpenHouseListResult().getPayload().getOpenHouseList();
                        // Copies the items into a new ArrayList sized to the list before handing
                        // it to storage.
                        ArrayList<OpenHouseListItemTuple> toSave = new ArrayList<>(items.size());
                        for (OpenHouseListItemTuple item : items) {
                            toSave.add(item);
                        }
                        AppStateStorageHelper.saveOpenHouseList(appState, toSave);

                        doExtraWorkOnOpenHouseListSuccess();
                    } catch (NullPointerException e) {
                        npeLoadException = true;
                        Logger.exception(LOG_TAG, "Caught an exception with the openhouselist result", e, false);
                    }
                } else {
                    success = false;
                    doExtraWorkOnOpenHouseListFailure();
                }
            }

            // Exactly one of AnyFail and AllSuccess runs on this path. For example, a NO_ERROR
            // tour list that saves plus an open-house result with another code fire
            // TourListSuccess, OpenHouseListFailure, then AnyFail.
            if (!success || npeLoadException) {
                this.doExtraWorkOnAnyFail();
            }

            if (success && !npeLoadException) {
                this.doExtraWorkOnAllSuccess();
            }
        }

        /*
         The "doExtraWorkOn____" methods are hooks where subclasses can add their own work
         once an outcome has been reached.
         */

        /**
         * Does extra work once the Personalization MultiGet succeeds.
         */
        public void doExtraWorkOnAllSuccess() { }

        /**
         * Does extra work once any of the Personalization MultiGet calls fail.
         */
        public void doExtraWorkOnAnyFail() { }

        /**
         * Does extra work once the whole Personalization MultiGet request fails.
         */
        public void doExtraWorkOnAllFailure() { }

        /**
         * Does extra work once the Tourlist GET call succeeds.
         */
        public void doExtraWorkOnTourListSuccess() { }

        /**
         * Does extra work once the Tourlist GET call fails.
         */
        public void doExtraWorkOnTourListFailure() { }

        /**
         * Does extra work once the Openhouse GET call succeeds.
         */
        public void doExtraWorkOnOpenHouseListSuccess() { }

        /**
         * Does extra work once the Openhouse GET call fails.
         */
        public void doExtraWorkOnOpenHouseListFailure() { }
    }

    public PersonalizationMultigetTask(Context context,
                                       Callback<PersonalizationMultigetResult> callback) {
        this(context, callback, true, true);
    }

    /**
     * The flags choose which sub-requests getRequestUrls returns. The two-argument constructor
     * sets both to true.
     */
    public PersonalizationMultigetTask(Context context,
                                       Callback<PersonalizationMultigetResult> callback,
                                       boolean includeTourRequest, boolean includeOpenHouseRequest) {
        super(context, callback, RESPONSE_TYPE);
        this.includeTourRequest = includeTourRequest;
        this.includeOpenHouseRequest = includeOpenHouseRequest;
    }

    /**
     * The list is rebuilt on each call, so afterDay is the time of that call in epoch
     * milliseconds. With both flags false the list is empty. The capacity of two is the most
     * entries it can hold.
     */
    @Override
    public List<String> getRequestUrls() {
        List<String> urls = new ArrayList<>(2);

        if (includeTourRequest) {
            urls.add(TOUR_LIST_GET_URL);
        }

        if (includeOpenHouseRequest) {
            Long afterDay = new Date().getTime();
            Uri uri = new Uri.Builder()
                .path(OPEN_HOUSE_LIST_ITEM_GET_URL)
                .appendQueryParameter("afterDay", String.valueOf(afterDay))
                .appendQueryParameter("showDeletedByMLS", Boolean.TRUE.toString())
                .appendQueryParameter("showDeletedByUser", Boolean.FALSE.toString())
                .build();

            // The entry is a relative path plus query with no scheme or host, e.g. the open-house
            // path followed by
            // ?afterDay=1700000000000&showDeletedByMLS=true&showDeletedByUser=false.
            urls.add(uri.getPath() + "?" + uri.getQuery());
        }

        return urls;
    }
}
