/*
 * Builds AAQKeyListingsViewModel in two steps. First, get() resolves six providers and passes them
 * to the constructor through newInstance(). Then it resolves the state-holder provider and writes
 * the result into the view model's stateHolder field through the members injector. Because the
 * state holder is not a constructor argument, newInstance() alone returns a view model whose
 * stateHolder this code has not set. Only get() performs both steps.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.haveWeMetDialog.AAQKeyListingsHaveWeMetTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcSubmitTourRequestUseCase;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsViewModel_Factory implements Factory<AAQKeyListingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<KtcSubmitTourRequestUseCase> ktcSubmitTourRequestUseCaseProvider;

  /**
   * The have-we-met tracker and the screen tracker are separate dependencies with separate
   * providers.
   */
  private final Provider<AAQKeyListingsHaveWeMetTracker> haveWeMetTrackerProvider;

  private final Provider<AAQKeyListingsTracker> trackerProvider;

  /**
   * Used only for field injection after construction; it is never passed to the constructor.
   */
  private final Provider<AAQKeyListingsStateHolder> stateHolderProvider;

  public AAQKeyListingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<KtcSubmitTourRequestUseCase> ktcSubmitTourRequestUseCaseProvider,
      Provider<AAQKeyListingsHaveWeMetTracker> haveWeMetTrackerProvider,
      Provider<AAQKeyListingsTracker> trackerProvider,
      Provider<AAQKeyListingsStateHolder> stateHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.ktcSubmitTourRequestUseCaseProvider = ktcSubmitTourRequestUseCaseProvider;
    this.haveWeMetTrackerProvider = haveWeMetTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public AAQKeyListingsViewModel get() {
    // Providers are resolved in constructor order: saved state, login manager, visibility helper,
    // tour-request use case, have-we-met tracker, then tracker.
    AAQKeyListingsViewModel instance = newInstance(savedStateHandleProvider.get(), loginManagerProvider.get(), visibilityHelperProvider.get(), ktcSubmitTourRequestUseCaseProvider.get(), haveWeMetTrackerProvider.get(), trackerProvider.get());
    // Field injection needs the constructed instance, so it has to come after newInstance() and
    // before the instance is returned.
    AAQKeyListingsViewModel_MembersInjector.injectStateHolder(instance, stateHolderProvider.get());
    return instance;
  }

  public static AAQKeyListingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<KtcSubmitTourRequestUseCase> ktcSubmitTourRequestUseCaseProvider,
      Provider<AAQKeyListingsHaveWeMetTracker> haveWeMetTrackerProvider,
      Provider<AAQKeyListingsTracker> trackerProvider,
      Provider<AAQKeyListingsStateHolder> stateHolderProvider) {
    return new AAQKeyListingsViewModel_Factory(savedStateHandleProvider, loginManagerProvider, visibilityHelperProvider, ktcSubmitTourRequestUseCaseProvider, haveWeMetTrackerProvider, trackerProvider, stateHolderProvider);
  }

  /**
   * Callers using this directly must also call
   * AAQKeyListingsViewModel_MembersInjector.injectStateHolder(), as get() does.
   */
  public static AAQKeyListingsViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginManager loginManager, VisibilityHelper visibilityHelper,
      KtcSubmitTourRequestUseCase ktcSubmitTourRequestUseCase, AAQKeyListingsHaveWeMetTracker haveWeMetTracker,
      AAQKeyListingsTracker tracker) {
    return new AAQKeyListingsViewModel(savedStateHandle, loginManager, visibilityHelper, ktcSubmitTourRequestUseCase, haveWeMetTracker, tracker);
  }
}
