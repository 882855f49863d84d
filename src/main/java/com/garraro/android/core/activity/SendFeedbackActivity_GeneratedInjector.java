/*
 * Declares the one method that injects dependencies into a SendFeedbackActivity.
 */
package com.garraro.android.core.activity;

public interface SendFeedbackActivity_GeneratedInjector {
  void injectSendFeedbackActivity(SendFeedbackActivity sendFeedbackActivity);
}
