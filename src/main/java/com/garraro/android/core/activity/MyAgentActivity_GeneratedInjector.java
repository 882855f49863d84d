/*
 * Declares the single method through which a MyAgentActivity instance receives its injected
 * members.
 */
package com.garraro.android.core.activity;

public interface MyAgentActivity_GeneratedInjector {
  void injectMyAgentActivity(MyAgentActivity myAgentActivity);
}
