/*
 * Hilt_TermsActivity casts its component to this type to inject the activity.
 */
package com.garraro.android.core.activity.webViews;

public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
