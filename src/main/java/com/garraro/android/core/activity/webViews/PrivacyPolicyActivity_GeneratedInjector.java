/*
 * Hilt_PrivacyPolicyActivity casts its component to this type to inject the activity.
 */
package com.garraro.android.core.activity.webViews;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
