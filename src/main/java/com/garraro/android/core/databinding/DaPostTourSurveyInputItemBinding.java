/*
 * Gives typed access to a survey input item layout made of a header text and an editable text
 * field. inflate creates the layout and passes its root to bind. bind finds both children by ID
 * and returns an instance with final fields, or throws naming whichever one it could not find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaPostTourSurveyInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView itemHeaderText;

  private DaPostTourSurveyInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputText, @NonNull TextView itemHeaderText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.itemHeaderText = itemHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveyInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveyInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params for that parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.da_post_tour_survey_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourSurveyInputItemBinding bind(@NonNull View rootView) {
    int id;
    // input_text is checked before item_header_text, so if both are missing the message names
    // input_text.
    missingId: {
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.item_header_text;
      TextView itemHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DaPostTourSurveyInputItemBinding((ConstraintLayout) rootView, inputText,
          itemHeaderText);
    }
    // The ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
