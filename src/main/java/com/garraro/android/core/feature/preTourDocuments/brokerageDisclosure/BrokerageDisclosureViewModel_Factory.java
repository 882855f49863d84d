/*
 * Assembles a BrokerageDisclosureViewModel from five providers: the saved state handle, the
 * acknowledge use case, the tracker, the save-and-get-bitmaps use case and the download use case.
 * create() stores the providers without resolving any of them. Each get() then resolves all five
 * at that moment and hands the results to newInstance() in constructor order. Nothing is cached,
 * so each get() returns a new view model built from whatever the providers return at that time.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase.AcknowledgeBrokerageDisclosureUseCase;
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase.DownloadPdfUseCase;
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase.SavePdfAndGetBitmapsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrokerageDisclosureViewModel_Factory implements Factory<BrokerageDisclosureViewModel> {
  /**
   * Kept as a provider so the handle is fetched when each view model is built, not when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AcknowledgeBrokerageDisclosureUseCase> acknowledgeBrokerageDisclosureUseCaseProvider;

  private final Provider<BrokerageDisclosureTracker> trackerProvider;

  private final Provider<SavePdfAndGetBitmapsUseCase> savePdfAndGetBitmapsUseCaseProvider;

  private final Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

  public BrokerageDisclosureViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AcknowledgeBrokerageDisclosureUseCase> acknowledgeBrokerageDisclosureUseCaseProvider,
      Provider<BrokerageDisclosureTracker> trackerProvider,
      Provider<SavePdfAndGetBitmapsUseCase> savePdfAndGetBitmapsUseCaseProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.acknowledgeBrokerageDisclosureUseCaseProvider = acknowledgeBrokerageDisclosureUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.savePdfAndGetBitmapsUseCaseProvider = savePdfAndGetBitmapsUseCaseProvider;
    this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
  }

  @Override
  public BrokerageDisclosureViewModel get() {
    // The providers are resolved left to right, and an exception from any of them propagates
    // before the view model is constructed.
    return newInstance(savedStateHandleProvider.get(), acknowledgeBrokerageDisclosureUseCaseProvider.get(), trackerProvider.get(), savePdfAndGetBitmapsUseCaseProvider.get(), downloadPdfUseCaseProvider.get());
  }

  /**
   * Only stores the providers, so building this factory never triggers creation of a dependency.
   */
  public static BrokerageDisclosureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AcknowledgeBrokerageDisclosureUseCase> acknowledgeBrokerageDisclosureUseCaseProvider,
      Provider<BrokerageDisclosureTracker> trackerProvider,
      Provider<SavePdfAndGetBitmapsUseCase> savePdfAndGetBitmapsUseCaseProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider) {
    return new BrokerageDisclosureViewModel_Factory(savedStateHandleProvider, acknowledgeBrokerageDisclosureUseCaseProvider, trackerProvider, savePdfAndGetBitmapsUseCaseProvider, downloadPdfUseCaseProvider);
  }

  /**
   * Skips the providers entirely and forwards the five values unchanged to the constructor. get()
   * relies on this method, and callers holding resolved dependencies can use it too.
   */
  public static BrokerageDisclosureViewModel newInstance(SavedStateHandle savedStateHandle,
      AcknowledgeBrokerageDisclosureUseCase acknowledgeBrokerageDisclosureUseCase,
      BrokerageDisclosureTracker tracker, SavePdfAndGetBitmapsUseCase savePdfAndGetBitmapsUseCase,
      DownloadPdfUseCase downloadPdfUseCase) {
    return new BrokerageDisclosureViewModel(savedStateHandle, acknowledgeBrokerageDisclosureUseCase, tracker, savePdfAndGetBitmapsUseCase, downloadPdfUseCase);
  }
}
