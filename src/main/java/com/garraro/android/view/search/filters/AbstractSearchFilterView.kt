package com.garraro.android.view.search.filters

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.logging.Logger
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.viewmodel.SearchFilterFormViewModel
import java.io.Serializable
import kotlin.properties.Delegates

/**
 * NOTE: This class does not support a null lifecycle owner at this time
 */
abstract class AbstractSearchFilterView<QueryParam : SearchQueryParam<out Serializable>, DataBinding : ViewDataBinding>(
    context: Context,
    attrs: AttributeSet,
    layout: Int
) : ConstraintLayout(context, attrs),
    Observer<SearchParameters>,
    SearchFilterValueDelegate<Serializable> {

    /**
     * The hook sees the old and new param before reset reloads the value for the new one.
     */
    var searchQueryParam: QueryParam? by Delegates.observable(null) { _, oldValue, newValue ->
        onSearchQueryParameterSet(oldValue, newValue)
        reset()
    }

    // Value of the filter at the current state
    var filterValue: Serializable? = null

    // View model that supplies the search parameters to the view
    var viewModel: SearchFilterFormViewModel? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != oldVal) {
            // If previously attached to a viewmodel, free up the observer by removing it
            oldVal?.onSearchParamsReset?.removeObserver(this)

            // Observe the reset event of the new viewmodel
            val owner = lifecycleOwner
            val onSearchParamsReset = newVal?.onSearchParamsReset
            // lifecycleOwner must be set before viewModel; otherwise reset events are never
            // observed and only a warning is logged.
            if (owner != null && onSearchParamsReset != null) {
                onSearchParamsReset.observe(owner, this)
            } else {
                Logger.w("AbstractSearchFilterView", "Cannot observe reset live data, no lifecycle owner supplied")
            }

            // Runs even when no owner is available, so the view still loads the new viewmodel's
            // value.
            reset()
        }
    }

    // Name for the field that will be presented
    var name: String? = null

    // The parent filter (linked)
    protected var parentSearchFilter: AbstractSearchFilterView<*, *>? = null

    var trackingController: TrackingController? = null

    // Required mapping for rift analytics
    var riftSection: String = ""
    var riftTarget: String = ""

    // Binding to the layout
    protected val binding: DataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true)

    var lifecycleOwner: LifecycleOwner? = null

    // Alpha values for enabled and disabled buttons
    val buttonEnabledAlpha = TypedValue()
    val buttonDisabledAlpha = TypedValue()

    internal var filterValueDelegateId: Int = -1

    protected var allowNull = true

    init {
        // Load the button alpha dimens
        resources.getValue(R.dimen.button_enabled_alpha, buttonEnabledAlpha, true)
        resources.getValue(R.dimen.button_disabled_alpha, buttonDisabledAlpha, true)

        // Common attributes are read first so that name is already set when setupView uses it.
        readCommonAttributes(attrs)

        // Runs while this superclass is still being constructed, before any subclass property
        // initializers have run.
        setupView(binding, attrs)
    }

    /**
     * Reads the attributes that are common to all of the filters.
     */
    protected fun readCommonAttributes(attrs: AttributeSet) {
        val customAttrs: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AbstractSearchFilterView, 0, 0
        )

        try {
            // Missing rift attributes become empty strings, while a missing name stays null so the
            // label is hidden.
            riftSection = customAttrs.getString(R.styleable.AbstractSearchFilterView_riftSection) ?: ""
            riftTarget = customAttrs.getString(R.styleable.AbstractSearchFilterView_riftTarget) ?: ""
            name = customAttrs.getString(R.styleable.AbstractSearchFilterView_name)
        } finally {
            customAttrs.recycle()
        }
    }

    /**
     * Handles setting up the layout based on the data.
     */
    protected abstract fun setupView(binding: DataBinding, attrs: AttributeSet)

    /**
     * Can be overridden to compare old and new search query parameter instances, and conditionally
     * update the viewmodel
     */
    protected open fun onSearchQueryParameterSet(oldParam: QueryParam?, newParam: QueryParam?) {
        // no-op
    }

    /**
     * Resetting the view is most likely resetting its value to its parent viewmodel's value
     */
    protected abstract fun reset()

    // LiveData receiver -- resets the view when the search parameters are reset
    override fun onChanged(value: SearchParameters) {
        // Every emission reloads the view from the viewmodel; the emitted parameters themselves
        // are not read.
        reset()
    }

    override fun getValue(): Serializable? {
        return filterValue
    }

    override fun onShowDelegate() {
        // While the controller is null, any trackEvent call made during the initial value load
        // only logs a warning and sends nothing.
        val controllerTmp = trackingController
        // Disable tracking while the initial value is applied
        trackingController = null

        // Nothing changes unless both the query param and an initial value from the viewmodel are
        // present.
        searchQueryParam?.let { queryParam ->
            viewModel?.getInitialSearchParamValue(queryParam)?.let { selectedValue ->
                @Suppress("UNCHECKED_CAST")
                viewModel?.setSearchParam(queryParam as SearchQueryParam<Serializable>, selectedValue)
                reset() // need to manually reset with new value
            }
        }

        // Restore tracking
        trackingController = controllerTmp
    }

    /**
     * Allows the child search filter view to link itself to a parent.
     */
    override fun onAttachToFilter(parent: AbstractSearchFilterView<*, *>) {
        parentSearchFilter = parent
    }

    /**
     * *Any* button or view delegation implementation can use this method to determine whether
     * the filter "value" is on or off.
     */
    override fun isFilterOn(value: Serializable?): Boolean {
        // Only null and false count as off; any other value, numeric zero included, counts as on.
        return value != null && value != false
    }

    /**
     * Unchecks the switch of the parent filter when the parent is a [SwitchSearchFilterView].
     */
    protected fun disableParentFilter() {
        // Parents of any other type are left unchanged.
        if (parentSearchFilter != null && parentSearchFilter is SwitchSearchFilterView) {
            val parentAsSwitchView = parentSearchFilter as SwitchSearchFilterView
            parentAsSwitchView.filterSwitch.isChecked = false
        }
    }

    /**
     * The target defaults to riftTarget; without a trackingController the event is dropped with a
     * warning.
     */
    protected fun trackEvent(params: Map<String, String>, target: String = riftTarget) {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(riftSection)
                .target(target)
                .params(params)
                .build()
        ) ?: Logger.w(
            "AbstractSearchFilterView",
            "Attempted to track event but trackingController is null!"
        )
    }
}
