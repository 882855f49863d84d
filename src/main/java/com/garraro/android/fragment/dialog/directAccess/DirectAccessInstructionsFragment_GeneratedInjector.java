package com.garraro.android.fragment.dialog.directAccess;

/**
 * A Dagger component implementing this fills DirectAccessInstructionsFragment's injected fields.
 */
public interface DirectAccessInstructionsFragment_GeneratedInjector {
  void injectDirectAccessInstructionsFragment(DirectAccessInstructionsFragment directAccessInstructionsFragment);
}
