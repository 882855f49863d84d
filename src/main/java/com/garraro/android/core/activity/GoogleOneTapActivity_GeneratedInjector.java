/*
 * The single injection method for a GoogleOneTapActivity, called on a component that implements
 * this interface.
 */
package com.garraro.android.core.activity;

public interface GoogleOneTapActivity_GeneratedInjector {
  void injectGoogleOneTapActivity(GoogleOneTapActivity googleOneTapActivity);
}
