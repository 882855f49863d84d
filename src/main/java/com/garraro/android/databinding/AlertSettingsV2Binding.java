/*
 * Binds the alert_settings_v2 layout: a RelativeLayout root that holds a ComposeView and a
 * RecyclerView for the settings list. Both inflate overloads end in bind, and bind requires both
 * children, in that order, before building the binding. A missing child ends bind with a
 * NullPointerException that names its ID.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AlertSettingsV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A ComposeView, so callers put Compose content into it, separately from the RecyclerView
     * list.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView settingsRecyclerView;

    /**
     * Private, so every instance has both children present.
     */
    private AlertSettingsV2Binding(@NonNull RelativeLayout rootView,
                                   @NonNull ComposeView composeView,
                                   @NonNull RecyclerView settingsRecyclerView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.settingsRecyclerView = settingsRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only on request; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.alert_settings_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertSettingsV2Binding bind(@NonNull View rootView) {
        // Any missing required view is reported by the ID held in "id" when leaving the block.
        int id;
        missingId: {
            // The compose view is checked before the recycler view, so it is the one reported if
            // both are absent.
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.settings_recycler_view;
            RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (settingsRecyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new AlertSettingsV2Binding((RelativeLayout) rootView, composeView,
                    settingsRecyclerView);
        }
        // For example, with no settings_recycler_view the message reads "Missing required view
        // with ID: com.garraro.android:id/settings_recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
