/*
 * Declares the hook that injects an AppReviewDebugActivity's dependencies.
 */
package com.garraro.android.core.activity.debug;

public interface AppReviewDebugActivity_GeneratedInjector {
  void injectAppReviewDebugActivity(AppReviewDebugActivity appReviewDebugActivity);
}
