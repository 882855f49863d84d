/*
 * Declares one method through which a DirectAccessBuyerSafetyNoticeActivity receives its injected
 * dependencies.
 */
package com.garraro.android.core.activity.directAccess;

public interface DirectAccessBuyerSafetyNoticeActivity_GeneratedInjector {
  void injectDirectAccessBuyerSafetyNoticeActivity(
      DirectAccessBuyerSafetyNoticeActivity directAccessBuyerSafetyNoticeActivity);
}
