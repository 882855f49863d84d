/*
 * Creates OpenHouseViewModel objects for a home passed in at call time, with three injected
 * dependencies held as providers. get resolves those three on each call and passes them, behind
 * the home, to newInstance, which calls the constructor. The static create method is the
 * equivalent of the constructor. OpenHouseViewModel_Factory_Impl wraps an instance to implement
 * OpenHouseViewModel.Factory.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.domain.OpenHouseUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenHouseViewModel_Factory {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<OpenHouseUseCase> openHouseUseCaseProvider;

  // Only keeps references, and nothing is resolved until get.
  public OpenHouseViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<OpenHouseUseCase> openHouseUseCaseProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.openHouseUseCaseProvider = openHouseUseCaseProvider;
  }

  // Each call asks all three providers again. The home is never stored, so one instance can build
  // view models for many homes.
  public OpenHouseViewModel get(IHome home) {
    return newInstance(home, ldpStateHolderProvider.get(), visibilityHelperProvider.get(),
        openHouseUseCaseProvider.get());
  }

  public static OpenHouseViewModel_Factory create(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<OpenHouseUseCase> openHouseUseCaseProvider) {
    return new OpenHouseViewModel_Factory(ldpStateHolderProvider, visibilityHelperProvider,
        openHouseUseCaseProvider);
  }

  // Order follows the OpenHouseViewModel constructor: the home, then the three dependencies.
  public static OpenHouseViewModel newInstance(IHome home, LDPStateHolder ldpStateHolder,
      VisibilityHelper visibilityHelper, OpenHouseUseCase openHouseUseCase) {
    return new OpenHouseViewModel(home, ldpStateHolder, visibilityHelper, openHouseUseCase);
  }
}
