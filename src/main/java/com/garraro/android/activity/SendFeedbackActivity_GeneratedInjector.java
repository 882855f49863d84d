/*
 * Hilt injection entry point that declares a method taking a SendFeedbackActivity.
 */
package com.garraro.android.activity;

public interface SendFeedbackActivity_GeneratedInjector {
  void injectSendFeedbackActivity(SendFeedbackActivity sendFeedbackActivity);
}
