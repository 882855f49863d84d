/*
 * Declares the one call that fills a MyHomesNoResultComposeView's injected members.
 */
package com.garraro.feature.myhome.ui.view;

public interface MyHomesNoResultComposeView_GeneratedInjector {
  void injectMyHomesNoResultComposeView(MyHomesNoResultComposeView myHomesNoResultComposeView);
}
