/*
 * Declares the single method through which a component injects a
 * DirectAccessTourStatusCheckActivity.
 */
package com.garraro.android.activity.directAccess;

public interface DirectAccessTourStatusCheckActivity_GeneratedInjector {
  void injectDirectAccessTourStatusCheckActivity(
      DirectAccessTourStatusCheckActivity directAccessTourStatusCheckActivity);
}
