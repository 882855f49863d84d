/*
 * Produces ChatStateHolder objects, which take no dependencies, so get and newInstance build a new
 * one each call.
 */
package com.garraro.android.core.chat.ui.viewModel;

import dagger.internal.Factory;

public final class ChatStateHolder_Factory implements Factory<ChatStateHolder> {
  @Override
  public ChatStateHolder get() {
    return newInstance();
  }

  public static ChatStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatStateHolder newInstance() {
    return new ChatStateHolder();
  }

  /**
   * The JVM initialises INSTANCE lazily and thread-safely when create first reads it.
   */
  private static final class InstanceHolder {
    static final ChatStateHolder_Factory INSTANCE = new ChatStateHolder_Factory();
  }
}
