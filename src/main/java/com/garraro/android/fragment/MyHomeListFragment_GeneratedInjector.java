/*
 * Declares the entry point that injects a MyHomeListFragment's fields.
 */
package com.garraro.android.fragment;

public interface MyHomeListFragment_GeneratedInjector {
  void injectMyHomeListFragment(MyHomeListFragment myHomeListFragment);
}
