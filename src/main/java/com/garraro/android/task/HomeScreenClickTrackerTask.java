/*
 * Reports a home-screen click through the click tracker, filling in its parameters only when the
 * task runs.
 */
package com.garraro.android.task;

import android.content.Context;
import android.provider.Settings;

import com.google.inject.Inject;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class HomeScreenClickTrackerTask extends ClickTrackerTask {

    public HomeScreenClickTrackerTask(Context context, Callback<Object> callback) {
        super(context, callback);
    }

    @Inject ApiClient apiClient;

    @Inject AppState appState;

    @Override
    public Object call() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("android-id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("has-login", Boolean.toString(appState.getLogin() != null));
        // The map is built inside call() rather than in the constructor, so has-login reflects the
        // login state at run time. setParams must precede super.call(), which reads the map.
        setParams(params);
        super.call();
        return null;
    }
}
