/*
 * Declares one method through which an implementer injects an AcceptTermsActivity.
 */
package com.garraro.android.activity;

public interface AcceptTermsActivity_GeneratedInjector {
  void injectAcceptTermsActivity(AcceptTermsActivity activity);
}
