/*
 * Declares the Hilt hook that injects dependencies into SendFeedbackDialogFragment.
 */
package com.garraro.android.core.fragment.dialog;

public interface SendFeedbackDialogFragment_GeneratedInjector {
  void injectSendFeedbackDialogFragment(SendFeedbackDialogFragment sendFeedbackDialogFragment);
}
