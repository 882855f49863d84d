/*
 * Declares typed public fields for the views of the listing_details layout. It also provides
 * static factories that inflate or bind that layout through the data binding library and cast the
 * result to this type. The constructor only stores the view references supplied by a subclass. The
 * fields are final and marked non-null, so each one must be given a value there. The factories
 * without a binding component pass DataBindingUtil's default component to the deprecated overloads
 * that take one.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;
import com.garraro.android.core.view.SharedSearchAddCommentView;
import com.garraro.android.core.view.TouchInterceptingRelativeLayout;
import com.garraro.android.core.view.WebScrollView;

public abstract class ListingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView emailVerificationBottomSheet;

  @NonNull
  public final ComposeView keyFactsBottomSheetRedesign;

  @NonNull
  public final ImageView ldpActionBarShadow;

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

  @NonNull
  public final WebScrollView ldpLayout;

  @NonNull
  public final RelativeLayout ldpScrollviewContainer;

  @NonNull
  public final SharedSearchAddCommentView ldpSharedSearchAddComment;

  @NonNull
  public final LinearLayout ldpSubLayout;

  @NonNull
  public final CoordinatorLayout listingDetailsSnackbarPlaceholder;

  /**
   * The local field count goes straight to the base class; the remaining view arguments are
   * assigned to the fields of the same name.
   */
  protected ListingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView emailVerificationBottomSheet, ComposeView keyFactsBottomSheetRedesign,
      ImageView ldpActionBarShadow, TouchInterceptingRelativeLayout ldpBaseLayout,
      FrameLayout ldpBottomBar, LinearLayout ldpDisabledLayout, TextView ldpDisabledText,
      ComposeView ldpFooterCompose, WebScrollView ldpLayout, RelativeLayout ldpScrollviewContainer,
      SharedSearchAddCommentView ldpSharedSearchAddComment, LinearLayout ldpSubLayout,
      CoordinatorLayout listingDetailsSnackbarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailVerificationBottomSheet = emailVerificationBottomSheet;
    this.keyFactsBottomSheetRedesign = keyFactsBottomSheetRedesign;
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
    this.listingDetailsSnackbarPlaceholder = listingDetailsSnackbarPlaceholder;
  }

  @NonNull
  public static ListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding built for R.layout.listing_details is a ListingDetailsBinding;
    // any other class would raise ClassCastException.
    return (ListingDetailsBinding)inflateInternal(inflater, R.layout.listing_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, the detached case of the four-argument form.
    return (ListingDetailsBinding)inflateInternal(inflater, R.layout.listing_details, null, false, bindingComponent);
  }

  @NonNull
  public static ListingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding class is built for view; the result is cast as in the
    // inflate overloads.
    return (ListingDetailsBinding)bind(bindingComponent, view, R.layout.listing_details);
  }
}
