/*
 * Declares one method that injects dependencies into a CookieConsoleActivity.
 */
package com.garraro.android.activity.debug;

public interface CookieConsoleActivity_GeneratedInjector {
  void injectCookieConsoleActivity(CookieConsoleActivity unsafeUnwrappedActivity);
}
