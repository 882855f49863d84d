/*
 * Wraps a LinearLayout-rooted layout that holds a question title text view and a response edit
 * text. Both inflate overloads go through bind, which finds the two children by id. If a child is
 * missing, bind throws a NullPointerException naming the first absent one.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FreeformQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final EditText responseEditText;

  private FreeformQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionTitle, @NonNull EditText responseEditText) {
    this.rootView = rootView;
    this.questionTitle = questionTitle;
    this.responseEditText = responseEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeformQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeformQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.freeform_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeformQuestionItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in id.
    int id;
    // The title is checked before the edit text, so if both are absent the message names
    // question_title.
    missingId: {
      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.response_edit_text;
      EditText responseEditText = ViewBindings.findChildViewById(rootView, id);
      if (responseEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FreeformQuestionItemBinding((LinearLayout) rootView, questionTitle,
          responseEditText);
    }
    // The full resource name of whichever id was last assigned becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
