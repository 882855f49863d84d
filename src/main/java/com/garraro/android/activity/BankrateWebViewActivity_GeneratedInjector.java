/*
 * Declares the one method a component uses to inject this web view activity's fields.
 */
package com.garraro.android.activity;

public interface BankrateWebViewActivity_GeneratedInjector {
  void injectBankrateWebViewActivity(BankrateWebViewActivity bankrateWebViewActivity);
}
