/*
 * Binds the qualification "sorry" stage layout, a LinearLayout root with a header, a body and two
 * link texts, to typed fields. Both inflate overloads pass the new root to bind, which looks up
 * the four texts by id. bind stops with a NullPointerException naming the first absent id, so a
 * returned binding has every field non-null. The root is stored both as rootView and as
 * qualificationSorryStage.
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

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutQualificationSorryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callUsLink;

  @NonNull
  public final TextView learnMoreLink;

  /**
   * The root itself, cast in bind, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout qualificationSorryStage;

  @NonNull
  public final TextView sorryStageBody;

  @NonNull
  public final TextView sorryStageHeader;

  /**
   * Private; bind reaches it only after all four text lookups have succeeded.
   */
  private MultiStageTourCheckoutQualificationSorryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callUsLink, @NonNull TextView learnMoreLink,
      @NonNull LinearLayout qualificationSorryStage, @NonNull TextView sorryStageBody,
      @NonNull TextView sorryStageHeader) {
    this.rootView = rootView;
    this.callUsLink = callUsLink;
    this.learnMoreLink = learnMoreLink;
    this.qualificationSorryStage = qualificationSorryStage;
    this.sorryStageBody = sorryStageBody;
    this.sorryStageHeader = sorryStageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationSorryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationSorryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added explicitly below; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_qualification_sorry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationSorryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order call-us link, learn-more link, body, header; if both the body and
    // header are absent, only the body's id is reported.
    missingId: {
      id = R.id.call_us_link;
      TextView callUsLink = ViewBindings.findChildViewById(rootView, id);
      if (callUsLink == null) {
        break missingId;
      }

      id = R.id.learn_more_link;
      TextView learnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after both link lookups have
      // passed.
      LinearLayout qualificationSorryStage = (LinearLayout) rootView;

      id = R.id.sorry_stage_body;
      TextView sorryStageBody = ViewBindings.findChildViewById(rootView, id);
      if (sorryStageBody == null) {
        break missingId;
      }

      id = R.id.sorry_stage_header;
      TextView sorryStageHeader = ViewBindings.findChildViewById(rootView, id);
      if (sorryStageHeader == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutQualificationSorryBinding((LinearLayout) rootView,
          callUsLink, learnMoreLink, qualificationSorryStage, sorryStageBody, sorryStageHeader);
    }
    // Resolves the id held at the break to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
