/*
 * Binds a section header layout whose LinearLayout root holds one required TextView. inflate
 * creates the tree detached and adds it to the parent only on request, then calls bind. bind finds
 * the text view by id and throws a NullPointerException naming that id if it is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

@SuppressWarnings("all")
public final class ListViewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listViewSectionHeaderText;

  private ListViewSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listViewSectionHeaderText) {
    this.rootView = rootView;
    this.listViewSectionHeaderText = listViewSectionHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached and its root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_view_section_header, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSectionHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, reaching the code after this block can only mean
    // list_view_section_header_text was not found.
    missingId: {
      id = R.id.list_view_section_header_text;
      TextView listViewSectionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (listViewSectionHeaderText == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListViewSectionHeaderBinding((LinearLayout) rootView, listViewSectionHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
