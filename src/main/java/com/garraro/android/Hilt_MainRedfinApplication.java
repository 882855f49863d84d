/*
 * Owns the application's dependency graph: componentManager holds an ApplicationComponentManager
 * whose supplier builds the singleton component around an ApplicationContextModule for this
 * application, and generatedComponent() returns that component through the manager. onCreate calls
 * hiltInternalInject, which casts the component to MainRedfinApplication_GeneratedInjector and
 * fills the app's @Inject fields.
 */
package com.garraro.android;

import androidx.annotation.CallSuper;

import com.garraro.android.core.BaseRedfinApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the singleton component, built on first use from the Dagger implementation of
 * MainRedfinApplication_HiltComponents.SingletonC. Java, because the Dagger class only exists after
 * the Kotlin pass.
 */
public abstract class Hilt_MainRedfinApplication extends BaseRedfinApplication implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector call, so any repeat call to hiltInternalInject on this instance does
   * nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMainRedfinApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainRedfinApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before BaseRedfinApplication.onCreate(), which already reads the component.
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * Subclasses may call this before onCreate, which the flag then turns into a no-op; the cast
   * throws ClassCastException if the component lacks the injector interface.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MainRedfinApplication_GeneratedInjector) generatedComponent()).injectMainRedfinApplication(UnsafeCasts.<MainRedfinApplication>unsafeCast(this));
    }
  }
}
