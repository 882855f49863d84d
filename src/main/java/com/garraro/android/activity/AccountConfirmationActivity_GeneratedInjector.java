/*
 * Declares one method through which an implementer injects an AccountConfirmationActivity.
 */
package com.garraro.android.activity;

public interface AccountConfirmationActivity_GeneratedInjector {
  void injectAccountConfirmationActivity(AccountConfirmationActivity activity);
}
