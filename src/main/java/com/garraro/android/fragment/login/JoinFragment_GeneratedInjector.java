/*
 * Declares the single method through which a JoinFragment instance receives its injected fields.
 */
package com.garraro.android.fragment.login;

public interface JoinFragment_GeneratedInjector {
  void injectJoinFragment(JoinFragment fragment);
}
