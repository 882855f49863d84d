package com.garraro.android.fragment.dialog.directAccess;

/**
 * A Dagger component implementing this fills DirectAccessKeyErrorFragment's injected fields.
 */
public interface DirectAccessKeyErrorFragment_GeneratedInjector {
  void injectDirectAccessKeyErrorFragment(DirectAccessKeyErrorFragment directAccessKeyErrorFragment);
}
