/*
 * Declares the single injection entry point that fills a MapHomeCardDisplayView's dependencies.
 */
package com.garraro.android.core.view;

public interface MapHomeCardDisplayView_GeneratedInjector {
  void injectMapHomeCardDisplayView(MapHomeCardDisplayView mapHomeCardDisplayView);
}
