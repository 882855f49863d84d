/*
 * Declares one method that takes a DAKnownErrorFragment to be injected.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DAKnownErrorFragment_GeneratedInjector {
  void injectDAKnownErrorFragment(DAKnownErrorFragment daKnownErrorFragment);
}
