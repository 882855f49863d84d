/*
 * Builds FFDebugDataKeysViewModel instances for Dagger. get() asks each of three providers for a
 * value and passes the values, in constructor order, to newInstance, which calls the view model
 * constructor directly. Each get() call builds a new view model and fetches the fragment arguments
 * anew, so the factory keeps no view model of its own.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import com.garraro.android.core.feature.fastforms.debugmenu.FFDebugUseCase;
import com.garraro.android.core.feature.fastforms.debugmenu.fragments.FFDataKeysFragmentArgs;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FFDebugDataKeysViewModel_Factory implements Factory<FFDebugDataKeysViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FFDebugUseCase> ffDebugUseCaseProvider;

  private final Provider<FFDataKeysFragmentArgs> ffDataKFragmentArgsProvider;

  public FFDebugDataKeysViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<FFDataKeysFragmentArgs> ffDataKFragmentArgsProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.ffDebugUseCaseProvider = ffDebugUseCaseProvider;
    this.ffDataKFragmentArgsProvider = ffDataKFragmentArgsProvider;
  }

  @Override
  public FFDebugDataKeysViewModel get() {
    // Values are fetched left to right in parameter order. If any provider throws, no view model
    // is built.
    return newInstance(statsDUseCaseProvider.get(), ffDebugUseCaseProvider.get(), ffDataKFragmentArgsProvider.get());
  }

  public static FFDebugDataKeysViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<FFDataKeysFragmentArgs> ffDataKFragmentArgsProvider) {
    return new FFDebugDataKeysViewModel_Factory(statsDUseCaseProvider, ffDebugUseCaseProvider, ffDataKFragmentArgsProvider);
  }

  /**
   * Takes ready values instead of providers, so the view model can be constructed without any
   * Dagger graph.
   */
  public static FFDebugDataKeysViewModel newInstance(StatsDUseCase statsDUseCase,
      FFDebugUseCase ffDebugUseCase, FFDataKeysFragmentArgs ffDataKFragmentArgs) {
    return new FFDebugDataKeysViewModel(statsDUseCase, ffDebugUseCase, ffDataKFragmentArgs);
  }
}
