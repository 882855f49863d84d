/*
 * Gives typed access to the post-tour survey sorry-to-hear layout: a header, a free-text field,
 * and the bottom bar and toolbar sections held as nested bindings. inflate creates the layout and
 * passes its root to bind. bind finds each child by ID in a fixed order and builds the nested
 * bindings from the found views. It returns an instance with final fields, or throws naming the
 * first missing child.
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

public final class DaPostTourSurveySorryToHearLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DaPostTourSurveyBottomBarBinding bottomBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText inputText;

  /**
   * Its back arrow and header text come from DaPostTourToolbarLayoutBinding.bind, run on the view
   * found under toolbar.
   */
  @NonNull
  public final DaPostTourToolbarLayoutBinding toolbar;

  private DaPostTourSurveySorryToHearLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaPostTourSurveyBottomBarBinding bottomBar, @NonNull TextView headerText,
      @NonNull EditText inputText, @NonNull DaPostTourToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.headerText = headerText;
    this.inputText = inputText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveySorryToHearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveySorryToHearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root fitting layout params without attaching. The addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.da_post_tour_survey_sorry_to_hear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourSurveySorryToHearLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bottom_bar, header_text, input_text, toolbar. Since id is set before each search,
    // a layout missing both header_text and toolbar fails naming header_text.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      DaPostTourSurveyBottomBarBinding binding_bottomBar = DaPostTourSurveyBottomBarBinding.bind(bottomBar);

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar view missing its own children makes this call throw with that child's name,
      // before this constructor runs.
      DaPostTourToolbarLayoutBinding binding_toolbar = DaPostTourToolbarLayoutBinding.bind(toolbar);

      return new DaPostTourSurveySorryToHearLayoutBinding((ConstraintLayout) rootView,
          binding_bottomBar, headerText, inputText, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
