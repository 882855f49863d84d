/*
 * Declares one method that injects dependencies into a DealFragment.
 */
package com.garraro.android.core.fragment.deal;

public interface DealFragment_GeneratedInjector {
  void injectDealFragment(DealFragment dealFragment);
}
