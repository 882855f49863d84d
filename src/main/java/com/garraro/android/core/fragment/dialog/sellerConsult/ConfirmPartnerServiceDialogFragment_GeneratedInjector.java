/*
 * Declares the method through which an injection component fills the fields of a
 * ConfirmPartnerServiceDialogFragment.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

public interface ConfirmPartnerServiceDialogFragment_GeneratedInjector {
  void injectConfirmPartnerServiceDialogFragment(
      ConfirmPartnerServiceDialogFragment confirmPartnerServiceDialogFragment);
}
