/*
 * Creates RiftBatchQueue objects for dependency injection from an Application provider.
 */
package com.garraro.android.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiftBatchQueue_Factory implements Factory<RiftBatchQueue> {
  private final Provider<Application> applicationProvider;

  public RiftBatchQueue_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RiftBatchQueue get() {
    return newInstance(applicationProvider.get());
  }

  public static RiftBatchQueue_Factory create(Provider<Application> applicationProvider) {
    return new RiftBatchQueue_Factory(applicationProvider);
  }

  public static RiftBatchQueue newInstance(Application redfinApplication) {
    return new RiftBatchQueue(redfinApplication);
  }
}
