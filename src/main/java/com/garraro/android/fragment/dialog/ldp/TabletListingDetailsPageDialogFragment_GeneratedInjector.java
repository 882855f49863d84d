/*
 * Declares the single method through which dependency injection fills this dialog's fields.
 */
package com.garraro.android.fragment.dialog.ldp;

public interface TabletListingDetailsPageDialogFragment_GeneratedInjector {
  void injectTabletListingDetailsPageDialogFragment(
      TabletListingDetailsPageDialogFragment tabletListingDetailsPageDialogFragment);
}
