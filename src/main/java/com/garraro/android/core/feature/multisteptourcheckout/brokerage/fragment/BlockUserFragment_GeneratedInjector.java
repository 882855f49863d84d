/*
 * Declares the one method through which the component fills a BlockUserFragment's injected fields.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

public interface BlockUserFragment_GeneratedInjector {
  void injectBlockUserFragment(BlockUserFragment blockUserFragment);
}
