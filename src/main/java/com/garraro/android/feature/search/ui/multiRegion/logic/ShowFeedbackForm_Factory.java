/*
 * Builds ShowFeedbackForm objects, each wrapping the SearchActivityEventEmitter that the stored
 * provider returns when get is called. create only stores the provider. get resolves it and passes
 * it to newInstance, the single call site of the constructor.
 */
package com.garraro.android.feature.search.ui.multiRegion.logic;

import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowFeedbackForm_Factory implements Factory<ShowFeedbackForm> {
  private final Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider;

  public ShowFeedbackForm_Factory(
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider) {
    this.searchActivityEventEmitterProvider = searchActivityEventEmitterProvider;
  }

  @Override
  public ShowFeedbackForm get() {
    // The provider is asked on every call, and a new ShowFeedbackForm is returned each time.
    return newInstance(searchActivityEventEmitterProvider.get());
  }

  public static ShowFeedbackForm_Factory create(
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider) {
    return new ShowFeedbackForm_Factory(searchActivityEventEmitterProvider);
  }

  public static ShowFeedbackForm newInstance(
      SearchActivityEventEmitter searchActivityEventEmitter) {
    return new ShowFeedbackForm(searchActivityEventEmitter);
  }
}
