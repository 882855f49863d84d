/*
 * Reads a SignInReason out of a SavedStateHandle for injection. Each get() takes a handle from the
 * stored provider and forwards it to ViewModelModule.ProvidesModule.INSTANCE. The factory holds no
 * state besides that provider.
 */
package com.garraro.android.core.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.analytics.SignInReason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelModule_ProvidesModule_ProvideSignInReasonFactory implements Factory<SignInReason> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideSignInReasonFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignInReason get() {
    return provideSignInReason(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideSignInReasonFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideSignInReasonFactory(savedStateHandleProvider);
  }

  /**
   * Can be called without a factory instance. A null SignInReason from the module raises a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static SignInReason provideSignInReason(SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideSignInReason(savedStateHandle));
  }
}
