/*
 * Injects LDPBannerView's fields from a view component that a ViewComponentManager builds for this
 * view. The constructor calls inject(), which reaches the component through generatedComponent()
 * and componentManager(). The manager is created on the first of those calls and reused after
 * that.
 */
package com.garraro.android.core.view.banners;

import android.content.Context;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LDPBannerView: the constructor injects fields right after the FrameLayout constructor
 * returns, so they are set before the subclass constructor body runs.
 */
public abstract class Hilt_LDPBannerView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_LDPBannerView(Context context) {
    super(context);
    // Layout editor previews report edit mode, so injection is skipped there and the injected
    // fields stay unset.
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
    // The flag is set before the injector runs, so any later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((LDPBannerView_GeneratedInjector) generatedComponent()).injectLDPBannerView(UnsafeCasts.<LDPBannerView>unsafeCast(this));
    }
  }
}
