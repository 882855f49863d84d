/*
 * Supplies AAQKeyListingsWriteMessageViewModel objects from four providers: state holder,
 * KtcGetAgentInfoUseCase, display helper and tracker. The constructor and create() only store the
 * providers; get() resolves each one and passes the values to newInstance, which calls the view
 * model's constructor, so a new view model comes back on every call. newInstance can also be
 * called directly with resolved dependencies.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage;

import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcGetAgentInfoUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsWriteMessageViewModel_Factory implements Factory<AAQKeyListingsWriteMessageViewModel> {
  private final Provider<AAQKeyListingsStateHolder> stateHolderProvider;

  /**
   * Typed from the tour-checkout key-listings domain package, so this view model reaches across
   * into that feature's use cases.
   */
  private final Provider<KtcGetAgentInfoUseCase> ktcGetAgentInfoUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AAQKeyListingsWriteMessageTracker> trackerProvider;

  public AAQKeyListingsWriteMessageViewModel_Factory(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<KtcGetAgentInfoUseCase> ktcGetAgentInfoUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AAQKeyListingsWriteMessageTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.ktcGetAgentInfoUseCaseProvider = ktcGetAgentInfoUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AAQKeyListingsWriteMessageViewModel get() {
    // Argument order here must match newInstance and the view model's constructor: state holder,
    // use case, display helper, tracker; since all four types differ, a swapped pair would fail to
    // compile.
    return newInstance(stateHolderProvider.get(), ktcGetAgentInfoUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get());
  }

  public static AAQKeyListingsWriteMessageViewModel_Factory create(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<KtcGetAgentInfoUseCase> ktcGetAgentInfoUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AAQKeyListingsWriteMessageTracker> trackerProvider) {
    return new AAQKeyListingsWriteMessageViewModel_Factory(stateHolderProvider, ktcGetAgentInfoUseCaseProvider, displayUtilProvider, trackerProvider);
  }

  public static AAQKeyListingsWriteMessageViewModel newInstance(
      AAQKeyListingsStateHolder stateHolder, KtcGetAgentInfoUseCase ktcGetAgentInfoUseCase,
      DisplayUtil displayUtil, AAQKeyListingsWriteMessageTracker tracker) {
    return new AAQKeyListingsWriteMessageViewModel(stateHolder, ktcGetAgentInfoUseCase, displayUtil, tracker);
  }
}
