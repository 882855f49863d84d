/*
 * Declares a single method that injects dependencies into a PersonalInformationActivity.
 */
package com.garraro.android.core.activity;

public interface PersonalInformationActivity_GeneratedInjector {
  void injectPersonalInformationActivity(PersonalInformationActivity personalInformationActivity);
}
