/*
 * The generated component implements this method, and Hilt_PostTourWelcomeBackActivity.inject()
 * calls it.
 */
package com.garraro.android.activity.welcomeBack;

public interface PostTourWelcomeBackActivity_GeneratedInjector {
  void injectPostTourWelcomeBackActivity(PostTourWelcomeBackActivity postTourWelcomeBackActivity);
}
