/*
 * Builds OpenHouseItemViewModel instances from eleven dependency providers. The constructor or the
 * static create method stores the providers without resolving them. Each call to get pulls one
 * value from every provider in a fixed order and hands them to newInstance, which calls the view
 * model constructor. Nothing is cached here, so every get returns a new view model, and whether
 * the dependencies are shared depends only on the providers passed in.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.SaveOpenHouseUseCase;
import com.garraro.android.core.domain.tourCheckout.GetLikelyUnderContractTypeUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.viewmodel.home.OpenHouseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so an instance can be used anywhere a provider of
 * OpenHouseItemViewModel is expected.
 */
public final class OpenHouseItemViewModel_Factory implements Factory<OpenHouseItemViewModel> {
  /**
   * Every field holds a provider rather than a value, so a dependency is only resolved, and can
   * only fail, when get runs, not when the factory is built.
   */
  private final Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<SaveOpenHouseUseCase> saveOpenHouseUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider only
   * shows up as a NullPointerException on the first get.
   */
  public OpenHouseItemViewModel_Factory(
      Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<SaveOpenHouseUseCase> saveOpenHouseUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider) {
    this.openHouseViewModelFactoryProvider = openHouseViewModelFactoryProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.saveOpenHouseUseCaseProvider = saveOpenHouseUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.getLikelyUnderContractTypeUseCaseProvider = getLikelyUnderContractTypeUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
  }

  @Override
  public OpenHouseItemViewModel get() {
    // Calls the providers left to right, once each per get, so a provider with side effects sees
    // exactly this order. Each of the eleven parameter types is distinct, so if two arguments are
    // swapped the code does not compile instead of silently wiring the wrong object.
    return newInstance(openHouseViewModelFactoryProvider.get(), ldpStateHolderProvider.get(), loginManagerProvider.get(), visibilityHelperProvider.get(), eventManagerProvider.get(), saveOpenHouseUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), getLikelyUnderContractTypeUseCaseProvider.get(), builderUseCaseProvider.get(), listingDetailsTrackerProvider.get(), isCentauriListingUseCaseProvider.get());
  }

  /**
   * Works the same as the constructor but returns a new factory on every call. This differs from
   * the boolean key factory, which hands back one shared instance.
   */
  public static OpenHouseItemViewModel_Factory create(
      Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<SaveOpenHouseUseCase> saveOpenHouseUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider) {
    return new OpenHouseItemViewModel_Factory(openHouseViewModelFactoryProvider, ldpStateHolderProvider, loginManagerProvider, visibilityHelperProvider, eventManagerProvider, saveOpenHouseUseCaseProvider, redfinUrlUseCaseProvider, getLikelyUnderContractTypeUseCaseProvider, builderUseCaseProvider, listingDetailsTrackerProvider, isCentauriListingUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so tests or hand-wired code can build the view
   * model without any providers. The parameter order must match the OpenHouseItemViewModel
   * constructor.
   */
  public static OpenHouseItemViewModel newInstance(
      OpenHouseViewModel.Factory openHouseViewModelFactory, LDPStateHolder ldpStateHolder,
      LoginManager loginManager, VisibilityHelper visibilityHelper,
      ListingDetailsEventManager eventManager, SaveOpenHouseUseCase saveOpenHouseUseCase,
      RedfinUrlUseCase redfinUrlUseCase,
      GetLikelyUnderContractTypeUseCase getLikelyUnderContractTypeUseCase,
      BuilderUseCase builderUseCase, ListingDetailsTracker listingDetailsTracker,
      IsCentauriListingUseCase isCentauriListingUseCase) {
    // Passes every argument straight through in the same order. Any change to the view model
    // constructor's signature has to be mirrored in this method, in get and in the constructor
    // above.
    return new OpenHouseItemViewModel(openHouseViewModelFactory, ldpStateHolder, loginManager, visibilityHelper, eventManager, saveOpenHouseUseCase, redfinUrlUseCase, getLikelyUnderContractTypeUseCase, builderUseCase, listingDetailsTracker, isCentauriListingUseCase);
  }
}
