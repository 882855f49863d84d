/*
 * Binds the ldp_schools layout: a LinearLayout root with ten child views, namely an attribution
 * text, a loading shimmer, a header, a show-more button, a table, a tab strip and four tab
 * buttons. The inflate methods inflate the layout and give its root to bind. bind finds each child
 * by id in a fixed order and constructs the binding only when every one is present. Otherwise it
 * throws a NullPointerException naming the first missing id, so renaming or removing one of these
 * views in the layout fails as soon as it is bound. No state is kept beyond the found views.
 */
package com.garraro.android.databinding;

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

public final class LdpSchoolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, not a child of it.
   */
  @NonNull
  public final LinearLayout ldpNativeSchoolsLayout;

  @NonNull
  public final TextView nativeSchoolsAttribution;

  @NonNull
  public final LazyLoadingShimmer nativeSchoolsLoadingShimmer;

  @NonNull
  public final TextView nativeSchoolsSectionHeader;

  @NonNull
  public final Button nativeSchoolsShowMoreButton;

  @NonNull
  public final TableLayout nativeSchoolsTableLayout;

  /**
   * The four tab buttons are looked up from rootView rather than from this layout, so each needs
   * to be somewhere below the root under its id.
   */
  @NonNull
  public final LinearLayout nativeSchoolsTabs;

  @NonNull
  public final Button schoolsAllTab;

  @NonNull
  public final Button schoolsElementaryTab;

  @NonNull
  public final Button schoolsHighTab;

  @NonNull
  public final Button schoolsMiddleTab;

  private LdpSchoolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ldpNativeSchoolsLayout,
      @NonNull TextView nativeSchoolsAttribution,
      @NonNull LazyLoadingShimmer nativeSchoolsLoadingShimmer,
      @NonNull TextView nativeSchoolsSectionHeader, @NonNull Button nativeSchoolsShowMoreButton,
      @NonNull TableLayout nativeSchoolsTableLayout, @NonNull LinearLayout nativeSchoolsTabs,
      @NonNull Button schoolsAllTab, @NonNull Button schoolsElementaryTab,
      @NonNull Button schoolsHighTab, @NonNull Button schoolsMiddleTab) {
    this.rootView = rootView;
    this.ldpNativeSchoolsLayout = ldpNativeSchoolsLayout;
    this.nativeSchoolsAttribution = nativeSchoolsAttribution;
    this.nativeSchoolsLoadingShimmer = nativeSchoolsLoadingShimmer;
    this.nativeSchoolsSectionHeader = nativeSchoolsSectionHeader;
    this.nativeSchoolsShowMoreButton = nativeSchoolsShowMoreButton;
    this.nativeSchoolsTableLayout = nativeSchoolsTableLayout;
    this.nativeSchoolsTabs = nativeSchoolsTabs;
    this.schoolsAllTab = schoolsAllTab;
    this.schoolsElementaryTab = schoolsElementaryTab;
    this.schoolsHighTab = schoolsHighTab;
    this.schoolsMiddleTab = schoolsMiddleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.ldp_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpSchoolsBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing required child view for the error message.
    int id;
    // id is set before every lookup, so breaking out leaves it on the view that was not found. A
    // successful return skips the error path after the block. For example, if schoolsHighTab is
    // missing, the eight earlier lookups succeed, id holds R.id.schools_high_tab, and the message
    // names that resource.
    missingId: {
      // Cast before the lookups, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view message.
      LinearLayout ldpNativeSchoolsLayout = (LinearLayout) rootView;
      id = R.id.native_schools_attribution;
      TextView nativeSchoolsAttribution = ViewBindings.findChildViewById(rootView, id);
      if (nativeSchoolsAttribution == null) {
        break missingId;
      }

      id = R.id.native_schools_loading_shimmer;
      LazyLoadingShimmer nativeSchoolsLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeSchoolsLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.native_schools_section_header;
      TextView nativeSchoolsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (nativeSchoolsSectionHeader == null) {
        break missingId;
      }

      id = R.id.native_schools_show_more_button;
      // The result is typed by the variable it is assigned to. A view with this id that is not a
      // Button throws ClassCastException here instead of breaking out.
      Button nativeSchoolsShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeSchoolsShowMoreButton == null) {
        break missingId;
      }

      id = R.id.native_schools_table_layout;
      TableLayout nativeSchoolsTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSchoolsTableLayout == null) {
        break missingId;
      }

      id = R.id.native_schools_tabs;
      LinearLayout nativeSchoolsTabs = ViewBindings.findChildViewById(rootView, id);
      if (nativeSchoolsTabs == null) {
        break missingId;
      }

      id = R.id.schools_all_tab;
      Button schoolsAllTab = ViewBindings.findChildViewById(rootView, id);
      if (schoolsAllTab == null) {
        break missingId;
      }

      id = R.id.schools_elementary_tab;
      Button schoolsElementaryTab = ViewBindings.findChildViewById(rootView, id);
      if (schoolsElementaryTab == null) {
        break missingId;
      }

      id = R.id.schools_high_tab;
      Button schoolsHighTab = ViewBindings.findChildViewById(rootView, id);
      if (schoolsHighTab == null) {
        break missingId;
      }

      id = R.id.schools_middle_tab;
      Button schoolsMiddleTab = ViewBindings.findChildViewById(rootView, id);
      if (schoolsMiddleTab == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root object is passed twice, as
      // rootView and as ldpNativeSchoolsLayout.
      return new LdpSchoolsBinding((LinearLayout) rootView, ldpNativeSchoolsLayout,
          nativeSchoolsAttribution, nativeSchoolsLoadingShimmer, nativeSchoolsSectionHeader,
          nativeSchoolsShowMoreButton, nativeSchoolsTableLayout, nativeSchoolsTabs,
          schoolsAllTab, schoolsElementaryTab, schoolsHighTab, schoolsMiddleTab);
    }
    // Converts the numeric id to its resource name for the message. With several views missing,
    // only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
