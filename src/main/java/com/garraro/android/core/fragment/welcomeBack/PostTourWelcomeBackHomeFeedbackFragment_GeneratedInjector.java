/*
 * Declares one method that takes a PostTourWelcomeBackHomeFeedbackFragment for injection; it holds
 * no state.
 */
package com.garraro.android.core.fragment.welcomeBack;

public interface PostTourWelcomeBackHomeFeedbackFragment_GeneratedInjector {
  void injectPostTourWelcomeBackHomeFeedbackFragment(
      PostTourWelcomeBackHomeFeedbackFragment fragment);
}
