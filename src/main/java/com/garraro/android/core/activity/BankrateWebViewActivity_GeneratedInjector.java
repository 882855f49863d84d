/*
 * Declares the single method that injects dependencies into the activity's fields.
 */
package com.garraro.android.core.activity;

public interface BankrateWebViewActivity_GeneratedInjector {
  void injectBankrateWebViewActivity(BankrateWebViewActivity bankrateWebViewActivity);
}
