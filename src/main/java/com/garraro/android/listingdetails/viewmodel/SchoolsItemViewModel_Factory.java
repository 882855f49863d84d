/*
 * Builds SchoolsItemViewModel instances for Dagger. The constructor keeps eight providers, and
 * get() resolves each one and hands the results to newInstance, which invokes the view model
 * constructor. create() is a static way to build the factory, and newInstance lets code with ready
 * dependencies build the view model without providers. The only state is the providers, so each
 * get() yields a new view model whose dependencies are fresh or shared according to each
 * provider's scoping.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.schools.analytics.NewSchoolsTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.StringResolver;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolsItemViewModel_Factory implements Factory<SchoolsItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  /**
   * Injects HomeDetailsViewModel.Factory rather than a HomeDetailsViewModel, so the item view
   * model gets a way to build one instead of a finished instance.
   */
  private final Provider<HomeDetailsViewModel.Factory> factoryProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<NewSchoolsTracker> schoolsTrackerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  /**
   * Providers are stored without checks, so a null one fails only when get() dereferences it.
   */
  public SchoolsItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<HomeDetailsViewModel.Factory> factoryProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<NewSchoolsTracker> schoolsTrackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.factoryProvider = factoryProvider;
    this.trackerProvider = trackerProvider;
    this.schoolsTrackerProvider = schoolsTrackerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
  }

  @Override
  public SchoolsItemViewModel get() {
    // Each provider is called once per get(), in constructor order, and a provider that throws
    // aborts construction before the view model exists.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), factoryProvider.get(), trackerProvider.get(), schoolsTrackerProvider.get(), stringResolverProvider.get(), homeSearchRequestManagerProvider.get(), searchParamsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing.
   */
  public static SchoolsItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<HomeDetailsViewModel.Factory> factoryProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<NewSchoolsTracker> schoolsTrackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    return new SchoolsItemViewModel_Factory(statsDUseCaseProvider, homeProvider, factoryProvider, trackerProvider, schoolsTrackerProvider, stringResolverProvider, homeSearchRequestManagerProvider, searchParamsUseCaseProvider);
  }

  /**
   * Argument order must track the SchoolsItemViewModel constructor, and any change there must be
   * mirrored in get(), create() and the fields.
   */
  public static SchoolsItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      HomeDetailsViewModel.Factory factory, ListingDetailsTracker tracker,
      NewSchoolsTracker schoolsTracker, StringResolver stringResolver, HomeSearchRequestManager homeSearchRequestManager,
      SearchParamsUseCase searchParamsUseCase) {
    return new SchoolsItemViewModel(statsDUseCase, home, factory, tracker, schoolsTracker, stringResolver, homeSearchRequestManager, searchParamsUseCase);
  }
}
