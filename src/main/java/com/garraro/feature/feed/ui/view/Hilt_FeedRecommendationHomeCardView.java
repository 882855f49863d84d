/*
 * Base FrameLayout for FeedRecommendationHomeCardView that injects its dependencies while the view
 * is being built. Each of the four constructors calls inject unless the view is shown in an editor
 * preview. inject gets the component through a lazily created ViewComponentManager, casts it to
 * FeedRecommendationHomeCardView_GeneratedInjector and passes this view to it, so the subclass's
 * fields are filled.
 */
package com.garraro.feature.feed.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedRecommendationHomeCardView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_FeedRecommendationHomeCardView(Context context) {
    super(context);
    // An editor layout preview has no app component, so injection is skipped there and the
    // injected fields stay null.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_FeedRecommendationHomeCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_FeedRecommendationHomeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_FeedRecommendationHomeCardView(Context context, AttributeSet attrs, int defStyleAttr,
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
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on first use and then kept, so every later call returns the same
    // manager and the same component.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag limits injection to once, even if a subclass calls inject again. It is set before
    // the component call, so a failing injection is not retried.
    if (!injected) {
      injected = true;
      ((FeedRecommendationHomeCardView_GeneratedInjector) generatedComponent()).injectFeedRecommendationHomeCardView(UnsafeCasts.<FeedRecommendationHomeCardView>unsafeCast((FeedRecommendationHomeCardView) this));
    }
  }
}
