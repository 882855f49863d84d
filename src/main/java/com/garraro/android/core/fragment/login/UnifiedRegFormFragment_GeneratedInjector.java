/*
 * Declares the single call that fills an UnifiedRegFormFragment's dependencies.
 */
package com.garraro.android.core.fragment.login;

public interface UnifiedRegFormFragment_GeneratedInjector {
  void injectUnifiedRegFormFragment(UnifiedRegFormFragment fragment);
}
