/*
 * Builds FFDebugEditViewModel instances for Dagger. get() takes one value from each of three
 * providers and hands them, in constructor order, to newInstance, which calls the constructor
 * directly. Every get() call yields a new view model and fetches FFEditFragmentArgs again, so the
 * factory keeps no view model of its own.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import com.garraro.android.core.feature.fastforms.debugmenu.FFDebugUseCase;
import com.garraro.android.core.feature.fastforms.debugmenu.fragments.FFEditFragmentArgs;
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
    // Values are fetched left to right in parameter order. If any provider throws, no view model
    // is created.
    return newInstance(statsDUseCaseProvider.get(), ffDebugUseCaseProvider.get(), ffEditFragmentArgsProvider.get());
  }

  public static FFDebugEditViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<FFEditFragmentArgs> ffEditFragmentArgsProvider) {
    return new FFDebugEditViewModel_Factory(statsDUseCaseProvider, ffDebugUseCaseProvider, ffEditFragmentArgsProvider);
  }

  /**
   * Accepts ready values rather than providers, so the view model can be built without a Dagger
   * graph.
   */
  public static FFDebugEditViewModel newInstance(StatsDUseCase statsDUseCase,
      FFDebugUseCase ffDebugUseCase, FFEditFragmentArgs ffEditFragmentArgs) {
    return new FFDebugEditViewModel(statsDUseCase, ffDebugUseCase, ffEditFragmentArgs);
  }
}
