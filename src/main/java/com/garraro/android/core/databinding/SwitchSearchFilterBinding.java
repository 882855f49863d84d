/*
 * Declares typed view fields for the switch_search_filter layout on top of ViewDataBinding and
 * provides the static entry points that create it. Each inflate and bind overload either fills in
 * DataBindingUtil's default component or takes one from the caller. It then hands the layout id to
 * ViewDataBinding, which builds the concrete subclass that fills these fields through the
 * protected constructor. The class is abstract, so callers get an instance only through these
 * factory methods.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public abstract class SwitchSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatImageButton filterInfoButton;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final Switch filterSwitch;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final TextView newPill;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  protected SwitchSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, AppCompatImageButton filterInfoButton, TextView filterName,
      Switch filterSwitch, Flow flow2, TextView newPill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.filterInfoButton = filterInfoButton;
    this.filterName = filterName;
    this.filterSwitch = filterSwitch;
    this.flow2 = flow2;
    this.newPill = newPill;
  }

  @NonNull
  public static SwitchSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload only supplies the default component, so the result is the same as calling the
    // four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal both inflates switch_search_filter and binds it. Attaching to parent is
    // decided by the attachToParent flag passed through, not by a separate addView step.
    return ViewDataBinding.<SwitchSearchFilterBinding>inflateInternal(inflater, R.layout.switch_search_filter, parent, attachToParent, component);
  }

  @NonNull
  public static SwitchSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // parent is null and attachToParent is false here, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<SwitchSearchFilterBinding>inflateInternal(inflater, R.layout.switch_search_filter, null, false, component);
  }

  @NonNull
  public static SwitchSearchFilterBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from switch_search_filter, for example by a
    // container that inflated the layout directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id and returns it typed as
    // ViewDataBinding, which is why the cast is needed.
    return (SwitchSearchFilterBinding)bind(component, view, R.layout.switch_search_filter);
  }
}
