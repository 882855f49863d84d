/*
 * Dagger factory that supplies PrimaryGroupMemberEntryViewModelFactory objects through that
 * class's no-argument constructor.
 */
package com.garraro.android.core.model.sharedSearch;

import dagger.internal.Factory;

public final class PrimaryGroupMemberEntryViewModelFactory_Factory implements Factory<PrimaryGroupMemberEntryViewModelFactory> {
  @Override
  public PrimaryGroupMemberEntryViewModelFactory get() {
    // Creates a new object on every call; nothing is cached.
    return newInstance();
  }

  public static PrimaryGroupMemberEntryViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrimaryGroupMemberEntryViewModelFactory newInstance() {
    return new PrimaryGroupMemberEntryViewModelFactory();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and JVM
   * class initialization ensures that creation happens only once.
   */
  private static final class InstanceHolder {
    static final PrimaryGroupMemberEntryViewModelFactory_Factory INSTANCE = new PrimaryGroupMemberEntryViewModelFactory_Factory();
  }
}
