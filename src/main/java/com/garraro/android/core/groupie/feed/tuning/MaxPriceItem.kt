/*
 * A Groupie row that edits a maximum price with a text field and a slider. User input goes to the
 * view model, and the view model sends values back through maxPriceEvents to update the other
 * control. Observation starts when the item is built and is tied to lifecycleOwner. The views are
 * reached through the binding saved in bind, so events that arrive before the first bind change
 * nothing.
 */
package com.garraro.android.core.groupie.feed.tuning

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.slider.Slider
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedTuneMaxPriceBinding
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.viewbinding.BindableItem

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class MaxPriceItem(
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val resources: Resources
) : BindableItem<ItemFeedTuneMaxPriceBinding>() {

    /**
     * Set by bind and read by the listeners and the event observer. All access is null-safe, so
     * nothing happens before binding.
     */
    private var binding: ItemFeedTuneMaxPriceBinding? = null

    /**
     * Uses the device locale's currency layout with the US dollar and no decimals. For example, in
     * an en-US locale 250000 formats as "$250,000".
     */
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        currency = Currency.getInstance(Locale.US)
        maximumFractionDigits = 0
    }

    /**
     * Observing once per item instance, rather than once per bind, means rebinding never adds a
     * second observer.
     */
    init {
        observeTuneRecommendationsViewModel()
    }

    private fun initMaxPriceEditText() {
        binding?.maxPriceEditText?.run {
            //When the text changes, format it as a currency amount.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // A null or blank scrubbed result, for example after the field is cleared,
                    // leaves the text as typed.
                    StringUtil.getScrubbedNumberString(text.toString())?.let {
                        if (it.isNotBlank()) {
                            // The watcher is detached while rewriting the text so setText does not
                            // fire afterTextChanged again. The cursor then goes to the end.
                            removeTextChangedListener(this)
                            // toBigInteger lets digit strings of any length be formatted without
                            // overflowing a Long.
                            val formattedText = formatter.format(it.toBigInteger())
                            setText(formattedText)
                            setSelection(formattedText.length)
                            addTextChangedListener(this)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            //When no max price is set, clear the "no max" text when the text box is focused.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && text.toString() == resources.getString(R.string.tune_recommendations_no_max)) {
                    // Clearing the placeholder lets the user start typing into an empty field.
                    setText("")
                }
            }

            //When the keyboard's Done action is pressed, submit the price and clear the focus.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The displayed text is passed as is, currency symbol and separators included.
                    tuneRecommendationsViewModel.onEditorActionDone(v.text.toString())
                    v.clearFocus()
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // of Done also runs.
                false
            }
        }
    }

    private fun initMaxPriceSlider() {
        binding?.maxPriceSlider?.run {
            // Old listeners are cleared first so that rebinding the same slider view does not
            // stack duplicate callbacks.
            clearOnChangeListeners()
            clearOnSliderTouchListeners()
            //Notifies the view model when the slider value changes.
            addOnChangeListener { _, value, fromUser ->
                tuneRecommendationsViewModel.onMaxPriceSliderChanged(value, fromUser)
            }

            //Reports the final slider value when the user stops interacting with the slider.
            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {}
                override fun onStopTrackingTouch(slider: Slider) {
                    // Only the value at release is reported here, unlike the change listener,
                    // which fires for every step.
                    tuneRecommendationsViewModel.onStopTrackingTouchSlider(slider.value)
                }
            })
        }
    }

    override fun bind(binding: ItemFeedTuneMaxPriceBinding, position: Int) {
        // The binding must be stored before the init calls, because both read this.binding.
        this.binding = binding
        initMaxPriceEditText()
        initMaxPriceSlider()
    }

    override fun getLayout() = R.layout.item_feed_tune_max_price

    override fun initializeViewBinding(view: View): ItemFeedTuneMaxPriceBinding {
        return ItemFeedTuneMaxPriceBinding.bind(view)
    }

    private fun observeTuneRecommendationsViewModel() {
        // Each event writes only to the control that did not produce the value, so the text field
        // and the slider end up agreeing.
        tuneRecommendationsViewModel.maxPriceEvents.observe(lifecycleOwner) { event ->
            when (event) {
                is TuneRecommendationsViewModel.MaxPriceEvent.ExistingPrice -> {
                    if (event.noMax) {
                        setNoMaxValues()
                    } else {
                        binding?.maxPriceSlider?.value = event.slideValue
                        // This setText fires the text watcher, which reformats the price as
                        // currency.
                        binding?.maxPriceEditText?.setText(event.price)
                    }
                }

                is TuneRecommendationsViewModel.MaxPriceEvent.SliderMovedByUser -> {
                    // The slider already shows the user's value, so only the text is updated.
                    // Clearing focus leaves the field out of editing.
                    binding?.maxPriceEditText?.run {
                        setText(event.price)
                        clearFocus()
                    }
                }

                is TuneRecommendationsViewModel.MaxPriceEvent.PriceEntered -> {
                    if (event.noMax) {
                        setNoMaxValues()
                    } else {
                        // The text is already what the user typed, so only the slider is moved to
                        // match.
                        binding?.maxPriceSlider?.value = event.slideValue
                    }
                }
            }
        }
    }

    private fun setNoMaxValues() {
        binding?.maxPriceEditText?.setText(R.string.tune_recommendations_no_max)
        // No max is shown by moving the slider to its configured top value.
        binding?.maxPriceSlider?.value =
            resources.getInteger(R.integer.tune_feed_slide_max_value).toFloat()
    }
}
