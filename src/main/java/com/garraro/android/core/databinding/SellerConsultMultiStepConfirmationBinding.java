/*
 * Holds typed references to the views of the seller_consult_multi_step_confirmation layout, whose
 * root is a ScrollView, so callers reach each child through a field instead of repeating id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * twelve descendant ids in a fixed order and either returns a fully populated instance or throws.
 * Every field is final and set once in the private constructor, so an instance exists only when
 * each required view was found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class SellerConsultMultiStepConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same instance in
   * msscConfirmationView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView msscAllSet;

  @NonNull
  public final ImageView msscConfirmationAllSetIcon;

  @NonNull
  public final TextView msscConfirmationDetail;

  @NonNull
  public final ImageView msscConfirmationDetailIcon;

  @NonNull
  public final TextView msscConfirmationDetailTitle;

  @NonNull
  public final ImageView msscConfirmationNotesIcon;

  @NonNull
  public final ConstraintLayout msscConfirmationNotesSection;

  @NonNull
  public final TextView msscConfirmationNotesTitle;

  /**
   * Not found by a lookup: bind assigns the root itself here, so this field and getRoot refer to
   * one ScrollView.
   */
  @NonNull
  public final ScrollView msscConfirmationView;

  @NonNull
  public final ImageView msscConfirmationViewClose;

  @NonNull
  public final TextInputEditText msscNotes;

  @NonNull
  public final TextView msscNotesSent;

  @NonNull
  public final TextInputLayout msscNotesWrapper;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private SellerConsultMultiStepConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull TextView msscAllSet, @NonNull ImageView msscConfirmationAllSetIcon,
      @NonNull TextView msscConfirmationDetail, @NonNull ImageView msscConfirmationDetailIcon,
      @NonNull TextView msscConfirmationDetailTitle, @NonNull ImageView msscConfirmationNotesIcon,
      @NonNull ConstraintLayout msscConfirmationNotesSection,
      @NonNull TextView msscConfirmationNotesTitle, @NonNull ScrollView msscConfirmationView,
      @NonNull ImageView msscConfirmationViewClose, @NonNull TextInputEditText msscNotes,
      @NonNull TextView msscNotesSent, @NonNull TextInputLayout msscNotesWrapper) {
    this.rootView = rootView;
    this.msscAllSet = msscAllSet;
    this.msscConfirmationAllSetIcon = msscConfirmationAllSetIcon;
    this.msscConfirmationDetail = msscConfirmationDetail;
    this.msscConfirmationDetailIcon = msscConfirmationDetailIcon;
    this.msscConfirmationDetailTitle = msscConfirmationDetailTitle;
    this.msscConfirmationNotesIcon = msscConfirmationNotesIcon;
    this.msscConfirmationNotesSection = msscConfirmationNotesSection;
    this.msscConfirmationNotesTitle = msscConfirmationNotesTitle;
    this.msscConfirmationView = msscConfirmationView;
    this.msscConfirmationViewClose = msscConfirmationViewClose;
    this.msscNotes = msscNotes;
    this.msscNotesSent = msscNotesSent;
    this.msscNotesWrapper = msscNotesWrapper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Overrides ViewBinding with a ScrollView return type, so callers need no cast to use
    // scroll-specific methods.
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so the parent only supplies layout params
    // during inflation and the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_confirmation, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds the expected ids; throws NullPointerException naming the
   * first missing id, or ClassCastException if all eight earlier lookups succeed but the root is
   * not a ScrollView.
   */
  @NonNull
  public static SellerConsultMultiStepConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, breaks out with its id.
    int id;
    // The labeled block lets each failed check skip the return and reach the shared error path
    // with id still holding the failed lookup. The check order fixes which id is reported: if
    // mssc_all_set and mssc_notes are both absent, the message names mssc_all_set.
    missingId: {
      id = R.id.mssc_all_set;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has this id.
      TextView msscAllSet = ViewBindings.findChildViewById(rootView, id);
      if (msscAllSet == null) {
        break missingId;
      }

      id = R.id.mssc_confirmation_all_set_icon;
      ImageView msscConfirmationAllSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (msscConfirmationAllSetIcon == null) {
        break missingId;
      }

      id = R.id.mssc_confirmation_detail;
      TextView msscConfirmationDetail = ViewBindings.findChildViewById(rootView, id);
      if (msscConfirmationDetail == null) {
        break missingId;
      }

      id = R.id.mssc_confirmation_detail_icon;
      ImageView msscConfirmationDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (msscConfirmationDetailIcon == null) {
        break missingId;
      }

      id = R.id.mssc_confirmation_detail_title;
      TextView msscConfirmationDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (msscConfirmationDetailTitle == null) {
        break missingId;
      }

      id = R.id.mssc_confirmation_notes_icon;
      ImageView msscConfirmationNotesIcon = ViewBindings.findChildViewById(rootView, id);
      if (msscConfirmationNotesIcon == null) {
        break missingId;
      }

      id = R.id.mssc_confirmation_notes_section;
      ConstraintLayout msscConfirmationNotesSection = ViewBindings.findChildViewById(rootView, id);
      if (msscConfirmationNotesSection == null) {
        break missingId;
      }

      id = R.id.mssc_confirmation_notes_title;
      TextView msscConfirmationNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (msscConfirmationNotesTitle == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so it needs no null check.
      ScrollView msscConfirmationView = (ScrollView) rootView;

      id = R.id.mssc_confirmation_view_close;
      ImageView msscConfirmationViewClose = ViewBindings.findChildViewById(rootView, id);
      if (msscConfirmationViewClose == null) {
        break missingId;
      }

      id = R.id.mssc_notes;
      TextInputEditText msscNotes = ViewBindings.findChildViewById(rootView, id);
      if (msscNotes == null) {
        break missingId;
      }

      id = R.id.mssc_notes_sent;
      TextView msscNotesSent = ViewBindings.findChildViewById(rootView, id);
      if (msscNotesSent == null) {
        break missingId;
      }

      id = R.id.mssc_notes_wrapper;
      TextInputLayout msscNotesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (msscNotesWrapper == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new SellerConsultMultiStepConfirmationBinding((ScrollView) rootView, msscAllSet,
          msscConfirmationAllSetIcon, msscConfirmationDetail, msscConfirmationDetailIcon,
          msscConfirmationDetailTitle, msscConfirmationNotesIcon, msscConfirmationNotesSection,
          msscConfirmationNotesTitle, msscConfirmationView, msscConfirmationViewClose, msscNotes,
          msscNotesSent, msscNotesWrapper);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending for
    // example in :id/mssc_notes, so the message names the layout element instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
