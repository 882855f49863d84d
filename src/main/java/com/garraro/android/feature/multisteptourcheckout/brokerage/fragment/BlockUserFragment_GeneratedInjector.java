/*
 * Declares how a component injects dependencies into a BlockUserFragment.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment;

public interface BlockUserFragment_GeneratedInjector {
  void injectBlockUserFragment(BlockUserFragment blockUserFragment);
}
