/*
 * Hilt_AddOwnerUploadedPhotofromEditHomeFactsActivity casts its component to this type and injects
 * the activity through it.
 */
package com.garraro.android.core.activity;

public interface AddOwnerUploadedPhotofromEditHomeFactsActivity_GeneratedInjector {
  void injectAddOwnerUploadedPhotofromEditHomeFactsActivity(AddOwnerUploadedPhotofromEditHomeFactsActivity addOwnerUploadedPhotofromEditHomeFactsActivity);
}
