/*
 * Supplies SearchFilterQueryParser objects built from a path string. get() reads the path provider
 * on every call and passes the value to newInstance, so each call returns a new parser.
 */
package com.garraro.android.core.activity.launch.deeplink;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
   * This method builds a parser from a path the caller already has, so it bypasses the provider
   * entirely.
   */
  public static SearchFilterQueryParser newInstance(String path) {
    return new SearchFilterQueryParser(path);
  }
}
