/*
 * Binds the public-records layout: a LinearLayout root holding one required TableLayout. inflate
 * creates the tree and defers to bind, which looks the table up by id and either returns the
 * binding or throws an exception naming the missing id.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class PublicRecordsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout publicRecordsTable;

  private PublicRecordsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout publicRecordsTable) {
    this.rootView = rootView;
    this.publicRecordsTable = publicRecordsTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicRecordsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRecordsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; attaching is done by addView.
    View root = inflater.inflate(R.layout.public_records_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRecordsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.public_records_table;
      TableLayout publicRecordsTable = ViewBindings.findChildViewById(rootView, id);
      if (publicRecordsTable == null) {
        break missingId;
      }

      return new PublicRecordsViewBinding((LinearLayout) rootView, publicRecordsTable);
    }
    // getResourceName gives the full package:type/name form of the id, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
