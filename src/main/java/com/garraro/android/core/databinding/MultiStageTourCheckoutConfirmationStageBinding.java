/*
 * Holds typed references to every view the confirmation-stage layout needs, so callers reach them
 * as fields instead of looking each one up by ID. Callers enter through either inflate overload or
 * call bind directly. inflate builds R.layout.multi_stage_tour_checkout_confirmation_stage and
 * hands its root to bind. bind finds each child by ID, stops with the name of the first absent
 * one, and otherwise passes all results to the private constructor. The root must be a ScrollView,
 * and the notice area is wrapped in an AlertBannerBinding, so its inner views come from that
 * binding rather than from fields here.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ExpandableTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * non-null, so a returned binding never holds a partly found layout.
 */
public final class MultiStageTourCheckoutConfirmationStageBinding implements ViewBinding {
  /**
   * The root given to bind; bind casts it to ScrollView, so a root of another type fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout agentHighlightsContainer;

  @NonNull
  public final HorizontalScrollView agentHighlightsScrollView;

  @NonNull
  public final ExpandableTextView confirmationAgentAboutMeBody;

  @NonNull
  public final TextView confirmationAgentAboutMeTitle;

  @NonNull
  public final TextView confirmationAgentEmail;

  @NonNull
  public final TextView confirmationAgentFullName;

  @NonNull
  public final TextView confirmationAgentHighlightsTitle;

  @NonNull
  public final TextView confirmationAgentIntroBody;

  @NonNull
  public final TextView confirmationAgentIntroHeader;

  @NonNull
  public final TextView confirmationAgentLabel;

  @NonNull
  public final TextView confirmationAgentPhoneNumber;

  @NonNull
  public final ImageView confirmationAgentPhoto;

  @NonNull
  public final TextView confirmationAgentRating;

  @NonNull
  public final AppCompatRatingBar confirmationAgentRatingBar;

  @NonNull
  public final TextView confirmationAgentReviews;

  @NonNull
  public final TextView confirmationAssociateAgentAgentIntro;

  @NonNull
  public final TextView confirmationAssociateAgentBody;

  @NonNull
  public final TextView confirmationAssociateAgentTitle;

  @NonNull
  public final ConstraintLayout confirmationHeaderContainer;

  @NonNull
  public final ImageView confirmationIconEmail;

  @NonNull
  public final ImageView confirmationIconPhone;

  /**
   * A nested binding rather than a view, built by passing the view found under
   * R.id.confirmation_notice to AlertBannerBinding.bind; the notice's inner views are reached
   * through this object.
   */
  @NonNull
  public final AlertBannerBinding confirmationNotice;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for it, so a change made through one shows through the other.
   */
  @NonNull
  public final ScrollView confirmationStage;

  @NonNull
  public final FrameLayout confirmationStageSellerConsultContainer;

  @NonNull
  public final TextView confirmationYourRedfinAgentTitle;

  /**
   * Dividers are typed as plain View, so bind accepts a view of any class under these IDs, unlike
   * the narrower fields that need a matching class.
   */
  @NonNull
  public final View dividerAssociateAgentBottom;

  @NonNull
  public final View dividerAssociateAgentTop;

  @NonNull
  public final View dividerButtonBottom;

  @NonNull
  public final View dividerButtonTop;

