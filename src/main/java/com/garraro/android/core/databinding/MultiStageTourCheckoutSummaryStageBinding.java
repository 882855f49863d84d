/*
 * Binds the layout multi_stage_tour_checkout_summary_stage to typed fields: a ScrollView root, a
 * content LinearLayout, a Button, an EditText and a TextView. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both paths end in bind,
 * the only caller of the private constructor. bind casts the root, then resolves the four children
 * in order and stops at the first one that cannot be found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutSummaryStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Alias of rootView rather than a separate child view.
   */
  @NonNull
  public final ScrollView summaryStage;

  /**
   * Found by id anywhere below the root, so it may sit at any depth inside the scroll view.
   */
  @NonNull
  public final LinearLayout summaryStageContent;

  @NonNull
  public final Button summaryStageEditTourButton;

  @NonNull
  public final EditText summaryStageNotesField;

  @NonNull
  public final TextView summaryStagePrompt;

  /**
   * Receives rootView and summaryStage as the same object.
   */
  private MultiStageTourCheckoutSummaryStageBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView summaryStage, @NonNull LinearLayout summaryStageContent,
      @NonNull Button summaryStageEditTourButton, @NonNull EditText summaryStageNotesField,
      @NonNull TextView summaryStagePrompt) {
    this.rootView = rootView;
    this.summaryStage = summaryStage;
    this.summaryStageContent = summaryStageContent;
    this.summaryStageEditTourButton = summaryStageEditTourButton;
    this.summaryStageNotesField = summaryStageNotesField;
    this.summaryStagePrompt = summaryStagePrompt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutSummaryStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind receives the ScrollView itself. Adding to the parent happens
   * afterwards, and only when asked, which requires a non-null parent.
   */
  @NonNull
  public static MultiStageTourCheckoutSummaryStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_summary_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutSummaryStageBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // If the root is not a ScrollView, this throws ClassCastException before any id is checked.
      ScrollView summaryStage = (ScrollView) rootView;

      id = R.id.summary_stage_content;
      LinearLayout summaryStageContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryStageContent == null) {
        break missingId;
      }

      id = R.id.summary_stage_edit_tour_button;
      Button summaryStageEditTourButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryStageEditTourButton == null) {
        break missingId;
      }

      id = R.id.summary_stage_notes_field;
      EditText summaryStageNotesField = ViewBindings.findChildViewById(rootView, id);
      if (summaryStageNotesField == null) {
        break missingId;
      }

      // This is the last required child; once it is found, construction cannot fail.
      id = R.id.summary_stage_prompt;
      TextView summaryStagePrompt = ViewBindings.findChildViewById(rootView, id);
      if (summaryStagePrompt == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutSummaryStageBinding((ScrollView) rootView, summaryStage,
          summaryStageContent, summaryStageEditTourButton, summaryStageNotesField,
          summaryStagePrompt);
    }
    // Reached only by a break. The message names the resource of the id that was current at that
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
