/*
 * Binds the two TextViews of the ldp_public_fact_row layout, whose root is a TableRow. inflate
 * creates the row, and bind finds both children by id. If a child is missing, bind throws a
 * NullPointerException naming the first one it could not find. Each inflate call creates a new,
 * independent row.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * ViewBinding for ldp_public_fact_row.
 */
@SuppressWarnings({"all", "warnings"})
public final class LdpPublicFactRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView publicFactContent;

  @NonNull
  public final TextView publicFactHeader;

  private LdpPublicFactRowBinding(@NonNull TableRow rootView, @NonNull TextView publicFactContent,
      @NonNull TextView publicFactHeader) {
    this.rootView = rootView;
    this.publicFactContent = publicFactContent;
    this.publicFactHeader = publicFactHeader;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpPublicFactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpPublicFactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and then adds the row to the parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_public_fact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpPublicFactRowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Content is looked up before header, so when both are missing the error names
      // public_fact_content.
      id = R.id.public_fact_content;
      TextView publicFactContent = ViewBindings.findChildViewById(rootView, id);
      if (publicFactContent == null) {
        break missingId;
      }

      id = R.id.public_fact_header;
      TextView publicFactHeader = ViewBindings.findChildViewById(rootView, id);
      if (publicFactHeader == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups; a root that is not a TableRow fails with
      // ClassCastException even though both children were found.
      return new LdpPublicFactRowBinding((TableRow) rootView, publicFactContent, publicFactHeader);
    }
    // id holds whichever lookup failed, so a row with only the header absent gives a message
    // ending in ":id/public_fact_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
