/*
 * Rebuilds the persisted AppState from serialized files in the app's files directory. If the main
 * file can't be read, it falls back to a fresh AppState with the bundled default mobile config.
 * The main state is read first because every later file merges into that same object: login, tour
 * list, tours, ID verification, search parameters, search history and Bouncer flags. Each read
 * goes through AppStateUtil.readState with a small reader. The results of the later reads are
 * ignored, except the login read, whose failure clears the login.
 */
package com.garraro.android.guice;

import android.content.Context;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.garraro.android.R;
import com.garraro.android.RedfinApplication;
import com.garraro.android.model.AppState;
import com.garraro.android.model.MobileConfig;
import com.garraro.android.util.AppStateUtil;
import com.garraro.com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;

@Singleton
public class AppStateProvider implements Provider<AppState> {

    /**
     * This is a provider rather than a Context, so the context is fetched at each use, and the
     * restored state is handed this same provider.
     */
    @Inject private Provider <Context> contextProvider;
    @Inject private RedfinApplication redfinApplication;
    @Inject private Gson gson;

    @Override
    public AppState get() {

        Log.d("redfin", "Loading saved application state...");
        // The trailing slash lets each file name be appended directly; for example, a files
        // directory of /data/.../files gives /data/.../files/appState.ser.
        final String fileDir = redfinApplication.getFilesDir() + "/";

        AppState persistedAppState = AppStateUtil.readState(fileDir + "appState.ser",
                "app state",
                new AppStateUtil.StateReader<AppState>() {
                    @Override
                    public AppState readState(ObjectInputStream ois) throws IOException, ClassNotFoundException {
                        return (AppState) ois.readObject();
                    }
                });

        // Only the exact resource text "true" marks an Amazon build, so "True" or "1" reads as
        // false. It is computed before the branch because the fresh-state branch and the flag set
        // after both branches need it.
        boolean isAmazonStoreBuild = contextProvider.get().getString(R.string.isAmazonAppStoreBuild).equals("true");

        // Perform different actions based on whether or not saved application state was found
        if (persistedAppState != null) {

            // Inflate the context provider class hierarchy which was not saved
            persistedAppState.setContextProvider(contextProvider);

            // Load the mobile config which was previously saved
            try {
                // Restores field values from the mobile config stored inside the saved state. Any
                // exception here falls back to the bundled default below instead of discarding the
                // whole restored state.
                persistedAppState.setFields(persistedAppState.getSavedMobileConfig());
            } catch (Exception e) {
                Log.e("redfin", "Exception processing mobileConfig from saved app state", e);
                // We were unable to process the saved mobile config. Default to the local copy which
                // was provided with the application.
                persistedAppState.setFields(getDefaultMobileConfigFromDisk());
            }
        } else {

            Log.i("redfin", "Creating new appState due to error reading saved state.");
            // Only a fresh state gets its store URL here, chosen from the build flag.
            persistedAppState = new AppState(contextProvider);
            if (isAmazonStoreBuild) {
                persistedAppState.setAppStoreUrl(contextProvider.get().getString(R.string.amazon_market_url));
            } else {
                persistedAppState.setAppStoreUrl(contextProvider.get().getString(R.string.android_market_url));
            }
            persistedAppState.setFields(getDefaultMobileConfigFromDisk());
        }

        // Set on both branches, so the state reflects the build now running regardless of which
        // branch produced it.
        persistedAppState.setIsAmazonAppStoreBuild(isAmazonStoreBuild);
        // An effectively final copy that the anonymous readers below can capture, since
        // persistedAppState itself is reassigned above.
        final AppState finalAppState = persistedAppState;

        // Read the login.ser file and treat as secondary to the appState data.
        // If any errors occur reading the login data, just discard it and proceed.
        boolean loginSuccess = AppStateUtil.readState(fileDir + "login.ser",
                "login",
                new AppStateUtil.StateReader<Boolean>() {
                    @Override
                    public Boolean readState(ObjectInputStream ois) throws IOException, ClassNotFoundException {
                        finalAppState.readLoginFromObjectStream(ois);
                        return true;
                    }

                    // Turns a failed login read into false, which the check below uses to clear
                    // any partly read login data.
                    @Override
                    public Boolean onError() {
                        return false;
                    }
                }
            ).booleanValue();

        if (!loginSuccess) {
            finalAppState.setLogin(null);
        }
        
        // The remaining reads return null and their results are dropped; each one only writes its
        // own part into the shared state object.
        AppStateUtil.readState(fileDir + "cartResult.ser", "tour list data", new AppStateUtil.StateReader<Object>() {
            @Override
            public Object readState(ObjectInputStream ois) throws IOException, ClassNotFoundException {
                finalAppState.readTourListDataFromObjectStream(ois);
                return null;
            }
        });
    
        AppStateUtil.readState(fileDir + "toursResult.ser", "tours data", new AppStateUtil.StateReader<Object>() {
                @Override
                public Object readState(ObjectInputStream ois) throws IOException, ClassNotFoundException {
                    finalAppState.readToursDataFromObjectStream(ois);
                    return null;
                }
            });

        AppStateUtil.readState(fileDir + "idVerification.ser", "id verification data", new AppStateUtil.StateReader<Object>() {
                @Override
                public Object readState(ObjectInputStream ois) throws IOException, ClassNotFoundException {
                    finalAppState.readIdVerificationDataFromObjectStream(ois);
                    return null;
                }
        });

        AppStateUtil.readState(fileDir + "searchParams.ser", "search params", new AppStateUtil.StateReader<Object>() {
            @Override
            public Object readState(ObjectInputStream ois) throws IOException, ClassNotFoundException {
                finalAppState.readSearchParametersFromObjectStream(ois);
                return null;
            }
        });
        
        AppStateUtil.readState(fileDir + "searchHistory.ser", "search history", new AppStateUtil.StateReader<Object>() {
            @Override
            public Object readState(ObjectInputStream ois) throws IOException, ClassNotFoundException {
                finalAppState.readSearchHistoryFromObjectStream(ois);
                return null;
            }
        });
    
        AppStateUtil.readState(fileDir + "bouncerData.ser", "Bouncer data", new AppStateUtil.StateReader<Object>() {
            @Override
            public Object readState(ObjectInputStream ois) throws IOException, ClassNotFoundException {
                finalAppState.readBouncerFlagsFromObjectStream(ois);
                return null;
            }
        });
        return finalAppState;
    }

    /**
     * Parses the bundled raw JSON config with Gson. A parse error propagates to the caller, while
     * a failure closing the stream is only logged so it cannot hide the parsed result.
     */
    private MobileConfig getDefaultMobileConfigFromDisk() {
        InputStream is = contextProvider.get().getResources().openRawResource(R.raw.default_mobile_config);
        try {
            return gson.fromJson(new InputStreamReader(is), MobileConfig.class);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                Log.w("redfin", "Error closing default mobile config", e);
            }
        }
    }
}
