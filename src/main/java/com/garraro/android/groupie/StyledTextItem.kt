/*
 * Shows a single TextView inside an empty frame layout, built in code with a ContextThemeWrapper
 * over the given style. The text comes from either a string resource or a CharSequence; each
 * public constructor sets exactly one of them, and bind uses textRes whenever it is set. On bind,
 * a TextView already in the frame with viewId is reused; otherwise the frame is cleared and a new
 * one is added. The style resource doubles as the view type.
 */
package com.garraro.android.groupie

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import com.garraro.android.R
import com.garraro.android.databinding.ItemEmptyFrameBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * "Single View Item" that displays a TextView themed with the given style resource.
 * The TextView gets the given view ID, which is also used to find it again on rebind.
 */
open class StyledTextItem private constructor(
    text: CharSequence?,
    private val textRes: Int?,
    private val styleRes: Int,
    private val clickable: Boolean,
    private val viewId: Int = R.id.text_item_default_id,
    private val textAlignment: Int = View.TEXT_ALIGNMENT_INHERIT
) : BindableItem<ItemEmptyFrameBinding>() {

    /**
     * The text is stored in textCharSequence and textRes stays null, so later assignments to
     * textCharSequence show up on rebind.
     */
    constructor(text: CharSequence, @StyleRes styleRes: Int, textAlignment: Int = View.TEXT_ALIGNMENT_INHERIT, clickable: Boolean = false, viewId: Int = R.id.text_item_default_id) : this(
        text = text,
        textRes = null,
        styleRes = styleRes,
        clickable = clickable,
        viewId = viewId,
        textAlignment = textAlignment
    )

    /**
     * The text is a string resource id, so bind always shows that resource and ignores
     * textCharSequence.
     */
    constructor(
        @StringRes text: Int,
        @StyleRes styleRes: Int,
        textAlignment: Int = View.TEXT_ALIGNMENT_INHERIT,
        clickable: Boolean = false,
        @IdRes viewId: Int = R.id.text_item_default_id
    ) : this(
        text = null,
        textRes = text,
        styleRes = styleRes,
        clickable = clickable,
        viewId = viewId,
        textAlignment = textAlignment
    )

    /**
     * Assigning this calls notifyChanged so the adapter rebinds the row. It has no visible effect
     * on an item built from a string resource.
     */
    var textCharSequence: CharSequence? = text
        set(value) {
            field = value
            notifyChanged()
        }

    override fun getLayout() = R.layout.item_empty_frame

    override fun initializeViewBinding(view: View) = ItemEmptyFrameBinding.bind(view)

    /**
     * The TextView is themed only when it is created, so keying the view type on styleRes keeps a
     * frame holding one style's TextView from being recycled for an item of another style.
     */
    override fun getViewType(): Int {
        return styleRes
    }

    override fun bind(binding: ItemEmptyFrameBinding, position: Int) {
        val group: ViewGroup = binding.root
        // A recycled frame whose child has a different id, for example from an item with another
        // viewId, is emptied and gets a fresh TextView. This leaves exactly one child.
        val textView = group.findViewById<TextView>(viewId) ?: run {
            TextView(ContextThemeWrapper(group.context, styleRes)).apply {
                id = viewId
                group.removeAllViews()
                group.addView(this)
            }
        }
        if (textRes != null) {
            textView.setText(textRes)
        } else {
            // A null textCharSequence is shown as empty text.
            textView.text = textCharSequence ?: ""
        }
        // In order to make links clickable
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Clickable and focusable both follow the clickable flag. LinkMovementMethod is set either
        // way.
        textView.isClickable = clickable
        textView.isFocusable = clickable
        textView.setTextAlignment(textAlignment)
    }

    /**
     * Identity covers viewId, textRes, styleRes, the current text and clickable, but not
     * textAlignment. Changing textCharSequence therefore makes the diff see a different item.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is StyledTextItem && other.viewId == this.viewId
                && other.textRes == this.textRes && other.styleRes == this.styleRes
                && other.textCharSequence == this.textCharSequence
                && other.clickable == this.clickable
    }

}
