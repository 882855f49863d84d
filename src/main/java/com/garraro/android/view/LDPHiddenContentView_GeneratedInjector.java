package com.garraro.android.view;

/**
 * Entry point the Hilt component implements so the generated base view can inject appState and
 * bouncer.
 */
public interface LDPHiddenContentView_GeneratedInjector {
  void injectLDPHiddenContentView(LDPHiddenContentView view);
}
