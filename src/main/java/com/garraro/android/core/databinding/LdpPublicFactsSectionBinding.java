/*
 * Gives typed access to the ldp_public_facts_section layout. Its LinearLayout root also serves as
 * ldpNativePublicFactsLayout and holds a loading shimmer, a header, a table, an updated-by text,
 * two buttons and a divider. inflate creates the tree, and bind resolves each child by id in field
 * order before building the instance. Only a complete set of views yields a binding; the first
 * absent id becomes a NullPointerException naming it. The class holds view references only, with
 * no listeners or data.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;

/**
 * ViewBinding for ldp_public_facts_section.
 */
@SuppressWarnings({"all", "warnings"})
public final class LdpPublicFactsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ldpNativePublicFactsLayout;

  @NonNull
  public final LazyLoadingShimmer nativeFactsLoadingShimmer;

  // Declared as a plain View, so a view of any class with this id passes the lookup.
  @NonNull
  public final View publicFactsButtonDivider;

  @NonNull
  public final Button publicFactsEditHomeFacts;

  @NonNull
  public final TextView publicFactsSectionHeader;

  // This class adds no rows to the table; its contents come from the layout or from callers.
  @NonNull
  public final TableLayout publicFactsTable;

  @NonNull
  public final TextView publicFactsUpdatedBy;

  @NonNull
  public final Button viewPublicRecords;

  // Private, so a binding exists only after bind has found every child; each field is assigned
  // once and never changes.
  private LdpPublicFactsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ldpNativePublicFactsLayout,
      @NonNull LazyLoadingShimmer nativeFactsLoadingShimmer,
      @NonNull View publicFactsButtonDivider, @NonNull Button publicFactsEditHomeFacts,
      @NonNull TextView publicFactsSectionHeader, @NonNull TableLayout publicFactsTable,
      @NonNull TextView publicFactsUpdatedBy, @NonNull Button viewPublicRecords) {
    this.rootView = rootView;
    this.ldpNativePublicFactsLayout = ldpNativePublicFactsLayout;
    this.nativeFactsLoadingShimmer = nativeFactsLoadingShimmer;
    this.publicFactsButtonDivider = publicFactsButtonDivider;
    this.publicFactsEditHomeFacts = publicFactsEditHomeFacts;
    this.publicFactsSectionHeader = publicFactsSectionHeader;
    this.publicFactsTable = publicFactsTable;
    this.publicFactsUpdatedBy = publicFactsUpdatedBy;
    this.viewPublicRecords = viewPublicRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpPublicFactsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpPublicFactsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the layout's root is what gets bound; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_public_facts_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpPublicFactsSectionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Runs before id is first assigned. It cannot break out of the block, only throw
      // ClassCastException, and every break below follows an assignment to id, so the error path
      // always has an id to report.
      LinearLayout ldpNativePublicFactsLayout = (LinearLayout) rootView;

      id = R.id.native_facts_loading_shimmer;
      // Each lookup sets id first, so that a break leaves behind the name of the view that is
      // absent.
      LazyLoadingShimmer nativeFactsLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeFactsLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.public_facts_button_divider;
      View publicFactsButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (publicFactsButtonDivider == null) {
        break missingId;
      }

      id = R.id.public_facts_edit_home_facts;
      Button publicFactsEditHomeFacts = ViewBindings.findChildViewById(rootView, id);
      if (publicFactsEditHomeFacts == null) {
        break missingId;
      }

      id = R.id.public_facts_section_header;
      TextView publicFactsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (publicFactsSectionHeader == null) {
        break missingId;
      }

      id = R.id.public_facts_table;
      TableLayout publicFactsTable = ViewBindings.findChildViewById(rootView, id);
      if (publicFactsTable == null) {
        break missingId;
      }

      id = R.id.public_facts_updated_by;
      TextView publicFactsUpdatedBy = ViewBindings.findChildViewById(rootView, id);
      if (publicFactsUpdatedBy == null) {
        break missingId;
      }

      id = R.id.view_public_records;
      Button viewPublicRecords = ViewBindings.findChildViewById(rootView, id);
      if (viewPublicRecords == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ldpNativePublicFactsLayout, so both fields
      // hold one object.
      return new LdpPublicFactsSectionBinding((LinearLayout) rootView, ldpNativePublicFactsLayout,
          nativeFactsLoadingShimmer, publicFactsButtonDivider, publicFactsEditHomeFacts,
          publicFactsSectionHeader, publicFactsTable, publicFactsUpdatedBy, viewPublicRecords);
    }
    // Checks run in order, so a missing view_public_records, the last one checked, is reported
    // only after the six lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
