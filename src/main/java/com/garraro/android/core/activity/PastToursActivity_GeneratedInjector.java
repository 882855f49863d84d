/*
 * Declares one method that performs dependency injection into a PastToursActivity.
 */
package com.garraro.android.core.activity;

public interface PastToursActivity_GeneratedInjector {
  void injectPastToursActivity(PastToursActivity pastToursActivity);
}
