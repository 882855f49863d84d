/*
 * Declares the Dagger method that injects a CopWidgetPreviewDebugFragment instance.
 */
package com.garraro.android.fragment;

public interface CopWidgetPreviewDebugFragment_GeneratedInjector {
  void injectCopWidgetPreviewDebugFragment(
      CopWidgetPreviewDebugFragment copWidgetPreviewDebugFragment);
}
