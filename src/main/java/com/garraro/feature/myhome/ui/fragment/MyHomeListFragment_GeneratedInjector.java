/*
 * Declares one method that takes a MyHomeListFragment and injects its fields.
 */
package com.garraro.feature.myhome.ui.fragment;

public interface MyHomeListFragment_GeneratedInjector {
  void injectMyHomeListFragment(MyHomeListFragment myHomeListFragment);
}
