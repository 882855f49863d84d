/*
 * Declares the data-binding form of the source_statuses_search_filter layout. It has typed fields
 * for three check boxes, three switches and a container, plus one bindable variable holding a
 * checked-change listener. Instances come from the static inflate and bind methods, which go
 * through ViewDataBinding and DataBindingUtil with this layout id. The non-deprecated overloads
 * pass the default binding component. Setting the listener is abstract so a subclass decides how
 * the value reaches the views, while the getter here only returns the stored value.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public abstract class SourceStatusesSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agentListedStatus;

  @NonNull
  public final Switch foreclosureSwitch;

  @NonNull
  public final Switch fsboSwitch;

  @NonNull
  public final CheckBox mlsForeclosureStatus;

  @NonNull
  public final LinearLayout mlsStatuses;

  @NonNull
  public final Switch mlsStatusesSwitch;

  @NonNull
  public final CheckBox newConstructionStatus;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckChangedListener;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed local fields. The
   * constructor is protected, so only subclasses build instances.
   */
  protected SourceStatusesSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agentListedStatus, Switch foreclosureSwitch, Switch fsboSwitch,
      CheckBox mlsForeclosureStatus, LinearLayout mlsStatuses, Switch mlsStatusesSwitch,
      CheckBox newConstructionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentListedStatus = agentListedStatus;
    this.foreclosureSwitch = foreclosureSwitch;
    this.fsboSwitch = fsboSwitch;
    this.mlsForeclosureStatus = mlsForeclosureStatus;
    this.mlsStatuses = mlsStatuses;
    this.mlsStatusesSwitch = mlsStatusesSwitch;
    this.newConstructionStatus = newConstructionStatus;
  }

  public abstract void setCheckChangedListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkChangedListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckChangedListener() {
    return mCheckChangedListener;
  }

  @NonNull
  public static SourceStatusesSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceStatusesSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and follows the usual root and attachToRoot
    // rules, then returns the binding typed for this class.
    return ViewDataBinding.<SourceStatusesSearchFilterBinding>inflateInternal(inflater, R.layout.source_statuses_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static SourceStatusesSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceStatusesSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached.
    return ViewDataBinding.<SourceStatusesSearchFilterBinding>inflateInternal(inflater, R.layout.source_statuses_search_filter, null, false, component);
  }

  @NonNull
  public static SourceStatusesSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceStatusesSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this binding type. The generic result is cast back to this
    // class.
    return (SourceStatusesSearchFilterBinding)bind(component, view, R.layout.source_statuses_search_filter);
  }
}
