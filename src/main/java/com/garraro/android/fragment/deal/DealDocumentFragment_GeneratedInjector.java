/*
 * Declares one entry point that injects dependencies into a DealDocumentFragment.
 */
package com.garraro.android.fragment.deal;

public interface DealDocumentFragment_GeneratedInjector {
  void injectDealDocumentFragment(DealDocumentFragment dealDocumentFragment);
}
