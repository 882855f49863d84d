/*
 * Dagger factory for AppsFlyerLib. Because it takes no inputs, create returns one shared factory
 * held by InstanceHolder, which the JVM builds once, on first use. Each get still asks the module
 * and rejects null.
 */
package com.garraro.android.dagger;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverridenInTestModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib();
  }

  public static OverridenInTestModule_ProvideAppsFlyerLibFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyerLib provideAppsFlyerLib() {
    return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideAppsFlyerLib());
  }

  private static final class InstanceHolder {
    private static final OverridenInTestModule_ProvideAppsFlyerLibFactory INSTANCE = new OverridenInTestModule_ProvideAppsFlyerLibFactory();
  }
}
