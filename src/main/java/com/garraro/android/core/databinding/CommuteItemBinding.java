/*
 * Declares the data-binding type for the commute_item layout: an address TextView, an icon
 * ImageView, a commute text TextView and a bindable CommuteItemViewModel. The factory methods
 * route inflation and binding through ViewDataBinding. They use the default binding component
 * unless one is passed. The concrete instance they return supplies setCommute.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel;

public abstract class CommuteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commuteAddressText;

  @NonNull
  public final ImageView commuteIcon;

  @NonNull
  public final TextView commuteText;

  /**
   * Written by setCommute in the concrete subclass and returned as is by getCommute; it is null
   * until a view model is set.
   */
  @Bindable
  protected CommuteItemViewModel mCommute;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots this binding may watch; the
   * view arguments are children of _root that have already been located.
   */
  protected CommuteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commuteAddressText, ImageView commuteIcon, TextView commuteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commuteAddressText = commuteAddressText;
    this.commuteIcon = commuteIcon;
    this.commuteText = commuteText;
  }

  public abstract void setCommute(@Nullable CommuteItemViewModel commute);

  @Nullable
  public CommuteItemViewModel getCommute() {
    return mCommute;
  }

  @NonNull
  public static CommuteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CommuteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommuteItemBinding>inflateInternal(inflater, R.layout.commute_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommuteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CommuteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommuteItemBinding>inflateInternal(inflater, R.layout.commute_item, null, false, component);
  }

  @NonNull
  public static CommuteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CommuteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from commute_item, because the layout id
    // selects which binding class is created.
    return (CommuteItemBinding)bind(component, view, R.layout.commute_item);
  }
}
