/*
 * Abstract data-binding base for a range filter layout, exposing two Spinners for the bounds and
 * two TextViews. The constructor only passes the binding component, root and local field count to
 * ViewDataBinding and stores the four views, which a subclass supplies. The static inflate and
 * bind overloads all resolve range_search_filter. The non-deprecated overloads fill in
 * DataBindingUtil's default component and then delegate to the deprecated ones that take the
 * component explicitly.
 */
package com.garraro.android.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;

@SuppressWarnings("unchecked")
public abstract class RangeSearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final Spinner filterMaximum;
    @NonNull
    public final Spinner filterMinimum;
    @NonNull
    public final TextView filterName;
    @NonNull
    public final TextView toText;
    protected RangeSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Spinner filterMaximum
        , Spinner filterMinimum
        , TextView filterName
        , TextView toText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterMaximum = filterMaximum;
        this.filterMinimum = filterMinimum;
        this.filterName = filterName;
        this.toText = toText;
    }
    @NonNull
    public static RangeSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RangeSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed
        // through the type argument.
        return ViewDataBinding.<RangeSearchFilterBinding>inflateInternal(inflater, R.layout.range_search_filter, root, attachToRoot, component);
    }
    @NonNull
    public static RangeSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RangeSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a detached tree, matching the parentless overload above.
        return ViewDataBinding.<RangeSearchFilterBinding>inflateInternal(inflater, R.layout.range_search_filter, null, false, component);
    }
    @NonNull
    public static RangeSearchFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RangeSearchFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The three-argument bind inherited from ViewDataBinding returns the general type, so the
        // result is cast down here.
        return (RangeSearchFilterBinding)bind(component, view, R.layout.range_search_filter);
    }
}
