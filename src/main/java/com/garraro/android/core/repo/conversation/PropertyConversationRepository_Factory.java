/*
 * Creates PropertyConversationRepository objects for Dagger. Their only dependency is a
 * HomeService, taken from the held provider when get() runs.
 */
package com.garraro.android.core.repo.conversation;

import com.garraro.android.core.net.retrofit.HomeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyConversationRepository_Factory implements Factory<PropertyConversationRepository> {
  private final Provider<HomeService> homeServiceProvider;

  public PropertyConversationRepository_Factory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public PropertyConversationRepository get() {
    return newInstance(homeServiceProvider.get());
  }

  public static PropertyConversationRepository_Factory create(
      Provider<HomeService> homeServiceProvider) {
    return new PropertyConversationRepository_Factory(homeServiceProvider);
  }

  /**
   * Constructs the repository straight from a HomeService for callers that already hold one, and
   * get() routes through here as well.
   */
  public static PropertyConversationRepository newInstance(HomeService homeService) {
    return new PropertyConversationRepository(homeService);
  }
}
