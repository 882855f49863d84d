/*
 * Declares the one method a component implements to inject the fields of a SearchRegionActivity.
 */
package com.garraro.android.core.activity;

public interface SearchRegionActivity_GeneratedInjector {
  void injectSearchRegionActivity(SearchRegionActivity searchRegionActivity);
}
