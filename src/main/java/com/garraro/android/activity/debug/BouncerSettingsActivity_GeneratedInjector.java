/*
 * Injector contract whose one method fills a BouncerSettingsActivity's injected fields.
 */
package com.garraro.android.activity.debug;

public interface BouncerSettingsActivity_GeneratedInjector {
  void injectBouncerSettingsActivity(BouncerSettingsActivity bouncerSettingsActivity);
}
