/*
 * Declares an abstract data binding for the ldp_commute_time layout, with typed references to its
 * list, shimmer, text, Compose and button views plus a bindable view model slot. Unlike the view
 * bindings in this package, it extends ViewDataBinding, so construction and inflation go through
 * that superclass rather than through local id lookups. The inflate and bind overloads either take
 * a component or fill in DataBindingUtil's default one, then call ViewDataBinding with this
 * layout's id. A concrete subclass must supply setVm.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.commute.CommuteListViewModel;

public abstract class LdpCommuteTimeBinding extends ViewDataBinding {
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
  public final FrameLayout ldpCommuteTimeContainer;

  @NonNull
  public final ComposeView saveYourDestinationButton;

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

  /**
   * Protected, so only subclasses create instances. The first three arguments go to the
   * ViewDataBinding superclass, and the views are stored without any null check here.
   */
  protected LdpCommuteTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCommuteTextView, ConstraintLayout commuteTimeLayout,
      RecyclerView commuteTimeRecyclerView, LazyLoadingShimmer commuteTimeShimmer,
      TextView commuteTitle, FrameLayout ldpCommuteTimeContainer,
      ComposeView saveYourDestinationButton, ConstraintLayout saveYourDestinationContainer,
      ImageButton saveYourDestinationExitButton, TextView saveYourDestinationMessage,
      TextView saveYourDestinationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommuteTextView = addCommuteTextView;
    this.commuteTimeLayout = commuteTimeLayout;
    this.commuteTimeRecyclerView = commuteTimeRecyclerView;
    this.commuteTimeShimmer = commuteTimeShimmer;
    this.commuteTitle = commuteTitle;
    this.ldpCommuteTimeContainer = ldpCommuteTimeContainer;
    this.saveYourDestinationButton = saveYourDestinationButton;
    this.saveYourDestinationContainer = saveYourDestinationContainer;
    this.saveYourDestinationExitButton = saveYourDestinationExitButton;
    this.saveYourDestinationMessage = saveYourDestinationMessage;
    this.saveYourDestinationTitle = saveYourDestinationTitle;
  }

  /**
   * Abstract: this class declares no body, so what happens to vm, including a null one, is up to
   * the subclass.
   */
  public abstract void setVm(@Nullable CommuteListViewModel vm);

  @Nullable
  public CommuteListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LdpCommuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdpCommuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal, rather than handled by a separate
    // addView as in the view-binding classes of this package.
    return ViewDataBinding.<LdpCommuteTimeBinding>inflateInternal(inflater, R.layout.ldp_commute_time, root, attachToRoot, component);
  }

  @NonNull
  public static LdpCommuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form still goes through the default component and then through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdpCommuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated layout is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LdpCommuteTimeBinding>inflateInternal(inflater, R.layout.ldp_commute_time, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this method carries no NonNull annotation on its return.
   */
  public static LdpCommuteTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LdpCommuteTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the superclass bind with this layout's id and casts its result to this class.
    return (LdpCommuteTimeBinding)bind(component, view, R.layout.ldp_commute_time);
  }
}
