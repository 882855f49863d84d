/*
 * Supplies a SignInReason taken from a SavedStateHandle: get() obtains the handle from the stored
 * provider and ViewModelModule.ProvidesModule.INSTANCE.provideSignInReason produces the value.
 */
package com.garraro.android.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.analytics.SignInReason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideSignInReasonFactory implements Factory<SignInReason> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideSignInReasonFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignInReason get() {
    // Reads the handle again on every call, since no reason is cached in this factory.
    return provideSignInReason(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideSignInReasonFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideSignInReasonFactory(savedStateHandleProvider);
  }

  /**
   * A null reason from the module raises NullPointerException, so a successful call always returns
   * a non-null value.
   */
  public static SignInReason provideSignInReason(SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideSignInReason(savedStateHandle));
  }
}
