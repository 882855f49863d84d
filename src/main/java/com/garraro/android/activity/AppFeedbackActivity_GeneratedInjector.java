/*
 * Declares the one method a component uses to inject the feedback activity.
 */
package com.garraro.android.activity;

public interface AppFeedbackActivity_GeneratedInjector {
  void injectAppFeedbackActivity(AppFeedbackActivity appFeedbackActivity);
}
