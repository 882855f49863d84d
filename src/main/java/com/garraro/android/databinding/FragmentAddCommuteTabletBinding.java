/*
 * Declares the binding for the tablet add-commute layout. It holds final references to that
 * layout's views and keeps the bound CommuteItemViewModel in mCommute. Static inflate and bind
 * factories create the binding or attach it to an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which work with
 * R.layout.fragment_add_commute_tablet through inflateInternal or the base bind. Subclasses must
 * implement setCommute, and getCommute returns whatever mCommute holds, which is null until set.
 */
package com.garraro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;
import com.garraro.android.viewmodel.commute.CommuteItemViewModel;

public abstract class FragmentAddCommuteTabletBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addCommuteMainLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addCommuteTabletLayoutContainer;
    @NonNull
    public final android.widget.ImageButton bikeButton;
    @NonNull
    public final android.widget.ImageButton carButton;
    @NonNull
    public final android.widget.TextView destinationAutoComplete;
    @NonNull
    public final android.widget.Switch rushHourSwitch;
    @NonNull
    public final android.widget.TextView rushHourText;
    @NonNull
    public final android.widget.LinearLayout selectCommuteTypeLayout;
    @NonNull
    public final android.widget.ImageButton transitButton;
    @NonNull
    public final android.widget.Button updateCommuteButton;
    @NonNull
    public final android.widget.ImageButton walkButton;
    @Bindable
    protected CommuteItemViewModel mCommute;

    protected FragmentAddCommuteTabletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout addCommuteMainLayout
        , androidx.constraintlayout.widget.ConstraintLayout addCommuteTabletLayoutContainer
        , android.widget.ImageButton bikeButton
        , android.widget.ImageButton carButton
        , android.widget.TextView destinationAutoComplete
        , android.widget.Switch rushHourSwitch
        , android.widget.TextView rushHourText
        , android.widget.LinearLayout selectCommuteTypeLayout
        , android.widget.ImageButton transitButton
        , android.widget.Button updateCommuteButton
        , android.widget.ImageButton walkButton
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommuteMainLayout = addCommuteMainLayout;
        this.addCommuteTabletLayoutContainer = addCommuteTabletLayoutContainer;
        this.bikeButton = bikeButton;
        this.carButton = carButton;
        this.destinationAutoComplete = destinationAutoComplete;
        this.rushHourSwitch = rushHourSwitch;
        this.rushHourText = rushHourText;
        this.selectCommuteTypeLayout = selectCommuteTypeLayout;
        this.transitButton = transitButton;
        this.updateCommuteButton = updateCommuteButton;
        this.walkButton = walkButton;
    }
    public abstract void setCommute(@Nullable com.garraro.android.viewmodel.commute.CommuteItemViewModel Commute);
    @Nullable
    public com.garraro.android.viewmodel.commute.CommuteItemViewModel getCommute() {
        return mCommute;
    }
    @NonNull
    public static FragmentAddCommuteTabletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCommuteTabletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a true attachToRoot adds the inflated view to root, and root
        // otherwise only supplies layout parameters.
        return ViewDataBinding.<FragmentAddCommuteTabletBinding>inflateInternal(inflater, R.layout.fragment_add_commute_tablet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddCommuteTabletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCommuteTabletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentAddCommuteTabletBinding>inflateInternal(inflater, R.layout.fragment_add_commute_tablet, null, false, component);
    }
    public static FragmentAddCommuteTabletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddCommuteTabletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the tablet add-commute layout.
        return (FragmentAddCommuteTabletBinding)bind(component, view, R.layout.fragment_add_commute_tablet);
    }
}
