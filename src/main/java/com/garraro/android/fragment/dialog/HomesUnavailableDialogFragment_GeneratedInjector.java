/*
 * Declares the single method through which the dependency injection component fills the fields of
 * a HomesUnavailableDialogFragment.
 */
package com.garraro.android.fragment.dialog;

public interface HomesUnavailableDialogFragment_GeneratedInjector {
  void injectHomesUnavailableDialogFragment(HomesUnavailableDialogFragment homesUnavailableDialogFragment);
}
