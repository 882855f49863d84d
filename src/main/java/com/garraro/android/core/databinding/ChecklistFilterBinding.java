/*
 * Declares the data-binding class for the checklist_filter layout, exposing its root LinearLayout
 * as filterChecklist. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the checklist_filter layout ID. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come
 * back as whatever concrete subclass the data-binding library maps this layout to.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public abstract class ChecklistFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterChecklist;

  /**
   * Subclasses pass the component, root view and observed-field count up to ViewDataBinding, plus
   * the already-resolved LinearLayout.
   */
  protected ChecklistFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterChecklist = filterChecklist;
  }

  @NonNull
  public static ChecklistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component and delegates to the deprecated overload, which
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type so no cast is needed. Attaching
    // follows attachToRoot and the given root.
    return ViewDataBinding.<ChecklistFilterBinding>inflateInternal(inflater, R.layout.checklist_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ChecklistFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChecklistFilterBinding>inflateInternal(inflater, R.layout.checklist_filter, null, false, component);
  }

  @NonNull
  public static ChecklistFilterBinding bind(@NonNull View view) {
    // Uses the default component, so callers binding an existing view need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from checklist_filter. The layout ID is passed so the
    // library can match the view to that layout.
    return (ChecklistFilterBinding)bind(component, view, R.layout.checklist_filter);
  }
}
