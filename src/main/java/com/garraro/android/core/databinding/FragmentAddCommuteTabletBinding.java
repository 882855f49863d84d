/*
 * Abstract binding for the tablet add-commute layout. It holds the layout's eleven views as final
 * public fields and keeps the bound commute model in a bindable field. Static factories inflate or
 * bind the tablet layout resource and return the result cast to this type. A subclass supplies the
 * views through the constructor and implements setCommute.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel;

/**
 * Every view field is final and set once in the constructor, so the views are fixed for the life
 * of the binding.
 */
public abstract class FragmentAddCommuteTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCommuteMainLayout;

  @NonNull
  public final ConstraintLayout addCommuteTabletLayoutContainer;

  @NonNull
  public final ImageButton bikeButton;

  @NonNull
  public final ImageButton carButton;

  @NonNull
  public final TextView destinationAutoComplete;

  @NonNull
  public final Switch rushHourSwitch;

  @NonNull
  public final TextView rushHourText;

  @NonNull
  public final LinearLayout selectCommuteTypeLayout;

  @NonNull
  public final ImageButton transitButton;

  @NonNull
  public final ComposeView updateCommuteButton;

  @NonNull
  public final ImageButton walkButton;

  /**
   * Protected so a subclass's setCommute can store the model. getCommute reads it back and returns
   * null until a model is set.
   */
  @Bindable
  protected CommuteItemViewModel mCommute;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks. The views are assigned in the order they are received.
   */
  protected FragmentAddCommuteTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCommuteMainLayout, ConstraintLayout addCommuteTabletLayoutContainer,
      ImageButton bikeButton, ImageButton carButton, TextView destinationAutoComplete,
      Switch rushHourSwitch, TextView rushHourText, LinearLayout selectCommuteTypeLayout,
      ImageButton transitButton, ComposeView updateCommuteButton, ImageButton walkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommuteMainLayout = addCommuteMainLayout;
    this.addCommuteTabletLayoutContainer = addCommuteTabletLayoutContainer;
    this.bikeButton = bikeButton;
    this.carButton = carButton;
    this.destinationAutoComplete = destinationAutoComplete;
    this.rushHourSwitch = rushHourSwitch;
    this.rushHourText = rushHourText;
    this.selectCommuteTypeLayout = selectCommuteTypeLayout;
    this.transitButton = transitButton;
    this.updateCommuteButton = updateCommuteButton;
    this.walkButton = walkButton;
  }

  public abstract void setCommute(@Nullable CommuteItemViewModel commute);

  @Nullable
  public CommuteItemViewModel getCommute() {
    return mCommute;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAddCommuteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component, and every inflate path ends in
   * inflateInternal with the tablet layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCommuteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCommuteTabletBinding>inflateInternal(inflater, R.layout.fragment_add_commute_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, passing root as null and attachToRoot as false.
   */
  @NonNull
  public static FragmentAddCommuteTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCommuteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCommuteTabletBinding>inflateInternal(inflater, R.layout.fragment_add_commute_tablet, null, false, component);
  }

  /**
   * For a view already inflated from the tablet layout. The layout id tells the library which
   * binding to create, and the result is cast to this type.
   */
  @NonNull
  public static FragmentAddCommuteTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCommuteTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddCommuteTabletBinding)bind(component, view, R.layout.fragment_add_commute_tablet);
  }
}
