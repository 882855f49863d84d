/*
 * Builds CommuteItemWrapperViewModel instances for Dagger from seven providers kept as fields. The
 * constructor and create() only store the providers; no dependency is fetched until get() runs.
 * get() pulls one value from each provider and forwards them to newInstance, which calls the view
 * model's constructor. Nothing is stored between calls, so each get() produces a fresh view model
 * with freshly resolved dependencies.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.StringResolver;
import com.garraro.android.viewmodel.commute.CommuteItemViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteItemWrapperViewModel_Factory implements Factory<CommuteItemWrapperViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Supplies CommuteItemViewModel.Factory, a factory type from another package, rather than a
   * commute view model itself. The wrapper receives the factory and can build its inner view model
   * from it.
   */
  private final Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  /**
   * Stores the providers without calling them, so building this factory does not force any
   * dependency to be created.
   */
  public CommuteItemWrapperViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<LoginManager> loginManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.commuteItemViewModelFactoryProvider = commuteItemViewModelFactoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CommuteItemWrapperViewModel get() {
    // Every provider is called once per get(), in the same order as newInstance's parameters.
    // Swapping two providers of different types would not compile, but the order still has to
    // track the constructor if it changes.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), loginManagerProvider.get(), stringResolverProvider.get(), commuteItemViewModelFactoryProvider.get(), eventManagerProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point that Dagger code can use instead of the constructor. It adds no caching:
   * each call returns a new factory around the given providers.
   */
  public static CommuteItemWrapperViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    return new CommuteItemWrapperViewModel_Factory(statsDUseCaseProvider, homeProvider, loginManagerProvider, stringResolverProvider, commuteItemViewModelFactoryProvider, eventManagerProvider, trackerProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven dependencies, with no
   * providers involved.
   */
  public static CommuteItemWrapperViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      LoginManager loginManager, StringResolver stringResolver,
      CommuteItemViewModel.Factory commuteItemViewModelFactory,
      ListingDetailsEventManager eventManager, ListingDetailsTracker tracker) {
    return new CommuteItemWrapperViewModel(statsDUseCase, home, loginManager, stringResolver, commuteItemViewModelFactory, eventManager, tracker);
  }
}
