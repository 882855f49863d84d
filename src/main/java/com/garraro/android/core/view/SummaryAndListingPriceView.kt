/*
 * Shows a listing's bed, bath and square-footage figures in three key-attribute sections. Each
 * setter writes the displayed text and a spoken description built from a plural or string
 * resource. Square footage can be locked. In that case its value is hidden, and a tap on the lock
 * sends a local broadcast carrying a registration reason under the SQFT_LOCK_PRESS action. The
 * bouncer field is filled by Hilt through the generated base class.
 */
package com.garraro.android.core.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SummaryAndListingPriceBinding
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.view.homecard.HomeDetailsHelper
import com.garraro.android.domain.model.RegistrationReason
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject

@AndroidEntryPoint
class SummaryAndListingPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SummaryAndListingPriceView(context, attrs, defStyleAttr) {

    private val binding = SummaryAndListingPriceBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var bouncer: Bouncer

    init {
        // Each section must contain both TextViews; the !! throws while the view is being
        // constructed if either is missing.
        listOf(binding.bathSection, binding.bedSection, binding.sqFtSection)
            .map { layout ->
                Pair(layout.findViewById<TextView>(R.id.listing_key_attribute),
                    layout.findViewById<TextView>(R.id.listing_key_attribute_label))
            }
            .forEach { (content, header) ->
                styleBody(content!!, isBold = true)
                styleBodyExtraSmall(header!!)
            }
    }

    fun setBeds(beds: Int?, supplementaryBeds: Int) {
        val bedsText: String = VisibilityHelper.getBedsPlusSupplementaryBedsText(beds, supplementaryBeds)
        binding.bedSection.setKeyAttributeValue(bedsText)
        // The plural is chosen from beds alone, not from supplementary beds, and null counts as 0.
        binding.bedSection.contentDescription = "$bedsText ${context.resources.getQuantityString(R.plurals.home_card_bed, beds ?: 0)}"
    }

    fun setBaths(baths: Double?) {
        // A missing bath count shows an em dash.
        val bathsText = baths?.let { HomeDetailsHelper.bathsNumberFormat.format(it) } ?: "—"
        binding.bathSection.setKeyAttributeValue(bathsText)
        // The quantity is truncated, so 2.5 baths uses the plural form for 2 and 1.5 uses the form
        // for 1.
        binding.bathSection.contentDescription = "$bathsText ${context.resources.getQuantityString(R.plurals.home_card_bath, baths?.toInt() ?: 0)}"
    }

    fun setSqFt(sqFt: DisplayLevelValue<Long?>) {
        // The lock and the value are always shown in opposite states.
        binding.sqFtSection.showLock(!sqFt.isAccessible)
        binding.sqFtSection.showKeyAttributeValue(sqFt.isAccessible)
        if (sqFt.isAccessible) {
            // Uses default-locale grouping, so 1500 becomes "1,500" in a US locale.
            val sqFtText = sqFt.value?.let { NumberFormat.getInstance().format(it) } ?: "—"
            binding.sqFtSection.setKeyAttributeValue(sqFtText)
            binding.sqFtSection.contentDescription = "$sqFtText ${context.getString(R.string.square_feet_header)}"
        } else {
            binding.sqFtSection.setOnLockClickListener {
                val preLoginIntent = Intent(SQFT_LOCK_PRESS)
                // Receivers must read the extra with this exact string key to get the reason.
                preLoginIntent.putExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY", RegistrationReason.UNLOCK_LISTING_CONTENT)
                LocalBroadcastManager.getInstance(context).sendBroadcast(preLoginIntent)
            }
        }
    }

    companion object {
        /**
         * The broadcast action that local receivers filter on to respond to a tap on the
         * square-footage lock.
         */
        const val SQFT_LOCK_PRESS = "com.garraro.android.core.view.SummaryAndListingPrice.SQFT_LOCK_PRESS"
    }
}
