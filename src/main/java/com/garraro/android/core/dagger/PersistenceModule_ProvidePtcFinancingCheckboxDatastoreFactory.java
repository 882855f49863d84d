/*
 * Supplies a Jetpack DataStore of PtcFinancingCheckboxList from
 * PersistenceModule.providePtcFinancingCheckboxDatastore, which takes an Android Context. Each
 * get() resolves the Context and passes it to the static providePtcFinancingCheckboxDatastore,
 * which calls the module and rejects a null result.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.garraro.android.persistence.PtcFinancingCheckboxList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvidePtcFinancingCheckboxDatastoreFactory implements Factory<DataStore<PtcFinancingCheckboxList>> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvidePtcFinancingCheckboxDatastoreFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<PtcFinancingCheckboxList> get() {
    // This factory keeps no DataStore, so each get() calls the module again; whether repeated
    // calls share one store depends on the module method.
    return providePtcFinancingCheckboxDatastore(module, contextProvider.get());
  }

  public static PersistenceModule_ProvidePtcFinancingCheckboxDatastoreFactory create(
      PersistenceModule module, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvidePtcFinancingCheckboxDatastoreFactory(module, contextProvider);
  }

  public static DataStore<PtcFinancingCheckboxList> providePtcFinancingCheckboxDatastore(
      PersistenceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePtcFinancingCheckboxDatastore(context));
  }
}
