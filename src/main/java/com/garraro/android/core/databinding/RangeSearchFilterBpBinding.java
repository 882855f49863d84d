/*
 * Abstract data-binding holder for the range_search_filter_bp layout. It exposes the minimum and
 * maximum spinners, the FrameLayout container around each, and the text between them, but no
 * filter name view. Each inflate overload goes through ViewDataBinding.inflateInternal, and each
 * bind overload goes through the base bind, always with this layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public abstract class RangeSearchFilterBpBinding extends ViewDataBinding {
  /**
   * Container for the maximum spinner, held separately from the spinner itself.
   */
  @NonNull
  public final FrameLayout filterMaxContainer;

  @NonNull
  public final Spinner filterMaximum;

  @NonNull
  public final Spinner filterMinimum;

  @NonNull
  public final FrameLayout filterMinimumContainer;

  @NonNull
  public final TextView toText;

  /**
   * Subclasses must pass the views in this order: max container, maximum, minimum, minimum
   * container, toText.
   */
  protected RangeSearchFilterBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filterMaxContainer, Spinner filterMaximum, Spinner filterMinimum,
      FrameLayout filterMinimumContainer, TextView toText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterMaxContainer = filterMaxContainer;
    this.filterMaximum = filterMaximum;
    this.filterMinimum = filterMinimum;
    this.filterMinimumContainer = filterMinimumContainer;
    this.toText = toText;
  }

  @NonNull
  public static RangeSearchFilterBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attaching follows attachToRoot inside inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RangeSearchFilterBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No addView call appears here, because inflateInternal handles attaching through
    // attachToRoot.
    return ViewDataBinding.<RangeSearchFilterBpBinding>inflateInternal(inflater, R.layout.range_search_filter_bp, root, attachToRoot, component);
  }

  @NonNull
  public static RangeSearchFilterBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RangeSearchFilterBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<RangeSearchFilterBpBinding>inflateInternal(inflater, R.layout.range_search_filter_bp, null, false, component);
  }

  public static RangeSearchFilterBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangeSearchFilterBpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from range_search_filter_bp, the layout id
    // passed to the base bind.
    return (RangeSearchFilterBpBinding)bind(component, view, R.layout.range_search_filter_bp);
  }
}
