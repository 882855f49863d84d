/*
 * Lets an activity expose its GAUtil instance.
 */
package com.garraro.android.analytics;

public interface GATrackedActivity {
    public GAUtil getGAUtil();
}
