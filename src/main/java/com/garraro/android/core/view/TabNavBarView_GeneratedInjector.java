/*
 * Entry point through which a component injects a TabNavBarView's fields.
 */
package com.garraro.android.core.view;

public interface TabNavBarView_GeneratedInjector {
  void injectTabNavBarView(TabNavBarView tabNavBarView);
}
