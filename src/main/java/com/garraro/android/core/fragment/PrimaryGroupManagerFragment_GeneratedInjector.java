/*
 * Declares the single method that injects dependencies into a PrimaryGroupManagerFragment.
 */
package com.garraro.android.core.fragment;

public interface PrimaryGroupManagerFragment_GeneratedInjector {
  void injectPrimaryGroupManagerFragment(PrimaryGroupManagerFragment primaryGroupManagerFragment);
}
