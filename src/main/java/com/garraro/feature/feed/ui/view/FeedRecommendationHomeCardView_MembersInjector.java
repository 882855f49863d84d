/*
 * Fills the displayUtil and bouncer fields of a FeedRecommendationHomeCardView from two Dagger
 * providers. create wraps the providers in a new injector. injectMembers asks each provider for a
 * value at call time and passes it to the matching static setter, which writes the field directly.
 * Those fields must therefore be visible from this package.
 */
package com.garraro.feature.feed.ui.view;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedRecommendationHomeCardView_MembersInjector implements MembersInjector<FeedRecommendationHomeCardView> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FeedRecommendationHomeCardView_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<FeedRecommendationHomeCardView> create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new FeedRecommendationHomeCardView_MembersInjector(displayUtilProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(FeedRecommendationHomeCardView instance) {
    // Display utility is set before the bouncer. Whether a value is shared or fresh depends on how
    // its provider is bound, not on this class.
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  // The static setters let code that already holds a value fill one field without going through
  // the providers.
  public static void injectDisplayUtil(FeedRecommendationHomeCardView instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectBouncer(FeedRecommendationHomeCardView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
