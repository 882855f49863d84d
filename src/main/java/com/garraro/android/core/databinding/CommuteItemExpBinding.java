/*
 * Declares the data-binding type for the commute_item_exp layout, which adds an edit ImageView to
 * the address text, icon and commute text views that commute_item also binds, together with a
 * bindable CommuteItemViewModel. Its static factories inflate or bind through ViewDataBinding.
 * They fill in the default binding component when none is given. They return an instance whose
 * concrete class supplies setCommute.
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

public abstract class CommuteItemExpBinding extends ViewDataBinding {
  @NonNull
  public final TextView commuteAddressText;

  @NonNull
  public final ImageView commuteIcon;

  @NonNull
  public final TextView commuteText;

  @NonNull
  public final ImageView editButton;

  /**
   * Returned as is by getCommute; it is null until a view model is set.
   */
  @Bindable
  protected CommuteItemViewModel mCommute;

  /**
   * The four view arguments are children already located for this layout; _localFieldCount is the
   * number of observable slots the concrete class may register.
   */
  protected CommuteItemExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commuteAddressText, ImageView commuteIcon, TextView commuteText,
      ImageView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commuteAddressText = commuteAddressText;
    this.commuteIcon = commuteIcon;
    this.commuteText = commuteText;
    this.editButton = editButton;
  }

  public abstract void setCommute(@Nullable CommuteItemViewModel commute);

  @Nullable
  public CommuteItemViewModel getCommute() {
    return mCommute;
  }

  @NonNull
  public static CommuteItemExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CommuteItemExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, and the result is cast to this type.
    return ViewDataBinding.<CommuteItemExpBinding>inflateInternal(inflater, R.layout.commute_item_exp, root, attachToRoot, component);
  }

  @NonNull
  public static CommuteItemExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CommuteItemExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the row is created detached.
    return ViewDataBinding.<CommuteItemExpBinding>inflateInternal(inflater, R.layout.commute_item_exp, null, false, component);
  }

  @NonNull
  public static CommuteItemExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CommuteItemExpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from commute_item_exp.
    return (CommuteItemExpBinding)bind(component, view, R.layout.commute_item_exp);
  }
}
