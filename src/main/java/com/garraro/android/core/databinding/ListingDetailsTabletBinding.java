/*
 * Wraps one inflation of the listing_details_tablet layout and holds typed references to seventeen
 * of its views, so callers never look them up again. Both inflate overloads end in bind, and a
 * root that was already inflated can go straight to bind. bind finds each child by id, casts the
 * root, and passes everything to the private constructor in one call, so an instance exists only
 * when every view was found. A layout that lacks any listed id makes bind throw instead of
 * returning a partial binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SharedSearchAddCommentView;
import com.garraro.android.core.view.TouchInterceptingRelativeLayout;
import com.garraro.android.core.view.WebScrollView;

public final class ListingDetailsTabletBinding implements ViewBinding {
  /**
   * This is the top of the hierarchy and is returned by getRoot. bind casts the root to
   * TouchInterceptingRelativeLayout, so a layout whose root has another class fails with
   * ClassCastException.
   */
  @NonNull
  private final TouchInterceptingRelativeLayout rootView;

  @NonNull
  public final ComposeView emailVerificationBottomSheet;

  @NonNull
  public final ComposeView keyFactsBottomSheetRedesign;

  @NonNull
  public final ImageView ldpActionBarShadow;

  /**
   * This is the same object as rootView. bind fills it from the cast root rather than from a child
   * lookup, which makes the root reachable through a public field.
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

  @NonNull
  public final WebScrollView ldpLayout;

  @NonNull
  public final FrameLayout ldpNewPageLoadingFrame;

  @NonNull
  public final ProgressBar ldpNewPageLoadingProgress;

  @NonNull
  public final RelativeLayout ldpScrollviewContainer;

  @NonNull
  public final SharedSearchAddCommentView ldpSharedSearchAddComment;

  @NonNull
  public final LinearLayout ldpSubLayout;

  @NonNull
  public final Toolbar ldpTabletHeader;

  @NonNull
  public final View ldpTransparentHeader;

  @NonNull
  public final CoordinatorLayout listingDetailsSnackbarPlaceholder;

  /**
   * Stores the views exactly as bind resolved them and runs no checks of its own, so the non-null
   * state of every field rests on bind's null checks.
   */
  private ListingDetailsTabletBinding(@NonNull TouchInterceptingRelativeLayout rootView,
      @NonNull ComposeView emailVerificationBottomSheet,
      @NonNull ComposeView keyFactsBottomSheetRedesign, @NonNull ImageView ldpActionBarShadow,
      @NonNull TouchInterceptingRelativeLayout ldpBaseLayout, @NonNull FrameLayout ldpBottomBar,
      @NonNull LinearLayout ldpDisabledLayout, @NonNull TextView ldpDisabledText,
      @NonNull ComposeView ldpFooterCompose, @NonNull WebScrollView ldpLayout,
      @NonNull FrameLayout ldpNewPageLoadingFrame, @NonNull ProgressBar ldpNewPageLoadingProgress,
      @NonNull RelativeLayout ldpScrollviewContainer,
      @NonNull SharedSearchAddCommentView ldpSharedSearchAddComment,
      @NonNull LinearLayout ldpSubLayout, @NonNull Toolbar ldpTabletHeader,
      @NonNull View ldpTransparentHeader,
      @NonNull CoordinatorLayout listingDetailsSnackbarPlaceholder) {
    this.rootView = rootView;
    this.emailVerificationBottomSheet = emailVerificationBottomSheet;
    this.keyFactsBottomSheetRedesign = keyFactsBottomSheetRedesign;
    this.ldpActionBarShadow = ldpActionBarShadow;
    this.ldpBaseLayout = ldpBaseLayout;
    this.ldpBottomBar = ldpBottomBar;
    this.ldpDisabledLayout = ldpDisabledLayout;
    this.ldpDisabledText = ldpDisabledText;
    this.ldpFooterCompose = ldpFooterCompose;
    this.ldpLayout = ldpLayout;
    this.ldpNewPageLoadingFrame = ldpNewPageLoadingFrame;
    this.ldpNewPageLoadingProgress = ldpNewPageLoadingProgress;
    this.ldpScrollviewContainer = ldpScrollviewContainer;
    this.ldpSharedSearchAddComment = ldpSharedSearchAddComment;
    this.ldpSubLayout = ldpSubLayout;
    this.ldpTabletHeader = ldpTabletHeader;
    this.ldpTransparentHeader = ldpTransparentHeader;
    this.listingDetailsSnackbarPlaceholder = listingDetailsSnackbarPlaceholder;
  }

  @Override
  @NonNull
  public TouchInterceptingRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ListingDetailsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attachToRoot false, so it returns the layout's own root rather
   * than the parent. The parent still lets LayoutInflater build matching layout params. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ListingDetailsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_details_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is thrown after the root has
    // already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ListingDetailsTabletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first missing one for the error.
    int id;
    // The block ends in a return, so the only way to reach the throw below is a break, and at that
    // point id holds a missing view's id.
    missingId: {
      id = R.id.email_verification_bottom_sheet;
      ComposeView emailVerificationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationBottomSheet == null) {
        break missingId;
      }

      id = R.id.key_facts_bottom_sheet_redesign;
      ComposeView keyFactsBottomSheetRedesign = ViewBindings.findChildViewById(rootView, id);
      if (keyFactsBottomSheetRedesign == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_shadow;
      ImageView ldpActionBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarShadow == null) {
        break missingId;
      }

      // The root is never looked up by id. A root of any other class throws ClassCastException
      // here rather than the missing-view error.
      TouchInterceptingRelativeLayout ldpBaseLayout = (TouchInterceptingRelativeLayout) rootView;

      id = R.id.ldp_bottom_bar;
      FrameLayout ldpBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ldpBottomBar == null) {
        break missingId;
      }

      id = R.id.ldp_disabled_layout;
      LinearLayout ldpDisabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpDisabledLayout == null) {
        break missingId;
      }

      id = R.id.ldp_disabled_text;
      TextView ldpDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (ldpDisabledText == null) {
        break missingId;
      }

      id = R.id.ldp_footer_compose;
      ComposeView ldpFooterCompose = ViewBindings.findChildViewById(rootView, id);
      if (ldpFooterCompose == null) {
        break missingId;
      }

      id = R.id.ldp_layout;
      WebScrollView ldpLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpLayout == null) {
        break missingId;
      }

      id = R.id.ldp_new_page_loading_frame;
      FrameLayout ldpNewPageLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (ldpNewPageLoadingFrame == null) {
        break missingId;
      }

      id = R.id.ldp_new_page_loading_progress;
      ProgressBar ldpNewPageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ldpNewPageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ldp_scrollview_container;
      RelativeLayout ldpScrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ldpScrollviewContainer == null) {
        break missingId;
      }

      id = R.id.ldp_shared_search_add_comment;
      SharedSearchAddCommentView ldpSharedSearchAddComment = ViewBindings.findChildViewById(rootView, id);
      if (ldpSharedSearchAddComment == null) {
        break missingId;
      }

      id = R.id.ldp_sub_layout;
      LinearLayout ldpSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpSubLayout == null) {
        break missingId;
      }

      id = R.id.ldp_tablet_header;
      Toolbar ldpTabletHeader = ViewBindings.findChildViewById(rootView, id);
      if (ldpTabletHeader == null) {
        break missingId;
      }

      id = R.id.ldp_transparent_header;
      View ldpTransparentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ldpTransparentHeader == null) {
        break missingId;
      }

      id = R.id.listing_details_snackbar_placeholder;
      CoordinatorLayout listingDetailsSnackbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsSnackbarPlaceholder == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. Both casts yield the same object, so
      // getRoot() and ldpBaseLayout are interchangeable.
      return new ListingDetailsTabletBinding((TouchInterceptingRelativeLayout) rootView,
          emailVerificationBottomSheet, keyFactsBottomSheetRedesign, ldpActionBarShadow,
          ldpBaseLayout, ldpBottomBar, ldpDisabledLayout, ldpDisabledText, ldpFooterCompose,
          ldpLayout, ldpNewPageLoadingFrame, ldpNewPageLoadingProgress, ldpScrollviewContainer,
          ldpSharedSearchAddComment, ldpSubLayout, ldpTabletHeader, ldpTransparentHeader,
          listingDetailsSnackbarPlaceholder);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, so the message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return. A caller that must tolerate a layout variant without
    // these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
