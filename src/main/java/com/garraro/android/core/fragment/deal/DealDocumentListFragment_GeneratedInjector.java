/*
 * Declares one method that injects dependencies into a DealDocumentListFragment.
 */
package com.garraro.android.core.fragment.deal;

public interface DealDocumentListFragment_GeneratedInjector {
  void injectDealDocumentListFragment(DealDocumentListFragment dealDocumentListFragment);
}
