/*
 * Declares the single method that injects dependencies into an AboutActivity.
 */
package com.garraro.android.core.activity;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
