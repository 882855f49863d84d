/*
 * Declares the component method that fills a ComingSoonBannerBottomSheetDialogFragment's injected
 * fields with dependencies.
 */
package com.garraro.android.fragment.dialog.favorites;

public interface ComingSoonBannerBottomSheetDialogFragment_GeneratedInjector {
  void injectComingSoonBannerBottomSheetDialogFragment(
      ComingSoonBannerBottomSheetDialogFragment comingSoonBannerBottomSheetDialogFragment);
}
