/*
 * Dagger Hilt entry point that injects fields into a LocationTabFragment.
 */
package com.garraro.android.core.fragment;

public interface LocationTabFragment_GeneratedInjector {
  void injectLocationTabFragment(LocationTabFragment fragment);
}
