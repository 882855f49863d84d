/*
 * Base LinearLayout that injects the dependencies of SearchListCopView from a view component. Each
 * of the four constructors calls inject() right after its super call. inject() gets the component
 * through componentManager(), which builds a ViewComponentManager for this view on first use.
 * Unlike the activity bases, the manager is created without a lock or a volatile field.
 */
package com.garraro.android.core.cop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SearchListCopView: every constructor injects fields right after the LinearLayout constructor
 * returns (except in layout previews), so they are set before the subclass constructor body runs.
 */
public abstract class Hilt_SearchListCopView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first generatedComponent() call, which the constructor's inject() makes.
   */
  private ViewComponentManager componentManager;

  /**
   * Keeps injection to a single run, even if a subclass calls inject() again.
   */
  private boolean injected = false;

  Hilt_SearchListCopView(Context context) {
    super(context);
    // In edit mode, the layout previews, nothing is injected, so injected fields stay unset there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SearchListCopView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SearchListCopView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SearchListCopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call during injection does nothing.
      injected = true;
      ((SearchListCopView_GeneratedInjector) generatedComponent()).injectSearchListCopView(UnsafeCasts.<SearchListCopView>unsafeCast(this));
    }
  }
}
