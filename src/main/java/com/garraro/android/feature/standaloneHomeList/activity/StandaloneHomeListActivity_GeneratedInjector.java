/*
 * Lets a component fill a StandaloneHomeListActivity's fields.
 */
package com.garraro.android.feature.standaloneHomeList.activity;

public interface StandaloneHomeListActivity_GeneratedInjector {
  void injectStandaloneHomeListActivity(StandaloneHomeListActivity standaloneHomeListActivity);
}
