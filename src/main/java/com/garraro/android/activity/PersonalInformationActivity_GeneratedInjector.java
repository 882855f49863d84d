/*
 * Declares the single injection entry point for a PersonalInformationActivity.
 */
package com.garraro.android.activity;

public interface PersonalInformationActivity_GeneratedInjector {
  void injectPersonalInformationActivity(PersonalInformationActivity personalInformationActivity);
}
