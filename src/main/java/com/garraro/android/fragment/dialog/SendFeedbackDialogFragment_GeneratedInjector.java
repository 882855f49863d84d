/*
 * Declares the method Hilt uses to inject SendFeedbackDialogFragment.
 */
package com.garraro.android.fragment.dialog;

public interface SendFeedbackDialogFragment_GeneratedInjector {
  void injectSendFeedbackDialogFragment(SendFeedbackDialogFragment fragment);
}
