/*
 * Gives a LinearLayout subclass access to a Hilt view component and injects its members once,
 * while the view is being constructed. Each constructor passes its arguments to LinearLayout and
 * then calls inject, except in an editor preview, where no component is reached. inject calls
 * generatedComponent, which goes through componentManager. That builds the ViewComponentManager on
 * first use and returns the same one afterwards. The component is then cast to
 * MyHomesNoResultComposeView_GeneratedInjector and given this view.
 */
package com.garraro.feature.myhome.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyHomesNoResultComposeView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager first runs, which happens inside the first inject call.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_MyHomesNoResultComposeView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_MyHomesNoResultComposeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_MyHomesNoResultComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_MyHomesNoResultComposeView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(/* view= */ this, /* includeGlobalViewKey= */ false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The first call creates the manager through the overridable createComponentManager, and later
    // calls reuse it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated inject call, such as one from a
      // subclass, returns without injecting again.
      injected = true;
      ((MyHomesNoResultComposeView_GeneratedInjector) generatedComponent()).injectMyHomesNoResultComposeView(UnsafeCasts.<MyHomesNoResultComposeView>unsafeCast(this));
    }
  }
}
