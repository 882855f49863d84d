/*
 * Declares the single method a component calls to inject MyAgentActivity.
 */
package com.garraro.android.activity;

public interface MyAgentActivity_GeneratedInjector {
  void injectMyAgentActivity(MyAgentActivity myAgentActivity);
}
