/*
 * Declares the hook a component uses to inject dependencies into a DAKnownErrorFragment.
 */
package com.garraro.android.fragment.directAccess;

public interface DAKnownErrorFragment_GeneratedInjector {
  void injectDAKnownErrorFragment(DAKnownErrorFragment daKnownErrorFragment);
}
