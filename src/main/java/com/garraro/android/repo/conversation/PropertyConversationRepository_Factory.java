/*
 * Creates PropertyConversationRepository instances from a single HomeService provider: get()
 * resolves the provider and delegates to newInstance, which calls the repository constructor,
 * while create only wraps the provider without resolving it.
 */
package com.garraro.android.repo.conversation;

import com.garraro.android.net.retrofit.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyConversationRepository_Factory implements Factory<PropertyConversationRepository> {
  private final Provider<HomeService> homeServiceProvider;

  public PropertyConversationRepository_Factory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public PropertyConversationRepository get() {
    // A new repository is constructed on every get(), even if the provider returns the same
    // service each time.
    return newInstance(homeServiceProvider.get());
  }

  public static PropertyConversationRepository_Factory create(
      Provider<HomeService> homeServiceProvider) {
    return new PropertyConversationRepository_Factory(homeServiceProvider);
  }

  public static PropertyConversationRepository newInstance(HomeService homeService) {
    return new PropertyConversationRepository(homeService);
  }
}
