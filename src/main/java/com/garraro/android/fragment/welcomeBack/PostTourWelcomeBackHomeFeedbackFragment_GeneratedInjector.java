/*
 * Interface through which the dependency graph injects the fields of a
 * PostTourWelcomeBackHomeFeedbackFragment when it is attached.
 */
package com.garraro.android.fragment.welcomeBack;

public interface PostTourWelcomeBackHomeFeedbackFragment_GeneratedInjector {
  void injectPostTourWelcomeBackHomeFeedbackFragment(
      PostTourWelcomeBackHomeFeedbackFragment postTourWelcomeBackHomeFeedbackFragment);
}
