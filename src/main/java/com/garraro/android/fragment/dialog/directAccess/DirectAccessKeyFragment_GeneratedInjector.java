package com.garraro.android.fragment.dialog.directAccess;

/**
 * A Dagger component implementing this fills DirectAccessKeyFragment's injected fields.
 */
public interface DirectAccessKeyFragment_GeneratedInjector {
  void injectDirectAccessKeyFragment(DirectAccessKeyFragment directAccessKeyFragment);
}
