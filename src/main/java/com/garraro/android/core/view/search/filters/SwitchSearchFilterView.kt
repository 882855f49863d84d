/*
 * Shows one search filter as a switch row and keeps it in step with a query parameter held by the
 * view model. setupView reads an optional delegate id from the XML attributes, sets up
 * accessibility and makes a tap on the row toggle the switch. onAttachedToWindow finds that
 * delegate among the parent's children and calls reset. reset copies the stored value into the
 * switch, with its listener detached, and applies the parameter's GONE, DISABLED or ENABLED state.
 * onCheckedChanged writes the switch's new value back and tracks real changes. When a delegate is
 * present, it supplies the "on" value and is shown only while the switch is checked.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.ViewDataBinding

import com.garraro.android.core.R
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SearchQueryParamState
import com.garraro.android.core.util.RiftUtil

import java.io.Serializable

/**
 * The class is its own checked-change listener, but that listener is attached only at the end of
 * reset, so toggles write nothing until a reset has found a view model, a query param and a ready
 * delegate.
 */
open class SwitchSearchFilterView<QueryParam : SearchQueryParam<Serializable>, Binding : ViewDataBinding>(
    context: Context,
    attrs: AttributeSet,
    layout: Int,
) : AbstractSearchFilterView<QueryParam, Binding>(context, attrs, layout),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Falls back to the default switch_search_filter layout when no layout is passed.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : this(context, attrs, R.layout.switch_search_filter)

    /**
     * Set on attach from the sibling view whose id is filterValueDelegateId; stays null when no id
     * is configured or no view with that id is found.
     */
    private var filterValueDelegate: SearchFilterValueDelegate<Serializable>? = null

    /**
     * Looked up on every access rather than cached; subclasses may override it to use a different
     * switch.
     */
    open val filterSwitch: Switch
        get() = findViewById(R.id.filter_switch)

    private fun filterText(): TextView = binding.root.findViewById(R.id.filter_name)

    private fun newPill(): TextView = binding.root.findViewById(R.id.newPill)

    val filterInfoButton: AppCompatImageButton
        get() = findViewById(R.id.filter_info_button)

    override fun setupView(
        binding: Binding,
        attrs: AttributeSet,
    ) {
        filterText().text = name
        // The delegate id defaults to -1, which means no delegate, so the switch stores plain
        // true/false; the finally block recycles the TypedArray even if the read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SwitchSearchFilterView, 0, 0)
            .apply {
                try {
                    filterValueDelegateId =
                        getResourceId(R.styleable.SwitchSearchFilterView_filterValueDelegate, -1)
                } finally {
                    recycle()
                }
            }
        setupTalkbackAccessibility()
        // A tap anywhere on the row goes through performClick, so it reaches onCheckedChanged just
        // like a direct tap on the switch.
        setOnClickListener { filterSwitch.performClick() }
        setRipple()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The delegate is a sibling found through the parent, so it can only be resolved once the
        // view is attached; reset runs again here because earlier calls skip while a configured
        // delegate is still null.
        if (filterValueDelegateId != -1) {
            @Suppress("UNCHECKED_CAST")
            filterValueDelegate =
                (parent as View).findViewById<View>(filterValueDelegateId) as SearchFilterValueDelegate<Serializable>?
            filterValueDelegate?.onAttachToFilter(this)
            updateDelegateVisibility(filterSwitch.isChecked)
            reset()
        }
    }

    public override fun reset() {
        // A configured delegate must be attached before the filter can be restored
        val delegateReady = filterValueDelegateId == -1 || filterValueDelegate != null

        val sfvm = viewModel
        val queryParam = searchQueryParam

        if (sfvm != null && queryParam != null && delegateReady) {
            filterValue = sfvm.getSearchParam(queryParam) as Serializable?

            filterSwitch.setOnCheckedChangeListener(null)

            // The listener was removed just above, so restoring the checked state does not write
            // back or track an event. Without a delegate, any non-null value other than false
            // counts as on: true → checked, null or false → unchecked.
            filterSwitch.isChecked = if (filterValueDelegate != null) {
                filterValueDelegate!!.isFilterOn(filterValue)
            } else {
                filterValue != null && filterValue != false
            }
            updateDelegateVisibility(filterSwitch.isChecked)

            // GONE hides the whole row and DISABLED greys it out and shows the info button.
            // ENABLED only re-enables the row, and any other state leaves the view unchanged.
            when (queryParam.getState()) {
                SearchQueryParamState.GONE -> {
                    visibility = GONE
                }
                SearchQueryParamState.DISABLED -> {
                    isEnabled = false
                    filterInfoButton.visibility = VISIBLE
                    setDisabledFiltersTooltip(queryParam.friendlyName)
                }
                SearchQueryParamState.ENABLED -> {
                    isEnabled = true
                }
                else -> {}
            }

            filterSwitch.setOnCheckedChangeListener(this)
        }
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        val queryParam = searchQueryParam ?: return
        // The previous value is copied before setSearchParam overwrites it, so the comparison
        // below sees what was stored.
        val oldValue = queryParam.copyParamValue(viewModel?.getSearchParam(queryParam) as Serializable?)

        updateDelegateVisibility(isChecked)
        // With a delegate, on → the delegate's value and off → null, which clears the param.
        // Without a delegate, on → true and off → false.
        val switchValue: Serializable? = when (isChecked) {
            true -> if (filterValueDelegate != null) filterValueDelegate?.value else true
            false -> if (filterValueDelegate != null) null else false
        }

        viewModel?.setSearchParam(queryParam, switchValue)

        // Only a real change is tracked and stored; for example, if the old value is already false
        // and the new one is false, there is no event.
        if (oldValue != switchValue) {
            val riftParams = RiftUtil.getFilterValueChangeRiftParams(oldValue, switchValue)
            trackEvent(riftParams)
            filterValue = switchValue
        }
    }

    /**
     * Keeps the switch and the label colour in step with the row's enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        filterSwitch.isEnabled = enabled
        if (enabled) {
            filterText().setTextColor(
                ContextCompat.getColor(context, R.color.default_text),
            )
        } else {
            filterText().setTextColor(
                ContextCompat.getColor(context, R.color.disabled_content),
            )
        }
    }

    /**
     * This only acts when the delegate is a View. onShowDelegate fires only when the view goes
     * from hidden to visible, not on repeated calls while it is already shown.
     */
    private fun updateDelegateVisibility(visible: Boolean) {
        (filterValueDelegate as? View)?.let { view ->
            if (visible) {
                if (view.visibility != VISIBLE) {
                    view.visibility = VISIBLE
                    filterValueDelegate?.onShowDelegate()
                }
            } else {
                view.visibility = GONE
            }
        }
    }

    /**
     * Uses the theme's selectableItemBackground so the clickable row gives the standard touch
     * feedback.
     */
    private fun setRipple() {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    /**
     * Every disabled filter gets the explanatory dialog except one whose name matches
     * include_outdoor_parking_switch, ignoring case; that one keeps whatever listener the button
     * already has.
     */
    private fun setDisabledFiltersTooltip(filterName: String) {
        if (!filterName.equals(
                resources.getString(R.string.include_outdoor_parking_switch),
                ignoreCase = true,
            )
        ) {
            filterInfoButton.setOnClickListener {
                AlertDialog.Builder(context, R.style.DialogTheme)
                    .setTitle(name)
                    .setMessage(R.string.disable_filters_message)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
    }

    fun markNew(isNew: Boolean) {
        (findViewById<View>(R.id.newPill)).visibility = if (isNew) VISIBLE else GONE
    }

    /**
     * This shares the button's single click listener with setDisabledFiltersTooltip, so whichever
     * runs last wins.
     */
    fun setupToolTip(clickListener: OnClickListener?) {
        filterInfoButton.setOnClickListener(clickListener)
    }

    private fun setupTalkbackAccessibility() {
        filterInfoButton.contentDescription =
            resources.getString(R.string.switch_content_description_message, name)
        isFocusable = true
        // TalkBack announces the row as one checkable Switch named after the filter, with the
        // checked state read from the switch each time the node info is built.
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = android.widget.Switch::class.java.name
                    info.contentDescription = name
                    info.isCheckable = true
                    info.isChecked = filterSwitch.isChecked
                }
            },
        )
    }
}
