/*
 * Shows a key label and a runtime value side by side, plus a lock icon that can be shown, hidden
 * and clicked. The label comes once from XML attributes during construction; callers then set the
 * value text and visibility and attach a lock click handler. All work goes through the view
 * binding inflated when the view is built.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.databinding.ListingKeyAttributeBinding
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.dp
import com.garraro.android.util.ldp.styleBody
import com.garraro.android.util.ldp.styleBodyExtraSmall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Presents a key/value pair.
 * The key label comes from the keyAttributeLabel styled attribute. The value is set at runtime.
 */
@AndroidEntryPoint
class ListingKeyAttributeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the child views belong to this layout at once; it is
     * declared above init because property initializers run in order and init reads it.
     */
    private val binding: ListingKeyAttributeBinding =
        ListingKeyAttributeBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var bouncer: Bouncer

    init {
        // Only the label attribute is read; if it is absent the label keeps whatever text the
        // layout gives it.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ListingKeyAttributeView,
            0,
            0
        ).apply {
            getString(R.styleable.ListingKeyAttributeView_keyAttributeLabel)?.let {
                binding.listingKeyAttributeLabel.text = it
            }
            // The TypedArray must be recycled after reading so it can be reused.
            recycle()
        }
        binding.listingKeyAttribute.styleBody()
        binding.listingKeyAttributeLabel.styleBodyExtraSmall()
        // Only the top padding is replaced, with the dp(2) result; the left, right and bottom
        // padding are passed back unchanged.
        binding.listingKeyAttributeLabel.setPadding(
            binding.listingKeyAttributeLabel.paddingLeft,
            dp(2).toFloat().toInt(),
            binding.listingKeyAttributeLabel.paddingRight,
            binding.listingKeyAttributeLabel.paddingBottom
        )
    }

    /**
     * Sets the displayed value of the key attribute.
     */
    fun setKeyAttributeValue(value: String) {
        binding.listingKeyAttribute.text = value
    }

    fun showLock(show: Boolean) {
        // GONE also removes the icon from layout space rather than just hiding it.
        binding.listingKeyAttributeLock.visibility = if (show) VISIBLE else GONE
    }

    fun showKeyAttributeValue(show: Boolean) {
        binding.listingKeyAttribute.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Each call replaces the earlier handler; the wrapper drops the clicked View argument so
     * callers get a plain callback.
     */
    fun setOnLockClickListener(listener: () -> Unit) {
        binding.listingKeyAttributeLock.setOnClickListener { listener.invoke() }
    }
}
