/*
 * Holds direct references to the views of the primary group manager layout, whose root is a
 * ScrollView. inflate creates the layout and hands the root to bind. bind looks up six required
 * descendants by id in a fixed order. It either returns a binding holding all six or throws a
 * NullPointerException naming the first id it could not find. The binding keeps only these
 * references and no other state.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.PrimaryGroupMemberEntry;

public final class PrimaryGroupManagerBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ScrollView, the type bind casts the given root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryGroupMemberEntry cobuyerEntry;

  @NonNull
  public final LinearLayout friendEntries;

  @NonNull
  public final TextView friendsSectionDescription;

  @NonNull
  public final TextView friendsSectionHeader;

  @NonNull
  public final TextView primaryRoleDescription;

  @NonNull
  public final TextView primaryRoleTitle;

  private PrimaryGroupManagerBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryGroupMemberEntry cobuyerEntry, @NonNull LinearLayout friendEntries,
      @NonNull TextView friendsSectionDescription, @NonNull TextView friendsSectionHeader,
      @NonNull TextView primaryRoleDescription, @NonNull TextView primaryRoleTitle) {
    this.rootView = rootView;
    this.cobuyerEntry = cobuyerEntry;
    this.friendEntries = friendEntries;
    this.friendsSectionDescription = friendsSectionDescription;
    this.friendsSectionHeader = friendsSectionHeader;
    this.primaryRoleDescription = primaryRoleDescription;
    this.primaryRoleTitle = primaryRoleTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. Attaching is
    // then done with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.primary_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryGroupManagerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // that failed. Because the order is fixed, when several views are absent the first one in this
    // order is reported.
    int id;
    missingId: {
      id = R.id.cobuyer_entry;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      PrimaryGroupMemberEntry cobuyerEntry = ViewBindings.findChildViewById(rootView, id);
      if (cobuyerEntry == null) {
        break missingId;
      }

      id = R.id.friend_entries;
      LinearLayout friendEntries = ViewBindings.findChildViewById(rootView, id);
      if (friendEntries == null) {
        break missingId;
      }

      id = R.id.friends_section_description;
      TextView friendsSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (friendsSectionDescription == null) {
        break missingId;
      }

      id = R.id.friends_section_header;
      TextView friendsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (friendsSectionHeader == null) {
        break missingId;
      }

      id = R.id.primary_role_description;
      TextView primaryRoleDescription = ViewBindings.findChildViewById(rootView, id);
      if (primaryRoleDescription == null) {
        break missingId;
      }

      id = R.id.primary_role_title;
      TextView primaryRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryRoleTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Any other root type fails here with
      // ClassCastException, even when all six views were found.
      return new PrimaryGroupManagerBinding((ScrollView) rootView, cobuyerEntry, friendEntries,
          friendsSectionDescription, friendsSectionHeader, primaryRoleDescription,
          primaryRoleTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
