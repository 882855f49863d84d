/*
 * Hilt_FastFormsAskAQuestionConfirmationFragment casts its component to this type to inject the
 * fragment.
 */
package com.garraro.android.fragment.fastForms;

public interface FastFormsAskAQuestionConfirmationFragment_GeneratedInjector {
  void injectFastFormsAskAQuestionConfirmationFragment(
      FastFormsAskAQuestionConfirmationFragment fastFormsAskAQuestionConfirmationFragment);
}
