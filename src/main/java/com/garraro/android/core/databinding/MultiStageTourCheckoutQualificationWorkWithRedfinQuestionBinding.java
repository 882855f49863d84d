/*
 * Binds a qualification question layout to typed fields. The layout has a ScrollView root, a
 * header text, two radio buttons, a radio group, a LinearLayout and four message texts. Both
 * inflate overloads end in bind, which runs nine id lookups in a fixed order and a cast of the
 * root. On the first null result bind throws a NullPointerException naming that id; otherwise it
 * calls the private constructor, so every field of a returned binding is non-null. The root is
 * kept twice, as rootView and as qualificationOpenToRedfinQuestion.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding implements ViewBinding {
  /**
   * Root of the hierarchy and getRoot's result; the same ScrollView also fills
   * qualificationOpenToRedfinQuestion.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton committedToNonredfinRadioButton;

  @NonNull
  public final TextView openToRedfinHeader;

  @NonNull
  public final RadioButton openToRedfinRadioButton;

  /**
   * Not looked up: bind casts the root itself into this field.
   */
  @NonNull
  public final ScrollView qualificationOpenToRedfinQuestion;

  @NonNull
  public final TextView quickResponseMessage;

  @NonNull
  public final TextView refundMessage;

  @NonNull
  public final TextView tourFasterMessage;

  /**
   * Looked up by id like the texts but typed as LinearLayout, so a view of another class under
   * that id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout whyRedfinMessaging;

  @NonNull
  public final TextView winTheHomeMessage;

  /**
   * Typed as RadioGroup; the two radio button fields are looked up separately, so this binding
   * does not tie them to this group.
   */
  @NonNull
  public final RadioGroup workWithRedfinRadioButtons;

  /**
   * Only bind calls this, after all nine lookups have returned views.
   */
  private MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding(
      @NonNull ScrollView rootView, @NonNull RadioButton committedToNonredfinRadioButton,
      @NonNull TextView openToRedfinHeader, @NonNull RadioButton openToRedfinRadioButton,
      @NonNull ScrollView qualificationOpenToRedfinQuestion,
      @NonNull TextView quickResponseMessage, @NonNull TextView refundMessage,
      @NonNull TextView tourFasterMessage, @NonNull LinearLayout whyRedfinMessaging,
      @NonNull TextView winTheHomeMessage, @NonNull RadioGroup workWithRedfinRadioButtons) {
    this.rootView = rootView;
    this.committedToNonredfinRadioButton = committedToNonredfinRadioButton;
    this.openToRedfinHeader = openToRedfinHeader;
    this.openToRedfinRadioButton = openToRedfinRadioButton;
    this.qualificationOpenToRedfinQuestion = qualificationOpenToRedfinQuestion;
    this.quickResponseMessage = quickResponseMessage;
    this.refundMessage = refundMessage;
    this.tourFasterMessage = tourFasterMessage;
    this.whyRedfinMessaging = whyRedfinMessaging;
    this.winTheHomeMessage = winTheHomeMessage;
    this.workWithRedfinRadioButtons = workWithRedfinRadioButtons;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the root is added by hand
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_qualification_work_with_redfin_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before looking it up, so the break leaves id on the failing view. If, for
    // example, the refund text and the radio group are both absent, the error names only the
    // refund text, since it is looked up fifth and the group ninth.
    missingId: {
      id = R.id.committed_to_nonredfin_radio_button;
      RadioButton committedToNonredfinRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (committedToNonredfinRadioButton == null) {
        break missingId;
      }

      id = R.id.open_to_redfin_header;
      TextView openToRedfinHeader = ViewBindings.findChildViewById(rootView, id);
      if (openToRedfinHeader == null) {
        break missingId;
      }

      id = R.id.open_to_redfin_radio_button;
      RadioButton openToRedfinRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (openToRedfinRadioButton == null) {
        break missingId;
      }

      // Unchecked cast of the root; ClassCastException here if it is not a ScrollView, raised only
      // after the first three lookups have passed.
      ScrollView qualificationOpenToRedfinQuestion = (ScrollView) rootView;

      id = R.id.quick_response_message;
      TextView quickResponseMessage = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseMessage == null) {
        break missingId;
      }

      id = R.id.refund_message;
      TextView refundMessage = ViewBindings.findChildViewById(rootView, id);
      if (refundMessage == null) {
        break missingId;
      }

      id = R.id.tour_faster_message;
      TextView tourFasterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tourFasterMessage == null) {
        break missingId;
      }

      id = R.id.why_redfin_messaging;
      LinearLayout whyRedfinMessaging = ViewBindings.findChildViewById(rootView, id);
      if (whyRedfinMessaging == null) {
        break missingId;
      }

      id = R.id.win_the_home_message;
      TextView winTheHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (winTheHomeMessage == null) {
        break missingId;
      }

      id = R.id.work_with_redfin_radio_buttons;
      RadioGroup workWithRedfinRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (workWithRedfinRadioButtons == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as the question field.
      return new MultiStageTourCheckoutQualificationWorkWithRedfinQuestionBinding((ScrollView) rootView,
          committedToNonredfinRadioButton, openToRedfinHeader, openToRedfinRadioButton,
          qualificationOpenToRedfinQuestion, quickResponseMessage, refundMessage,
          tourFasterMessage, whyRedfinMessaging, winTheHomeMessage, workWithRedfinRadioButtons);
    }
    // Turns the id left at the break into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
