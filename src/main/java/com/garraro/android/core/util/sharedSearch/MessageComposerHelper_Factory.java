/*
 * Supplies MessageComposerHelper objects. create() always returns the single shared factory held
 * in InstanceHolder, while each get() builds a new helper through newInstance.
 */
package com.garraro.android.core.util.sharedSearch;

import dagger.internal.Factory;

public final class MessageComposerHelper_Factory implements Factory<MessageComposerHelper> {
  @Override
  public MessageComposerHelper get() {
    return newInstance();
  }

  public static MessageComposerHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageComposerHelper newInstance() {
    return new MessageComposerHelper();
  }

  private static final class InstanceHolder {
    static final MessageComposerHelper_Factory INSTANCE = new MessageComposerHelper_Factory();
  }
}
