/*
 * Builds a ParseSearchAssistantListingUseCase from a Gson instance and a
 * SearchAssistantPhotoUrlGenerator. Each dependency is fetched from its own provider at the moment
 * get is called.
 */
package com.garraro.feature.acai.data.logic;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParseSearchAssistantListingUseCase_Factory implements Factory<ParseSearchAssistantListingUseCase> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SearchAssistantPhotoUrlGenerator> photoUrlGeneratorProvider;

  public ParseSearchAssistantListingUseCase_Factory(Provider<Gson> gsonProvider,
      Provider<SearchAssistantPhotoUrlGenerator> photoUrlGeneratorProvider) {
    this.gsonProvider = gsonProvider;
    this.photoUrlGeneratorProvider = photoUrlGeneratorProvider;
  }

  @Override
  public ParseSearchAssistantListingUseCase get() {
    // Both providers are queried on every call, so whether use cases share a Gson or generator
    // depends on how those providers are scoped, not on this factory.
    return newInstance(gsonProvider.get(), photoUrlGeneratorProvider.get());
  }

  public static ParseSearchAssistantListingUseCase_Factory create(Provider<Gson> gsonProvider,
      Provider<SearchAssistantPhotoUrlGenerator> photoUrlGeneratorProvider) {
    return new ParseSearchAssistantListingUseCase_Factory(gsonProvider, photoUrlGeneratorProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers and calls
   * the constructor with the arguments in the same order.
   */
  public static ParseSearchAssistantListingUseCase newInstance(Gson gson,
      SearchAssistantPhotoUrlGenerator photoUrlGenerator) {
    return new ParseSearchAssistantListingUseCase(gson, photoUrlGenerator);
  }
}
