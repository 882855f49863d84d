package com.garraro.android.core.feature.darkMode;

/**
 * Injects this bottom sheet's fields; call it on an existing instance before use.
 */
public interface DarkModeIntroBottomSheet_GeneratedInjector {
  void injectDarkModeIntroBottomSheet(DarkModeIntroBottomSheet darkModeIntroBottomSheet);
}
