/*
 * Declares one method through which a DirectAccessCovid19SafetyNoticeActivity receives its
 * injected dependencies; it has no other members.
 */
package com.garraro.android.core.activity.directAccess;

public interface DirectAccessCovid19SafetyNoticeActivity_GeneratedInjector {
  void injectDirectAccessCovid19SafetyNoticeActivity(
      DirectAccessCovid19SafetyNoticeActivity directAccessCovid19SafetyNoticeActivity);
}
