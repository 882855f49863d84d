/*
 * Builds FFDebugDataKeysViewModel instances from three providers: a StatsDUseCase, an
 * FFDebugUseCase and the FFDataKeysFragmentArgs. get pulls one value from each provider and hands
 * them to newInstance, so every call yields a separate view model. create and the public
 * constructor only store the providers.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels;

import com.garraro.android.feature.fastforms.debugmenu.FFDebugUseCase;
import com.garraro.android.feature.fastforms.debugmenu.fragments.FFDataKeysFragmentArgs;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FFDebugDataKeysViewModel_Factory implements Factory<FFDebugDataKeysViewModel> {
  private final Provider<StatsDUseCase> sducProvider;

  private final Provider<FFDebugUseCase> ffDebugUseCaseProvider;

  private final Provider<FFDataKeysFragmentArgs> ffDataKeyFragmentArgsProvider;

  public FFDebugDataKeysViewModel_Factory(Provider<StatsDUseCase> sducProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<FFDataKeysFragmentArgs> ffDataKeyFragmentArgsProvider) {
    this.sducProvider = sducProvider;
    this.ffDebugUseCaseProvider = ffDebugUseCaseProvider;
    this.ffDataKeyFragmentArgsProvider = ffDataKeyFragmentArgsProvider;
  }

  @Override
  public FFDebugDataKeysViewModel get() {
    // The order here is the stats use case, then the debug use case, then the fragment arguments,
    // matching the parameters of newInstance and of the view model's constructor.
    return newInstance(sducProvider.get(), ffDebugUseCaseProvider.get(), ffDataKeyFragmentArgsProvider.get());
  }

  public static FFDebugDataKeysViewModel_Factory create(Provider<StatsDUseCase> sducProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<FFDataKeysFragmentArgs> ffDataKeyFragmentArgsProvider) {
    return new FFDebugDataKeysViewModel_Factory(sducProvider, ffDebugUseCaseProvider, ffDataKeyFragmentArgsProvider);
  }

  /**
   * Lets a caller that already holds the three values build the view model without any providers.
   */
  public static FFDebugDataKeysViewModel newInstance(StatsDUseCase statsDUseCase, FFDebugUseCase ffDebugUseCase,
      FFDataKeysFragmentArgs ffDataKFragmentArgs) {
    return new FFDebugDataKeysViewModel(statsDUseCase, ffDebugUseCase, ffDataKFragmentArgs);
  }
}
