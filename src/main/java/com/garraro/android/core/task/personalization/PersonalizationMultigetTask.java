/*
 * Fetches the tour list and the upcoming saved open houses in one multiget request, either part
 * optional. getRequestUrls decides which endpoint paths go into the request. The result is parsed
 * as a PersonalizationMultigetResult. DefaultMultigetCallback stores each successful part in
 * AppState through AppStateStorageHelper and then fires overridable hooks. Those hooks report
 * per-part success or failure, then one overall success or failure.
 */
package com.garraro.android.core.task.personalization;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.core.model.personalization.PersonalizationMultigetResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.AppStateStorageHelper;
import com.garraro.android.core.task.MultigetResponseTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Hits the tour list endpoint and the saved open house endpoint.
 */
public class PersonalizationMultigetTask extends MultigetResponseTask<PersonalizationMultigetResult> {

    /**
     * Public so other code can refer to the same paths used in the multiget.
     */
    public final static String TOUR_LIST_GET_URL = "/stingray/do/tourlist/v2/get";
    public final static String OPEN_HOUSE_LIST_ITEM_GET_URL = "/stingray/do/openhouses/v1/saved-for-login-between";

    private static final Type RESPONSE_TYPE = new TypeToken<PersonalizationMultigetResult>() {
    }.getType();

    /**
     * Both flags are true through the two-argument constructor; with both false the url list is
     * empty.
     */
    private boolean includeTourRequest;
    private boolean includeOpenHouseRequest;

    public PersonalizationMultigetTask(Context context, Callback<PersonalizationMultigetResult> callback) {
        this(context, callback, true, true);
    }

    public PersonalizationMultigetTask(Context context,
                                       Callback<PersonalizationMultigetResult> callback,
                                       boolean includeTourRequest,
                                       boolean includeOpenHouseRequest) {
        super(context, callback, RESPONSE_TYPE);
        this.includeTourRequest = includeTourRequest;
        this.includeOpenHouseRequest = includeOpenHouseRequest;
    }

    @Override
    public List<String> getRequestUrls() {
        // At most two entries, tour list first and then open houses.
        List<String> urls = new ArrayList<>(2);
        if (includeTourRequest) {
            urls.add(TOUR_LIST_GET_URL);
        }
        if (includeOpenHouseRequest) {
            // Current time in epoch milliseconds used as afterDay, so only saved open houses after
            // now are asked for.
            Long now = new Date().getTime();
            Uri u = new Uri.Builder()
                    .path(OPEN_HOUSE_LIST_ITEM_GET_URL)
                    .appendQueryParameter("afterDay", String.valueOf(now))
                    .appendQueryParameter("showDeletedByMLS", Boolean.toString(true))
                    .appendQueryParameter("showDeletedByUser", Boolean.toString(false))
                    .build();
            // Joins path and query by hand, for example
            // "/stingray/do/openhouses/v1/saved-for-login-between?afterDay=1700000000000&showDeletedByMLS=true&showDeletedByUser=false";
            // the values are digits and true/false, so no escaping is involved.
            urls.add(u.getPath() + "?" + u.getQuery());
        }
        return urls;
    }

    /**
     * A convenience class to handle the parsing of the response and updating of the AppState
     */
    public static class DefaultMultigetCallback implements Callback<PersonalizationMultigetResult> {
        private static final String LOG_TAG = "redfin.personalMG";

        public static final String PAST_OPEN_HOUSE_DATA_RECEIVED_INTENT = "com.garraro.android.core.task" +
                ".personalization.PersonalizationMultigetTask.PAST_OPEN_HOUSE_DATA_INTENT";

        public static final String PAST_OPEN_HOUSE_DATA_KEY = "com.garraro.android.core.task.personalization" +
                ".PersonalizationMultigetTask.PAST_OPEN_HOUSE_DATA_KEY";

        /**
         * Set when storing either part throws a NullPointerException; it turns the overall outcome
         * into a failure even when both result codes were NO_ERROR.
         */
        protected boolean npeLoadException;
        /**
         * Holds the throwable from a failed request; it stays null when only the result was
         * missing.
         */
        protected Throwable exception;
        private final Context context;
        private final AppState appState;
        private final Bouncer bouncer;

