/*
 * Abstract data-binding class for the fragment_add_commute layout. It keeps final references to
 * nine views plus one bindable CommuteItemViewModel variable that a concrete subclass sets through
 * setCommute. Every inflate and bind overload either fetches DataBindingUtil's default component
 * or takes one from the caller, then delegates to ViewDataBinding with this layout's id, which
 * creates the concrete instance. Unlike a plain view binding, inflate here passes attachToRoot
 * straight through.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel;

public abstract class FragmentAddCommuteBinding extends ViewDataBinding {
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
   * getCommute returns whatever this field holds. It stays null until a subclass assigns it, so
   * callers must handle a null view model.
   */
  @Bindable
  protected CommuteItemViewModel mCommute;

  /**
   * Protected, because instances are created through ViewDataBinding's inflate and bind paths,
   * which supply the views. The first three arguments are handed unchanged to the superclass.
   */
  protected FragmentAddCommuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bikeButton, ImageButton carButton, TextView destinationAutoComplete,
      Switch rushHourSwitch, TextView rushHourText, LinearLayout selectCommuteTypeLayout,
      ImageButton transitButton, ComposeView updateCommuteButton, ImageButton walkButton) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Abstract; the concrete subclass decides how a new view model is stored and applied to the
   * views.
   */
  public abstract void setCommute(@Nullable CommuteItemViewModel commute);

  @Nullable
  public CommuteItemViewModel getCommute() {
    return mCommute;
  }

  @NonNull
  public static FragmentAddCommuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never configured one can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCommuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is typed to this
    // class through the explicit type argument.
    return ViewDataBinding.<FragmentAddCommuteBinding>inflateInternal(inflater, R.layout.fragment_add_commute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCommuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCommuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentAddCommuteBinding>inflateInternal(inflater, R.layout.fragment_add_commute, null, false, component);
  }

  @NonNull
  public static FragmentAddCommuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCommuteBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast; the layout id
    // is what selects this binding class for the given view.
    return (FragmentAddCommuteBinding)bind(component, view, R.layout.fragment_add_commute);
  }
}
