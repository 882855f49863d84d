/*
 * Declares the single method through which the dependency injection component fills the fields of
 * a RescheduleTourDialogFragment.
 */
package com.garraro.android.fragment.dialog;

public interface RescheduleTourDialogFragment_GeneratedInjector {
  void injectRescheduleTourDialogFragment(RescheduleTourDialogFragment rescheduleTourDialogFragment);
}
