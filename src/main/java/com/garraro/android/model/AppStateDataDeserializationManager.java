/*
 * Loads the app's saved state from nine JSON files in one directory and copies the results onto an
 * AppState. readAll reads every file through AppStateUtil.readStateJson and keeps one
 * DeserializationData per file, recording its payload, outcome and format. mapAllDataOntoAppState
 * then pushes each payload into the AppState. readAll must run before mapAllDataOntoAppState,
 * since the result fields start out null.
 */
package com.garraro.android.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.bouncer.BouncerData;
import com.garraro.android.core.model.homes.TourInsightConfirmationData;
import com.garraro.android.core.model.tours.ToursResult;
import com.garraro.android.core.notifications.INotifiable;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.IDVerificationStatus;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.util.AppStateUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppStateDataDeserializationManager {
    Gson gson;
    /**
     * This is prefixed to each file name with no separator added, so it must end with one. For
     * example, "/data/state/" + "login.json" gives "/data/state/login.json".
     */
    String fileDir;

    /**
     * These fields are filled by readAll, one per file, and stay null until then.
     */
    DeserializationData<Login> loginResult;
    DeserializationData<ToursResult> toursDataResult;
    DeserializationData<IDVerificationStatus> idVerificationStatusResult;
    DeserializationData<BrokerageSearchParameters> searchParametersResult;
    DeserializationData<List<BrokerageSearchParameters>> searchHistoryResult;
    DeserializationData<BouncerData> bouncerFlagsResult;
    DeserializationData<LinkedHashMap<Integer, INotifiable>> notificationsDataResult;
    DeserializationData<Map<Long, TourInsightConfirmationData>> tourInsightConfirmationDataResult;
    DeserializationData<MortgageCalculatorAppStateData> mortgageCalculatorAppStateDataResult;

    public static enum DeserializationResult {
        SUCCESS, ERROR, FILE_NOT_FOUND
    }

    public static enum DeserializationFormat {
        JSON, JAVA_BINARY
    }

    /**
     * This holds one file's outcome. The payload is read separately from the result, so callers
     * decide whether to trust it.
     */
    public static class DeserializationData<T> {
        T dataPayload;
        DeserializationResult deserializationResult;
        DeserializationFormat deserializationFormat;

        public DeserializationData(T dataPayload, DeserializationResult deserializationResult,
                                   DeserializationFormat deserializationFormat) {
            this.dataPayload = dataPayload;
            this.deserializationResult = deserializationResult;
            this.deserializationFormat = deserializationFormat;
        }

        public T getDataPayload() {
            return dataPayload;
        }

        public DeserializationResult getDeserializationResult() {
            return deserializationResult;
        }

        public DeserializationFormat getDeserializationFormat() {
            return deserializationFormat;
        }
    }

    public AppStateDataDeserializationManager(Gson gson, String fileDir) {
        this.gson = gson;
        this.fileDir = fileDir;
    }

    /**
     * The files are read one after another. Each outcome is recorded on its own, so one failed
     * file does not stop the rest.
     */
    public void readAll() {
        this.loginResult = deserializeAppStateDataFile("login.json", "login", Login.class);
        this.toursDataResult = deserializeAppStateDataFile("toursResult.json",
                "tours data",
                ToursResult.class);
        this.idVerificationStatusResult = deserializeAppStateDataFile("idVerification.json",
                "id verification data",
                IDVerificationStatus.class);
        this.searchParametersResult = deserializeAppStateDataFile("searchParams.json",
                "search params",
                BrokerageSearchParameters.class);
        // The TypeToken keeps the element type, so Gson builds BrokerageSearchParameters elements rather
        // than generic maps.
        this.searchHistoryResult = deserializeAppStateDataFile("searchHistory.json",
                "search history",
                new TypeToken<List<BrokerageSearchParameters>>(){}.getType());
        this.bouncerFlagsResult = deserializeAppStateDataFile("bouncerData.json",
                "Bouncer data",
                BouncerData.class);
        this.notificationsDataResult = deserializeAppStateDataFile("notificationsData.json",
                "Notifications Data",
                new TypeToken<LinkedHashMap<Integer, INotifiable>>(){}.getType());
        // The field is declared as Map, but the TypeToken makes Gson build a HashMap.
        this.tourInsightConfirmationDataResult = deserializeAppStateDataFile("tourInsightConfirmationData.json",
                "Tour Insight Confirmation Data",
                new TypeToken<HashMap<Long, TourInsightConfirmationData>>() {}.getType());
        this.mortgageCalculatorAppStateDataResult = deserializeAppStateDataFile(
                "mortgageCalculatorData.json",
                "mortgage calculator data",
                MortgageCalculatorAppStateData.class
        );
    }

    /**
     * Only login and tour insight data check the result code here. Every other payload is copied
     * as readStateJson returned it, whatever the outcome.
     */
    public void mapAllDataOntoAppState(AppState appState) {
        // Any non-SUCCESS outcome, including FILE_NOT_FOUND, sets the login explicitly to null.
        if (this.loginResult.getDeserializationResult() == DeserializationResult.SUCCESS) {
            appState.setLogin(this.loginResult.getDataPayload());
        } else {
            appState.setLogin(null);
        }
        // This needs both SUCCESS and a non-null payload, because a file that parses to JSON null
        // would otherwise store null.
        if (tourInsightConfirmationDataResult.getDeserializationResult() == DeserializationResult.SUCCESS
                && tourInsightConfirmationDataResult.getDataPayload() != null) {
            appState.setInsightConfirmationData(tourInsightConfirmationDataResult
                    .getDataPayload());
            // This runs only after the loaded map is installed, so the filter acts on the file's
            // data. The fallback empty map skips it.
            appState.filterInvalidConfirmationData();
        } else {
            // A fresh empty map replaces missing or failed data, so the AppState never receives
            // null here.
            appState.setInsightConfirmationData(new HashMap<>());
        }
        appState.setToursResult(this.toursDataResult.getDataPayload());
        appState.setIdVerificationStatus(this.idVerificationStatusResult.getDataPayload());
        appState.brokerageSearchParameters = this.searchParametersResult.getDataPayload();
        appState.setSearchHistory(this.searchHistoryResult.getDataPayload());
        appState.setBouncerData(bouncerFlagsResult.getDataPayload());
        appState.setNotificationsMap(notificationsDataResult.getDataPayload());
        appState.setMortgageCalculatorAppStateData(mortgageCalculatorAppStateDataResult.getDataPayload());
    }

    /**
     * T is inferred from the field the result is assigned to, and nothing checks that typeOfT
     * agrees with it. The two must be kept matching by hand.
     */
    private <T>DeserializationData<T> deserializeAppStateDataFile(String fileName, String desc,
                                                                  Type typeOfT) {
        return AppStateUtil.readStateJson(fileDir + fileName, desc,
                new AppStateUtil.DefaultJsonStateReader<T>(gson, typeOfT));
    }
}
