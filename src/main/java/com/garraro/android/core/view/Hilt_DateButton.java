/*
 * Supplies DateButton with its dependency component and injects it once per instance. The
 * component manager is created lazily by componentManager, so the first inject call during
 * construction is what builds it.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DateButton: every constructor injects fields right after the FrameLayout constructor
 * returns (except in layout previews), so they are set before the subclass constructor body runs.
 */
public abstract class Hilt_DateButton extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injection call, so any later inject call on the same button does nothing.
   */
  private boolean injected = false;

  Hilt_DateButton(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_DateButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_DateButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Also takes a default style resource; like the other three constructors, it injects right after
   * super returns unless in a layout preview.
   */
  Hilt_DateButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply a different manager; this one passes includeGlobalViewKey
   * as false.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DateButton_GeneratedInjector) generatedComponent()).injectDateButton(UnsafeCasts.<DateButton>unsafeCast(this));
    }
  }
}
