/*
 * Declares the Hilt hook that injects dependencies into SMSVerificationTroubleshootFragment.
 */
package com.garraro.android.core.fragment.dialog;

public interface SMSVerificationTroubleshootFragment_GeneratedInjector {
  void injectSMSVerificationTroubleshootFragment(SMSVerificationTroubleshootFragment smsVerificationTroubleshootFragment);
}
