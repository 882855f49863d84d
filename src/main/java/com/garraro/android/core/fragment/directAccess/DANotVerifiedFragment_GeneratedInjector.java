/*
 * Declares the entry point that injects dependencies into a DANotVerifiedFragment.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DANotVerifiedFragment_GeneratedInjector {
  void injectDANotVerifiedFragment(DANotVerifiedFragment arg0);
}
