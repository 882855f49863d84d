/*
 * Interface through which a component fills in a StandaloneHomeListActivity's injected fields.
 */
package com.garraro.android.core.feature.standaloneHomeList.activity;

public interface StandaloneHomeListActivity_GeneratedInjector {
  void injectStandaloneHomeListActivity(StandaloneHomeListActivity standaloneHomeListActivity);
}
