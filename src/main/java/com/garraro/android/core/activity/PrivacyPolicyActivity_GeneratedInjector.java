/*
 * Declares one method that takes a PrivacyPolicyActivity whose fields are to be injected.
 */
package com.garraro.android.core.activity;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
