/*
 * Hands out a TourRecordsSPAO that PersistenceModule builds from a GlobalSharedPreferences
 * instance. get pulls the preferences object from its provider and passes it with the stored
 * module to the static provideTourRecordsSPAO, which makes the module call and refuses a null
 * result. create is a static shortcut that wraps a module and a provider into a new factory
 * without calling either one.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.TourRecordsSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideTourRecordsSPAOFactory implements Factory<TourRecordsSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideTourRecordsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public TourRecordsSPAO get() {
    // The preferences provider is asked again on each get, so whether callers share one object
    // depends on that provider, not on this class.
    return provideTourRecordsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideTourRecordsSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideTourRecordsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static TourRecordsSPAO provideTourRecordsSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // A null from the module's method makes checkNotNullFromProvides throw here instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideTourRecordsSPAO(globalSharedPreferences));
  }
}
