/*
 * Declares the typed handle for the search filter form layout. It holds thirteen view fields,
 * filled once in the constructor, and one bindable fragment variable whose setter is left abstract
 * for the concrete binding. Every static inflate and bind method resolves the same layout through
 * the data binding framework. The non-deprecated overloads supply the framework's default
 * component. The fragment set through setFragment is the object whose state and click handlers the
 * layout reaches, so clicks do nothing until it is set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.SearchFilterFormFragment;
import com.garraro.android.core.view.controller.SearchTypeFilterView;
import com.garraro.android.core.view.search.BrokerageSearchFilterFormView;
import com.garraro.android.core.view.search.RentalSearchFilterFormView;

@SuppressWarnings("unused")
public abstract class FragmentSearchFilterFormBinding extends ViewDataBinding {
  public final ImageButton cancelButton;

  public final RentalSearchFilterFormView rentalSearchFilterForm;

  public final TextView resetButton;

  public final Button saveSearchButton;

  public final Button searchButton;

  public final BrokerageSearchFilterFormView searchFilterForm;

  public final ConstraintLayout searchFilterFormRoot;

  public final FrameLayout searchFormFooter;

  public final ConstraintLayout searchFormSavedSearchBar;

  public final ScrollView searchFormScrollView;

  public final TextView searchFormTitle;

  public final ConstraintLayout searchFormToolbar;

  public final SearchTypeFilterView searchTypeFilterOptions;

  @Bindable
  protected SearchFilterFormFragment mFragment;

  /**
   * _localFieldCount is the number of observable values the concrete binding watches; the base
   * class keeps one observer slot per index.
   */
  protected FragmentSearchFilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelButton, RentalSearchFilterFormView rentalSearchFilterForm,
      TextView resetButton, Button saveSearchButton, Button searchButton,
      BrokerageSearchFilterFormView searchFilterForm, ConstraintLayout searchFilterFormRoot,
      FrameLayout searchFormFooter, ConstraintLayout searchFormSavedSearchBar,
      ScrollView searchFormScrollView, TextView searchFormTitle,
      ConstraintLayout searchFormToolbar, SearchTypeFilterView searchTypeFilterOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.rentalSearchFilterForm = rentalSearchFilterForm;
    this.resetButton = resetButton;
    this.saveSearchButton = saveSearchButton;
    this.searchButton = searchButton;
    this.searchFilterForm = searchFilterForm;
    this.searchFilterFormRoot = searchFilterFormRoot;
    this.searchFormFooter = searchFormFooter;
    this.searchFormSavedSearchBar = searchFormSavedSearchBar;
    this.searchFormScrollView = searchFormScrollView;
    this.searchFormTitle = searchFormTitle;
    this.searchFormToolbar = searchFormToolbar;
    this.searchTypeFilterOptions = searchTypeFilterOptions;
  }

  /**
   * The concrete binding stores the fragment, marks it dirty and schedules a rebind; passing null
   * detaches the views from any fragment.
   */
  public abstract void setFragment(@Nullable SearchFilterFormFragment fragment);

  @Nullable
  public SearchFilterFormFragment getFragment() {
    // Returns whatever setFragment last stored, or null before the first call.
    return mFragment;
  }

  @NonNull
  public static FragmentSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. attachToRoot is passed through unchanged,
    // so when it is true the inflated view is added to root.
    return ViewDataBinding.<FragmentSearchFilterFormBinding>inflateInternal(inflater, R.layout.fragment_search_filter_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Matches the three-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflated without a parent and unattached.
    return ViewDataBinding.<FragmentSearchFilterFormBinding>inflateInternal(inflater, R.layout.fragment_search_filter_form, null, false, component);
  }

  @NonNull
  public static FragmentSearchFilterFormBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFilterFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_filter_form.
    return (FragmentSearchFilterFormBinding)bind(component, view, R.layout.fragment_search_filter_form);
  }
}
