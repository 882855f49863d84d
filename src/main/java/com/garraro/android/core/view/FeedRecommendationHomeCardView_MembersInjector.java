/*
 * Fills in the two injected fields of a FeedRecommendationHomeCardView for Dagger. injectMembers
 * takes one DisplayUtil and one Bouncer from the providers it was built with. It assigns them
 * directly to the view's fields through the static helpers, which can also be called alone with
 * ready instances. Each create call builds a new injector.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectDisplayUtil(FeedRecommendationHomeCardView instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectBouncer(FeedRecommendationHomeCardView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
