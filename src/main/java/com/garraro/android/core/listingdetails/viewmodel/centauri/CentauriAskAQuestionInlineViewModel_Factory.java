/*
 * Builds CentauriAskAQuestionInlineViewModel from seven providers: the inline state holder, the
 * executor, the login manager, a contact-form tracker, the listing-page state holder, an
 * early-access use case and the listing. As in the other factories, construction only stores the
 * providers. get() reads each one once, in parameter order, before calling the view model
 * constructor through newInstance(). The executor arrives through its own provider, so building
 * the view model may also build an executor with its own dependencies.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.rifttracker.CentauriContactFormRiftTracker;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriAskAQuestionInlineViewModel_Factory implements Factory<CentauriAskAQuestionInlineViewModel> {
  /**
   * Supplies the state holder the view model uses. The executor receives its holder through its
   * own provider, so the view model and the executor share state only if both providers return the
   * same instance.
   */
  private final Provider<CentauriAskAQuestionInlineStateHolder> stateHolderProvider;

  private final Provider<CentauriAskAQuestionInlineExecutor> executorProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CentauriContactFormRiftTracker> centauriTrackerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider;

  private final Provider<IHome> homeProvider;

  public CentauriAskAQuestionInlineViewModel_Factory(
      Provider<CentauriAskAQuestionInlineStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionInlineExecutor> executorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CentauriContactFormRiftTracker> centauriTrackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider,
      Provider<IHome> homeProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.centauriTrackerProvider = centauriTrackerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.isEarlyAccessRedfinListingUseCaseProvider = isEarlyAccessRedfinListingUseCaseProvider;
    this.homeProvider = homeProvider;
  }

  @Override
  public CentauriAskAQuestionInlineViewModel get() {
    // Each get() makes a new view model and reads every provider once, stateHolderProvider first
    // and homeProvider last. A provider that throws aborts the build after the earlier ones have
    // already run.
    return newInstance(stateHolderProvider.get(), executorProvider.get(), loginManagerProvider.get(), centauriTrackerProvider.get(), ldpStateHolderProvider.get(), isEarlyAccessRedfinListingUseCaseProvider.get(), homeProvider.get());
  }

  public static CentauriAskAQuestionInlineViewModel_Factory create(
      Provider<CentauriAskAQuestionInlineStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionInlineExecutor> executorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CentauriContactFormRiftTracker> centauriTrackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider,
      Provider<IHome> homeProvider) {
    return new CentauriAskAQuestionInlineViewModel_Factory(stateHolderProvider, executorProvider, loginManagerProvider, centauriTrackerProvider, ldpStateHolderProvider, isEarlyAccessRedfinListingUseCaseProvider, homeProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers. A caller that wants
   * the view model and the executor to share state must pass them the same holder itself.
   */
  public static CentauriAskAQuestionInlineViewModel newInstance(
      CentauriAskAQuestionInlineStateHolder stateHolder,
      CentauriAskAQuestionInlineExecutor executor, LoginManager loginManager,
      CentauriContactFormRiftTracker centauriTracker, LDPStateHolder ldpStateHolder,
      IsEarlyAccessRedfinListingUseCase isEarlyAccessRedfinListingUseCase, IHome home) {
    return new CentauriAskAQuestionInlineViewModel(stateHolder, executor, loginManager, centauriTracker, ldpStateHolder, isEarlyAccessRedfinListingUseCase, home);
  }
}
