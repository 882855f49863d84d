/*
 * Binds the maximum-price control of the recommendation tuning list: a text field and a slider
 * that both report to the view model and are both updated from its maxPriceEvents stream. The item
 * observes that stream once, from construction, and keeps the latest binding so later events
 * update whichever views are bound now. User input leaves through onEditorActionDone,
 * onMaxPriceSliderChanged and onStopTrackingTouchSlider. The view model answers with events that
 * set the slider value, the field text or the no-max state.
 */
package com.garraro.android.groupie.feed.tuning

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.slider.Slider
import com.garraro.android.R
import com.garraro.android.databinding.ItemFeedTuneMaxPriceBinding
import com.garraro.android.util.StringUtil
import com.garraro.android.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.viewbinding.BindableItem
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class MaxPriceItem(
      private val tuneRecommendationsViewModel: TuneRecommendationsViewModel,
      private val lifecycleOwner: LifecycleOwner,
      private val resources: Resources) :
      BindableItem<ItemFeedTuneMaxPriceBinding>() {

   /**
    * Null until the first bind; events that arrive before then do nothing because of the safe
    * calls.
    */
   private var binding: ItemFeedTuneMaxPriceBinding? = null
   /**
    * Currency is fixed to US dollars with no fraction digits, while symbol placement and grouping
    * follow the default locale.
    */
   val formatter: NumberFormat = NumberFormat.getCurrencyInstance().apply {
      currency = Currency.getInstance(Locale.US)
      maximumFractionDigits = 0
   }

   init {
      observeTuneRecommendationsViewModel()
   }

   override fun bind(binding: ItemFeedTuneMaxPriceBinding, position: Int) {
      this.binding = binding

      initMaxPriceEditText()
      initMaxPriceSlider()
   }

   private fun initMaxPriceEditText() {
      val maxPriceEditText = binding?.maxPriceEditText
      maxPriceEditText?.apply {
         this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
               // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               // no-op
            }

            // Reformats the field as currency; with a US default locale, scrubbed digits "2500"
            // become "$2,500". The watcher detaches while setting text so its own edit does not
            // trigger it again, and the cursor moves to the end.
            override fun afterTextChanged(s: Editable?) {
               val price = StringUtil.getScrubbedNumberString(s.toString())

               // Blank results, such as an emptied field, are left as typed.
               if (!price.isNullOrBlank()) {
                  this@apply.removeTextChangedListener(this)
                  val formattedPrice = formatter.format(price.toBigInteger())
                  this@apply.setText(formattedPrice)
                  this@apply.setSelection(formattedPrice.length)
                  this@apply.addTextChangedListener(this)
               }
            }
         })
         // Focusing the field while it shows the no-max text empties it so a number can be typed
         // at once.
         this.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus && maxPriceEditText.text.toString() == resources.getString(R.string.tune_recommendations_no_max)) {
               maxPriceEditText.setText("")
            }
         }
         // Only the Done action submits the raw field text. Returning false leaves the platform's
         // default Done handling in place.
         this.setOnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
               tuneRecommendationsViewModel.onEditorActionDone(textView.text.toString())
               textView.clearFocus()
            }
            false
         }
      }
   }

   /**
    * Listeners are cleared first because the same slider can be bound again. Every value change is
    * forwarded with its fromUser flag, and the final value is sent again when a drag ends.
    */
   private fun initMaxPriceSlider() {
      val maxPriceSlider = binding?.maxPriceSlider
      maxPriceSlider.apply {
         this?.clearOnChangeListeners()
         this?.clearOnSliderTouchListeners()
         this?.addOnChangeListener { _, value, fromUser ->
            tuneRecommendationsViewModel.onMaxPriceSliderChanged(value, fromUser)
         }

         this?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
               // no-op
            }

            override fun onStopTrackingTouch(slider: Slider) {
               tuneRecommendationsViewModel.onStopTrackingTouchSlider(slider.value)
            }
         })
      }
   }

   override fun getLayout() = R.layout.item_feed_tune_max_price

   override fun initializeViewBinding(view: View): ItemFeedTuneMaxPriceBinding {
      return ItemFeedTuneMaxPriceBinding.bind(view)
   }

   private fun observeTuneRecommendationsViewModel() {
      // The observer lives as long as lifecycleOwner, not the binding, which is why it reads the
      // binding field at each event.
      tuneRecommendationsViewModel.maxPriceEvents.observe(lifecycleOwner, object : Observer<TuneRecommendationsViewModel.MaxPriceEvent> {
         override fun onChanged(event: TuneRecommendationsViewModel.MaxPriceEvent) {
            when (event) {
               is TuneRecommendationsViewModel.MaxPriceEvent.PriceEntered -> {
                  // PriceEntered moves only the slider and leaves the field as typed, unless noMax
                  // is set.
                  if (event.noMax) {
                     setNoMaxValues()
                  } else {
                     binding?.maxPriceSlider?.apply {
                        // Setting the value in code fires the change listener with fromUser false.
                        value = event.slideValue
                     }
                  }
               }
               is TuneRecommendationsViewModel.MaxPriceEvent.ExistingPrice-> {
                  if (event.noMax) {
                     setNoMaxValues()
                  } else {
                     binding?.maxPriceSlider?.apply {
                        value = event.slideValue
                     }

                     binding?.maxPriceEditText?.apply {
                        // Text set here also passes through the currency watcher added in
                        // initMaxPriceEditText.
                        setText(event.price)
                     }
                  }
               }
               is TuneRecommendationsViewModel.MaxPriceEvent.SliderMovedByUser -> {
                  // A user slider move copies the price into the field and drops its focus.
                  binding?.maxPriceEditText?.apply {
                     setText(event.price)
                     clearFocus()
                  }
               }
            }
         }
      })
   }

   /**
    * The no-max state shows the no-max text in the field and puts the slider at its configured
    * maximum.
    */
   private fun setNoMaxValues() {
      binding?.maxPriceEditText?.apply {
         this.setText(R.string.tune_recommendations_no_max)
      }

      binding?.maxPriceSlider?.apply {
         // Show as max slider value
         this.value = this@MaxPriceItem.resources.getInteger(R.integer.tune_feed_slide_max_value).toFloat()
      }
   }
}
