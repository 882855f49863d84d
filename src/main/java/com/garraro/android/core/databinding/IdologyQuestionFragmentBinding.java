/*
 * Gives typed access to a question layout: a LinearLayout root holding a header, the question
 * text, an answer Spinner and a next Button. inflate creates the tree from the layout resource and
 * passes it to bind. bind resolves the four children by id in a fixed order and constructs the
 * binding only after all are found; a missing one ends in a NullPointerException naming its id.
 * The fields are final, so one binding stays tied to the views of one tree.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class IdologyQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idQuestionHeader;

  @NonNull
  public final Button idQuestionNextButton;

  @NonNull
  public final Spinner idQuestionSpinner;

  @NonNull
  public final TextView idQuestionText;

  /**
   * Only bind calls this, after its null checks, so each field holds a found view.
   */
  private IdologyQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idQuestionHeader, @NonNull Button idQuestionNextButton,
      @NonNull Spinner idQuestionSpinner, @NonNull TextView idQuestionText) {
    this.rootView = rootView;
    this.idQuestionHeader = idQuestionHeader;
    this.idQuestionNextButton = idQuestionNextButton;
    this.idQuestionSpinner = idQuestionSpinner;
    this.idQuestionText = idQuestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdologyQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdologyQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a parent, if given, is only used for the root's layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.idology_question_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdologyQuestionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks to the statements after this block; the return inside is reached
    // only when every lookup succeeded.
    missingId: {
      id = R.id.id_question_header;
      TextView idQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (idQuestionHeader == null) {
        break missingId;
      }

      id = R.id.id_question_next_button;
      Button idQuestionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (idQuestionNextButton == null) {
        break missingId;
      }

      // The spinner is cast on assignment; a view with this id of another type throws a
      // ClassCastException instead of the missing-view error.
      id = R.id.id_question_spinner;
      Spinner idQuestionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idQuestionSpinner == null) {
        break missingId;
      }

      id = R.id.id_question_text;
      TextView idQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (idQuestionText == null) {
        break missingId;
      }

      return new IdologyQuestionFragmentBinding((LinearLayout) rootView, idQuestionHeader,
          idQuestionNextButton, idQuestionSpinner, idQuestionText);
    }
    // Example: if only the header is missing, the first check breaks with id =
    // R.id.id_question_header, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
