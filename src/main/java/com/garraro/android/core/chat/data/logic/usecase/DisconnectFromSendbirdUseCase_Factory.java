/*
 * Supplies DisconnectFromSendbirdUseCase instances, which need no dependencies, so one shared
 * factory serves every caller.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import dagger.internal.Factory;

public final class DisconnectFromSendbirdUseCase_Factory implements Factory<DisconnectFromSendbirdUseCase> {
  @Override
  public DisconnectFromSendbirdUseCase get() {
    return newInstance();
  }

  public static DisconnectFromSendbirdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisconnectFromSendbirdUseCase newInstance() {
    return new DisconnectFromSendbirdUseCase();
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder class, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final DisconnectFromSendbirdUseCase_Factory INSTANCE = new DisconnectFromSendbirdUseCase_Factory();
  }
}
