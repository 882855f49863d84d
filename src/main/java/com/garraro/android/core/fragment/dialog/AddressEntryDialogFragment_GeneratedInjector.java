/*
 * Declares the single hook through which an AddressEntryDialogFragment receives its injected
 * members.
 */
package com.garraro.android.core.fragment.dialog;

public interface AddressEntryDialogFragment_GeneratedInjector {
  void injectAddressEntryDialogFragment(AddressEntryDialogFragment addressEntryDialogFragment);
}
