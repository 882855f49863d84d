/*
 * Declares the single method through which an InlineSellerConsultationFormFragment receives its
 * injected dependencies.
 */
package com.garraro.android.core.fragment;

public interface InlineSellerConsultationFormFragment_GeneratedInjector {
  void injectInlineSellerConsultationFormFragment(
      InlineSellerConsultationFormFragment inlineSellerConsultationFormFragment);
}
