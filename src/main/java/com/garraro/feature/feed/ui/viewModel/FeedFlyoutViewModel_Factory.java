/*
 * Builds FeedFlyoutViewModel instances from a login manager provider and a FeedSPAO provider. The
 * constructor stores both providers. Each get() call takes one value from each provider and passes
 * them to newInstance, which calls the view model constructor with the login manager first. Each
 * call to create builds a new factory.
 */
package com.garraro.feature.feed.ui.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.persistence.room.spao.FeedSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FeedFlyoutViewModel_Factory implements Factory<FeedFlyoutViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  public FeedFlyoutViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.feedSPAOProvider = feedSPAOProvider;
  }

  @Override
  public FeedFlyoutViewModel get() {
    // A fresh view model comes from every call, with dependencies taken anew from the providers.
    return newInstance(loginManagerProvider.get(), feedSPAOProvider.get());
  }

  public static FeedFlyoutViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    return new FeedFlyoutViewModel_Factory(loginManagerProvider, feedSPAOProvider);
  }

  public static FeedFlyoutViewModel newInstance(LoginManager loginManager, FeedSPAO feedSPAO) {
    return new FeedFlyoutViewModel(loginManager, feedSPAO);
  }
}
