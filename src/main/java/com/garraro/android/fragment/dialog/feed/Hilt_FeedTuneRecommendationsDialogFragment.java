/*
 * Injects FeedTuneRecommendationsDialogFragment on attach. onAttach lets the base class attach,
 * wraps its context around this fragment once, then injects through the component supplied by a
 * FragmentComponentManager created on first use. getContext returns that wrapper, and both the
 * layout inflater and the default view-model factory are wrapped the same way, so views and view
 * models built for the dialog resolve bindings from this fragment's component.
 */
package com.garraro.android.fragment.dialog.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FeedTuneRecommendationsDialogFragment: the fragment component injects the dialog when it is
 * attached, and its context is wrapped so views and view models see the fragment's component.
 */
public abstract class Hilt_FeedTuneRecommendationsDialogFragment extends AbstractRedfinBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and kept across re-attaches; getContext returns it instead of super's
   * context.
   */
  private ContextWrapper componentContext;

  /**
   * Read only by getContext; while false, a detached dialog reports a null context.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so threads that skip the lock in componentManager still see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so inject's body executes at most once.
   */
  private boolean injected = false;

  Hilt_FeedTuneRecommendationsDialogFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Super attaches first, because the wrapper is made from super.getContext(), which is null
    // until then.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On re-attach the kept wrapper's activity must equal this one; a retained dialog moved to
    // another activity fails with the given message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // If onAttach(Context) also calls this overload during one attach, the injected flag makes the
    // second inject a no-op.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first attach creates the wrapper; a re-attach keeps it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = false;
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // Example: after detach super.getContext() is null, so with the flag false this returns null
      // instead of the stale wrapper.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is wrapped anew, so views inflated for the dialog resolve through this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only until a manager exists, and the inner check
      // prevents creating two.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Throws ClassCastException unless the component implements
      // FeedTuneRecommendationsDialogFragment_GeneratedInjector.
      injected = true;
      ((FeedTuneRecommendationsDialogFragment_GeneratedInjector) this.generatedComponent()).injectFeedTuneRecommendationsDialogFragment(UnsafeCasts.<FeedTuneRecommendationsDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory remains the fallback inside the Hilt factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
