/*
 * Shows a switch filter whose name sits in a separate label rather than in the switch's own text,
 * so the label can carry a tooltip icon and be greyed out. setupView empties the switch text,
 * fills the label, then passes the current enabled state through the setEnabled override. That
 * override keeps the switch, the label colour and the icon tint in step. setupToolTip wires the
 * label's click listener and adds the icon at most once, tinted for the current state.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Switch
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.databinding.AnnotatedSwitchSearchFilterBinding
import com.garraro.android.model.SearchQueryParam
import com.garraro.android.util.extensions.appendToolTipIcon
import java.io.Serializable

class AnnotatedSwitchSearchFilterView<QueryParam : SearchQueryParam<Serializable>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : SwitchSearchFilterView<QueryParam, AnnotatedSwitchSearchFilterBinding>(context, attrs, R.layout.annotated_switch_search_filter) {

    override val filterSwitch: Switch
        get() = binding.filterSwitch

    override fun setupView(binding: AnnotatedSwitchSearchFilterBinding, attrs: AttributeSet) {
        super.setupView(binding, attrs)
        // The switch's own text is cleared so the name appears only once, in filterName.
        binding.filterSwitch.text = ""
        binding.filterName.text = name
        // Reapplies the inherited enabled state through the override below, so the label colour
        // matches it from the start.
        isEnabled = super.isEnabled()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.filterSwitch.isEnabled = enabled
        if (enabled) {
            binding.filterName.setTextColor(ContextCompat.getColor(context, R.color.default_text))
            // The icon stays null until setupToolTip runs, so the tint is skipped before then.
            toolTipIcon?.setTint(ContextCompat.getColor(context, R.color.redfin_gray_medium))
        } else {
            val disabledColor = ContextCompat.getColor(context, R.color.disabled_content)
            binding.filterName.setTextColor(disabledColor)
            toolTipIcon?.setTint(disabledColor)
        }
    }

    private var toolTipIcon: Drawable? = null
    fun setupToolTip(clickListener: View.OnClickListener) {
        binding.filterName.setOnClickListener(clickListener)
        // Each call replaces the click listener, but the icon is appended only on the first call.
        if (toolTipIcon == null) {
            toolTipIcon = binding.filterName.appendToolTipIcon()
            toolTipIcon?.setTint(
                ContextCompat.getColor(
                    context,
                    if (isEnabled) R.color.redfin_gray_medium else R.color.disabled_content
                )
            )
        }
    }
}
