/*
 * Declares the view references and the view-model slot for the ldp_commute_time_exp layout, plus
 * static entry points that inflate or bind that layout. The thirteen public view fields are final
 * and set once by the protected constructor, which LdpCommuteTimeExpBindingImpl calls with views
 * cast from its binding array. mVm is the state shared with the subclass: its setVm writes the
 * field and getVm reads it. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.commute.CommuteListViewModel;

public abstract class LdpCommuteTimeExpBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCommuteTextView;

  @NonNull
  public final ConstraintLayout commuteTimeLayout;

  @NonNull
  public final RecyclerView commuteTimeRecyclerView;

  @NonNull
  public final LazyLoadingShimmer commuteTimeShimmer;

  @NonNull
  public final TextView commuteTitle;

  @NonNull
  public final TextView emptyAddCommuteTextView;

  @NonNull
  public final TextView emptyCommuteTitle;

  @NonNull
  public final FrameLayout ldpCommuteTimeContainer;

  @NonNull
  public final Button saveYourDestinationButton;

  @NonNull
  public final ConstraintLayout saveYourDestinationContainer;

  @NonNull
  public final ImageButton saveYourDestinationExitButton;

  @NonNull
  public final TextView saveYourDestinationMessage;

  @NonNull
  public final TextView saveYourDestinationTitle;

  @Bindable
  protected CommuteListViewModel mVm;

  protected LdpCommuteTimeExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCommuteTextView, ConstraintLayout commuteTimeLayout,
      RecyclerView commuteTimeRecyclerView, LazyLoadingShimmer commuteTimeShimmer,
      TextView commuteTitle, TextView emptyAddCommuteTextView, TextView emptyCommuteTitle,
      FrameLayout ldpCommuteTimeContainer, Button saveYourDestinationButton,
      ConstraintLayout saveYourDestinationContainer, ImageButton saveYourDestinationExitButton,
      TextView saveYourDestinationMessage, TextView saveYourDestinationTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields;
    // LdpCommuteTimeExpBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommuteTextView = addCommuteTextView;
    this.commuteTimeLayout = commuteTimeLayout;
    this.commuteTimeRecyclerView = commuteTimeRecyclerView;
    this.commuteTimeShimmer = commuteTimeShimmer;
    this.commuteTitle = commuteTitle;
    this.emptyAddCommuteTextView = emptyAddCommuteTextView;
    this.emptyCommuteTitle = emptyCommuteTitle;
    this.ldpCommuteTimeContainer = ldpCommuteTimeContainer;
    this.saveYourDestinationButton = saveYourDestinationButton;
    this.saveYourDestinationContainer = saveYourDestinationContainer;
    this.saveYourDestinationExitButton = saveYourDestinationExitButton;
    this.saveYourDestinationMessage = saveYourDestinationMessage;
    this.saveYourDestinationTitle = saveYourDestinationTitle;
  }

  /**
   * LdpCommuteTimeExpBindingImpl stores the model and requests a rebind. Null is accepted and
   * leaves every click handler doing nothing.
   */
  public abstract void setVm(@Nullable CommuteListViewModel vm);

  @Nullable
  public CommuteListViewModel getVm() {
    // Returns null when no model has been set.
    return mVm;
  }

  @NonNull
  public static LdpCommuteTimeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component, which is null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdpCommuteTimeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ldp_commute_time_exp under root and returns the binding
    // for it, typed as this class.
    return ViewDataBinding.<LdpCommuteTimeExpBinding>inflateInternal(inflater, R.layout.ldp_commute_time_exp, root, attachToRoot, component);
  }

  @NonNull
  public static LdpCommuteTimeExpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdpCommuteTimeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LdpCommuteTimeExpBinding>inflateInternal(inflater, R.layout.ldp_commute_time_exp, null, false, component);
  }

  public static LdpCommuteTimeExpBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LdpCommuteTimeExpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is cast
    // to this type.
    return (LdpCommuteTimeExpBinding)bind(component, view, R.layout.ldp_commute_time_exp);
  }
}
