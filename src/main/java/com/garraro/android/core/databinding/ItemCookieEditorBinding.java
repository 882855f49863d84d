/*
 * Binds the item_cookie_editor layout to typed fields under a ConstraintLayout root. The layout
 * holds five TextInputEditText fields, each with its own TextInputLayout wrapper, plus three
 * TextViews, a Space and a Button. inflate builds the tree and hands it to bind. bind looks up all
 * fifteen children in alphabetical id order and returns a binding only when every one exists. Each
 * field and its wrapper are separate entries found separately, so both views of a pair must be
 * present in the layout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class ItemCookieEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  /**
   * The editable text itself; its TextInputLayout is bound on its own below, so text is read from
   * this field while wrapper-level settings such as an error go through the wrapper.
   */
  @NonNull
  public final TextInputEditText domainField;

  /**
   * Bound separately from domainField even though it wraps it; a layout with the field but no
   * wrapper id still fails bind.
   */
  @NonNull
  public final TextInputLayout domainFieldWrapper;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputLayout nameFieldWrapper;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextInputEditText pathField;

  @NonNull
  public final TextInputLayout pathFieldWrapper;

  @NonNull
  public final TextView selectHint;

  /**
   * A Space draws nothing; it is bound only because it has an id, and a layout without it still
   * fails bind.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText uriField;

  @NonNull
  public final TextInputLayout uriFieldWrapper;

  @NonNull
  public final TextInputEditText valueField;

  @NonNull
  public final TextInputLayout valueFieldWrapper;

  /**
   * Private, so instances come only from bind, after every one of the fifteen children was found.
   */
  private ItemCookieEditorBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull TextInputEditText domainField, @NonNull TextInputLayout domainFieldWrapper,
      @NonNull TextInputEditText nameField, @NonNull TextInputLayout nameFieldWrapper,
      @NonNull TextView notes, @NonNull TextInputEditText pathField,
      @NonNull TextInputLayout pathFieldWrapper, @NonNull TextView selectHint, @NonNull Space spacer,
      @NonNull TextView title, @NonNull TextInputEditText uriField,
      @NonNull TextInputLayout uriFieldWrapper, @NonNull TextInputEditText valueField,
      @NonNull TextInputLayout valueFieldWrapper) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.domainField = domainField;
    this.domainFieldWrapper = domainFieldWrapper;
    this.nameField = nameField;
    this.nameFieldWrapper = nameFieldWrapper;
    this.notes = notes;
    this.pathField = pathField;
    this.pathFieldWrapper = pathFieldWrapper;
    this.selectHint = selectHint;
    this.spacer = spacer;
    this.title = title;
    this.uriField = uriField;
    this.uriFieldWrapper = uriFieldWrapper;
    this.valueField = valueField;
    this.valueFieldWrapper = valueFieldWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookieEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookieEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is a separate step so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_cookie_editor, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookieEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks follow the argument order; a layout lacking both uriField and valueField reports
      // only uriField, since uriField is checked first.
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.domainField;
      // If a view with this id exists but is a plain EditText rather than a TextInputEditText, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      TextInputEditText domainField = ViewBindings.findChildViewById(rootView, id);
      if (domainField == null) {
        break missingId;
      }

      id = R.id.domainFieldWrapper;
      TextInputLayout domainFieldWrapper = ViewBindings.findChildViewById(rootView, id);
      if (domainFieldWrapper == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.nameFieldWrapper;
      TextInputLayout nameFieldWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nameFieldWrapper == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.pathField;
      TextInputEditText pathField = ViewBindings.findChildViewById(rootView, id);
      if (pathField == null) {
        break missingId;
      }

      id = R.id.pathFieldWrapper;
      TextInputLayout pathFieldWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pathFieldWrapper == null) {
        break missingId;
      }

      id = R.id.selectHint;
      TextView selectHint = ViewBindings.findChildViewById(rootView, id);
      if (selectHint == null) {
        break missingId;
      }

      id = R.id.spacer;
      // A required lookup like the rest, even though the Space only takes up room in the layout.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uriField;
      TextInputEditText uriField = ViewBindings.findChildViewById(rootView, id);
      if (uriField == null) {
        break missingId;
      }

      id = R.id.uriFieldWrapper;
      TextInputLayout uriFieldWrapper = ViewBindings.findChildViewById(rootView, id);
      if (uriFieldWrapper == null) {
        break missingId;
      }

      id = R.id.valueField;
      TextInputEditText valueField = ViewBindings.findChildViewById(rootView, id);
      if (valueField == null) {
        break missingId;
      }

      id = R.id.valueFieldWrapper;
      TextInputLayout valueFieldWrapper = ViewBindings.findChildViewById(rootView, id);
      if (valueFieldWrapper == null) {
        break missingId;
      }

      // Every local here is non-null at this point, which matches the @NonNull fields; the cast
      // requires a ConstraintLayout root.
      return new ItemCookieEditorBinding((ConstraintLayout) rootView, applyButton, domainField,
          domainFieldWrapper, nameField, nameFieldWrapper, notes, pathField, pathFieldWrapper,
          selectHint, spacer, title, uriField, uriFieldWrapper, valueField, valueFieldWrapper);
    }
    // Resolves id, still set from the failed step, into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
