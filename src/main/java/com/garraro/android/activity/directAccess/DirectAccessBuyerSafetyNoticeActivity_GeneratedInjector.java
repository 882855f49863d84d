/*
 * Declares the one method through which a component injects dependencies into a
 * DirectAccessBuyerSafetyNoticeActivity.
 */
package com.garraro.android.activity.directAccess;

public interface DirectAccessBuyerSafetyNoticeActivity_GeneratedInjector {
  void injectDirectAccessBuyerSafetyNoticeActivity(
      DirectAccessBuyerSafetyNoticeActivity directAccessBuyerSafetyNoticeActivity);
}
