/*
 * Provides a TourRecordsSPAO from the global shared preferences, resolving them from a provider on
 * each get() and delegating to PersistenceModule.provideTourRecordsSPAO, whose result is
 * null-checked.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.TourRecordsSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideTourRecordsSPAOFactory implements Factory<TourRecordsSPAO> {
  private final PersistenceModule module;

  /**
   * Only the global preferences are passed in; the per-user preferences play no part in building
   * this object.
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideTourRecordsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public TourRecordsSPAO get() {
    return provideTourRecordsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideTourRecordsSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideTourRecordsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static TourRecordsSPAO provideTourRecordsSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so injected
    // fields never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideTourRecordsSPAO(globalSharedPreferences));
  }
}
