/*
 * Supplies SearchThisAreaStateHolder objects, which need no dependencies. The factory holds no
 * state, so create always hands back one shared factory, while get builds a new holder on every
 * call.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel;

import dagger.internal.Factory;

public final class SearchThisAreaStateHolder_Factory implements Factory<SearchThisAreaStateHolder> {
  @Override
  public SearchThisAreaStateHolder get() {
    return newInstance();
  }

  public static SearchThisAreaStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchThisAreaStateHolder newInstance() {
    return new SearchThisAreaStateHolder();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, so class-loading rules make this lazy and
     * thread-safe.
     */
    static final SearchThisAreaStateHolder_Factory INSTANCE = new SearchThisAreaStateHolder_Factory();
  }
}
