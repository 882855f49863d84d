/*
 * Writes parts of the shared AppState to separate serialized files in the app's private files
 * directory, with the work done on an IntentService worker thread. Callers use the static helpers,
 * each of which starts the service with one action constant and no extras. onHandleIntent turns
 * that action into a set of flags; the all-state action sets every flag. For each set flag, a
 * StateSaver callback is passed to AppStateUtil.saveState, and the state is read when the callback
 * runs, not when the intent was sent.
 */
package com.garraro.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garraro.android.core.dagger.NonHiltDependencyGetter;
import com.garraro.android.core.model.AppState;
import com.garraro.android.util.AppStateUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;

public class SaveAppStateService extends IntentService {
    /**
     * Each action selects the parts to save. ACTION_SAVE_ALL selects every part, and
     * ACTION_SAVE_TOURS_AND_ID_DATA selects both tours and ID verification data.
     */
    public static final String ACTION_SAVE_ALL = "com.garraro.android.service.SaveAppStateService.actionSaveAll";
    public static final String ACTION_SAVE_LOGIN = "com.garraro.android.service.SaveAppStateService.actionSaveLogin";
    public static final String ACTION_SAVE_TOUR_LIST_DATA = "com.garraro.android.service.SaveAppStateService.actionSaveTourListData";
    public static final String ACTION_SAVE_TOURS_DATA = "com.garraro.android.service.SaveAppStateService.actionSaveToursData";
    public static final String ACTION_SAVE_TOURS_AND_ID_DATA = "com.garraro.android.service.SaveAppStateService.actionSaveToursAndIdData";
    public static final String ACTION_SAVE_SEARCH_PARAMS = "com.garraro.android.service.SaveAppStateService.actionSaveSearchParams";
    public static final String ACTION_SAVE_SEARCH_HISTORY = "com.garraro.android.service.SaveAppStateService.actionSaveSearchHistory";
    public static final String ACTION_SAVE_BOUNCER_FLAGS = "com.garraro.android.service.SaveAppStateService.actionSaveSearchBouncerFlags";

