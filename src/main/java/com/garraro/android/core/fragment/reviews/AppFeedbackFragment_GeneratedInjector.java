/*
 * Hilt component hook whose single method injects the fields of an AppFeedbackFragment.
 */
package com.garraro.android.core.fragment.reviews;

public interface AppFeedbackFragment_GeneratedInjector {
  void injectAppFeedbackFragment(AppFeedbackFragment appFeedbackFragment);
}
