/*
 * Binds the item_fast_forms_unsupported_field layout, whose single required child is a TextView
 * label. Both inflate overloads inflate the layout and call bind. bind either returns a holder
 * over the LinearLayout root and that label, or throws a NullPointerException that names the
 * label's ID when the label is absent.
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

public final class ItemFastFormsUnsupportedFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fieldLabel;

    private ItemFastFormsUnsupportedFieldBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fieldLabel) {
        this.rootView = rootView;
        this.fieldLabel = fieldLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastFormsUnsupportedFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastFormsUnsupportedFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater only borrows the parent's layout params; addView below
        // performs the actual attach when it is requested.
        View root = inflater.inflate(R.layout.item_fast_forms_unsupported_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastFormsUnsupportedFieldBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // There is only one required view, so the error path always reports fieldLabel's ID.
            id = R.id.fieldLabel;
            TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
            if (fieldLabel == null) {
                break missingId;
            }

            return new ItemFastFormsUnsupportedFieldBinding((LinearLayout) rootView, fieldLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
