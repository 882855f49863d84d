/*
 * Binds four required buttons from the search_toolbar layout into typed fields. Unlike the other
 * bindings here, inflate adds the layout's views straight into the given parent and binds against
 * that parent, so the parent becomes the root. bind throws NullPointerException naming the first
 * button id it cannot find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SearchToolbarBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever view bind receives, which after inflate is
     * the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button filtersButton;

    @NonNull
    public final Button saveSearchButton;

    @NonNull
    public final Button savedSearchEditButton;

    @NonNull
    public final Button sortButton;

    private SearchToolbarBinding(@NonNull View rootView, @NonNull Button filtersButton,
            @NonNull Button saveSearchButton, @NonNull Button savedSearchEditButton,
            @NonNull Button sortButton) {
        this.rootView = rootView;
        this.filtersButton = filtersButton;
        this.saveSearchButton = saveSearchButton;
        this.savedSearchEditButton = savedSearchEditButton;
        this.sortButton = sortButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check despite @NonNull, because the annotation is not enforced at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent; its return value is not
        // kept because bind works on parent directly.
        inflater.inflate(R.layout.search_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id set to that button's id; for example, a missing
        // sortButton leaves id as R.id.sortButton for the message below.
        missingId: {
            id = R.id.filtersButton;
            Button filtersButton = ViewBindings.findChildViewById(rootView, id);
            if (filtersButton == null) {
                break missingId;
            }

            id = R.id.saveSearchButton;
            Button saveSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (saveSearchButton == null) {
                break missingId;
            }

            id = R.id.savedSearchEditButton;
            Button savedSearchEditButton = ViewBindings.findChildViewById(rootView, id);
            if (savedSearchEditButton == null) {
                break missingId;
            }

            id = R.id.sortButton;
            Button sortButton = ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) {
                break missingId;
            }

            return new SearchToolbarBinding(rootView, filtersButton, saveSearchButton, savedSearchEditButton, sortButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
