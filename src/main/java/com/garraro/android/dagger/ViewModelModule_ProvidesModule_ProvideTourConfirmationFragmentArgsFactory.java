/*
 * Supplies TourConfirmationFragmentArgs by resolving a SavedStateHandle and passing it to
 * ViewModelModule.ProvidesModule.INSTANCE.provideTourConfirmationFragmentArgs. get, create and the
 * static helper follow the same path, and no module object is stored because the method is reached
 * through INSTANCE.
 */
package com.garraro.android.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.tourConfirmation.fragment.TourConfirmationFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideTourConfirmationFragmentArgsFactory implements Factory<TourConfirmationFragmentArgs> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideTourConfirmationFragmentArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TourConfirmationFragmentArgs get() {
    // A new SavedStateHandle is requested from the provider on every call, and the args are built
    // from it each time.
    return provideTourConfirmationFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideTourConfirmationFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideTourConfirmationFragmentArgsFactory(savedStateHandleProvider);
  }

  public static TourConfirmationFragmentArgs provideTourConfirmationFragmentArgs(
      SavedStateHandle savedStateHandle) {
    // A null from the module method is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideTourConfirmationFragmentArgs(savedStateHandle));
  }
}
