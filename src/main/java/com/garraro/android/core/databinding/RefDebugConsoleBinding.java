/*
 * Inflates or binds a debug console screen whose FrameLayout root holds a Compose-based header, an
 * experiment spinner with a value display, a toggle and two sections. bind looks up eight child
 * views in a fixed order inside a labeled block, which it leaves at the first missing one. The
 * root itself is cast into rootContainer between the toggle lookup and the toggled-section lookup.
 * After the block, the last ID assigned names the missing view in the thrown NullPointerException.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class RefDebugConsoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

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
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayout toggledSection;

  private RefDebugConsoleBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull TextView cohortTitle,
      @NonNull Spinner experimentSpinner, @NonNull LinearLayout experimentValue,
      @NonNull TextView experimentValueText, @NonNull LinearLayout goalsSection,
      @NonNull SwitchCompat refToggle, @NonNull FrameLayout rootContainer,
      @NonNull LinearLayout toggledSection) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.cohortTitle = cohortTitle;
    this.experimentSpinner = experimentSpinner;
    this.experimentValue = experimentValue;
    this.experimentValueText = experimentValueText;
    this.goalsSection = goalsSection;
    this.refToggle = refToggle;
    this.rootContainer = rootContainer;
    this.toggledSection = toggledSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefDebugConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefDebugConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and attached by hand, so bind receives the layout root,
    // not parent; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.ref_debug_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefDebugConsoleBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the throw after it can read whichever ID was set
    // last.
    int id;
    missingId: {
      id = R.id.actionBarGradient;
      // ViewBindings.findChildViewById searches only below the root, not the root itself, and
      // returns null when nothing matches; every null check here relies on that.
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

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
      SwitchCompat refToggle = ViewBindings.findChildViewById(rootView, id);
      if (refToggle == null) {
        break missingId;
      }

      // rootContainer is the root cast directly, because a lookup below the root could not find
      // the root's own ID; this step cannot break.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // Because id is set before each lookup, a missing toggled_section is reported as
      // toggled_section, not ref_toggle, even though the cast step sits between them.
      id = R.id.toggled_section;
      LinearLayout toggledSection = ViewBindings.findChildViewById(rootView, id);
      if (toggledSection == null) {
        break missingId;
      }

      // rootView and rootContainer are passed as the same FrameLayout.
      return new RefDebugConsoleBinding((FrameLayout) rootView, actionBarGradient, cohortTitle,
          experimentSpinner, experimentValue, experimentValueText, goalsSection, refToggle,
          rootContainer, toggledSection);
    }
    // Example: if experiment_value_text is missing, the break leaves id at that resource, and the
    // message is the fixed prefix followed by its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
