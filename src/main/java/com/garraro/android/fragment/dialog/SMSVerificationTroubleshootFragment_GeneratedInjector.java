/*
 * Declares the method Hilt uses to inject SMSVerificationTroubleshootFragment.
 */
package com.garraro.android.fragment.dialog;

public interface SMSVerificationTroubleshootFragment_GeneratedInjector {
  void injectSMSVerificationTroubleshootFragment(SMSVerificationTroubleshootFragment fragment);
}
