/*
 * Entry point through which an AgentTextCallFragment receives its injected displayUtil field.
 */
package com.garraro.android.fragment.dialog;

public interface AgentTextCallFragment_GeneratedInjector {
  void injectAgentTextCallFragment(AgentTextCallFragment agentTextCallFragment);
}
