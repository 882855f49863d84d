/*
 * Holds typed references to the layout multi_stage_tour_checkout_sms_verification_stage: a
 * ScrollView root with one EditText and three TextViews. inflate inflates the layout detached,
 * optionally adds it to the parent, then hands it to bind. bind casts the root first and then
 * finds each child by id in a fixed order, throwing on the first one it cannot find. The object
 * holds only final view references; it does not track what is typed into the EditText or shown in
 * the TextViews.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutSmsVerificationStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same ScrollView as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ScrollView smsVerificationStage;

  /**
   * bind requires this field to be present, so callers can read it or attach listeners to it
   * without a null check.
   */
  @NonNull
  public final EditText smsVerificationStageCodeEntry;

  @NonNull
  public final TextView smsVerificationStageIssuesReceivingCode;

  @NonNull
  public final TextView smsVerificationStageSentCodeToPhoneNumber;

  @NonNull
  public final TextView smsVerificationStageStagePrompt;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private MultiStageTourCheckoutSmsVerificationStageBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView smsVerificationStage, @NonNull EditText smsVerificationStageCodeEntry,
      @NonNull TextView smsVerificationStageIssuesReceivingCode,
      @NonNull TextView smsVerificationStageSentCodeToPhoneNumber,
      @NonNull TextView smsVerificationStageStagePrompt) {
    this.rootView = rootView;
    this.smsVerificationStage = smsVerificationStage;
    this.smsVerificationStageCodeEntry = smsVerificationStageCodeEntry;
    this.smsVerificationStageIssuesReceivingCode = smsVerificationStageIssuesReceivingCode;
    this.smsVerificationStageSentCodeToPhoneNumber = smsVerificationStageSentCodeToPhoneNumber;
    this.smsVerificationStageStagePrompt = smsVerificationStageStagePrompt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static MultiStageTourCheckoutSmsVerificationStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. This keeps the
   * returned view the layout's own ScrollView rather than the parent, which is what bind expects.
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static MultiStageTourCheckoutSmsVerificationStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_sms_verification_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutSmsVerificationStageBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child is present.
      ScrollView smsVerificationStage = (ScrollView) rootView;

      // Lookups run in this order. At a break, the id left in the variable names the first child
      // that was not found.
      id = R.id.sms_verification_stage_code_entry;
      EditText smsVerificationStageCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationStageCodeEntry == null) {
        break missingId;
      }

      id = R.id.sms_verification_stage_issues_receiving_code;
      TextView smsVerificationStageIssuesReceivingCode = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationStageIssuesReceivingCode == null) {
        break missingId;
      }

      id = R.id.sms_verification_stage_sent_code_to_phone_number;
      TextView smsVerificationStageSentCodeToPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationStageSentCodeToPhoneNumber == null) {
        break missingId;
      }

      id = R.id.sms_verification_stage_stage_prompt;
      TextView smsVerificationStageStagePrompt = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationStageStagePrompt == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutSmsVerificationStageBinding((ScrollView) rootView,
          smsVerificationStage, smsVerificationStageCodeEntry,
          smsVerificationStageIssuesReceivingCode, smsVerificationStageSentCodeToPhoneNumber,
          smsVerificationStageStagePrompt);
    }
    // Resolves the id to its full resource name for the exception message. This line is reached
    // only through a break, never after a successful construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
