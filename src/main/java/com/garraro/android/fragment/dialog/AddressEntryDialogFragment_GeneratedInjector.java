/*
 * Entry point through which an AddressEntryDialogFragment receives its injected fields.
 */
package com.garraro.android.fragment.dialog;

public interface AddressEntryDialogFragment_GeneratedInjector {
  void injectAddressEntryDialogFragment(AddressEntryDialogFragment addressEntryDialogFragment);
}