  /**
   * Guidelines are required like the visible views, so removing one from the layout makes bind
   * throw even though a ConstraintLayout guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView multiStageTourClassicInfoContact;

  @NonNull
  public final TextView multiStageTourClassicInfoDate;

  @NonNull
  public final TextView multiStageTourDateInfo;

  @NonNull
  public final Button multiStageViewTourDetails;

  @NonNull
  public final TextView tourConfirmationHeader;

  /**
   * Only bind calls this, after every lookup has succeeded. Its parameter order must line up
   * exactly with the argument list in bind, because many neighbouring parameters share the
   * TextView type and a swap would still compile but wire the wrong view to a field.
   */
  private MultiStageTourCheckoutConfirmationStageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout agentHighlightsContainer,
      @NonNull HorizontalScrollView agentHighlightsScrollView,
      @NonNull ExpandableTextView confirmationAgentAboutMeBody,
      @NonNull TextView confirmationAgentAboutMeTitle, @NonNull TextView confirmationAgentEmail,
      @NonNull TextView confirmationAgentFullName,
      @NonNull TextView confirmationAgentHighlightsTitle,
      @NonNull TextView confirmationAgentIntroBody,
      @NonNull TextView confirmationAgentIntroHeader, @NonNull TextView confirmationAgentLabel,
      @NonNull TextView confirmationAgentPhoneNumber, @NonNull ImageView confirmationAgentPhoto,
      @NonNull TextView confirmationAgentRating,
      @NonNull AppCompatRatingBar confirmationAgentRatingBar,
      @NonNull TextView confirmationAgentReviews,
      @NonNull TextView confirmationAssociateAgentAgentIntro,
      @NonNull TextView confirmationAssociateAgentBody,
      @NonNull TextView confirmationAssociateAgentTitle,
      @NonNull ConstraintLayout confirmationHeaderContainer,
      @NonNull ImageView confirmationIconEmail, @NonNull ImageView confirmationIconPhone,
      @NonNull AlertBannerBinding confirmationNotice, @NonNull ScrollView confirmationStage,
      @NonNull FrameLayout confirmationStageSellerConsultContainer,
      @NonNull TextView confirmationYourRedfinAgentTitle,
      @NonNull View dividerAssociateAgentBottom, @NonNull View dividerAssociateAgentTop,
      @NonNull View dividerButtonBottom, @NonNull View dividerButtonTop,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView multiStageTourClassicInfoContact,
      @NonNull TextView multiStageTourClassicInfoDate,
      @NonNull TextView multiStageTourDateInfo, @NonNull Button multiStageViewTourDetails,
      @NonNull TextView tourConfirmationHeader) {
    // Plain assignments only; no view is touched, so building the object has no effect on the
    // layout.
    this.rootView = rootView;
    this.agentHighlightsContainer = agentHighlightsContainer;
    this.agentHighlightsScrollView = agentHighlightsScrollView;
    this.confirmationAgentAboutMeBody = confirmationAgentAboutMeBody;
    this.confirmationAgentAboutMeTitle = confirmationAgentAboutMeTitle;
    this.confirmationAgentEmail = confirmationAgentEmail;
    this.confirmationAgentFullName = confirmationAgentFullName;
    this.confirmationAgentHighlightsTitle = confirmationAgentHighlightsTitle;
    this.confirmationAgentIntroBody = confirmationAgentIntroBody;
    this.confirmationAgentIntroHeader = confirmationAgentIntroHeader;
    this.confirmationAgentLabel = confirmationAgentLabel;
    this.confirmationAgentPhoneNumber = confirmationAgentPhoneNumber;
    this.confirmationAgentPhoto = confirmationAgentPhoto;
    this.confirmationAgentRating = confirmationAgentRating;
    this.confirmationAgentRatingBar = confirmationAgentRatingBar;
    this.confirmationAgentReviews = confirmationAgentReviews;
    this.confirmationAssociateAgentAgentIntro = confirmationAssociateAgentAgentIntro;
    this.confirmationAssociateAgentBody = confirmationAssociateAgentBody;
    this.confirmationAssociateAgentTitle = confirmationAssociateAgentTitle;
    this.confirmationHeaderContainer = confirmationHeaderContainer;
    this.confirmationIconEmail = confirmationIconEmail;
    this.confirmationIconPhone = confirmationIconPhone;
    this.confirmationNotice = confirmationNotice;
    this.confirmationStage = confirmationStage;
    this.confirmationStageSellerConsultContainer = confirmationStageSellerConsultContainer;
    this.confirmationYourRedfinAgentTitle = confirmationYourRedfinAgentTitle;
    this.dividerAssociateAgentBottom = dividerAssociateAgentBottom;
    this.dividerAssociateAgentTop = dividerAssociateAgentTop;
    this.dividerButtonBottom = dividerButtonBottom;
    this.dividerButtonTop = dividerButtonTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.multiStageTourClassicInfoContact = multiStageTourClassicInfoContact;
    this.multiStageTourClassicInfoDate = multiStageTourClassicInfoDate;
    this.multiStageTourDateInfo = multiStageTourDateInfo;
    this.multiStageViewTourDetails = multiStageViewTourDetails;
    this.tourConfirmationHeader = tourConfirmationHeader;
  }

  /**
   * Returns the ScrollView given to bind, which is the view to attach or set as content; it is the
   * same object as confirmationStage.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root's own tag are not turned into layout
   * parameters and the root is not attached; the caller must add it somewhere.
   */
  @NonNull
  public static MultiStageTourCheckoutConfirmationStageBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as the source of the root's layout parameters and attaches by hand
   * afterwards. When attachToParent is true, parent must be non-null; when it is false, parent may
   * be null.
   */
  @NonNull
  public static MultiStageTourCheckoutConfirmationStageBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than parent, which is the view
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_confirmation_stage, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters inflate derived
      // from parent.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, possibly after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root already in memory, not only one made by inflate, as long as it is a
   * ScrollView holding a view of a compatible class under each ID below.
   */
  @NonNull
  public static MultiStageTourCheckoutConfirmationStageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The labeled block lets every failed lookup jump to the same error path. The block ends in a
    // return, so code after it runs only after a break.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the lookup that
      // failed. For example, if only the email view were absent, id would hold
      // R.id.confirmation_agent_email when control reaches the error code.
      id = R.id.agent_highlights_container;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so a view of the wrong class under an ID throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout agentHighlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentHighlightsContainer == null) {
        break missingId;
      }

      id = R.id.agent_highlights_scroll_view;
      HorizontalScrollView agentHighlightsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (agentHighlightsScrollView == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_about_me_body;
      // The layout must place an ExpandableTextView, or a subclass of it, under this ID for the
      // assignment's cast to succeed.
      ExpandableTextView confirmationAgentAboutMeBody = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentAboutMeBody == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_about_me_title;
      TextView confirmationAgentAboutMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentAboutMeTitle == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_email;
      TextView confirmationAgentEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentEmail == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_full_name;
      TextView confirmationAgentFullName = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentFullName == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_highlights_title;
      TextView confirmationAgentHighlightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentHighlightsTitle == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_intro_body;
      TextView confirmationAgentIntroBody = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentIntroBody == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_intro_header;
      TextView confirmationAgentIntroHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentIntroHeader == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_label;
      TextView confirmationAgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentLabel == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_phone_number;
      TextView confirmationAgentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_photo;
      ImageView confirmationAgentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentPhoto == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_rating;
      TextView confirmationAgentRating = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentRating == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_rating_bar;
      // As with every typed lookup here, a plain rating bar of another class under this ID would
      // fail the cast rather than count as missing.
      AppCompatRatingBar confirmationAgentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentRatingBar == null) {
        break missingId;
      }

      id = R.id.confirmation_agent_reviews;
      TextView confirmationAgentReviews = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgentReviews == null) {
        break missingId;
      }

      id = R.id.confirmation_associate_agent_agent_intro;
      TextView confirmationAssociateAgentAgentIntro = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAssociateAgentAgentIntro == null) {
        break missingId;
      }

      id = R.id.confirmation_associate_agent_body;
      TextView confirmationAssociateAgentBody = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAssociateAgentBody == null) {
        break missingId;
      }

      id = R.id.confirmation_associate_agent_title;
      TextView confirmationAssociateAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAssociateAgentTitle == null) {
        break missingId;
      }

      // Nesting of these views does not matter to bind, since each lookup searches every level
      // below rootView.
      id = R.id.confirmation_header_container;
      ConstraintLayout confirmationHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeaderContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_icon_email;
      ImageView confirmationIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIconEmail == null) {
        break missingId;
      }

      id = R.id.confirmation_icon_phone;
      ImageView confirmationIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIconPhone == null) {
        break missingId;
      }

      id = R.id.confirmation_notice;
      // Kept as a plain View because only the nested binding built from it is stored, not the view
      // itself.
      View confirmationNotice = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNotice == null) {
        break missingId;
      }
      // Any exception from AlertBannerBinding.bind propagates straight out of this method and does
      // not pass through the missing-ID path here.
      AlertBannerBinding binding_confirmationNotice = AlertBannerBinding.bind(confirmationNotice);

      // The root is taken by cast, not by lookup, and id is not changed, so this step never breaks
      // out of the block; a root that is not a ScrollView throws ClassCastException here.
      ScrollView confirmationStage = (ScrollView) rootView;

      id = R.id.confirmation_stage_seller_consult_container;
      FrameLayout confirmationStageSellerConsultContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationStageSellerConsultContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_your_redfin_agent_title;
      TextView confirmationYourRedfinAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationYourRedfinAgentTitle == null) {
        break missingId;
      }

      id = R.id.divider_associate_agent_bottom;
      View dividerAssociateAgentBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerAssociateAgentBottom == null) {
        break missingId;
      }

      id = R.id.divider_associate_agent_top;
      View dividerAssociateAgentTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerAssociateAgentTop == null) {
        break missingId;
      }

      id = R.id.divider_button_bottom;
      View dividerButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerButtonBottom == null) {
        break missingId;
      }

      id = R.id.divider_button_top;
      View dividerButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerButtonTop == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.multi_stage_tour_classic_info_contact;
      TextView multiStageTourClassicInfoContact = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourClassicInfoContact == null) {
        break missingId;
      }

      id = R.id.multi_stage_tour_classic_info_date;
      TextView multiStageTourClassicInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourClassicInfoDate == null) {
        break missingId;
      }

      id = R.id.multi_stage_tour_date_info;
      TextView multiStageTourDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourDateInfo == null) {
        break missingId;
      }

      id = R.id.multi_stage_view_tour_details;
      Button multiStageViewTourDetails = ViewBindings.findChildViewById(rootView, id);
      if (multiStageViewTourDetails == null) {
        break missingId;
      }

      id = R.id.tour_confirmation_header;
      TextView tourConfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tourConfirmationHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the constructor, and
      // the arguments must match the constructor's parameters one for one.
      return new MultiStageTourCheckoutConfirmationStageBinding((ScrollView) rootView,
          agentHighlightsContainer, agentHighlightsScrollView, confirmationAgentAboutMeBody,
          confirmationAgentAboutMeTitle, confirmationAgentEmail, confirmationAgentFullName,
          confirmationAgentHighlightsTitle, confirmationAgentIntroBody,
          confirmationAgentIntroHeader, confirmationAgentLabel, confirmationAgentPhoneNumber,
          confirmationAgentPhoto, confirmationAgentRating, confirmationAgentRatingBar,
          confirmationAgentReviews, confirmationAssociateAgentAgentIntro,
          confirmationAssociateAgentBody, confirmationAssociateAgentTitle,
          confirmationHeaderContainer, confirmationIconEmail, confirmationIconPhone,
          binding_confirmationNotice, confirmationStage, confirmationStageSellerConsultContainer,
          confirmationYourRedfinAgentTitle, dividerAssociateAgentBottom, dividerAssociateAgentTop,
          dividerButtonBottom, dividerButtonTop, guidelineEnd, guidelineStart,
          multiStageTourClassicInfoContact, multiStageTourClassicInfoDate, multiStageTourDateInfo,
          multiStageViewTourDetails, tourConfirmationHeader);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent view; it throws Resources.NotFoundException if the resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this one exception type, so a caller handling the
    // failure must catch NullPointerException and read the message to learn which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
