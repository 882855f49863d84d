package com.garraro.android.activity;

/**
 * Declares the single method through which a PastToursActivity receives its injected fields.
 */
public interface PastToursActivity_GeneratedInjector {
  void injectPastToursActivity(PastToursActivity pastToursActivity);
}
