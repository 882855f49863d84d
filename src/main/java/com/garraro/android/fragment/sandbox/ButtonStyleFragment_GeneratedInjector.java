/*
 * Declares the hook that injects dependencies into a ButtonStyleFragment.
 */
package com.garraro.android.fragment.sandbox;

public interface ButtonStyleFragment_GeneratedInjector {
  void injectButtonStyleFragment(ButtonStyleFragment fragment);
}
