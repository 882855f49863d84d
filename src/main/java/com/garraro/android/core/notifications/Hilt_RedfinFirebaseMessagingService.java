/*
 * Lazily creates one ServiceComponentManager per service instance and injects the service's fields
 * from it, once, in onCreate; generatedComponent hands out that same component to anything holding
 * the service as a GeneratedComponentManagerHolder.
 */
package com.garraro.android.core.notifications;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RedfinFirebaseMessagingService: the service component injects it in onCreate, before
 * the service handles anything.
 */
public abstract class Hilt_RedfinFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RedfinFirebaseMessagingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the fields are set before any of
    // FirebaseMessagingService's own onCreate work runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is protected, so a subclass may supply a different manager; the
          // lock keeps it to a single call.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a second call does nothing, even one after a first
    // attempt that threw.
    if (!injected) {
      injected = true;
      ((RedfinFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectRedfinFirebaseMessagingService(UnsafeCasts.<RedfinFirebaseMessagingService>unsafeCast(this));
    }
  }
}
