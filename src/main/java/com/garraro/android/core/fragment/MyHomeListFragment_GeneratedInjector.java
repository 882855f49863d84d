/*
 * Declares the method Hilt uses to inject MyHomeListFragment's fields.
 */
package com.garraro.android.core.fragment;

public interface MyHomeListFragment_GeneratedInjector {
  void injectMyHomeListFragment(MyHomeListFragment myHomeListFragment);
}
