/*
 * Exposes typed references to the five views of the rentals deals filter layout: a checkbox, an
 * icon, two text views and the section container. It offers the same static inflate and bind entry
 * points as the search filter form binding, all keyed to R.layout.rentals_deals_filter_view. It
 * declares no bindable variables, so callers read the views and drive them directly rather than
 * through layout expressions.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;

public abstract class RentalsDealsFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dealsFilterCheckbox;

  @NonNull
  public final ImageView dealsFilterIcon;

  @NonNull
  public final TextView dealsFilterText;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ConstraintLayout rentalsDealsFilterSection;

  /**
   * Arguments follow the field order. RentalsDealsFilterViewBindingImpl, for one, passes the
   * checkbox, icon and text from its id-mapped slots, and the name and section from its two tagged
   * slots.
   */
  protected RentalsDealsFilterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox dealsFilterCheckbox, ImageView dealsFilterIcon,
      TextView dealsFilterText, TextView filterName, ConstraintLayout rentalsDealsFilterSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsFilterCheckbox = dealsFilterCheckbox;
    this.dealsFilterIcon = dealsFilterIcon;
    this.dealsFilterText = dealsFilterText;
    this.filterName = filterName;
    this.rentalsDealsFilterSection = rentalsDealsFilterSection;
  }

  @NonNull
  public static RentalsDealsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass DataBindingUtil's default component, while the deprecated ones
    // take a component argument directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalsDealsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentalsDealsFilterViewBinding>inflateInternal(inflater, R.layout.rentals_deals_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static RentalsDealsFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalsDealsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentalsDealsFilterViewBinding>inflateInternal(inflater, R.layout.rentals_deals_filter_view, null, false, component);
  }

  public static RentalsDealsFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalsDealsFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id rentals_deals_filter_view to pick this class's binding.
    return (RentalsDealsFilterViewBinding)bind(component, view, R.layout.rentals_deals_filter_view);
  }
}
