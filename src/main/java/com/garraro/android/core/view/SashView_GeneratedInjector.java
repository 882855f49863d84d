/*
 * Declares the hook through which a SashView receives its injected members.
 */
package com.garraro.android.core.view;

public interface SashView_GeneratedInjector {
  void injectSashView(SashView sashView);
}
