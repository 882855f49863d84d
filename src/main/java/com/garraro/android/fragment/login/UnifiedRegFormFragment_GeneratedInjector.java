/*
 * Declares the hook through which a component injects a UnifiedRegFormFragment's dependencies.
 */
package com.garraro.android.fragment.login;

public interface UnifiedRegFormFragment_GeneratedInjector {
  void injectUnifiedRegFormFragment(UnifiedRegFormFragment unifiedRegFormFragment);
}
