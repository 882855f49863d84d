/*
 * Connects a PrimaryGroupManagerFragment to its views. The constructor finds five views by id in
 * the source view and stores them in the fragment's fields, and unbind sets those fields back to
 * null. The binding holds the fragment until unbind, which may run only once.
 */
package com.garraro.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garraro.android.R;
import com.garraro.android.view.PrimaryGroupMemberEntry;

public class PrimaryGroupManagerFragment_ViewBinding implements Unbinder {
  private PrimaryGroupManagerFragment target;

  @UiThread
  public PrimaryGroupManagerFragment_ViewBinding(PrimaryGroupManagerFragment target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException when the id is absent or the view has another
    // type, so the layout must contain all five views.
    target.cobuyerEntry = Utils.findRequiredViewAsType(source, R.id.cobuyer_entry, "field 'cobuyerEntry'", PrimaryGroupMemberEntry.class);
    target.agentEntriesLayout = Utils.findRequiredViewAsType(source, R.id.agent_entries, "field 'agentEntriesLayout'", LinearLayout.class);
    target.friendEntriesLayout = Utils.findRequiredViewAsType(source, R.id.friend_entries, "field 'friendEntriesLayout'", LinearLayout.class);
    target.friendSectionDescription = Utils.findRequiredViewAsType(source, R.id.friends_section_description, "field 'friendSectionDescription'", TextView.class);
    target.friendSectionHeader = Utils.findRequiredViewAsType(source, R.id.friends_section_header, "field 'friendSectionHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimaryGroupManagerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cobuyerEntry = null;
    target.agentEntriesLayout = null;
    target.friendEntriesLayout = null;
    target.friendSectionDescription = null;
    target.friendSectionHeader = null;
  }
}