    public SaveAppStateService() {
        super(SaveAppStateService.class.getName());
        // With redelivery on, an intent whose handling is cut short when the process is killed is
        // delivered again, so a save that was queued is retried instead of dropped.
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String intentAction = intent.getAction();

        // Example: ACTION_SAVE_TOURS_AND_ID_DATA sets only saveToursData and
        // saveIdVerificationData, while ACTION_SAVE_LOGIN sets only saveLogin; saveAppState is
        // true only for ACTION_SAVE_ALL.
        boolean saveLogin = (ACTION_SAVE_LOGIN.equals(intentAction) || ACTION_SAVE_ALL.equals(intentAction));
        boolean saveAppState = (ACTION_SAVE_ALL.equals(intentAction));
        boolean saveSearchParams = (ACTION_SAVE_SEARCH_PARAMS.equals(intentAction) || ACTION_SAVE_ALL.equals(intentAction));
        boolean saveSearchHistoryItems = (ACTION_SAVE_SEARCH_HISTORY.equals(intentAction) || ACTION_SAVE_ALL.equals(intentAction));
        boolean saveSearchBouncerFlags = (ACTION_SAVE_BOUNCER_FLAGS.equals(intentAction) || ACTION_SAVE_ALL.equals(intentAction));
        boolean saveTourListData = (ACTION_SAVE_TOUR_LIST_DATA.equals(intentAction) || ACTION_SAVE_ALL.equals(intentAction));
        boolean saveToursData = (ACTION_SAVE_TOURS_DATA.equals(intentAction) || ACTION_SAVE_TOURS_AND_ID_DATA.equals(intentAction) || ACTION_SAVE_ALL.equals(intentAction));
        boolean saveIdVerificationData = (ACTION_SAVE_TOURS_AND_ID_DATA.equals(intentAction) || ACTION_SAVE_ALL.equals(intentAction));



        // The trailing slash lets each saver append a bare file name such as login.ser.
        String savePath = getApplication().getFilesDir() + "/";

        // saveIdVerificationData is not in this test, but every action that sets it also sets
        // saveToursData, so the ID data is never skipped here.
        if (saveLogin || saveAppState || saveSearchParams || saveSearchHistoryItems ||
                saveTourListData || saveToursData || saveSearchBouncerFlags) {
            // Every saver below reads from this one AppState instance at the time it runs, not at
            // the time the intent was sent.
            // the app's AppState, which the older RedfinApplication handed out
            final AppState appState = NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getAppState();

            Log.d("redfin", "Saving application state...");

            // Each call passes a target file, a label, and a callback that writes to an
            // ObjectOutputStream; every part goes to its own file, so a partial save leaves the
            // other files as they were.
            if (saveLogin) {
                AppStateUtil.saveState(savePath + "login.ser", "login", new AppStateUtil.StateSaver() {
                    @Override
                    public void saveState(ObjectOutputStream oos) throws IOException {
                        // Login is written through AppState's own stream method rather than by
                        // writeObject on a field.
                        appState.writeLoginToObjectStream(oos);
                    }
                });
            }

            if (saveTourListData) {
                AppStateUtil.saveState(savePath + "cartResult.ser", "tour list data", new AppStateUtil.StateSaver() {
                    @Override
                    public void saveState(ObjectOutputStream oos) throws IOException {
                        oos.writeObject(appState.getCartResult());
                    }
                });
            }

            if (saveToursData) {
                AppStateUtil.saveState(savePath + "toursResult.ser", "tours data", new AppStateUtil.StateSaver() {
                    @Override
                    public void saveState(ObjectOutputStream oos) throws IOException {
                        oos.writeObject(appState.getToursResult());
                    }
                });
            }

            if (saveIdVerificationData) {
                AppStateUtil.saveState(savePath + "idVerification.ser", "id verification status", new AppStateUtil.StateSaver() {
                    @Override
                    public void saveState(ObjectOutputStream oos) throws IOException {
                        oos.writeObject(appState.getIdVerificationStatus());
                    }
                });
            }

            if (saveSearchParams) {
                AppStateUtil.saveState(savePath + "searchParams.ser", "search parameters", new AppStateUtil.StateSaver() {
                    @Override
                    public void saveState(ObjectOutputStream oos) throws IOException {
                        oos.writeObject(appState.getSearchParameters());
                    }
                });
            }
            if (saveSearchHistoryItems) {
                AppStateUtil.saveState(savePath + "searchHistory.ser", "search history", new AppStateUtil.StateSaver() {
                    @Override
                    public void saveState(ObjectOutputStream oos) throws IOException {
                        oos.writeObject(appState.getSearchHistory());
                    }
                });
            }

            if (saveSearchBouncerFlags) {
                AppStateUtil.saveState(savePath + "bouncerData.ser", "bouncer flags", new AppStateUtil.StateSaver() {
                    @Override
                    public void saveState(ObjectOutputStream oos) throws IOException {
                        oos.writeObject(appState.getBouncerData());
                    }
                });
            }

            // The full AppState is written last, after the individual parts. saveMobileConfig runs
            // inside the callback, before writeObject, so it completes before the object is
            // serialized.
            if (saveAppState) {
                AppStateUtil.saveState(savePath + "appState.ser", "app state", new AppStateUtil.StateSaver() {
                    @Override
                    public void saveState(ObjectOutputStream oos) throws IOException {
                        appState.saveMobileConfig();
                        oos.writeObject(appState);
                    }
                });
            }
        }

        else {
            // An action that sets no flag reaches this branch, so nothing is read or written.
            Log.e("redfin", "unknown action sent to SaveAppStateService");
        }
    }

    /**
     * Each helper builds an explicit intent for this service carrying one action and no extras;
     * startService queues it, and the save runs later on the worker thread.
     */
    public static void saveApplicationState(Context context) {
        Intent intent = new Intent(ACTION_SAVE_ALL, null, context, SaveAppStateService.class);
        context.startService(intent);
    }

    public static void saveLoginOnly(Context context) {
        Intent intent = new Intent(ACTION_SAVE_LOGIN, null, context, SaveAppStateService.class);
        context.startService(intent);
    }

    public static void saveSearchParamsOnly(Context context) {
        Intent intent = new Intent(ACTION_SAVE_SEARCH_PARAMS, null, context, SaveAppStateService.class);
        context.startService(intent);
    }

    public static void saveSearchHistoryOnly(Context context) {
        Intent intent = new Intent(ACTION_SAVE_SEARCH_HISTORY, null, context, SaveAppStateService.class);
        context.startService(intent);
    }

    public static void saveBouncerDataOnly(Context context) {
        Intent intent = new Intent(ACTION_SAVE_BOUNCER_FLAGS, null, context, SaveAppStateService.class);
        context.startService(intent);
    }

    public static void saveTourListDataOnly(Context context) {
        Intent intent = new Intent(ACTION_SAVE_TOUR_LIST_DATA, null, context, SaveAppStateService.class);
        context.startService(intent);
    }

    public static void saveToursDataOnly(Context context) {
        Intent intent = new Intent(ACTION_SAVE_TOURS_DATA, null, context, SaveAppStateService.class);
        context.startService(intent);
    }

    /**
     * Unlike the other helpers, this one saves two parts, tours data and ID verification status,
     * in one intent.
     */
    public static void saveToursAndIDData(Context context) {
        Intent intent = new Intent(ACTION_SAVE_TOURS_AND_ID_DATA, null, context, SaveAppStateService.class);
        context.startService(intent);
    }

}
