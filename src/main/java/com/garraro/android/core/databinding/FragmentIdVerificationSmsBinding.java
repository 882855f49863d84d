/*
 * Binds the fragment_id_verification_sms layout, which has a LinearLayout root, giving typed
 * access to a code entry field and three text views. Both inflate overloads create the tree and
 * delegate to bind. bind resolves the four children by id in declaration order. It returns a
 * complete binding only when every one is present, and otherwise it reports the first missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.core.R;

public final class FragmentIdVerificationSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText smsVerificationStageCodeEntry;

  @NonNull
  public final TextView smsVerificationStageIssuesReceivingCode;

  @NonNull
  public final TextView smsVerificationStageSentCodeToPhoneNumber;

  @NonNull
  public final TextView smsVerificationStageStagePrompt;

  private FragmentIdVerificationSmsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText smsVerificationStageCodeEntry,
      @NonNull TextView smsVerificationStageIssuesReceivingCode,
      @NonNull TextView smsVerificationStageSentCodeToPhoneNumber,
      @NonNull TextView smsVerificationStageStagePrompt) {
    this.rootView = rootView;
    this.smsVerificationStageCodeEntry = smsVerificationStageCodeEntry;
    this.smsVerificationStageIssuesReceivingCode = smsVerificationStageIssuesReceivingCode;
    this.smsVerificationStageSentCodeToPhoneNumber = smsVerificationStageSentCodeToPhoneNumber;
    this.smsVerificationStageStagePrompt = smsVerificationStageStagePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdVerificationSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdVerificationSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false so that inflate returns this layout's root and not the
    // parent. Any attaching is done by addView below, which needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.fragment_id_verification_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdVerificationSmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup, so the failure path can name the exact view. The checks
      // stop at the first null.
      id = R.id.sms_verification_stage_code_entry;
      TextInputEditText smsVerificationStageCodeEntry = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new FragmentIdVerificationSmsBinding((LinearLayout) rootView,
          smsVerificationStageCodeEntry, smsVerificationStageIssuesReceivingCode,
          smsVerificationStageSentCodeToPhoneNumber, smsVerificationStageStagePrompt);
    }
    // Resource-name lookup happens only when a child was missing, and turns the stored numeric id
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
