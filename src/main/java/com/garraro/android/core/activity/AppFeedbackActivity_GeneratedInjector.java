/*
 * Hilt_AppFeedbackActivity casts its component to this type to inject AppFeedbackActivity.
 */
package com.garraro.android.core.activity;

public interface AppFeedbackActivity_GeneratedInjector {
  void injectAppFeedbackActivity(AppFeedbackActivity appFeedbackActivity);
}
