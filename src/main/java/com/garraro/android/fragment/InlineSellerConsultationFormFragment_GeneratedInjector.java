/*
 * Declares one method through which an implementer fills this fragment's dependencies.
 */
package com.garraro.android.fragment;

public interface InlineSellerConsultationFormFragment_GeneratedInjector {
    void injectInlineSellerConsultationFormFragment(InlineSellerConsultationFormFragment fragment);
}
