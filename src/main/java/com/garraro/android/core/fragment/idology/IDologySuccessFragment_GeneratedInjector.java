/*
 * Declares one method that injects dependencies into a success fragment.
 */
package com.garraro.android.core.fragment.idology;

public interface IDologySuccessFragment_GeneratedInjector {
  void injectIDologySuccessFragment(IDologySuccessFragment iDologySuccessFragment);
}
