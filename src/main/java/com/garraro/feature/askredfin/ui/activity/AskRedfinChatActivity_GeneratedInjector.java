/*
 * Contract a component implements so it can fill the chat activity's injected fields.
 */
package com.garraro.feature.askredfin.ui.activity;

public interface AskRedfinChatActivity_GeneratedInjector {
  void injectAskRedfinChatActivity(AskRedfinChatActivity askRedfinChatActivity);
}
