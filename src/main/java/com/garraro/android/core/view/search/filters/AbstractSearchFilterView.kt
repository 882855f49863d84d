/*
 * A base ConstraintLayout for search filters. The constructor reads the enabled and disabled alpha
 * dimensions and the shared XML attributes, inflates the layout with data binding into this view,
 * and finally calls setupView. Filters share state through the form view model: assigning
 * viewModel moves the observer of its reset LiveData and calls reset, and assigning
 * searchQueryParam calls a hook and then reset. Analytics go through trackingController, using the
 * section and target read from the attributes. As a SearchFilterValueDelegate it exposes its value
 * and can be attached to a parent filter.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.viewmodel.SearchFilterFormViewModel
import com.garraro.android.logging.Logger
import java.io.Serializable
import kotlin.properties.Delegates

abstract class AbstractSearchFilterView<QueryParam: SearchQueryParam<out Serializable>, DataBinding: ViewDataBinding>: ConstraintLayout, Observer<SearchParameters>, SearchFilterValueDelegate<Serializable> {
    var filterValue: Serializable? = null

    var riftSection: String = ""
    var riftTarget: String = ""

    var lifecycleOwner: LifecycleOwner? = null
    var trackingController: TrackingController? = null
    /**
     * Set lifecycleOwner before viewModel; otherwise the reset LiveData is not observed and only a
     * warning is logged. Nothing happens when the new model equals the old one; otherwise this
     * view stops observing the old model's reset data.
     */
    var viewModel: SearchFilterFormViewModel? by Delegates.observable<SearchFilterFormViewModel?>(null) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            oldValue?.onSearchParamsReset?.removeObserver(this)
            lifecycleOwner?.let {
                newValue?.onSearchParamsReset?.let {onSearchParamsReset ->
                    onSearchParamsReset.observe(it, this)
                } ?: Logger.w(TAG, "Cannot observe reset live data, no lifecycle owner supplied")
            } ?: Logger.w(TAG, "Cannot observe reset live data, no lifecycle owner supplied")
            // The view refreshes from the newly assigned model.
            reset()
        }
    }

    /**
     * Delegates.observable runs on every assignment, so assigning the same parameter again still
     * calls the hook and reset.
     */
    var searchQueryParam: QueryParam? by Delegates.observable<QueryParam?>(null) { _, oldValue, newValue ->
        onSearchQueryParameterSet(oldValue, newValue)
        reset()
    }

    /**
     * -1 until a delegate id is assigned.
     */
    private var _filterValueDelegateId = -1
    protected val binding: DataBinding

    protected var allowNull = true
    var filterValueDelegateId: Int 
        get() = _filterValueDelegateId
        set(value) {
            _filterValueDelegateId = value
        }

    protected var parentSearchFilter: AbstractSearchFilterView<*, *>? = null
    var name: String? = null

    /**
     * Filled by the constructor from dimension resources, so subclasses can use them as alpha
     * values.
     */
    val buttonEnabledAlpha = TypedValue()
    val buttonDisabledAlpha = TypedValue()

    constructor(
            context: Context,
            attrs: AttributeSet,
            layout: Int
    ) : super(context, attrs) {

        this.resources.getValue(R.dimen.button_enabled_alpha, buttonEnabledAlpha, true)
        this.resources.getValue(R.dimen.button_disabled_alpha, buttonDisabledAlpha, true)

        // Attributes are read before inflation and setupView, so name is already set when
        // subclasses build their views.
        readCommonAttributes(attrs)

        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, layout, this, true)

        setupView(binding, attrs)
    }

    // Configures the inflated view; called at the end of the constructor
    protected abstract fun setupView(binding: DataBinding, attrs: AttributeSet)

    protected open fun onSearchQueryParameterSet(oldParam: QueryParam?, newParam: QueryParam?) {}

    protected abstract fun reset()

    // READ ATTRIBUTES SHARED BY ALL SUBCLASSES
    protected fun readCommonAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AbstractSearchFilterView, 0, 0).apply {
            try {
                // A missing section or target becomes an empty string, while a missing name stays
                // null.
                riftSection = getString(R.styleable.AbstractSearchFilterView_riftSection) ?: ""
                riftTarget = getString(R.styleable.AbstractSearchFilterView_riftTarget) ?: ""
                name = getString(R.styleable.AbstractSearchFilterView_name)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Any emission from the reset LiveData makes the filter re-read its value; the emitted
     * parameters are not used.
     */
    override fun onChanged(value: SearchParameters) {
        reset()
    }

    override val value: Serializable? get() = filterValue

    override fun onShowDelegate() {
        // The controller is held aside and set to null while the initial value is applied, so the
        // resulting reset records no analytics; it is restored at the end.
        val trackingController = this.trackingController
        this.trackingController = null

        // Set search param to its initial value to ensure it's populated
        if (searchQueryParam != null) {
            // Only a non-null initial value is written to the view model and then shown through
            // reset.
            viewModel?.getInitialSearchParamValue(searchQueryParam)?.let { initialValue ->
                viewModel?.setSearchParam(searchQueryParam as SearchQueryParam<Serializable>, initialValue)
                reset()
            }
        }

        this.trackingController = trackingController
    }

    override fun onAttachToFilter(parent: AbstractSearchFilterView<*, *>) {
        parentSearchFilter = parent
    }

    // Default: filter is on when the value is non-null and not false
    override fun isFilterOn(value: Serializable?) = if (value != null) {
        // For example, true counts as on, false as off, and "abc" or the integer 0 as on, because
        // they are not equal to the Boolean false.
        value != false
    } else {
        false
    }

    /**
     * Only a parent that is a SwitchSearchFilterView is affected, by unchecking its switch; with
     * any other parent or no parent nothing happens.
     */
    protected fun disableParentFilter() {
        parentSearchFilter?.let {
            if (it is SwitchSearchFilterView) {
                it.filterSwitch.isChecked = false
            }
        }
    }

    /**
     * target defaults to riftTarget. With no controller the event is dropped and a warning is
     * logged.
     */
    protected fun trackEvent(params: Map<String, String>, target: String = riftTarget) {
        trackingController?.legacyTrackEvent(
                clickEventBuilder()
                        .section(riftSection)
                        .target(target)
                        .params(params)
                        .build())
        ?: Logger.w(TAG, "Attempted to track event but trackingController is null!")
    }

    companion object {
        private const val TAG = "AbstractSearchFilterView"
    }
}
