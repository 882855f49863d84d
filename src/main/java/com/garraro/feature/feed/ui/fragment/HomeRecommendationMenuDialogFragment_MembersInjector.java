package com.garraro.feature.feed.ui.fragment;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRecommendationMenuDialogFragment_MembersInjector implements MembersInjector<HomeRecommendationMenuDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public HomeRecommendationMenuDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<HomeRecommendationMenuDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new HomeRecommendationMenuDialogFragment_MembersInjector(displayUtilProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(HomeRecommendationMenuDialogFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  @InjectedFieldSignature("com.garraro.feature.feed.ui.fragment.HomeRecommendationMenuDialogFragment.bouncer")
  public static void injectBouncer(HomeRecommendationMenuDialogFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
