/*
 * Builds FFDebugEditViewModel instances from three providers: a StatsDUseCase, an FFDebugUseCase
 * and the FFEditFragmentArgs. Each get call pulls a value from every provider and passes the three
 * to newInstance, producing a separate view model per call. create and the public constructor only
 * keep the providers for later use.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels;

import com.garraro.android.feature.fastforms.debugmenu.FFDebugUseCase;
import com.garraro.android.feature.fastforms.debugmenu.fragments.FFEditFragmentArgs;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FFDebugEditViewModel_Factory implements Factory<FFDebugEditViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FFDebugUseCase> ffDebugUseCaseProvider;

  private final Provider<FFEditFragmentArgs> ffEditFragmentArgsProvider;

  public FFDebugEditViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<FFEditFragmentArgs> ffEditFragmentArgsProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.ffDebugUseCaseProvider = ffDebugUseCaseProvider;
    this.ffEditFragmentArgsProvider = ffEditFragmentArgsProvider;
  }

  @Override
  public FFDebugEditViewModel get() {
    // The values go in as stats use case, debug use case, then edit arguments, the same order
    // newInstance and the view model's constructor expect.
    return newInstance(statsDUseCaseProvider.get(), ffDebugUseCaseProvider.get(), ffEditFragmentArgsProvider.get());
  }

  public static FFDebugEditViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<FFEditFragmentArgs> ffEditFragmentArgsProvider) {
    return new FFDebugEditViewModel_Factory(statsDUseCaseProvider, ffDebugUseCaseProvider, ffEditFragmentArgsProvider);
  }

  /**
   * Constructs the view model directly from ready values, with no providers involved.
   */
  public static FFDebugEditViewModel newInstance(StatsDUseCase statsDUseCase, FFDebugUseCase ffDebugUseCase,
      FFEditFragmentArgs ffEditFragmentArgs) {
    return new FFDebugEditViewModel(statsDUseCase, ffDebugUseCase, ffEditFragmentArgs);
  }
}
