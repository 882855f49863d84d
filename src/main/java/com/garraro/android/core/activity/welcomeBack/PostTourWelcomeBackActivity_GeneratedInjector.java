/*
 * Hilt_PostTourWelcomeBackActivity casts its component to this type for injection.
 */
package com.garraro.android.core.activity.welcomeBack;

public interface PostTourWelcomeBackActivity_GeneratedInjector {
  void injectPostTourWelcomeBackActivity(PostTourWelcomeBackActivity postTourWelcomeBackActivity);
}
