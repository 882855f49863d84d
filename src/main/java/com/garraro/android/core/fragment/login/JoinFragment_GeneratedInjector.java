/*
 * Declares the one method that injects dependencies into a JoinFragment.
 */
package com.garraro.android.core.fragment.login;

public interface JoinFragment_GeneratedInjector {
  void injectJoinFragment(JoinFragment joinFragment);
}
