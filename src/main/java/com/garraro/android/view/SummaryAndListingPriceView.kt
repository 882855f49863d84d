/*
 * Fills three key-attribute sections for a listing, beds, baths and square feet, and gives each an
 * accessibility description made of the shown value and a label string. The init block styles each
 * section's value as underlined body text and its label as extra-small text. After that, each
 * setter can be called on its own. Square footage can be gated: when it is not accessible, the
 * section shows a lock instead of the number, and tapping the lock sends a local broadcast.
 * Missing numbers show as a dash.
 */
package com.garraro.android.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.R
import com.garraro.android.databinding.SummaryAndListingPriceBinding
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.util.Bouncer
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.ldp.styleBody
import com.garraro.android.util.ldp.styleBodyExtraSmall
import com.garraro.android.view.homecard.HomeDetailsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject

@AndroidEntryPoint
class SummaryAndListingPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SummaryAndListingPriceView(context, attrs, defStyleAttr) {

    /**
     * Injected by Hilt through the generated Hilt_SummaryAndListingPriceView base class.
     */
    @Inject
    lateinit var bouncer: Bouncer

    /**
     * This property is declared before init, so the layout is inflated and attached under this
     * view before the sections are styled below.
     */
    private val binding = SummaryAndListingPriceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        listOf(
            binding.bathSection,
            binding.bedSection,
            binding.sqFtSection
        ).forEach { section ->
            val attribute = section.findViewById<TextView>(R.id.listing_key_attribute)
            val label = section.findViewById<TextView>(R.id.listing_key_attribute_label)

            attribute.styleBody(underline = true)
            label.styleBodyExtraSmall()
        }
    }

    fun setBeds(beds: Int?, supplementaryBeds: Int) {
        // The description is the value, a space, and the beds label string, and it is read out in
        // place of the separate value and label views.
        val value = VisibilityHelper.getBedsPlusSupplementaryBedsText(beds, supplementaryBeds)
        binding.bedSection.setKeyAttributeValue(value)
        binding.bedSection.contentDescription = "$value ${context.getString(R.string.home_card_beds)}"
    }

    fun setBaths(baths: Double?) {
        // Null baths shows an em dash; any other value goes through the shared baths formatter.
        val value = baths?.let { bathsNum ->
            HomeDetailsHelper.bathsNumberFormat.format(bathsNum)
        } ?: "—"

        binding.bathSection.setKeyAttributeValue(value)
        binding.bathSection.contentDescription = "$value ${context.getString(R.string.home_card_baths)}"
    }

    fun setSqFt(sqFt: DisplayLevelValue<Long?>) {
        // The lock and the value are toggled from the same flag in opposite directions, so exactly
        // one of them is meant to be visible.
        binding.sqFtSection.showLock(!sqFt.isAccessible)
        binding.sqFtSection.showKeyAttributeValue(sqFt.isAccessible)

        if (sqFt.isAccessible) {
            val sqFtValue = sqFt.value
            val value = sqFtValue?.let {
                // NumberFormat.getInstance uses the default locale, so 1500 shows as 1,500 under
                // US English grouping.
                NumberFormat.getInstance().format(it)
            } ?: "—"

            binding.sqFtSection.setKeyAttributeValue(value)
            binding.sqFtSection.contentDescription = "$value ${context.getString(R.string.square_feet_header)}"

        } else {
            binding.sqFtSection.setOnLockClickListener {
                // Only receivers registered in this process with LocalBroadcastManager for
                // SQFT_LOCK_PRESS get this broadcast. The registration reason travels under the
                // fixed extra key shown.
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                    Intent(SQFT_LOCK_PRESS).putExtra(
                        "com.garraro.android.domain.model.RegistrationReason.INTENT_KEY",
                        RegistrationReason.UNLOCK_LISTING_CONTENT
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Action string for the lock-tap broadcast, and receivers must filter on this exact value.
         */
        const val SQFT_LOCK_PRESS = "com.garraro.android.view.SummaryAndListingPrice.SQFT_LOCK_PRESS"
    }
}
