/*
 * Binds the agency-agreement question layout, a LinearLayout root holding a link text and two
 * radio buttons, to typed fields. Both inflate overloads hand the new root to bind, which finds
 * the three children by id. It then either builds the binding or throws a NullPointerException
 * naming the first absent id. The root is stored twice, as rootView and as
 * qualificationAgencyAgreementQuestion.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qualificationAgencyAgreementCallUsLink;

  /**
   * Filled by casting the root itself rather than by a lookup, so it is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout qualificationAgencyAgreementQuestion;

  @NonNull
  public final RadioButton qualificationHaveAgencyAgreementButton;

  @NonNull
  public final RadioButton qualificationNoAgencyAgreementButton;

  /**
   * Only bind calls this, and only after all three lookups have returned views.
   */
  private MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding(
      @NonNull LinearLayout rootView, @NonNull TextView qualificationAgencyAgreementCallUsLink,
      @NonNull LinearLayout qualificationAgencyAgreementQuestion,
      @NonNull RadioButton qualificationHaveAgencyAgreementButton,
      @NonNull RadioButton qualificationNoAgencyAgreementButton) {
    this.rootView = rootView;
    this.qualificationAgencyAgreementCallUsLink = qualificationAgencyAgreementCallUsLink;
    this.qualificationAgencyAgreementQuestion = qualificationAgencyAgreementQuestion;
    this.qualificationHaveAgencyAgreementButton = qualificationHaveAgencyAgreementButton;
    this.qualificationNoAgencyAgreementButton = qualificationNoAgencyAgreementButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_qualification_agency_agreement_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: the link is checked first, so if it and a radio
    // button are both absent, only the link's id appears in the error.
    missingId: {
      id = R.id.qualification_agency_agreement_call_us_link;
      TextView qualificationAgencyAgreementCallUsLink = ViewBindings.findChildViewById(rootView, id);
      if (qualificationAgencyAgreementCallUsLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this cast runs only after the
      // link lookup has succeeded.
      LinearLayout qualificationAgencyAgreementQuestion = (LinearLayout) rootView;

      id = R.id.qualification_have_agency_agreement_button;
      RadioButton qualificationHaveAgencyAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (qualificationHaveAgencyAgreementButton == null) {
        break missingId;
      }

      id = R.id.qualification_no_agency_agreement_button;
      RadioButton qualificationNoAgencyAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (qualificationNoAgencyAgreementButton == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutQualificationAgencyAgreementQuestionBinding((LinearLayout) rootView,
          qualificationAgencyAgreementCallUsLink, qualificationAgencyAgreementQuestion,
          qualificationHaveAgencyAgreementButton, qualificationNoAgencyAgreementButton);
    }
    // Maps the id still held at the break to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
