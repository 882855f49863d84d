/*
 * Declares one method through which an implementer injects an
 * AddOwnerUploadedPhotofromEditHomeFactsActivity.
 */
package com.garraro.android.activity;

public interface AddOwnerUploadedPhotofromEditHomeFactsActivity_GeneratedInjector {
  void injectAddOwnerUploadedPhotofromEditHomeFactsActivity(
      AddOwnerUploadedPhotofromEditHomeFactsActivity activity);
}
