/*
 * Declares one injection entry point that takes a CopWidgetPreviewDebugFragment.
 */
package com.garraro.android.core.fragment;

public interface CopWidgetPreviewDebugFragment_GeneratedInjector {
  void injectCopWidgetPreviewDebugFragment(CopWidgetPreviewDebugFragment copWidgetPreviewDebugFragment);
}
