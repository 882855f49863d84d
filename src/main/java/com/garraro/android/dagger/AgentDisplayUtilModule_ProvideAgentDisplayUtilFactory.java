/*
 * Hands out the AgentDisplayUtil held by AgentDisplayUtilModule. get() defers to
 * provideAgentDisplayUtil(), which asks the module's shared INSTANCE and rejects a null result,
 * and create() returns one factory shared by all callers.
 */
package com.garraro.android.dagger;

import com.garraro.android.util.AgentDisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentDisplayUtilModule_ProvideAgentDisplayUtilFactory implements Factory<AgentDisplayUtil> {
  @Override
  public AgentDisplayUtil get() {
    return provideAgentDisplayUtil();
  }

  public static AgentDisplayUtilModule_ProvideAgentDisplayUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive null from here.
   */
  public static AgentDisplayUtil provideAgentDisplayUtil() {
    return Preconditions.checkNotNullFromProvides(AgentDisplayUtilModule.INSTANCE.provideAgentDisplayUtil());
  }

  private static final class InstanceHolder {
    private static final AgentDisplayUtilModule_ProvideAgentDisplayUtilFactory INSTANCE = new AgentDisplayUtilModule_ProvideAgentDisplayUtilFactory();
  }
}
