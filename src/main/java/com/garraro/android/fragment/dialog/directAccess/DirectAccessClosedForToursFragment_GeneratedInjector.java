package com.garraro.android.fragment.dialog.directAccess;

/**
 * A Dagger component implementing this fills DirectAccessClosedForToursFragment's injected fields.
 */
public interface DirectAccessClosedForToursFragment_GeneratedInjector {
  void injectDirectAccessClosedForToursFragment(DirectAccessClosedForToursFragment directAccessClosedForToursFragment);
}
