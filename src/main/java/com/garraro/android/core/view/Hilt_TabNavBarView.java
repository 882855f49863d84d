/*
 * Hooks TabNavBarView into Hilt field injection on a FlexboxLayout base. Each constructor calls
 * the FlexboxLayout constructor with the same arguments, then calls inject() outside edit mode.
 * inject() resolves the component through componentManager(), which builds one
 * ViewComponentManager on first use, and runs the TabNavBarView injector once.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TabNavBarView: every constructor injects fields right after the FlexboxLayout
 * constructor returns, so they are set before the subclass constructor body runs.
 */
public abstract class Hilt_TabNavBarView extends FlexboxLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_TabNavBarView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * isInEditMode() is checked here too, so injection is skipped in layout previews and the fields
   * stay null.
   */
  Hilt_TabNavBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_TabNavBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Delegates to the cached manager; the first call on an instance creates it.
   */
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

  /**
   * The unchecked cast of this assumes the object is a TabNavBarView. Because injected is set
   * first, later calls return without injecting.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TabNavBarView_GeneratedInjector) generatedComponent()).injectTabNavBarView(UnsafeCasts.<TabNavBarView>unsafeCast(this));
    }
  }
}
