/*
 * Supplies AppState to Dagger by forwarding to AndroidModule.provideAppState. The constructor
 * stores the module and three providers. get() pulls a Gson, the RedfinApplication and a
 * NetworkSPAO from them in that order, then hands them to the static provideAppState, which calls
 * the module and rejects a null result. No instance is cached here, so each get() runs the module
 * method again.
 */
package com.garraro.android.dagger;

import com.google.gson.Gson;
import com.garraro.android.RedfinApplication;
import com.garraro.android.model.AppState;
import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppStateFactory implements Factory<AppState> {
  private final AndroidModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<RedfinApplication> applicationProvider;

  private final Provider<NetworkSPAO> networkSPAOProvider;

  public AndroidModule_ProvideAppStateFactory(
      AndroidModule module,
      Provider<Gson> gsonProvider,
      Provider<RedfinApplication> applicationProvider,
      Provider<NetworkSPAO> networkSPAOProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.networkSPAOProvider = networkSPAOProvider;
  }

  @Override
  public AppState get() {
    return provideAppState(module, gsonProvider.get(), applicationProvider.get(), networkSPAOProvider.get());
  }

  public static AndroidModule_ProvideAppStateFactory create(
      AndroidModule module,
      Provider<Gson> gsonProvider,
      Provider<RedfinApplication> applicationProvider,
      Provider<NetworkSPAO> networkSPAOProvider) {
    return new AndroidModule_ProvideAppStateFactory(module, gsonProvider, applicationProvider, networkSPAOProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws NullPointerException
   * if the module method returns null, so callers never receive null.
   */
  public static AppState provideAppState(AndroidModule instance, Gson gson,
      RedfinApplication application, NetworkSPAO networkSPAO) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppState(gson, application, networkSPAO));
  }
}
