/*
 * Declares one method that takes a PostTourWelcomeBackFollowupRequestFragment for injection; it
 * holds no state.
 */
package com.garraro.android.core.fragment.welcomeBack;

public interface PostTourWelcomeBackFollowupRequestFragment_GeneratedInjector {
  void injectPostTourWelcomeBackFollowupRequestFragment(
      PostTourWelcomeBackFollowupRequestFragment fragment);
}
