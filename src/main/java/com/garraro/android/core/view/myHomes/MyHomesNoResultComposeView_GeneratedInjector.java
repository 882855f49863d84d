/*
 * Declares a method that injects dependencies into a MyHomesNoResultComposeView.
 */
package com.garraro.android.core.view.myHomes;

public interface MyHomesNoResultComposeView_GeneratedInjector {
  void injectMyHomesNoResultComposeView(MyHomesNoResultComposeView myHomesNoResultComposeView);
}
