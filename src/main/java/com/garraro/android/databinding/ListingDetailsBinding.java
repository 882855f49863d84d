/*
 * Declares the typed holder for the main listing details layout, exposing twelve views as public
 * final fields that are set once from the subclass constructor. Its static inflate and bind
 * methods hand R.layout.listing_details to the data binding library, which inflates the layout or
 * attaches to an existing view and returns the concrete binding. Overloads without a component
 * argument fill in the library's default component before delegating.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;
import com.garraro.android.view.SharedSearchAddCommentView;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;

public abstract class ListingDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ldpActionBarShadow;

  /**
   * This is the root of the layout, which the subclass fills from slot 0.
   */
  @NonNull
  public final TouchInterceptingRelativeLayout ldpBaseLayout;

  @NonNull
  public final FrameLayout ldpBottomBar;

  @NonNull
  public final LinearLayout ldpDisabledLayout;

  @NonNull
  public final TextView ldpDisabledText;

  @NonNull
  public final ComposeView ldpFooterCompose;

  /**
   * The field type must match the view declared in the layout, or the subclass cast fails.
   */
  @NonNull
  public final WebScrollView ldpLayout;

  @NonNull
  public final RelativeLayout ldpScrollviewContainer;

  @NonNull
  public final SharedSearchAddCommentView ldpSharedSearchAddComment;

  @NonNull
  public final LinearLayout ldpSubLayout;

  @NonNull
  public final LinearLayout ldpTourFooterContainer;

  @NonNull
  public final CoordinatorLayout listingDetailsSnackbarPlaceholder;

  /**
   * The parameters arrive in a fixed sequence that the subclass's casts follow, so reordering
   * either side would assign views to the wrong fields.
   */
  protected ListingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ldpActionBarShadow, TouchInterceptingRelativeLayout ldpBaseLayout,
      FrameLayout ldpBottomBar, LinearLayout ldpDisabledLayout, TextView ldpDisabledText,
      ComposeView ldpFooterCompose, WebScrollView ldpLayout, RelativeLayout ldpScrollviewContainer,
      SharedSearchAddCommentView ldpSharedSearchAddComment, LinearLayout ldpSubLayout,
      LinearLayout ldpTourFooterContainer, CoordinatorLayout listingDetailsSnackbarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ldpActionBarShadow = ldpActionBarShadow;
    this.ldpBaseLayout = ldpBaseLayout;
    this.ldpBottomBar = ldpBottomBar;
    this.ldpDisabledLayout = ldpDisabledLayout;
    this.ldpDisabledText = ldpDisabledText;
    this.ldpFooterCompose = ldpFooterCompose;
    this.ldpLayout = ldpLayout;
    this.ldpScrollviewContainer = ldpScrollviewContainer;
    this.ldpSharedSearchAddComment = ldpSharedSearchAddComment;
    this.ldpSubLayout = ldpSubLayout;
    this.ldpTourFooterContainer = ldpTourFooterContainer;
    this.listingDetailsSnackbarPlaceholder = listingDetailsSnackbarPlaceholder;
  }

  @NonNull
  public static ListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingDetailsBinding>inflateInternal(inflater, R.layout.listing_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated tree is returned detached.
    return ViewDataBinding.<ListingDetailsBinding>inflateInternal(inflater, R.layout.listing_details, null, false, component);
  }

  public static ListingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of listing_details, because the layout id selects which concrete
    // binding the library constructs before the cast.
    return (ListingDetailsBinding)bind(component, view, R.layout.listing_details);
  }
}
