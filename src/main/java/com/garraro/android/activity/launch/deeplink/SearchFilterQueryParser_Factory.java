/*
 * Builds SearchFilterQueryParser instances for Dagger, each from a String path that is read from
 * the Provider at the moment get() is called.
 */
package com.garraro.android.activity.launch.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterQueryParser_Factory implements Factory<SearchFilterQueryParser> {
  private final Provider<String> pathProvider;

  public SearchFilterQueryParser_Factory(Provider<String> pathProvider) {
    this.pathProvider = pathProvider;
  }

  @Override
  public SearchFilterQueryParser get() {
    return newInstance(pathProvider.get());
  }

  public static SearchFilterQueryParser_Factory create(Provider<String> pathProvider) {
    return new SearchFilterQueryParser_Factory(pathProvider);
  }

  /**
   * Skips the Provider and constructs the parser directly from a path the caller already holds.
   */
  public static SearchFilterQueryParser newInstance(String path) {
    return new SearchFilterQueryParser(path);
  }
}
