/*
 * Supplies ManageChannelHandlerUseCase instances, which take no constructor arguments, so a single
 * shared factory suffices.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import dagger.internal.Factory;

public final class ManageChannelHandlerUseCase_Factory implements Factory<ManageChannelHandlerUseCase> {
  @Override
  public ManageChannelHandlerUseCase get() {
    // Although the factory is shared, each get still returns a new use case.
    return newInstance();
  }

  public static ManageChannelHandlerUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManageChannelHandlerUseCase newInstance() {
    return new ManageChannelHandlerUseCase();
  }

  /**
   * Holder class whose static initializer creates the shared factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final ManageChannelHandlerUseCase_Factory INSTANCE = new ManageChannelHandlerUseCase_Factory();
  }
}
