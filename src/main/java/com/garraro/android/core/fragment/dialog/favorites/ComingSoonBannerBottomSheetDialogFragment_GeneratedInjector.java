/*
 * Declares the injection entry point for ComingSoonBannerBottomSheetDialogFragment; the annotation
 * ties this interface to that fragment class.
 */
package com.garraro.android.core.fragment.dialog.favorites;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ComingSoonBannerBottomSheetDialogFragment.class
)
public interface ComingSoonBannerBottomSheetDialogFragment_GeneratedInjector {
  void injectComingSoonBannerBottomSheetDialogFragment(
      ComingSoonBannerBottomSheetDialogFragment comingSoonBannerBottomSheetDialogFragment);
}
