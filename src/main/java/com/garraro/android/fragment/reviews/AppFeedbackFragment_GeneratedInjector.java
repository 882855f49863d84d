/*
 * Declares the hook that injects dependencies into an AppFeedbackFragment.
 */
package com.garraro.android.fragment.reviews;

public interface AppFeedbackFragment_GeneratedInjector {
  void injectAppFeedbackFragment(AppFeedbackFragment fragment);
}
