/*
 * Holds typed references to the views of the flood-risk item layout, so callers read fields
 * instead of repeating ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * every lookup succeeds. The first absent child stops the lookups and raises a
 * NullPointerException carrying that ID's resource name. The root must be a ConstraintLayout, and
 * the same object serves as both getRoot's result and the floodRiskRoot field.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;

/**
 * Final with a private constructor, so the static bind is the only way to get an instance, and
 * each instance has already passed every lookup.
 */
public final class ItemLdpFloodRiskInitialBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind sets it to the same object as floodRiskRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so showing or
   * hiding this group switches a set of views together.
   */
  @NonNull
  public final Group floodRiskCollapsedGroup;

  /**
   * Looked up separately from the collapsed group, so the two can be shown or hidden
   * independently.
   */
  @NonNull
  public final Group floodRiskExpandedGroup;

  /**
   * Not found by ID: bind fills this with the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout floodRiskRoot;

  @NonNull
  public final FlexboxLayout floodYearGraph;

  /**
   * Guidelines only position other views inside the ConstraintLayout, yet bind still requires this
   * one to be present.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LazyLoadingShimmer lazyLoadingShimmer;

  @NonNull
  public final TextView ldpFloodFactorBody;

  @NonNull
  public final ImageView ldpFloodFactorImage;

  @NonNull
  public final AppCompatImageButton ldpFloodFactorInfoButton;

  @NonNull
  public final TextView ldpFloodFactorTitle;

  @NonNull
  public final TextView ldpFloodRiskAboutBody;

  @NonNull
  public final TextView ldpFloodRiskAboutSubtitle;

  @NonNull
  public final TextView ldpFloodRiskDisclaimerBody;

  @NonNull
  public final TextView ldpFloodRiskFemaMoreInfoLink;

  @NonNull
  public final TextView ldpFloodRiskFemaTitle;

  @NonNull
  public final TextView ldpFloodRiskFemaZoneExplanation;

  @NonNull
  public final AppCompatImageButton ldpFloodRiskFemaZoneInfoButton;

  @NonNull
  public final TextView ldpFloodRiskFemaZoneTitle;

  @NonNull
  public final AppCompatImageButton ldpFloodRiskInfoButton;

  @NonNull
  public final TextView ldpFloodRiskInsuranceExplanation;

  @NonNull
  public final TextView ldpFloodRiskInsuranceGetQuoteLink;

  @NonNull
  public final AppCompatImageButton ldpFloodRiskInsuranceInfoButton;

  @NonNull
  public final TextView ldpFloodRiskInsuranceTitle;

  @NonNull
  public final TextView ldpFloodRiskLikelihoodTitle;

  @NonNull
  public final TextView ldpFloodRiskMoreLink;

  @NonNull
  public final Button ldpFloodRiskShowFullDetails;

  @NonNull
  public final TextView ldpFloodRiskTitle;

  /**
   * Stores each argument unchanged; bind has already checked every one for null.
   */
  private ItemLdpFloodRiskInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group floodRiskCollapsedGroup, @NonNull Group floodRiskExpandedGroup,
      @NonNull ConstraintLayout floodRiskRoot, @NonNull FlexboxLayout floodYearGraph,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LazyLoadingShimmer lazyLoadingShimmer, @NonNull TextView ldpFloodFactorBody,
      @NonNull ImageView ldpFloodFactorImage,
      @NonNull AppCompatImageButton ldpFloodFactorInfoButton, @NonNull TextView ldpFloodFactorTitle,
      @NonNull TextView ldpFloodRiskAboutBody, @NonNull TextView ldpFloodRiskAboutSubtitle,
      @NonNull TextView ldpFloodRiskDisclaimerBody,
      @NonNull TextView ldpFloodRiskFemaMoreInfoLink, @NonNull TextView ldpFloodRiskFemaTitle,
      @NonNull TextView ldpFloodRiskFemaZoneExplanation,
      @NonNull AppCompatImageButton ldpFloodRiskFemaZoneInfoButton,
      @NonNull TextView ldpFloodRiskFemaZoneTitle,
      @NonNull AppCompatImageButton ldpFloodRiskInfoButton,
      @NonNull TextView ldpFloodRiskInsuranceExplanation,
      @NonNull TextView ldpFloodRiskInsuranceGetQuoteLink,
      @NonNull AppCompatImageButton ldpFloodRiskInsuranceInfoButton,
      @NonNull TextView ldpFloodRiskInsuranceTitle, @NonNull TextView ldpFloodRiskLikelihoodTitle,
      @NonNull TextView ldpFloodRiskMoreLink, @NonNull Button ldpFloodRiskShowFullDetails,
      @NonNull TextView ldpFloodRiskTitle) {
    this.rootView = rootView;
    this.floodRiskCollapsedGroup = floodRiskCollapsedGroup;
    this.floodRiskExpandedGroup = floodRiskExpandedGroup;
    this.floodRiskRoot = floodRiskRoot;
    this.floodYearGraph = floodYearGraph;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.lazyLoadingShimmer = lazyLoadingShimmer;
    this.ldpFloodFactorBody = ldpFloodFactorBody;
    this.ldpFloodFactorImage = ldpFloodFactorImage;
    this.ldpFloodFactorInfoButton = ldpFloodFactorInfoButton;
    this.ldpFloodFactorTitle = ldpFloodFactorTitle;
    this.ldpFloodRiskAboutBody = ldpFloodRiskAboutBody;
    this.ldpFloodRiskAboutSubtitle = ldpFloodRiskAboutSubtitle;
    this.ldpFloodRiskDisclaimerBody = ldpFloodRiskDisclaimerBody;
    this.ldpFloodRiskFemaMoreInfoLink = ldpFloodRiskFemaMoreInfoLink;
    this.ldpFloodRiskFemaTitle = ldpFloodRiskFemaTitle;
    this.ldpFloodRiskFemaZoneExplanation = ldpFloodRiskFemaZoneExplanation;
    this.ldpFloodRiskFemaZoneInfoButton = ldpFloodRiskFemaZoneInfoButton;
    this.ldpFloodRiskFemaZoneTitle = ldpFloodRiskFemaZoneTitle;
    this.ldpFloodRiskInfoButton = ldpFloodRiskInfoButton;
    this.ldpFloodRiskInsuranceExplanation = ldpFloodRiskInsuranceExplanation;
    this.ldpFloodRiskInsuranceGetQuoteLink = ldpFloodRiskInsuranceGetQuoteLink;
    this.ldpFloodRiskInsuranceInfoButton = ldpFloodRiskInsuranceInfoButton;
    this.ldpFloodRiskInsuranceTitle = ldpFloodRiskInsuranceTitle;
    this.ldpFloodRiskLikelihoodTitle = ldpFloodRiskLikelihoodTitle;
    this.ldpFloodRiskMoreLink = ldpFloodRiskMoreLink;
    this.ldpFloodRiskShowFullDetails = ldpFloodRiskShowFullDetails;
    this.ldpFloodRiskTitle = ldpFloodRiskTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so no parent supplies layout
   * parameters for the root.
   */
  @NonNull
  public static ItemLdpFloodRiskInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpFloodRiskInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than the parent,
    // which bind needs; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_ldp_flood_risk_initial, parent, false);
    // Attaching requires a non-null parent; with a null parent and true, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated view goes through the same checks as a view bound directly.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as its root is a ConstraintLayout holding all
   * the IDs below.
   */
  @NonNull
  public static ItemLdpFloodRiskInitialBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    // Each failed lookup breaks to the code after this block with id still holding the ID that
    // failed; success returns from inside the block, so the throw after it runs only on failure.
    missingId: {
      // The lookup order decides which ID is reported; if both groups are missing, only the
      // collapsed group's ID appears in the message.
      id = R.id.flood_risk_collapsed_group;
      // Searches rootView's children and their descendants, not rootView itself, and returns null
      // when none has the ID; a view that has the ID but another type throws ClassCastException at
      // this assignment.
      Group floodRiskCollapsedGroup = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskCollapsedGroup == null) {
        break missingId;
      }

      id = R.id.flood_risk_expanded_group;
      Group floodRiskExpandedGroup = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskExpandedGroup == null) {
        break missingId;
      }

      // The cast runs after the two group lookups, so a missing group is reported before a wrongly
      // typed root would throw ClassCastException here.
      ConstraintLayout floodRiskRoot = (ConstraintLayout) rootView;

      id = R.id.flood_year_graph;
      FlexboxLayout floodYearGraph = ViewBindings.findChildViewById(rootView, id);
      if (floodYearGraph == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // A view of the module's own LazyLoadingShimmer class, checked the same way as the framework
      // views.
      id = R.id.lazy_loading_shimmer;
      LazyLoadingShimmer lazyLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lazyLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.ldp_flood_factor_body;
      TextView ldpFloodFactorBody = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodFactorBody == null) {
        break missingId;
      }

      id = R.id.ldp_flood_factor_image;
      ImageView ldpFloodFactorImage = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodFactorImage == null) {
        break missingId;
      }

      id = R.id.ldp_flood_factor_info_button;
      AppCompatImageButton ldpFloodFactorInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodFactorInfoButton == null) {
        break missingId;
      }

      id = R.id.ldp_flood_factor_title;
      TextView ldpFloodFactorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodFactorTitle == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_about_body;
      TextView ldpFloodRiskAboutBody = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskAboutBody == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_about_subtitle;
      TextView ldpFloodRiskAboutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskAboutSubtitle == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_disclaimer_body;
      TextView ldpFloodRiskDisclaimerBody = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskDisclaimerBody == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_fema_more_info_link;
      TextView ldpFloodRiskFemaMoreInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskFemaMoreInfoLink == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_fema_title;
      TextView ldpFloodRiskFemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskFemaTitle == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_fema_zone_explanation;
      TextView ldpFloodRiskFemaZoneExplanation = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskFemaZoneExplanation == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_fema_zone_info_button;
      AppCompatImageButton ldpFloodRiskFemaZoneInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskFemaZoneInfoButton == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_fema_zone_title;
      TextView ldpFloodRiskFemaZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskFemaZoneTitle == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_info_button;
      AppCompatImageButton ldpFloodRiskInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskInfoButton == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_insurance_explanation;
      TextView ldpFloodRiskInsuranceExplanation = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskInsuranceExplanation == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_insurance_get_quote_link;
      TextView ldpFloodRiskInsuranceGetQuoteLink = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskInsuranceGetQuoteLink == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_insurance_info_button;
      AppCompatImageButton ldpFloodRiskInsuranceInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskInsuranceInfoButton == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_insurance_title;
      TextView ldpFloodRiskInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_likelihood_title;
      TextView ldpFloodRiskLikelihoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskLikelihoodTitle == null) {
        break missingId;
      }

      id = R.id.ldp_flood_risk_more_link;
      TextView ldpFloodRiskMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskMoreLink == null) {
        break missingId;
      }

      // Typed as Button, so a view with this ID of another type fails at the assignment rather
      // than later in use.
      id = R.id.ldp_flood_risk_show_full_details;
      Button ldpFloodRiskShowFullDetails = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskShowFullDetails == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means every field is non-null.
      id = R.id.ldp_flood_risk_title;
      TextView ldpFloodRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpFloodRiskTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as floodRiskRoot, which keeps the two
      // fields identical.
      return new ItemLdpFloodRiskInitialBinding((ConstraintLayout) rootView,
          floodRiskCollapsedGroup, floodRiskExpandedGroup, floodRiskRoot, floodYearGraph, guideline2,
          guideline3, lazyLoadingShimmer, ldpFloodFactorBody, ldpFloodFactorImage,
          ldpFloodFactorInfoButton, ldpFloodFactorTitle, ldpFloodRiskAboutBody,
          ldpFloodRiskAboutSubtitle, ldpFloodRiskDisclaimerBody, ldpFloodRiskFemaMoreInfoLink,
          ldpFloodRiskFemaTitle, ldpFloodRiskFemaZoneExplanation, ldpFloodRiskFemaZoneInfoButton,
          ldpFloodRiskFemaZoneTitle, ldpFloodRiskInfoButton, ldpFloodRiskInsuranceExplanation,
          ldpFloodRiskInsuranceGetQuoteLink, ldpFloodRiskInsuranceInfoButton,
          ldpFloodRiskInsuranceTitle, ldpFloodRiskLikelihoodTitle, ldpFloodRiskMoreLink,
          ldpFloodRiskShowFullDetails, ldpFloodRiskTitle);
    }
    // Turns the failing numeric ID into a readable name of the form package:id/entry, for example
    // com.garraro.android.core:id/ldp_flood_risk_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a failed bind must catch NullPointerException, not a resource or layout
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