        public DefaultMultigetCallback(Context context, AppState appState, Bouncer bouncer) {
            this.context = context;
            this.appState = appState;
            this.bouncer = bouncer;
        }

        /**
         * Processes the result of the multiget request. Stores the tour list and the open house list in the
         * { @link AppState } instance.
         */
        @Override
        public void handleCallback(PersonalizationMultigetResult result, Throwable throwable) {
            // A missing result or any throwable skips all parsing and fires the any-fail hook,
            // then the all-failure hook, then returns.
            if (result == null || throwable != null) {
                exception = throwable;
                Logger.w(LOG_TAG, "Caught an exception making a multiget request", false);
                doExtraWorkOnAnyFail();
                doExtraWorkOnAllFailure();
                return;
            }
            // A missing tour list result leaves this true, so only the open-house part is
            // required. Example: tour list NO_ERROR and no open-house result fires tour-list
            // success, open-house failure, then any-fail.
            boolean tourListAndOpenHouseListSuccess = true;
            if (result.getTourListResult() != null) {
                if (result.getTourListResult().getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                    try {
                        AppStateStorageHelper.saveTourListAndIdVerifyData(appState, result.getTourListResult());
                        // Runs only after the save succeeds; a NullPointerException thrown by an
                        // override of this hook is also caught below.
                        doExtraWorkOnTourListSuccess();
                    } catch (NullPointerException e) {
                        npeLoadException = true;
                        Logger.w(LOG_TAG, "Caught an exception with the tourlist result", false);
                    }
                } else {
                    // An error code marks failure but does not stop the open-house part from being
                    // processed.
                    tourListAndOpenHouseListSuccess = false;
                    doExtraWorkOnTourListFailure();
                }
            }
            // a missing open house list result counts as a failure
            if (result.getOpenHouseListResult() != null
                    && ApiResponse.Code.NO_ERROR.equals(result.getOpenHouseListResult().getResultCode())) {
                try {
                    // A null payload or null list throws here and is caught below, so nothing is
                    // saved.
                    List<OpenHouseListItemTuple> openHouseListItems = result.getOpenHouseListResult().getPayload().getOpenHouseList();
                    // Copies the items into a new ArrayList in the same order before storing.
                    ArrayList<OpenHouseListItemTuple> openHouseList = new ArrayList<>(openHouseListItems.size());
                    for (OpenHouseListItemTuple openHouseListItem : openHouseListItems) {
                        openHouseList.add(openHouseListItem);
                    }
                    AppStateStorageHelper.saveOpenHouseList(appState, openHouseList);
                    doExtraWorkOnOpenHouseListSuccess();
                } catch (NullPointerException e) {
                    npeLoadException = true;
                    Logger.exception(LOG_TAG, "Caught an exception with the openhouselist result", e, false);
                }
            } else {
                // Reached both for an error code and for an absent result.
                tourListAndOpenHouseListSuccess = false;
                doExtraWorkOnOpenHouseListFailure();
            }
            // if either tourlist or openhouselist fail, we will not invoke doExtraWorkOnAllSuccess
            // and instead invoke doExtraWorkOnAnyFail
            if (!tourListAndOpenHouseListSuccess || npeLoadException ) {
                doExtraWorkOnAnyFail();
            }
            if (tourListAndOpenHouseListSuccess && !npeLoadException) {
                doExtraWorkOnAllSuccess();
            }
        }

        /**
         * Provides sub-class a way to handle multiget failure.
         */
        public void doExtraWorkOnAnyFail() {}

        /**
         * Runs only when the whole result is missing or a throwable arrived, not when a single
         * part fails.
         */
        public void doExtraWorkOnAllFailure() {
        }

        /**
         * Runs only when no part failed and neither store threw.
         */
        public void doExtraWorkOnAllSuccess() {
        }

        /**
         * Hooks are empty by default, so subclasses override only the outcomes they care about.
         */
        public void doExtraWorkOnTourListSuccess() {
        }

        public void doExtraWorkOnTourListFailure() {
        }

        public void doExtraWorkOnOpenHouseListSuccess() {
        }

        public void doExtraWorkOnOpenHouseListFailure() {
        }
    }
}
