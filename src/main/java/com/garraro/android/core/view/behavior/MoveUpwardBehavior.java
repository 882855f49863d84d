package com.garraro.android.core.view.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Changes the default behavior of a coordinator layout for the snackbar so that the views with
 * this behavior will appear *above* the snackbar.
 */
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

  @Override
  public boolean layoutDependsOn(@NonNull CoordinatorLayout parent,
      @NonNull View child,
      @NonNull View dependency) {
    // Only snackbars count as dependencies, so the child is repositioned whenever a snackbar
    // appears, slides or leaves.
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  /**
   * A snackbar 100 px tall at translation 0 lifts the child 100 px. At translation 60 it lifts it
   * 40 px, and off-screen it leaves it at 0.
   */
  @Override
  public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent,
      @NonNull View child,
      @NonNull View dependency) {
    // Move the child up by the visible part of the snackbar; it is never moved down.
    child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
    return true;
  }
}
