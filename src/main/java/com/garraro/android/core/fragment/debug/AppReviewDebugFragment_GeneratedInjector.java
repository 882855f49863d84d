/*
 * Hook the component implements to inject an AppReviewDebugFragment's fields.
 */
package com.garraro.android.core.fragment.debug;

public interface AppReviewDebugFragment_GeneratedInjector {
  void injectAppReviewDebugFragment(AppReviewDebugFragment appReviewDebugFragment);
}
