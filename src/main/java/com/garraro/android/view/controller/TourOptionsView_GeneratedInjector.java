/*
 * Declares the one call that injects the members of a TourOptionsView.
 */
package com.garraro.android.view.controller;

public interface TourOptionsView_GeneratedInjector {
  void injectTourOptionsView(TourOptionsView tourOptionsView);
}
