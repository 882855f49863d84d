/*
 * Wraps the adviser_manager_entry layout as a ViewBinding that holds its RelativeLayout root, a
 * group-name TextView and a leave-group Button. Both inflate overloads end in bind, which can also
 * be called on a view that is already inflated. bind looks up each child by ID in a fixed order
 * and builds the binding only once every child is found. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AdviserManagerEntryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final Button leaveGroupCta;

    /**
     * Private, so bind is the only way in, and every instance has passed the lookups for both
     * children.
     */
    private AdviserManagerEntryBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupName,
                                       @NonNull Button leaveGroupCta) {
        this.rootView = rootView;
        this.groupName = groupName;
        this.leaveGroupCta = leaveGroupCta;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdviserManagerEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdviserManagerEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false, so parent only supplies layout params and
        // attaching is a separate step. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.adviser_manager_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdviserManagerEntryBinding bind(@NonNull View rootView) {
        // Any missing required view is reported by the ID held in "id" when leaving the block.
        int id;
        missingId: {
            id = R.id.group_name;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.leave_group_cta;
            Button leaveGroupCta = ViewBindings.findChildViewById(rootView, id);
            if (leaveGroupCta == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the bound root is not a RelativeLayout.
            return new AdviserManagerEntryBinding((RelativeLayout) rootView, groupName,
                    leaveGroupCta);
        }
        // For example, if leave_group_cta is absent, id still holds R.id.leave_group_cta, and the
        // message reads "Missing required view with ID: com.garraro.android:id/leave_group_cta".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
