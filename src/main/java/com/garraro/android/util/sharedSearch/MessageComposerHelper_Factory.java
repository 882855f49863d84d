/*
 * Supplies MessageComposerHelper for Dagger with no dependencies. create returns one lazily
 * created shared factory, while get and newInstance build a new helper on each call.
 */
package com.garraro.android.util.sharedSearch;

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
    private static final MessageComposerHelper_Factory INSTANCE = new MessageComposerHelper_Factory();
  }
}
