/*
 * Gives typed access to a layout whose LinearLayout root holds a text view, a RadioGroup and a
 * Button. inflate builds the hierarchy and passes its root to bind. bind looks up those three
 * children by id and throws NullPointerException naming the first one that is missing, so on
 * success every field is non-null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentIdologyQuestionViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup answersGroup;

  /**
   * This is the same object as rootView and getRoot(), not a separate child; bind takes it
   * straight from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final Button skipQuestionButton;

  private FragmentIdologyQuestionViewerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup answersGroup, @NonNull LinearLayout questionContainer,
      @NonNull TextView questionText, @NonNull Button skipQuestionButton) {
    this.rootView = rootView;
    this.answersGroup = answersGroup;
    this.questionContainer = questionContainer;
    this.questionText = questionText;
    this.skipQuestionButton = skipQuestionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdologyQuestionViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdologyQuestionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the layout root rather than parent; the addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.fragment_idology_question_viewer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdologyQuestionViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answersGroup;
      RadioGroup answersGroup = ViewBindings.findChildViewById(rootView, id);
      if (answersGroup == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is this view. The cast only
      // needs the root to be a LinearLayout and throws ClassCastException otherwise, after
      // answersGroup has already been found.
      LinearLayout questionContainer = (LinearLayout) rootView;

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.skipQuestionButton;
      Button skipQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (skipQuestionButton == null) {
        break missingId;
      }

      return new FragmentIdologyQuestionViewerBinding((LinearLayout) rootView, answersGroup,
          questionContainer, questionText, skipQuestionButton);
    }
    // Converts the failing numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
