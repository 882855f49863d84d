/*
 * Declares one method that injects the members of a MultiUnitListDialogFragment.
 */
package com.garraro.android.core.fragment;

public interface MultiUnitListDialogFragment_GeneratedInjector {
  void injectMultiUnitListDialogFragment(MultiUnitListDialogFragment multiUnitListDialogFragment);
}
