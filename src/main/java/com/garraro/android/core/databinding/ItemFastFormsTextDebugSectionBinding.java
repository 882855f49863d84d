/*
 * Binds the item_fast_forms_text_debug_section layout to typed fields, so callers can reach its
 * body and header text views without looking them up again. Each inflate overload inflates the
 * layout and passes the root to bind. bind looks up each required child by ID in a fixed order and
 * builds the holder only when every child is found. A missing child ends in a NullPointerException
 * that names that ID's resource name, so every field of a returned instance is non-null.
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

public final class ItemFastFormsTextDebugSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sectionBody;

    @NonNull
    public final TextView sectionHeader;

    private ItemFastFormsTextDebugSectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sectionBody, @NonNull TextView sectionHeader) {
        this.rootView = rootView;
        this.sectionBody = sectionBody;
        this.sectionHeader = sectionHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastFormsTextDebugSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastFormsTextDebugSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // that parent without adding the root; the add happens just below, only on request.
        View root = inflater.inflate(R.layout.item_fast_forms_text_debug_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastFormsTextDebugSectionBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.sectionBody;
            TextView sectionBody = ViewBindings.findChildViewById(rootView, id);
            if (sectionBody == null) {
                break missingId;
            }

            id = R.id.sectionHeader;
            TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeader == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout, or this
            // cast throws ClassCastException.
            return new ItemFastFormsTextDebugSectionBinding((LinearLayout) rootView, sectionBody,
                    sectionHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
