package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetMapType;
import com.garraro.android.feature.search.data.logic.GetMapTypeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetMapType to GetMapTypeImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetMapTypeFactory implements Factory<GetMapType> {
  private final Provider<GetMapTypeImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetMapTypeFactory(
      Provider<GetMapTypeImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetMapType} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetMapTypeFactory create(
      Provider<GetMapTypeImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetMapTypeFactory(implProvider);
  }

  /**
   * Returns a {@link GetMapType} instance.
   */
  public static GetMapType provideGetMapType(GetMapTypeImpl impl) {
    // Throws an exception here if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetMapType(impl));
  }

  @Override
  public GetMapType get() {
    // Nothing is cached. Each call fetches the implementation from its provider again.
    return provideGetMapType(implProvider.get());
  }
}
