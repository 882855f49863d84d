/*
 * Declares the single method through which Hilt injects a TermsActivity.
 */
package com.garraro.android.core.activity;

public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
