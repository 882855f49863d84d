/*
 * Constructs the submit-tour-request ViewModel for Dagger from ten dependencies. They are the
 * tour-checkout info state holder, this screen's own state holder, and the state holders of the
 * date-picker, about-yourself, are-you-committed and looking-to-sell screens. The rest are the
 * key-listing event holder, a submission date-format use case, the submit use case and the
 * error-dialog tracker. The factory stores one provider per dependency, and get() resolves them
 * all and passes the values positionally to newInstance, which calls the ViewModel constructor.
 * The ViewModel thus receives the state holders of four other screens alongside its own.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcSubmissionRequestDateFormatUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcSubmitTourRequestUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcSubmitTourRequestViewModel_Factory implements Factory<KtcSubmitTourRequestViewModel> {
  /**
   * One provider per constructor dependency, held unresolved so that creating the factory builds
   * none of the dependencies.
   */
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<KtcSubmitTourRequestStateHolder> stateHolderProvider;

  private final Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider;

  private final Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider;

  private final Provider<KtcAreYouCommittedStateHolder> areYouCommittedStateHolderProvider;

  private final Provider<KtcLookingToSellStateHolder> lookingToSellStateHolderProvider;

  private final Provider<KtcEventHolder> eventHolderProvider;

  private final Provider<KtcSubmissionRequestDateFormatUseCase> submissionRequestDateFormatUseCaseProvider;

  private final Provider<KtcSubmitTourRequestUseCase> submitTourRequestUseCaseProvider;

  private final Provider<KtcSubmitTourRequestErrorDialogTracker> errorDialogTrackerProvider;

  /**
   * Stores the providers only; none is called here, so a dependency that cannot be built raises no
   * error until get() is called.
   */
  public KtcSubmitTourRequestViewModel_Factory(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcSubmitTourRequestStateHolder> stateHolderProvider,
      Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider,
      Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider,
      Provider<KtcAreYouCommittedStateHolder> areYouCommittedStateHolderProvider,
      Provider<KtcLookingToSellStateHolder> lookingToSellStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<KtcSubmissionRequestDateFormatUseCase> submissionRequestDateFormatUseCaseProvider,
      Provider<KtcSubmitTourRequestUseCase> submitTourRequestUseCaseProvider,
      Provider<KtcSubmitTourRequestErrorDialogTracker> errorDialogTrackerProvider) {
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.datePickerStateHolderProvider = datePickerStateHolderProvider;
    this.aboutYourselfStateHolderProvider = aboutYourselfStateHolderProvider;
    this.areYouCommittedStateHolderProvider = areYouCommittedStateHolderProvider;
    this.lookingToSellStateHolderProvider = lookingToSellStateHolderProvider;
    this.eventHolderProvider = eventHolderProvider;
    this.submissionRequestDateFormatUseCaseProvider = submissionRequestDateFormatUseCaseProvider;
    this.submitTourRequestUseCaseProvider = submitTourRequestUseCaseProvider;
    this.errorDialogTrackerProvider = errorDialogTrackerProvider;
  }

  /**
   * Resolves all ten providers left to right in the order of the ViewModel's constructor
   * parameters and returns a new ViewModel on each call. If any provider throws, no ViewModel is
   * built and the exception propagates out of get().
   */
  @Override
  public KtcSubmitTourRequestViewModel get() {
    return newInstance(tcInfoStateHolderProvider.get(), stateHolderProvider.get(), datePickerStateHolderProvider.get(), aboutYourselfStateHolderProvider.get(), areYouCommittedStateHolderProvider.get(), lookingToSellStateHolderProvider.get(), eventHolderProvider.get(), submissionRequestDateFormatUseCaseProvider.get(), submitTourRequestUseCaseProvider.get(), errorDialogTrackerProvider.get());
  }

  /**
   * Static entry point that wraps the ten providers in a new factory. It takes the same arguments
   * in the same order as the constructor and resolves none of them.
   */
  public static KtcSubmitTourRequestViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcSubmitTourRequestStateHolder> stateHolderProvider,
      Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider,
      Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider,
      Provider<KtcAreYouCommittedStateHolder> areYouCommittedStateHolderProvider,
      Provider<KtcLookingToSellStateHolder> lookingToSellStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<KtcSubmissionRequestDateFormatUseCase> submissionRequestDateFormatUseCaseProvider,
      Provider<KtcSubmitTourRequestUseCase> submitTourRequestUseCaseProvider,
      Provider<KtcSubmitTourRequestErrorDialogTracker> errorDialogTrackerProvider) {
    return new KtcSubmitTourRequestViewModel_Factory(tcInfoStateHolderProvider, stateHolderProvider, datePickerStateHolderProvider, aboutYourselfStateHolderProvider, areYouCommittedStateHolderProvider, lookingToSellStateHolderProvider, eventHolderProvider, submissionRequestDateFormatUseCaseProvider, submitTourRequestUseCaseProvider, errorDialogTrackerProvider);
  }

  /**
   * Builds the ViewModel from already-resolved values without going through the providers. The
   * arguments are positional, so adding, removing or reordering a dependency in the ViewModel
   * constructor means changing this list, get(), create() and the fields together.
   */
  public static KtcSubmitTourRequestViewModel newInstance(TcInfoStateHolder tcInfoStateHolder,
      KtcSubmitTourRequestStateHolder stateHolder, KtcDatePickerStateHolder datePickerStateHolder,
      KtcAboutYourselfStateHolder aboutYourselfStateHolder,
      KtcAreYouCommittedStateHolder areYouCommittedStateHolder,
      KtcLookingToSellStateHolder lookingToSellStateHolder, KtcEventHolder eventHolder,
      KtcSubmissionRequestDateFormatUseCase submissionRequestDateFormatUseCase,
      KtcSubmitTourRequestUseCase submitTourRequestUseCase,
      KtcSubmitTourRequestErrorDialogTracker errorDialogTracker) {
    return new KtcSubmitTourRequestViewModel(tcInfoStateHolder, stateHolder, datePickerStateHolder, aboutYourselfStateHolder, areYouCommittedStateHolder, lookingToSellStateHolder, eventHolder, submissionRequestDateFormatUseCase, submitTourRequestUseCase, errorDialogTracker);
  }
}
