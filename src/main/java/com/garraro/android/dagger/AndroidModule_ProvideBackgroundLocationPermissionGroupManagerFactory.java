/*
 * Supplies BackgroundLocationPermissionGroupManager to Dagger. It fetches a PermissionsSPAO from
 * its provider and passes it through the static method to
 * AndroidModule.provideBackgroundLocationPermissionGroupManager, rejecting a null return. The
 * module method runs again on every get(), since no result is kept here.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.PermissionsSPAO;
import com.garraro.android.util.permissions.BackgroundLocationPermissionGroupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideBackgroundLocationPermissionGroupManagerFactory implements Factory<BackgroundLocationPermissionGroupManager> {
  private final AndroidModule module;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public AndroidModule_ProvideBackgroundLocationPermissionGroupManagerFactory(
      AndroidModule module,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.module = module;
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  @Override
  public BackgroundLocationPermissionGroupManager get() {
    // The PermissionsSPAO is requested on each call, so whether managers share one depends on that
    // provider's binding.
    return provideBackgroundLocationPermissionGroupManager(module, permissionsSPAOProvider.get());
  }

  public static AndroidModule_ProvideBackgroundLocationPermissionGroupManagerFactory create(
      AndroidModule module,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new AndroidModule_ProvideBackgroundLocationPermissionGroupManagerFactory(module, permissionsSPAOProvider);
  }

  public static BackgroundLocationPermissionGroupManager provideBackgroundLocationPermissionGroupManager(
      AndroidModule instance, PermissionsSPAO permissionsSPAO) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and otherwise
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundLocationPermissionGroupManager(permissionsSPAO));
  }
}
