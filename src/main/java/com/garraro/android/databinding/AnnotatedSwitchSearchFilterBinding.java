/*
 * Declares the typed view fields of the annotated_switch_search_filter layout and the static entry
 * points that inflate that layout or attach to an existing view of it. Every overload without a
 * component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts hand the layout id to ViewDataBinding,
 * which returns the concrete binding.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public abstract class AnnotatedSwitchSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final Switch filterSwitch;

  @NonNull
  public final TextView newPill;

  /**
   * The views arrive already located. The subclass passes them in, so these final fields are set
   * once and never change.
   */
  protected AnnotatedSwitchSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterName, Switch filterSwitch, TextView newPill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.filterSwitch = filterSwitch;
    this.newPill = newPill;
  }

  @NonNull
  public static AnnotatedSwitchSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AnnotatedSwitchSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnotatedSwitchSearchFilterBinding>inflateInternal(inflater, R.layout.annotated_switch_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AnnotatedSwitchSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AnnotatedSwitchSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a parent's layout parameters and is not
    // attached.
    return ViewDataBinding.<AnnotatedSwitchSearchFilterBinding>inflateInternal(inflater, R.layout.annotated_switch_search_filter, null, false, component);
  }

  public static AnnotatedSwitchSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AnnotatedSwitchSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from annotated_switch_search_filter, the layout id
    // passed to bind.
    return (AnnotatedSwitchSearchFilterBinding)bind(component, view, R.layout.annotated_switch_search_filter);
  }
}
