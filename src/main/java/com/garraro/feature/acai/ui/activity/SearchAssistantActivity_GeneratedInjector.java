/*
 * Contract through which a component fills a SearchAssistantActivity's injected fields.
 */
package com.garraro.feature.acai.ui.activity;

public interface SearchAssistantActivity_GeneratedInjector {
  void injectSearchAssistantActivity(SearchAssistantActivity searchAssistantActivity);
}
