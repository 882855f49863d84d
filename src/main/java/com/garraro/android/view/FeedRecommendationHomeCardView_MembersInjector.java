/*
 * Fills three fields of a FeedRecommendationHomeCardView from Dagger providers. The constructor or
 * create stores one Provider per dependency, and injectMembers takes a value from each provider
 * with get() and hands it to the matching static setter. The static inject methods can also be
 * called alone with a value obtained elsewhere.
 */
package com.garraro.android.view;

import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SharedStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedRecommendationHomeCardView_MembersInjector implements MembersInjector<FeedRecommendationHomeCardView> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public FeedRecommendationHomeCardView_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<Bouncer> bouncerProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  public static MembersInjector<FeedRecommendationHomeCardView> create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new FeedRecommendationHomeCardView_MembersInjector(displayUtilProvider, bouncerProvider, sharedStorageProvider);
  }

  @Override
  public void injectMembers(FeedRecommendationHomeCardView instance) {
    // Fields are filled in the order display util, bouncer, shared storage, and each provider's
    // get() runs once per injectMembers call.
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
  }

  public static void injectDisplayUtil(FeedRecommendationHomeCardView instance,
      DisplayUtil displayUtil) {
    // Writes the package-visible field directly with no null check, so a null argument leaves the
    // field null.
    instance.displayUtil = displayUtil;
  }

  public static void injectBouncer(FeedRecommendationHomeCardView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectSharedStorage(FeedRecommendationHomeCardView instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }
}
