/*
 * Builds SetQueryKeyByType from GetOrCreateLatestQueryByType and SetQueryKeyById, both of which
 * have their own factories among these files. get() resolves the two providers in that order and
 * hands them through newInstance() to the constructor, so a new use case is built per call.
 * Resolving the first provider may in turn construct its five dependencies.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetQueryKeyByType_Factory implements Factory<SetQueryKeyByType> {
  private final Provider<GetOrCreateLatestQueryByType> getOrCreateLatestQueryByTypeProvider;

  private final Provider<SetQueryKeyById> setQueryKeyByIdProvider;

  public SetQueryKeyByType_Factory(
      Provider<GetOrCreateLatestQueryByType> getOrCreateLatestQueryByTypeProvider,
      Provider<SetQueryKeyById> setQueryKeyByIdProvider) {
    this.getOrCreateLatestQueryByTypeProvider = getOrCreateLatestQueryByTypeProvider;
    this.setQueryKeyByIdProvider = setQueryKeyByIdProvider;
  }

  /**
   * A failure resolving either provider propagates before any SetQueryKeyByType exists.
   */
  @Override
  public SetQueryKeyByType get() {
    return newInstance(getOrCreateLatestQueryByTypeProvider.get(), setQueryKeyByIdProvider.get());
  }

  public static SetQueryKeyByType_Factory create(
      Provider<GetOrCreateLatestQueryByType> getOrCreateLatestQueryByTypeProvider,
      Provider<SetQueryKeyById> setQueryKeyByIdProvider) {
    return new SetQueryKeyByType_Factory(getOrCreateLatestQueryByTypeProvider, setQueryKeyByIdProvider);
  }

  public static SetQueryKeyByType newInstance(
      GetOrCreateLatestQueryByType getOrCreateLatestQueryByType, SetQueryKeyById setQueryKeyById) {
    return new SetQueryKeyByType(getOrCreateLatestQueryByType, setQueryKeyById);
  }
}
