/*
 * Binds the result_list_footer layout: a LinearLayout root holding the listFooterMlsDisclaimer
 * text and the listFooterMoreHomes button. inflate creates the layout and hands the root to bind.
 * bind looks up the text first, then the button, and throws NullPointerException with the resource
 * name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ResultListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listFooterMlsDisclaimer;

  @NonNull
  public final Button listFooterMoreHomes;

  private ResultListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listFooterMlsDisclaimer, @NonNull Button listFooterMoreHomes) {
    this.rootView = rootView;
    this.listFooterMlsDisclaimer = listFooterMlsDisclaimer;
    this.listFooterMoreHomes = listFooterMoreHomes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not the parent, so bind receives the right view.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.result_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultListFooterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can name it. If only the button is
    // absent, id ends as R.id.list_footer_more_homes.
    int id;
    missingId: {
      id = R.id.list_footer_mls_disclaimer;
      TextView listFooterMlsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (listFooterMlsDisclaimer == null) {
        break missingId;
      }

      id = R.id.list_footer_more_homes;
      Button listFooterMoreHomes = ViewBindings.findChildViewById(rootView, id);
      if (listFooterMoreHomes == null) {
        break missingId;
      }

      return new ResultListFooterBinding((LinearLayout) rootView, listFooterMlsDisclaimer,
          listFooterMoreHomes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
