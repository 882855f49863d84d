/*
 * Abstract data binding for the move_in_date_filter layout, exposing its LinearLayout and date
 * TextView as fields. The public overloads either inflate the layout or bind an existing view, and
 * they funnel into ViewDataBinding's inflateInternal or bind with a component. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete instance comes back
 * from those helpers and is cast to this type.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public abstract class MoveInDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView moveInDateTextView;

  /**
   * Subclasses pass the root view and how many observable local fields they track; this class only
   * stores the two view references.
   */
  protected MoveInDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView moveInDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.moveInDateTextView = moveInDateTextView;
  }

  @NonNull
  public static MoveInDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoveInDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoveInDateFilterBinding>inflateInternal(inflater, R.layout.move_in_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static MoveInDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoveInDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the result's root is detached.
    return ViewDataBinding.<MoveInDateFilterBinding>inflateInternal(inflater, R.layout.move_in_date_filter, null, false, component);
  }

  @NonNull
  public static MoveInDateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MoveInDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which layout the view is expected to come from;
    // the result is cast to this type.
    return (MoveInDateFilterBinding)bind(component, view, R.layout.move_in_date_filter);
  }
}
