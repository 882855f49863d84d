/*
 * Injection entry point that declares how a TabNavBarView receives its dependencies.
 */
package com.garraro.android.view;

public interface TabNavBarView_GeneratedInjector {
  public void injectTabNavBarView(TabNavBarView tabNavBarView);
}
