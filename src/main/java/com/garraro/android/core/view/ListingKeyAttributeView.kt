/*
 * Displays one listing key attribute: a value text, a small label and a lock icon that can be
 * shown and clicked. The label can come from the keyAttributeLabel XML attribute, and both texts
 * get their type styles and a top padding change when the view is built. Callers then set the
 * value, switch the lock and value visibility, and attach a lock click handler. Hilt injects a
 * Bouncer through the generated base class.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ListingKeyAttributeBinding
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.dp
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListingKeyAttributeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_ListingKeyAttributeView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Property initialisers run before the init block below, so binding is ready when init styles
     * the views.
     */
    private val binding = ListingKeyAttributeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ListingKeyAttributeView, 0, 0).apply {
            getString(R.styleable.ListingKeyAttributeView_keyAttributeLabel)?.let {
                binding.listingKeyAttributeLabel.text = it
            }
            // recycle() releases the TypedArray, so it must come after the label has been read.
            recycle()
        }
        styleBody(binding.listingKeyAttribute)
        styleBodyExtraSmall(binding.listingKeyAttributeLabel)
        // Only the top padding becomes 2 dp; the left, right and bottom keep their layout values.
        val dp2 = dp(2).toFloat().toInt()
        binding.listingKeyAttributeLabel.setPadding(
            binding.listingKeyAttributeLabel.paddingLeft,
            dp2,
            binding.listingKeyAttributeLabel.paddingRight,
            binding.listingKeyAttributeLabel.paddingBottom
        )
    }

    fun setKeyAttributeValue(value: String) {
        binding.listingKeyAttribute.text = value
    }

    fun showLock(show: Boolean) {
        binding.listingKeyAttributeLock.visibility = if (show) VISIBLE else GONE
    }

    fun showKeyAttributeValue(show: Boolean) {
        binding.listingKeyAttribute.visibility = if (show) VISIBLE else GONE
    }

    fun setOnLockClickListener(listener: () -> Unit) {
        binding.listingKeyAttributeLock.setOnClickListener { listener() }
    }
}
