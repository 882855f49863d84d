package com.garraro.android.fragment;

/**
 * The generated component interface for {@link NewHomeSearchListFragment}.
 */
public interface NewHomeSearchListFragment_GeneratedInjector {
  /**
   * Entry point that fills the dependencies of the given fragment.
   */
  void injectNewHomeSearchListFragment(NewHomeSearchListFragment newHomeSearchListFragment);
}
