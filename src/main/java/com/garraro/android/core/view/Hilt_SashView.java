/*
 * Injects SashView's fields through Hilt, on top of ConstraintLayout. Its three constructors match
 * ConstraintLayout's, and each calls inject() afterwards unless isInEditMode() reports a layout
 * preview. inject() fetches the component via componentManager(), which builds the manager on
 * first use, and runs the SashView injector once.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SashView: every constructor injects fields right after the ConstraintLayout
 * constructor returns, so they are set before the subclass constructor body runs.
 */
public abstract class Hilt_SashView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  /**
   * The edit-mode check applies here as in the other constructors, so previews get no injection
   * and the fields stay null.
   */
  Hilt_SashView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SashView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SashView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Gives the manager this view and false for includeGlobalViewKey. componentManager() makes it
   * once and keeps it.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(/* view= */ this, /* includeGlobalViewKey= */ false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Because the flag is set before injecting, a second call, from a subclass or elsewhere, finds
   * injected true and does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SashView_GeneratedInjector) generatedComponent()).injectSashView(UnsafeCasts.<SashView>unsafeCast(this));
    }
  }
}
