/*
 * Declares the single hook that injects dependencies into an LDPHiddenContentView.
 */
package com.garraro.android.core.view;

public interface LDPHiddenContentView_GeneratedInjector {
  void injectLDPHiddenContentView(LDPHiddenContentView ldpHiddenContentView);
}
