/*
 * Binds the ldp_listing_remarks layout into a caller-supplied parent, which becomes the binding
 * root, and exposes eleven of its child views: several ComposeView hosts, an expandable remarks
 * text with its collapse button, a hidden-content view, a shimmer placeholder, a header and a
 * wrapper layout. inflate adds the layout's children to the parent and then calls bind on that
 * parent. bind resolves each view by id in the order the fields are declared and creates the
 * binding only if all eleven are found. The first failed lookup stops the search and is reported
 * by its resource name in a NullPointerException.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ExpandableTextView;
import com.garraro.android.core.view.LDPHiddenContentView;
import com.garraro.android.core.view.LazyLoadingShimmer;

public final class LdpListingRemarksBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind; every other field is a
   * descendant of it found by bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeListedBy;

  @NonNull
  public final ComposeView ldpKeyListingAboutThisHomePresentedByAgent;

  @NonNull
  public final ExpandableTextView ldpListingRemarks;

  @NonNull
  public final Button ldpListingRemarksCollapseController;

  @NonNull
  public final TextView listingRemarksCommentTextButton;

  @NonNull
  public final LDPHiddenContentView listingRemarksHiddenContentView;

  @NonNull
  public final TextView listingRemarksSectionHeader;

  @NonNull
  public final LazyLoadingShimmer listingRemarksShimmer;

  @NonNull
  public final LinearLayout listingRemarksWrapperLayout;

  @NonNull
  public final ComposeView remodelComposeKeyDetailsSection;

  @NonNull
  public final ComposeView remodelComposeListedBy;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every field.
   */
  private LdpListingRemarksBinding(@NonNull View rootView, @NonNull ComposeView composeListedBy,
      @NonNull ComposeView ldpKeyListingAboutThisHomePresentedByAgent,
      @NonNull ExpandableTextView ldpListingRemarks,
      @NonNull Button ldpListingRemarksCollapseController,
      @NonNull TextView listingRemarksCommentTextButton,
      @NonNull LDPHiddenContentView listingRemarksHiddenContentView,
      @NonNull TextView listingRemarksSectionHeader,
      @NonNull LazyLoadingShimmer listingRemarksShimmer,
      @NonNull LinearLayout listingRemarksWrapperLayout,
      @NonNull ComposeView remodelComposeKeyDetailsSection,
      @NonNull ComposeView remodelComposeListedBy) {
    this.rootView = rootView;
    this.composeListedBy = composeListedBy;
    this.ldpKeyListingAboutThisHomePresentedByAgent = ldpKeyListingAboutThisHomePresentedByAgent;
    this.ldpListingRemarks = ldpListingRemarks;
    this.ldpListingRemarksCollapseController = ldpListingRemarksCollapseController;
    this.listingRemarksCommentTextButton = listingRemarksCommentTextButton;
    this.listingRemarksHiddenContentView = listingRemarksHiddenContentView;
    this.listingRemarksSectionHeader = listingRemarksSectionHeader;
    this.listingRemarksShimmer = listingRemarksShimmer;
    this.listingRemarksWrapperLayout = listingRemarksWrapperLayout;
    this.remodelComposeKeyDetailsSection = remodelComposeKeyDetailsSection;
    this.remodelComposeListedBy = remodelComposeListedBy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpListingRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull only documents the contract; this check turns a null parent into an immediate
    // failure with a named message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no flag, the inflater attaches the layout to parent, which is why
    // bind receives parent rather than the inflater's return value.
    inflater.inflate(R.layout.ldp_listing_remarks, parent);
    return bind(parent);
  }

  @NonNull
  public static LdpListingRemarksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // For example, if the shimmer is absent, the seven lookups before it succeed, id holds
    // R.id.listing_remarks_shimmer when the break leaves the block, and the wrapper layout and
    // both remodel views are never searched.
    missingId: {
      id = R.id.compose_listed_by;
      ComposeView composeListedBy = ViewBindings.findChildViewById(rootView, id);
      if (composeListedBy == null) {
        break missingId;
      }

      id = R.id.ldp_key_listing_about_this_home_presented_by_agent;
      ComposeView ldpKeyListingAboutThisHomePresentedByAgent = ViewBindings.findChildViewById(rootView, id);
      if (ldpKeyListingAboutThisHomePresentedByAgent == null) {
        break missingId;
      }

      id = R.id.ldp_listing_remarks;
      ExpandableTextView ldpListingRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ldpListingRemarks == null) {
        break missingId;
      }

      id = R.id.ldp_listing_remarks_collapse_controller;
      Button ldpListingRemarksCollapseController = ViewBindings.findChildViewById(rootView, id);
      if (ldpListingRemarksCollapseController == null) {
        break missingId;
      }

      id = R.id.listing_remarks_comment_text_button;
      TextView listingRemarksCommentTextButton = ViewBindings.findChildViewById(rootView, id);
      if (listingRemarksCommentTextButton == null) {
        break missingId;
      }

      id = R.id.listing_remarks_hidden_content_view;
      LDPHiddenContentView listingRemarksHiddenContentView = ViewBindings.findChildViewById(rootView, id);
      if (listingRemarksHiddenContentView == null) {
        break missingId;
      }

      // The date-picker refund section binding looks up a view with this same id name, so each
      // binding finds its own header only because each one searches under its own root.
      id = R.id.listing_remarks_section_header;
      TextView listingRemarksSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (listingRemarksSectionHeader == null) {
        break missingId;
      }

      id = R.id.listing_remarks_shimmer;
      LazyLoadingShimmer listingRemarksShimmer = ViewBindings.findChildViewById(rootView, id);
      if (listingRemarksShimmer == null) {
        break missingId;
      }

      id = R.id.listing_remarks_wrapper_layout;
      LinearLayout listingRemarksWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingRemarksWrapperLayout == null) {
        break missingId;
      }

      id = R.id.remodel_compose_key_details_section;
      ComposeView remodelComposeKeyDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (remodelComposeKeyDetailsSection == null) {
        break missingId;
      }

      id = R.id.remodel_compose_listed_by;
      ComposeView remodelComposeListedBy = ViewBindings.findChildViewById(rootView, id);
      if (remodelComposeListedBy == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so the constructor never receives null.
      return new LdpListingRemarksBinding(rootView, composeListedBy,
          ldpKeyListingAboutThisHomePresentedByAgent, ldpListingRemarks,
          ldpListingRemarksCollapseController, listingRemarksCommentTextButton,
          listingRemarksHiddenContentView, listingRemarksSectionHeader, listingRemarksShimmer,
          listingRemarksWrapperLayout, remodelComposeKeyDetailsSection, remodelComposeListedBy);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
