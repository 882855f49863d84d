/*
 * Contract a component implements so it can fill the channel fragment's injected fields.
 */
package com.garraro.feature.askredfin.ui.customComponents;

public interface RedfinChannelFragment_GeneratedInjector {
  void injectRedfinChannelFragment(RedfinChannelFragment redfinChannelFragment);
}
