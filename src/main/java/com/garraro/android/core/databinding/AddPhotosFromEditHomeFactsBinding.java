/*
 * Binds the prompt shown for adding photos after editing home facts: inflate builds the tree and
 * passes its root to bind, which requires six views beneath a ConstraintLayout root. Every lookup
 * starts from the root, so each view is found wherever it sits below it. Any missing view ends
 * binding with a NullPointerException naming that view's id, and no partial binding is returned.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AddPhotosFromEditHomeFactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhotosAfterEhfIcon;

  @NonNull
  public final Button addPhotosFromEditFactsAddPhotos;

  @NonNull
  public final Button addPhotosFromEditFactsMaybeLater;

  @NonNull
  public final LinearLayout addPhotosFromEditHomeFactsButtons;

  @NonNull
  public final TextView addPhotosHeader;

  @NonNull
  public final TextView addPhotosSubtext;

  private AddPhotosFromEditHomeFactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhotosAfterEhfIcon, @NonNull Button addPhotosFromEditFactsAddPhotos,
      @NonNull Button addPhotosFromEditFactsMaybeLater,
      @NonNull LinearLayout addPhotosFromEditHomeFactsButtons, @NonNull TextView addPhotosHeader,
      @NonNull TextView addPhotosSubtext) {
    this.rootView = rootView;
    this.addPhotosAfterEhfIcon = addPhotosAfterEhfIcon;
    this.addPhotosFromEditFactsAddPhotos = addPhotosFromEditFactsAddPhotos;
    this.addPhotosFromEditFactsMaybeLater = addPhotosFromEditFactsMaybeLater;
    this.addPhotosFromEditHomeFactsButtons = addPhotosFromEditHomeFactsButtons;
    this.addPhotosHeader = addPhotosHeader;
    this.addPhotosSubtext = addPhotosSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotosFromEditHomeFactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotosFromEditHomeFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the layout params parent would
    // assign, and the manual addView below then depends on parent being non-null.
    View root = inflater.inflate(R.layout.add_photos_from_edit_home_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotosFromEditHomeFactsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before the lookup so that a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.add_photos_after_ehf_icon;
      TextView addPhotosAfterEhfIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosAfterEhfIcon == null) {
        break missingId;
      }

      id = R.id.add_photos_from_edit_facts_add_photos;
      Button addPhotosFromEditFactsAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosFromEditFactsAddPhotos == null) {
        break missingId;
      }

      id = R.id.add_photos_from_edit_facts_maybe_later;
      Button addPhotosFromEditFactsMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosFromEditFactsMaybeLater == null) {
        break missingId;
      }

      id = R.id.add_photos_from_edit_home_facts_buttons;
      // The button container is looked up from rootView like the buttons themselves, so the
      // buttons are found whether or not they sit inside this LinearLayout.
      LinearLayout addPhotosFromEditHomeFactsButtons = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosFromEditHomeFactsButtons == null) {
        break missingId;
      }

      id = R.id.add_photos_header;
      TextView addPhotosHeader = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosHeader == null) {
        break missingId;
      }

      id = R.id.add_photos_subtext;
      TextView addPhotosSubtext = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosSubtext == null) {
        break missingId;
      }

      // Reaching this point means all six lookups succeeded; the cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new AddPhotosFromEditHomeFactsBinding((ConstraintLayout) rootView,
          addPhotosAfterEhfIcon, addPhotosFromEditFactsAddPhotos, addPhotosFromEditFactsMaybeLater,
          addPhotosFromEditHomeFactsButtons, addPhotosHeader, addPhotosSubtext);
    }
    // If the maybe-later button and the header are both absent, only the button's id is reported,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
