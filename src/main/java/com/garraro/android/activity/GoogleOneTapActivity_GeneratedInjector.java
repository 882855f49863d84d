/*
 * Declares one injection method for the activity type in its signature.
 */
package com.garraro.android.activity;

public interface GoogleOneTapActivity_GeneratedInjector {
  void injectGoogleOneTapActivity(GoogleOneTapActivity googleOneTapActivity);
}
