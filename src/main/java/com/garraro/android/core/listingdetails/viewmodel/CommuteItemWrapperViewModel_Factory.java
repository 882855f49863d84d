/*
 * Builds CommuteItemWrapperViewModel instances for Dagger by keeping one Provider for each of the
 * view model's six constructor dependencies. The constructor or create stores the providers. Each
 * get call then asks every provider for a value and passes the values to newInstance, which calls
 * the view model constructor directly. Because new is called every time, each get returns a
 * distinct view model. Whether the dependencies inside it are shared depends on how each provider
 * is scoped.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuteItemWrapperViewModel_Factory implements Factory<CommuteItemWrapperViewModel> {
  /**
   * Queried again on every get, so a provider that returns a new IHome each time gives each view
   * model its own object.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Supplies the nested CommuteItemViewModel.Factory type, which is only handed on to the
   * wrapper's constructor and never invoked here.
   */
  private final Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails, with a
   * NullPointerException, when get first runs.
   */
  public CommuteItemWrapperViewModel_Factory(Provider<IHome> homeProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    this.homeProvider = homeProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.commuteItemViewModelFactoryProvider = commuteItemViewModelFactoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CommuteItemWrapperViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers to its right
    // are never asked. All six types differ, so a misordered argument fails to compile instead of
    // wiring the wrong object.
    return newInstance(homeProvider.get(), loginManagerProvider.get(), stringResolverProvider.get(), commuteItemViewModelFactoryProvider.get(), eventManagerProvider.get(), trackerProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is cached, so each call returns a new factory.
   */
  public static CommuteItemWrapperViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    return new CommuteItemWrapperViewModel_Factory(homeProvider, loginManagerProvider, stringResolverProvider, commuteItemViewModelFactoryProvider, eventManagerProvider, trackerProvider);
  }

  /**
   * Builds the view model from ready objects without touching any provider, and get also routes
   * through here.
   */
  public static CommuteItemWrapperViewModel newInstance(IHome home, LoginManager loginManager,
      StringResolver stringResolver, CommuteItemViewModel.Factory commuteItemViewModelFactory,
      ListingDetailsEventManager eventManager, ListingDetailsTracker tracker) {
    return new CommuteItemWrapperViewModel(home, loginManager, stringResolver, commuteItemViewModelFactory, eventManager, tracker);
  }
}
