package com.garraro.android.fragment.dialog.directAccess;

/**
 * A Dagger component implementing this fills DirectAccessDoorUnlockFragment's injected fields.
 */
public interface DirectAccessDoorUnlockFragment_GeneratedInjector {
  void injectDirectAccessDoorUnlockFragment(DirectAccessDoorUnlockFragment directAccessDoorUnlockFragment);
}
