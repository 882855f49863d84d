/*
 * Declares the single injection entry point that supplies a
 * DirectAccessCovid19SafetyNoticeActivity with its dependencies.
 */
package com.garraro.android.activity.directAccess;

public interface DirectAccessCovid19SafetyNoticeActivity_GeneratedInjector {
  void injectDirectAccessCovid19SafetyNoticeActivity(
      DirectAccessCovid19SafetyNoticeActivity directAccessCovid19SafetyNoticeActivity);
}
