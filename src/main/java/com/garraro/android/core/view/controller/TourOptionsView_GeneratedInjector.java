/*
 * Declares the one method through which a TourOptionsView receives its injected members.
 */
package com.garraro.android.core.view.controller;

public interface TourOptionsView_GeneratedInjector {
  void injectTourOptionsView(TourOptionsView tourOptionsView);
}
