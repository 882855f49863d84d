/*
 * Holds typed references to the five bound views of the rentals_deals_filter_view layout: a
 * section container, a filter name label, an icon, descriptive text and a checkbox. It offers the
 * same inflate and bind entry points as the other layout bindings. Inflation and binding go
 * through ViewDataBinding with this layout id. When no component is given, DataBindingUtil's
 * default component is used.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public abstract class RentalsDealsFilterViewBinding extends ViewDataBinding {
  /**
   * The fields are final and set once by the constructor. They appear in name order, matching the
   * constructor parameters.
   */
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
   * dealsFilterText and filterName are both TextView, so passing them in swapped order compiles
   * silently. Keep the parameter order in step with the fields and with every caller.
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
    // The component is defaulted. Root and attachToRoot follow LayoutInflater: attach at once when
    // true, otherwise use root only for layout parameters.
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
    // No parent is supplied, so root-level layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalsDealsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the root overload with a null root and no attachment.
    return ViewDataBinding.<RentalsDealsFilterViewBinding>inflateInternal(inflater, R.layout.rentals_deals_filter_view, null, false, component);
  }

  public static RentalsDealsFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalsDealsFilterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view tree expects it to be an inflation of rentals_deals_filter_view;
    // the cast relies on that.
    return (RentalsDealsFilterViewBinding)bind(component, view, R.layout.rentals_deals_filter_view);
  }
}
