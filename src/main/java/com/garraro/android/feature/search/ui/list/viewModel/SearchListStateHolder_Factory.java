/*
 * Supplies SearchListStateHolder objects to Dagger: get pulls a SearchListResources from the
 * stored provider and passes it through newInstance to the constructor, the same shape as the
 * GetHomeCountString factory.
 */
package com.garraro.android.feature.search.ui.list.viewModel;

import com.garraro.android.feature.search.ui.list.resources.SearchListResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchListStateHolder_Factory implements Factory<SearchListStateHolder> {
  private final Provider<SearchListResources> resourcesProvider;

  public SearchListStateHolder_Factory(Provider<SearchListResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchListStateHolder get() {
    // A new state holder is constructed on every call; whether the resources object is shared
    // depends on what the provider returns.
    return newInstance(resourcesProvider.get());
  }

  public static SearchListStateHolder_Factory create(
      Provider<SearchListResources> resourcesProvider) {
    return new SearchListStateHolder_Factory(resourcesProvider);
  }

  public static SearchListStateHolder newInstance(SearchListResources resources) {
    return new SearchListStateHolder(resources);
  }
}
