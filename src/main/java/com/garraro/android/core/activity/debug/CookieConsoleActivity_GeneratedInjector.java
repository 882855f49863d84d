/*
 * Declares one method that injects dependencies into a CookieConsoleActivity.
 */
package com.garraro.android.core.activity.debug;

public interface CookieConsoleActivity_GeneratedInjector {
  void injectCookieConsoleActivity(CookieConsoleActivity cookieConsoleActivity);
}
