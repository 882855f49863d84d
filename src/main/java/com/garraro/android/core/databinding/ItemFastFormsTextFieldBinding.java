/*
 * Binds the item_fast_forms_text_field layout, exposing its TextInputEditText entry and its
 * TextInputLayout label as typed, non-null fields. Both inflate overloads funnel into bind. bind
 * resolves each child by ID and either returns a holder over the same root or throws a
 * NullPointerException that names the first ID it could not find. A returned instance therefore
 * never holds a null field, and getRoot hands back the LinearLayout root for adding to a
 * container.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class ItemFastFormsTextFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText fieldEntry;

    @NonNull
    public final TextInputLayout fieldLabel;

    private ItemFastFormsTextFieldBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText fieldEntry, @NonNull TextInputLayout fieldLabel) {
        this.rootView = rootView;
        this.fieldEntry = fieldEntry;
        this.fieldLabel = fieldLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastFormsTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attach, so the returned
        // root starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastFormsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attach is false so that adding the root is
        // left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_fast_forms_text_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastFormsTextFieldBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when both views are absent the error names
            // fieldEntry's ID, not fieldLabel's.
            id = R.id.fieldEntry;
            TextInputEditText fieldEntry = ViewBindings.findChildViewById(rootView, id);
            if (fieldEntry == null) {
                break missingId;
            }

            id = R.id.fieldLabel;
            TextInputLayout fieldLabel = ViewBindings.findChildViewById(rootView, id);
            if (fieldLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException instead of
            // the missing-view error.
            return new ItemFastFormsTextFieldBinding((LinearLayout) rootView, fieldEntry, fieldLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
