/*
 * Shows a search filter as a row with a name label and a switch, and writes the switch state into
 * a view model's search parameter. A companion view can be linked through a styled attribute. It
 * is looked up by id among the parent's views on attach, shown while the switch is on, and
 * supplies the value stored when checked. reset copies the view model value into the switch and
 * applies the parameter's state. onCheckedChanged writes user toggles back and tracks an event
 * when the value changes.
 */
package com.garraro.android.view.search.filters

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
import com.garraro.android.R
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.model.searchparams.SearchQueryParamState
import com.garraro.android.util.RiftUtil
import java.io.Serializable

/**
 * Filter whose value is toggled by a switch, optionally supplied by a linked value delegate view.
 */
open class SwitchSearchFilterView<QueryParam : SearchQueryParam<Serializable>, Binding : ViewDataBinding> : AbstractSearchFilterView<QueryParam, Binding>, CompoundButton.OnCheckedChangeListener {

    /**
     * The two-argument form passes the default switch layout to the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, R.layout.switch_search_filter)
    constructor(context: Context, attrs: AttributeSet, layoutId: Int = R.layout.switch_search_filter) : super(context, attrs, layoutId)

    private var filterValueDelegate: SearchFilterValueDelegate<Serializable>? = null

    val filterSwitch: Switch
        get() = findViewById(R.id.filter_switch)
    private val filterText: TextView
        get() = this.binding.root.findViewById(R.id.filter_name)
    private val newPill: TextView
        get() = this.binding.root.findViewById(R.id.newPill)
    val filterInfoButton: AppCompatImageButton
        get() = findViewById(R.id.filter_info_button)

    override fun setupView(binding: Binding, attrs: AttributeSet) {
        filterText.text = name
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SwitchSearchFilterView, 0, 0)
        try {
            // Only the id is stored here, because the linked view can only be found once this view
            // is attached to a parent.
            filterValueDelegateId = attributes.getResourceId(R.styleable.SwitchSearchFilterView_filterValueDelegate, View.NO_ID)
        } finally {
            attributes.recycle()
        }
        setupTalkbackAccessibility()
        // A tap anywhere on the row is forwarded to the switch, so it goes through
        // onCheckedChanged like a direct toggle.
        setOnClickListener { filterSwitch.performClick() }
        setRipple()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (filterValueDelegateId != View.NO_ID) {
            // Searches the parent's subtree, so the linked view must share this view's parent or
            // sit beneath it.
            filterValueDelegate = (parent as View).findViewById<View>(filterValueDelegateId) as SearchFilterValueDelegate<Serializable>?
            filterValueDelegate?.onAttachToFilter(this)
            updateDelegateVisibility(filterSwitch.isChecked)
            // reset runs again here because any reset before attach was skipped while the linked
            // view was still unresolved.
            reset()
        }
    }

    override fun reset() {
        // This is true when a linked view was declared but not yet found, so nothing is applied
        // until it exists.
        val filterNotReady = filterValueDelegateId != View.NO_ID && filterValueDelegate == null
        val viewModel = viewModel
        val searchQueryParam = this.searchQueryParam
        if (viewModel != null && searchQueryParam != null && !filterNotReady) {
            filterValue = viewModel.getSearchParam(searchQueryParam) as Serializable?
            filterSwitch.setOnCheckedChangeListener(null)
            // Without a linked view, any non-null value other than false turns the switch on: true
            // or 5 gives on, while null or false gives off.
            filterSwitch.isChecked = filterValueDelegate?.isFilterOn(filterValue) ?: (filterValue != null && filterValue != false)
            updateDelegateVisibility(filterSwitch.isChecked)
            when (searchQueryParam.state) {
                SearchQueryParamState.DISABLED -> {
                    isEnabled = false
                    filterInfoButton.visibility = VISIBLE
                    setDisabledFiltersTooltip(searchQueryParam.friendlyName)
                }
                SearchQueryParamState.ENABLED -> {
                    isEnabled = true
                }
                SearchQueryParamState.GONE -> {
                    visibility = View.GONE
                }
                else -> {
                    // do nothing
                }
            }
            // The listener is only reattached in this branch, so after an early exit the switch
            // keeps whatever listener it already had.
            filterSwitch.setOnCheckedChangeListener(this)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val searchQueryParam = searchQueryParam
        if (searchQueryParam != null) {
            // The old value is copied before setSearchParam runs, so the comparison below is
            // against the previous value.
            val oldValue = searchQueryParam.copyParamValue(viewModel?.getSearchParam(searchQueryParam))
            updateDelegateVisibility(isChecked)
            val newValue = when (isChecked) {
                // With a linked view, checked stores the linked view's value and unchecked stores
                // null; without one, the values are true and false.
                true -> if (filterValueDelegate != null) filterValueDelegate?.getValue() else true
                false -> if (filterValueDelegate != null) null else false
            }
            viewModel?.setSearchParam(searchQueryParam, newValue)
            // The event is only tracked and filterValue only updated when the value actually
            // changed.
            if (oldValue != newValue) {
                trackEvent(RiftUtil.getFilterValueChangeRiftParams(oldValue, newValue))
                filterValue = newValue
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner switch and the label colour follow the row's enabled state.
        filterSwitch.isEnabled = enabled
        if (enabled) {
            filterText.setTextColor(ContextCompat.getColor(context, R.color.default_text))
        } else {
            val color = ContextCompat.getColor(context, R.color.disabled_content)
            filterText.setTextColor(color)
        }
    }

    private fun updateDelegateVisibility(isVisible: Boolean) {
        val delegate = filterValueDelegate
        if (delegate is View) {
            when (isVisible) {
                true -> {
                    // onShowDelegate runs only when the view goes from hidden to visible, so
                    // repeated calls while it is on do not fire it again.
                    if ((delegate as View).visibility != View.VISIBLE) {
                        (delegate as View).visibility = View.VISIBLE
                        delegate.onShowDelegate()
                    }
                }
                false -> {
                    (delegate as View).visibility = View.GONE
                }
            }
        }
    }

    private fun setRipple() {
        val rippleBackground = TypedValue()
        // The theme's selectableItemBackground attribute is resolved to a resource id, which gives
        // the row a touch ripple.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, rippleBackground, true)
        setBackgroundResource(rippleBackground.resourceId)
    }

    private fun setDisabledFiltersTooltip(rfFilter: String) {
        val infoFilter = resources.getString(R.string.include_outdoor_parking_switch)
        // Filters whose friendly name matches this string case-insensitively get no dialog, and
        // keep any listener set earlier, for example through setupToolTip.
        if (!rfFilter.equals(infoFilter, ignoreCase = true)) {
            filterInfoButton.setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle(this@SwitchSearchFilterView.name)
                    .setMessage(R.string.disable_filters_message)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
    }

    fun markNew(isNew: Boolean) {
        findViewById<TextView>(R.id.newPill).visibility = if (isNew) VISIBLE else GONE
    }

    fun setupToolTip(clickListener: View.OnClickListener?) {
        filterInfoButton.setOnClickListener(clickListener)
    }

    private fun setupTalkbackAccessibility() {
        filterInfoButton.contentDescription =
            resources.getString(R.string.switch_content_description_message, name)

        isFocusable = true
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The whole row is announced as a checkable switch, with a checked state that
                    // mirrors the inner switch when the node info is built.
                    info.className = Switch::class.java.name
                    info.contentDescription = name
                    info.isCheckable = true
                    info.isChecked = filterSwitch.isChecked
                }
            }
        )
    }
}
