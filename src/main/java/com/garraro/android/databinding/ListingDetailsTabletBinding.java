/*
 * Wraps the tablet listing-details screen: `inflate` builds R.layout.listing_details_tablet and
 * hands the new root to `bind`. `bind` resolves fifteen child views by id, reuses the root itself
 * as `ldpBaseLayout`, and passes all sixteen views plus the root to the private constructor.
 * Callers then reach each view through a public final field instead of calling findViewById again.
 * A child absent from the layout makes `bind` throw a NullPointerException that names the resource
 * id, so a layout change that drops or renames one of these ids fails when the binding is created,
 * not later at first use.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;
import com.garraro.android.view.SharedSearchAddCommentView;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;

/**
 * Holds one reference per bound view; every field is final and set once, so an instance always
 * reflects the view tree it was bound to.
 */
public final class ListingDetailsTabletBinding implements ViewBinding {
  /**
   * Same object as `ldpBaseLayout`; kept separately so `getRoot` can return it with the narrowed
   * type.
   */
  @NonNull
  private final TouchInterceptingRelativeLayout rootView;

  @NonNull
  public final ImageView ldpActionBarShadow;

  /**
   * The root layout itself rather than a child found by id, so it can never be the cause of a
   * missing-view error.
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
  public final LinearLayout ldpTourFooterContainer;

  @NonNull
  public final View ldpTransparentHeader;

  @NonNull
  public final CoordinatorLayout listingDetailsSnackbarPlaceholder;

  /**
   * Private, so `bind` is the only way to get an instance, and every argument it receives has
   * already passed a null check there.
   */
  private ListingDetailsTabletBinding(@NonNull TouchInterceptingRelativeLayout rootView,
      @NonNull ImageView ldpActionBarShadow, @NonNull TouchInterceptingRelativeLayout ldpBaseLayout,
      @NonNull FrameLayout ldpBottomBar, @NonNull LinearLayout ldpDisabledLayout,
      @NonNull TextView ldpDisabledText, @NonNull ComposeView ldpFooterCompose,
      @NonNull WebScrollView ldpLayout, @NonNull FrameLayout ldpNewPageLoadingFrame,
      @NonNull ProgressBar ldpNewPageLoadingProgress,
      @NonNull RelativeLayout ldpScrollviewContainer,
      @NonNull SharedSearchAddCommentView ldpSharedSearchAddComment,
      @NonNull LinearLayout ldpSubLayout, @NonNull Toolbar ldpTabletHeader,
      @NonNull LinearLayout ldpTourFooterContainer, @NonNull View ldpTransparentHeader,
      @NonNull CoordinatorLayout listingDetailsSnackbarPlaceholder) {
    this.rootView = rootView;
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
    this.ldpTourFooterContainer = ldpTourFooterContainer;
    this.ldpTransparentHeader = ldpTransparentHeader;
    this.listingDetailsSnackbarPlaceholder = listingDetailsSnackbarPlaceholder;
  }

  /**
   * Covariant override of the ViewBinding method, returning the concrete root type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public TouchInterceptingRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout params until
   * someone adds it to a container.
   */
  @NonNull
  public static ListingDetailsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since `addView` is called on it
   * directly.
   */
  @NonNull
  public static ListingDetailsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the root is attached, if at all, by the explicit
    // `addView` below; passing the parent still lets the inflater build layout params of the
    // parent's type from the root's layout attributes.
    View root = inflater.inflate(R.layout.listing_details_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same id checks apply whether the view came from
    // inflation or was built elsewhere.
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing id, a ClassCastException follows if rootView is
   * not a TouchInterceptingRelativeLayout or if a found view is not of the declared field type,
   * because the generic lookup result is cast on assignment.
   */
  @NonNull
  public static ListingDetailsTabletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ldp_action_bar_shadow;
      ImageView ldpActionBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarShadow == null) {
        break missingId;
      }

      // No lookup here, so `id` still holds the previous id; the cast runs only after the
      // action-bar shadow was found, so a missing shadow is reported before a wrong root type.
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

      // Only the ComposeView host is bound here; anything it displays is set by callers through
      // this field.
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

      id = R.id.ldp_tour_footer_container;
      LinearLayout ldpTourFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (ldpTourFooterContainer == null) {
        break missingId;
      }

      id = R.id.ldp_transparent_header;
      // Declared as a plain View, so any view type carrying this id is accepted.
      View ldpTransparentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ldpTransparentHeader == null) {
        break missingId;
      }

      id = R.id.listing_details_snackbar_placeholder;
      CoordinatorLayout listingDetailsSnackbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsSnackbarPlaceholder == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again for the `rootView`
      // parameter.
      return new ListingDetailsTabletBinding((TouchInterceptingRelativeLayout) rootView,
          ldpActionBarShadow, ldpBaseLayout, ldpBottomBar, ldpDisabledLayout, ldpDisabledText,
          ldpFooterCompose, ldpLayout, ldpNewPageLoadingFrame, ldpNewPageLoadingProgress,
          ldpScrollviewContainer, ldpSharedSearchAddComment, ldpSubLayout, ldpTabletHeader,
          ldpTourFooterContainer, ldpTransparentHeader, listingDetailsSnackbarPlaceholder);
    }
    // id always holds an R.id from the block, so the message reads like "Missing required view
    // with ID: com.garraro.android:id/ldp_bottom_bar" for the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a `break`, never after the `return`, so there is always a real missing child
    // to name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
