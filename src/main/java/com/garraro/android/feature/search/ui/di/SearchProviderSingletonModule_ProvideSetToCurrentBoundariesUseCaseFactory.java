/*
 * Binds the SetToCurrentBoundariesUseCase interface to SetToCurrentBoundariesUseCaseImpl. The
 * constructor and create keep the provider for the implementation, and get resolves it and routes
 * it through provideSetToCurrentBoundariesUseCase on SearchProviderSingletonModule.INSTANCE, whose
 * result must be non-null.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideSetToCurrentBoundariesUseCaseFactory implements Factory<SetToCurrentBoundariesUseCase> {
  // Unlike the other factories in this package, the field is named useCaseProvider, but it plays
  // the same role: it is the source of the implementation resolved on each get.
  private final Provider<SetToCurrentBoundariesUseCaseImpl> useCaseProvider;

  public SearchProviderSingletonModule_ProvideSetToCurrentBoundariesUseCaseFactory(
      Provider<SetToCurrentBoundariesUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Returns a factory to create a {@link SetToCurrentBoundariesUseCase} instance.
   */
  public static SearchProviderSingletonModule_ProvideSetToCurrentBoundariesUseCaseFactory create(
      Provider<SetToCurrentBoundariesUseCaseImpl> useCaseProvider) {
    return new SearchProviderSingletonModule_ProvideSetToCurrentBoundariesUseCaseFactory(useCaseProvider);
  }

  /**
   * Returns a {@link SetToCurrentBoundariesUseCase} instance.
   */
  public static SetToCurrentBoundariesUseCase provideSetToCurrentBoundariesUseCase(
      SetToCurrentBoundariesUseCaseImpl impl) {
    // A null return from the module triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideSetToCurrentBoundariesUseCase(impl));
  }

  @Override
  public SetToCurrentBoundariesUseCase get() {
    return provideSetToCurrentBoundariesUseCase(useCaseProvider.get());
  }
}
