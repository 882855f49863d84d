/*
 * Binds R.layout.aaq_notes_step: a RelativeLayout root with a heading, a subtitle, a free-text
 * EditText, a response-time TextView, and a footer bound through MultiStagePrimaryButtonBinding.
 * Inflation hands the tree to bind, which checks five ids in a fixed order, casts the root, and
 * builds the instance through the private constructor; no other path creates one. The root is
 * reachable both through getRoot and through the aaqNotesStep field, which refer to the same view.
 */
package com.garraro.feature.askaquestion.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.askaquestion.ui.R;

/** Binds together the views described in aaq_notes_step.xml */
@SuppressWarnings("AnnotationPosition")
public final class AaqNotesStepBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView aaqHowCanWeHelp;

  @NonNull public final TextView aaqHowCanWeHelpSubtitle;

  @NonNull public final MultiStagePrimaryButtonBinding aaqNotesButtonFooter;

  @NonNull public final EditText aaqNotesField;

  @NonNull public final TextView aaqNotesResponseTime;

  /**
   * Assigned from the root itself in bind, not found by id.
   */
  @NonNull public final RelativeLayout aaqNotesStep;

  private AaqNotesStepBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView aaqHowCanWeHelp,
      @NonNull TextView aaqHowCanWeHelpSubtitle,
      @NonNull MultiStagePrimaryButtonBinding aaqNotesButtonFooter,
      @NonNull EditText aaqNotesField,
      @NonNull TextView aaqNotesResponseTime,
      @NonNull RelativeLayout aaqNotesStep) {
    this.rootView = rootView;
    this.aaqHowCanWeHelp = aaqHowCanWeHelp;
    this.aaqHowCanWeHelpSubtitle = aaqHowCanWeHelpSubtitle;
    this.aaqNotesButtonFooter = aaqNotesButtonFooter;
    this.aaqNotesField = aaqNotesField;
    this.aaqNotesResponseTime = aaqNotesResponseTime;
    this.aaqNotesStep = aaqNotesStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaqNotesStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaqNotesStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent serves only for layout params.
    // The manual addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aaq_notes_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaqNotesStepBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.aaq_how_can_we_help;
      TextView aaqHowCanWeHelp = ViewBindings.findChildViewById(rootView, id);
      if (aaqHowCanWeHelp == null) {
        break missingId;
      }

      id = R.id.aaq_how_can_we_help_subtitle;
      TextView aaqHowCanWeHelpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (aaqHowCanWeHelpSubtitle == null) {
        break missingId;
      }

      id = R.id.aaq_notes_button_footer;
      View aaqNotesButtonFooter = ViewBindings.findChildViewById(rootView, id);
      if (aaqNotesButtonFooter == null) {
        break missingId;
      }
      // This nested bind runs third, after both header lookups and before the notes field.
      // Whatever it throws is not caught here and escapes ahead of the later id checks.
      MultiStagePrimaryButtonBinding binding_aaqNotesButtonFooter = MultiStagePrimaryButtonBinding.bind(aaqNotesButtonFooter);

      id = R.id.aaq_notes_field;
      // The EditText is required like the rest; if it is missing, the message names
      // R.id.aaq_notes_field.
      EditText aaqNotesField = ViewBindings.findChildViewById(rootView, id);
      if (aaqNotesField == null) {
        break missingId;
      }

      id = R.id.aaq_notes_response_time;
      TextView aaqNotesResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (aaqNotesResponseTime == null) {
        break missingId;
      }

      // This cast comes after the last id lookup, so a wrong root type surfaces only once all five
      // views have been found.
      RelativeLayout aaqNotesStep = (RelativeLayout) rootView;

      return new AaqNotesStepBinding((RelativeLayout) rootView, aaqHowCanWeHelp,
          aaqHowCanWeHelpSubtitle, binding_aaqNotesButtonFooter, aaqNotesField,
          aaqNotesResponseTime, aaqNotesStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
