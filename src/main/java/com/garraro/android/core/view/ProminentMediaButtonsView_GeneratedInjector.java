/*
 * Declares one method that fills in the members of a ProminentMediaButtonsView.
 */
package com.garraro.android.core.view;

public interface ProminentMediaButtonsView_GeneratedInjector {
  void injectProminentMediaButtonsView(ProminentMediaButtonsView prominentMediaButtonsView);
}
