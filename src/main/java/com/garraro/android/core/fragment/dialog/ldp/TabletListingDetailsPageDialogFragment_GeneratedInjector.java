/*
 * Declares the Hilt entry point that injects this dialog fragment's fields.
 */
package com.garraro.android.core.fragment.dialog.ldp;

public interface TabletListingDetailsPageDialogFragment_GeneratedInjector {
  void injectTabletListingDetailsPageDialogFragment(TabletListingDetailsPageDialogFragment fragment);
}
