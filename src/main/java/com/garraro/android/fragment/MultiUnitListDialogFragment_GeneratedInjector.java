/*
 * Declares one method that receives a MultiUnitListDialogFragment to inject.
 */
package com.garraro.android.fragment;

public interface MultiUnitListDialogFragment_GeneratedInjector {
  void injectMultiUnitListDialogFragment(MultiUnitListDialogFragment multiUnitListDialogFragment);
}
