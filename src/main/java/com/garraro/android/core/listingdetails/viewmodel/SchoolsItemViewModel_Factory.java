/*
 * Builds SchoolsItemViewModel objects from seven dependency providers captured when the factory is
 * made. Each get call pulls one value from every provider, in the same order as the view model's
 * constructor parameters, and passes them to the static newInstance, which calls that constructor.
 * The static create method is the way to build the factory itself. newInstance can also be called
 * directly when the dependencies are already in hand.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.search.LegacySearchBridge;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.schools.analytics.NewSchoolsTracker;
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolsItemViewModel_Factory implements Factory<SchoolsItemViewModel> {
  /**
   * Providers are stored, not their values, so nothing is resolved until get runs, and each get
   * sees whatever each provider returns at that moment.
   */
  private final Provider<NewSchoolsTracker> schoolsTrackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LegacySearchBridge> legacySearchBridgeProvider;

  private final Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SchoolsItemViewModel_Factory(Provider<NewSchoolsTracker> schoolsTrackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.schoolsTrackerProvider = schoolsTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.legacySearchBridgeProvider = legacySearchBridgeProvider;
    this.getCurrentSearchParamsProvider = getCurrentSearchParamsProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SchoolsItemViewModel get() {
    // Resolves all seven providers left to right before construction, so if any provider throws,
    // no view model is made. Whether two calls share a dependency depends on each provider's own
    // scoping.
    return newInstance(schoolsTrackerProvider.get(), resourcesProvider.get(), legacySearchBridgeProvider.get(), getCurrentSearchParamsProvider.get(), ldpStateHolderProvider.get(), homeUseCaseProvider.get(), bouncerProvider.get());
  }

  public static SchoolsItemViewModel_Factory create(Provider<NewSchoolsTracker> schoolsTrackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SchoolsItemViewModel_Factory(schoolsTrackerProvider, resourcesProvider, legacySearchBridgeProvider, getCurrentSearchParamsProvider, ldpStateHolderProvider, homeUseCaseProvider, bouncerProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without a
   * factory or providers. The argument order must match the constructor.
   */
  public static SchoolsItemViewModel newInstance(NewSchoolsTracker schoolsTracker,
      Resources resources, LegacySearchBridge legacySearchBridge,
      GetCurrentSearchParams getCurrentSearchParams, LDPStateHolder ldpStateHolder,
      HomeUseCase homeUseCase, Bouncer bouncer) {
    return new SchoolsItemViewModel(schoolsTracker, resources, legacySearchBridge, getCurrentSearchParams, ldpStateHolder, homeUseCase, bouncer);
  }
}
