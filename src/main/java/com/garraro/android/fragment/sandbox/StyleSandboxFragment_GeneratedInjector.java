/*
 * Declares the hook that injects dependencies into a StyleSandboxFragment.
 */
package com.garraro.android.fragment.sandbox;

public interface StyleSandboxFragment_GeneratedInjector {
  void injectStyleSandboxFragment(StyleSandboxFragment fragment);
}
