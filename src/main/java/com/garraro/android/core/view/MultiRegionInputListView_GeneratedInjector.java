/*
 * Declares the injection entry point that fills a MultiRegionInputListView's dependencies.
 */
package com.garraro.android.core.view;

public interface MultiRegionInputListView_GeneratedInjector {
  void injectMultiRegionInputListView(MultiRegionInputListView multiRegionInputListView);
}
