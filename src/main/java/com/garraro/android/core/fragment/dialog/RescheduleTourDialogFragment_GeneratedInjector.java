/*
 * Declares the Hilt hook that injects dependencies into RescheduleTourDialogFragment.
 */
package com.garraro.android.core.fragment.dialog;

public interface RescheduleTourDialogFragment_GeneratedInjector {
  void injectRescheduleTourDialogFragment(RescheduleTourDialogFragment rescheduleTourDialogFragment);
}
