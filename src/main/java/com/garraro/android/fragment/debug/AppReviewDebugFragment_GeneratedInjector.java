/*
 * Declares the single entry point that injects dependencies into an AppReviewDebugFragment.
 */
package com.garraro.android.fragment.debug;

public interface AppReviewDebugFragment_GeneratedInjector {
  void injectAppReviewDebugFragment(AppReviewDebugFragment unsafeCastedInstance);
}
