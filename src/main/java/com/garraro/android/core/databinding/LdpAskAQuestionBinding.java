/*
 * Collects typed references to the views of the ldp_ask_a_question layout, a FrameLayout holding
 * agent details, contact text, a button and a shimmer view. The inflate overloads create the
 * layout and pass its root to bind. bind finds thirteen children by id in a fixed order and takes
 * the root itself by casting. The holder exists only when all thirteen lookups succeed; the first
 * absent id ends the search and is reported in a NullPointerException.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;

public final class LdpAskAQuestionBinding implements ViewBinding {
  /**
   * Also exposed as ldpAskAQuestionSection, since both are set from the same root object in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aaqAgentDetail;

  @NonNull
  public final TextView aaqAgentFullName;

  @NonNull
  public final ImageView aaqAgentImage;

  @NonNull
  public final TextView aaqAgentPhone;

  @NonNull
  public final TextView aaqAgentTitle;

  @NonNull
  public final TextView aaqCall;

  @NonNull
  public final TextView aaqPartnerAgentSubtitle;

  @NonNull
  public final TextView aaqPartnerBrokerage;

  @NonNull
  public final TextView aaqSectionHeader;

  @NonNull
  public final LinearLayout aaqTextOrCall;

  @NonNull
  public final Button askAQuestionButton;

  @NonNull
  public final TextView askAQuestionNotesCta;

  /**
   * The same view as rootView, because the section id belongs to the layout's root rather than to
   * a child.
   */
  @NonNull
  public final FrameLayout ldpAskAQuestionSection;

  @NonNull
  public final LazyLoadingShimmer ldpAskAQuestionShimmer;

  /**
   * Many neighbouring parameters share the TextView type, so swapping two in a call would still
   * compile but would bind the wrong views. The argument list in bind must keep this order.
   */
  private LdpAskAQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aaqAgentDetail, @NonNull TextView aaqAgentFullName,
      @NonNull ImageView aaqAgentImage, @NonNull TextView aaqAgentPhone,
      @NonNull TextView aaqAgentTitle, @NonNull TextView aaqCall,
      @NonNull TextView aaqPartnerAgentSubtitle, @NonNull TextView aaqPartnerBrokerage,
      @NonNull TextView aaqSectionHeader, @NonNull LinearLayout aaqTextOrCall,
      @NonNull Button askAQuestionButton, @NonNull TextView askAQuestionNotesCta,
      @NonNull FrameLayout ldpAskAQuestionSection,
      @NonNull LazyLoadingShimmer ldpAskAQuestionShimmer) {
    this.rootView = rootView;
    this.aaqAgentDetail = aaqAgentDetail;
    this.aaqAgentFullName = aaqAgentFullName;
    this.aaqAgentImage = aaqAgentImage;
    this.aaqAgentPhone = aaqAgentPhone;
    this.aaqAgentTitle = aaqAgentTitle;
    this.aaqCall = aaqCall;
    this.aaqPartnerAgentSubtitle = aaqPartnerAgentSubtitle;
    this.aaqPartnerBrokerage = aaqPartnerBrokerage;
    this.aaqSectionHeader = aaqSectionHeader;
    this.aaqTextOrCall = aaqTextOrCall;
    this.askAQuestionButton = askAQuestionButton;
    this.askAQuestionNotesCta = askAQuestionNotesCta;
    this.ldpAskAQuestionSection = ldpAskAQuestionSection;
    this.ldpAskAQuestionShimmer = ldpAskAQuestionShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpAskAQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpAskAQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout parameters while
    // returning the inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ldp_ask_a_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpAskAQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Every lookup inside this block is required; a layout variant lacking any one of them, such
    // as aaq_partner_brokerage, cannot be bound at all.
    missingId: {
      id = R.id.aaq_agent_detail;
      // Matching is done below the root only, so none of these ids may sit on the root FrameLayout
      // itself.
      TextView aaqAgentDetail = ViewBindings.findChildViewById(rootView, id);
      if (aaqAgentDetail == null) {
        break missingId;
      }

      id = R.id.aaq_agent_full_name;
      TextView aaqAgentFullName = ViewBindings.findChildViewById(rootView, id);
      if (aaqAgentFullName == null) {
        break missingId;
      }

      id = R.id.aaq_agent_image;
      ImageView aaqAgentImage = ViewBindings.findChildViewById(rootView, id);
      if (aaqAgentImage == null) {
        break missingId;
      }

      id = R.id.aaq_agent_phone;
      TextView aaqAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (aaqAgentPhone == null) {
        break missingId;
      }

      id = R.id.aaq_agent_title;
      TextView aaqAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (aaqAgentTitle == null) {
        break missingId;
      }

      id = R.id.aaq_call;
      TextView aaqCall = ViewBindings.findChildViewById(rootView, id);
      if (aaqCall == null) {
        break missingId;
      }

      id = R.id.aaq_partner_agent_subtitle;
      TextView aaqPartnerAgentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (aaqPartnerAgentSubtitle == null) {
        break missingId;
      }

      id = R.id.aaq_partner_brokerage;
      TextView aaqPartnerBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (aaqPartnerBrokerage == null) {
        break missingId;
      }

      id = R.id.aaq_section_header;
      TextView aaqSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (aaqSectionHeader == null) {
        break missingId;
      }

      id = R.id.aaq_text_or_call;
      // The found view is assigned to the declared type without a check, so a view with this id of
      // a different class gives ClassCastException instead of null.
      LinearLayout aaqTextOrCall = ViewBindings.findChildViewById(rootView, id);
      if (aaqTextOrCall == null) {
        break missingId;
      }

      id = R.id.ask_a_question_button;
      Button askAQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (askAQuestionButton == null) {
        break missingId;
      }

      id = R.id.ask_a_question_notes_cta;
      TextView askAQuestionNotesCta = ViewBindings.findChildViewById(rootView, id);
      if (askAQuestionNotesCta == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because the child search would not match the root;
      // a non-FrameLayout root fails here.
      FrameLayout ldpAskAQuestionSection = (FrameLayout) rootView;

      // The last required lookup. If only this view is missing, the twelve views already found are
      // discarded and the exception is still thrown.
      id = R.id.ldp_ask_a_question_shimmer;
      LazyLoadingShimmer ldpAskAQuestionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ldpAskAQuestionShimmer == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both it and
      // ldpAskAQuestionSection end up as the same object.
      return new LdpAskAQuestionBinding((FrameLayout) rootView, aaqAgentDetail, aaqAgentFullName,
          aaqAgentImage, aaqAgentPhone, aaqAgentTitle, aaqCall, aaqPartnerAgentSubtitle,
          aaqPartnerBrokerage, aaqSectionHeader, aaqTextOrCall, askAQuestionButton,
          askAQuestionNotesCta, ldpAskAQuestionSection, ldpAskAQuestionShimmer);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
