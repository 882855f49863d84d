/*
 * Shows text in a TextView that is built at bind time inside an empty frame and themed with a
 * given style resource, so the style applies to the view itself. Text comes either from a string
 * resource or from a CharSequence, and changing textCharSequence triggers a rebind. The style
 * doubles as the view type, so frames are only recycled between items of the same style, and bind
 * reuses the TextView it already added.
 */
package com.garraro.android.core.groupie

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.TEXT_ALIGNMENT_INHERIT
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemEmptyFrameBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

open class StyledTextItem private constructor(
	text: CharSequence?,
	@StringRes private val textRes: Int?,
	@StyleRes private val styleRes: Int,
	private val clickable: Boolean,
	@IdRes private val id: Int = R.id.text_item_default_id,
	private val textAlignment: Int = TEXT_ALIGNMENT_INHERIT,
	private val clickAction: (() -> Unit)? = null,
) : BindableItem<ItemEmptyFrameBinding>() {

	constructor(
		text: CharSequence,
		@StyleRes styleRes: Int,
		textAlignment: Int = TEXT_ALIGNMENT_INHERIT,
		clickable: Boolean = false,
		@IdRes id: Int = R.id.text_item_default_id,
		clickAction: (() -> Unit)? = null,
	) : this(text, null, styleRes, clickable, id, textAlignment, clickAction)

	constructor(
		@StringRes textRes: Int,
		@StyleRes styleRes: Int,
		textAlignment: Int = TEXT_ALIGNMENT_INHERIT,
		clickable: Boolean = false,
		@IdRes id: Int = R.id.text_item_default_id,
		clickAction: (() -> Unit)? = null,
	) : this(null, textRes, styleRes, clickable, id, textAlignment, clickAction)

	override fun getLayout() = R.layout.item_empty_frame

	var textCharSequence: CharSequence? = text
		set(value) {
			field = value
			notifyChanged()
		}

	override fun initializeViewBinding(view: View) = ItemEmptyFrameBinding.bind(view)

	override fun getViewType(): Int {
		// the styled TextView is created once per view, so each style needs its own view type
		return styleRes
	}

	override fun bind(binding: ItemEmptyFrameBinding, position: Int) {
		val frame = binding.root
		// Looks up the TextView by the item's id; if the recycled frame lacks one, clears the
		// frame and adds a new TextView with that id.
		val textView = frame.findViewById<TextView?>(id) ?: let {
			TextView(ContextThemeWrapper(frame.context, styleRes)).also {
				it.id = id
				frame.removeAllViews()
				frame.addView(it)
			}
		}
		// A string resource takes precedence over textCharSequence; with neither, the text is set
		// empty.
		textRes?.let {
			textView.setText(it)
		} ?: run {
			textView.text = textCharSequence ?: ""
		}
		// Lets links in the text respond to taps.
		textView.movementMethod = LinkMovementMethod.getInstance()
		textView.textAlignment = textAlignment
		textView.setOnClickListener {
			clickAction?.invoke()
		}
		textView.isClickable = clickable
		textView.isFocusable = clickable
	}

	/**
	 * Two items match only when id, string resource, style, text and clickable all match.
	 */
	override fun isSameAs(other: Item<*>): Boolean {
		return other is StyledTextItem &&
			other.id == id &&
			other.textRes == textRes &&
			other.styleRes == styleRes &&
			other.textCharSequence == textCharSequence &&
			other.clickable == clickable
	}
}
