/*
 * Binds a ScrollView-rooted debug console with seven required children: a cohort title, an
 * experiment spinner, an experiment value container and its text, a goals section, a SwitchCompat
 * toggle and a toggled section. bind checks the ids one after another, and the first null breaks
 * out of the labeled block with id still set to that view's id, which becomes the exception
 * message. The ScrollView cast is the last step, after every child has been found.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class RefDebugConsoleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cohortTitle;

  @NonNull
  public final Spinner experimentSpinner;

  @NonNull
  public final LinearLayout experimentValue;

  @NonNull
  public final TextView experimentValueText;

  @NonNull
  public final LinearLayout goalsSection;

  @NonNull
  public final SwitchCompat refToggle;

  @NonNull
  public final LinearLayout toggledSection;

  private RefDebugConsoleBinding(@NonNull ScrollView rootView, @NonNull TextView cohortTitle,
      @NonNull Spinner experimentSpinner, @NonNull LinearLayout experimentValue,
      @NonNull TextView experimentValueText, @NonNull LinearLayout goalsSection,
      @NonNull SwitchCompat refToggle, @NonNull LinearLayout toggledSection) {
    this.rootView = rootView;
    this.cohortTitle = cohortTitle;
    this.experimentSpinner = experimentSpinner;
    this.experimentValue = experimentValue;
    this.experimentValueText = experimentValueText;
    this.goalsSection = goalsSection;
    this.refToggle = refToggle;
    this.toggledSection = toggledSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefDebugConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefDebugConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ref_debug_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefDebugConsoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the report: if both the spinner and the goals section are
      // missing, only the spinner's id appears in the message.
      id = R.id.cohort_title;
      TextView cohortTitle = ViewBindings.findChildViewById(rootView, id);
      if (cohortTitle == null) {
        break missingId;
      }

      id = R.id.experiment_spinner;
      Spinner experimentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (experimentSpinner == null) {
        break missingId;
      }

      // The value container and its text are each found from the root; the binding does not check
      // that the text sits inside the container.
      id = R.id.experiment_value;
      LinearLayout experimentValue = ViewBindings.findChildViewById(rootView, id);
      if (experimentValue == null) {
        break missingId;
      }

      id = R.id.experiment_value_text;
      TextView experimentValueText = ViewBindings.findChildViewById(rootView, id);
      if (experimentValueText == null) {
        break missingId;
      }

      id = R.id.goals_section;
      LinearLayout goalsSection = ViewBindings.findChildViewById(rootView, id);
      if (goalsSection == null) {
        break missingId;
      }

      id = R.id.ref_toggle;
      // The generic lookup result is cast to SwitchCompat on assignment, so a view of another type
      // with this id fails with ClassCastException.
      SwitchCompat refToggle = ViewBindings.findChildViewById(rootView, id);
      if (refToggle == null) {
        break missingId;
      }

      id = R.id.toggled_section;
      LinearLayout toggledSection = ViewBindings.findChildViewById(rootView, id);
      if (toggledSection == null) {
        break missingId;
      }

      return new RefDebugConsoleBinding((ScrollView) rootView, cohortTitle, experimentSpinner,
          experimentValue, experimentValueText, goalsSection, refToggle, toggledSection);
    }
    // This is reached only through a break, so id is always one of the seven ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
