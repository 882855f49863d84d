/*
 * Renders one search-list item slot as a vertical LinearLayout that follows the state LiveData of
 * a CopSearchListItemViewModel. initializeView must run first: it moves the observer onto the new
 * model, and after that each emitted state rebuilds the children. Loading shows a shimmer, Ready
 * shows an inflated headline, message, button and image layout, ActionTaken shows a success
 * layout, and disabled states show nothing. The injected COPWidgetEmitter turns the ready CopItem
 * into a widget item that handles clicks and impression tracking. That item is kept in copWidget
 * so the button listener and later success tracking can reach it.
 */
package com.garraro.android.cop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.garraro.android.R
import com.garraro.android.cop.BaseCopViewModel.CopItemState.ActionTaken
import com.garraro.android.cop.BaseCopViewModel.CopItemState.CopDisabled
import com.garraro.android.cop.BaseCopViewModel.CopItemState.Ready
import com.garraro.android.cop.widget.COPWidgetEmitter
import com.garraro.android.cop.widget.SearchListCopWidgetItem
import com.garraro.android.databinding.GenericCopWidgetTextButtonLeftImageRightBinding
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.extensions.getLifeCycleOwner
import com.garraro.android.util.extensions.showTextIfAble
import com.garraro.android.view.LazyLoadingShimmer
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class SearchListCopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Weak reference, so the view holds no strong reference to the model; every use goes through
     * get() and does nothing once the reference is cleared.
     */
    private var copViewModel: WeakReference<CopSearchListItemViewModel>? = null
    /**
     * Lateinit and reinflated on each ready or success state, so it is unset until one of those
     * states runs.
     */
    private lateinit var binding: GenericCopWidgetTextButtonLeftImageRightBinding
    /**
     * Built for each ready state. The button listener reads it at click time, and success tracking
     * uses the last one built, so it is null if no ready state has arrived.
     */
    private var copWidget: SearchListCopWidgetItem? = null
    /**
     * Kept so initializeView can detach it from the previous model before rebinding.
     */
    private var stateObserver: Observer<BaseCopViewModel.CopItemState>? = null

    @Inject lateinit var copWidgetEmitter: COPWidgetEmitter

    init {
        orientation = VERTICAL
        // Fills the parent's width and wraps its height; setPadding takes raw pixels, so the sides
        // get 20px, not 20dp.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(PADDING, 0, PADDING, 0)
    }

    fun initializeView(
        copViewModel: CopSearchListItemViewModel,
        brokerageSearchParameters: BrokerageSearchParameters,
        trackingController: CopTrackingController
    ) {
        // Must be called before the view shows anything; the view renders only what the observed
        // state emits. The previous observer is removed so a rebound view observes one model.
        stateObserver?.let { this.copViewModel?.get()?.state?.removeObserver(it) }
        this.copViewModel = WeakReference(copViewModel)
        // Observation is tied to the lifecycle owner found for this view, so LiveData stops
        // delivering once that owner is destroyed.
        observeViewModel(getLifeCycleOwner(this), brokerageSearchParameters, trackingController)
    }

    private fun observeViewModel(
        lifecycleOwner: LifecycleOwner,
        brokerageSearchParameters: BrokerageSearchParameters,
        trackingController: CopTrackingController
    ) {
        // If the weak reference is already cleared, the argument is never evaluated, so nothing is
        // observed and stateObserver keeps its old value. A Ready state carrying CopItem.Nothing
        // leaves the current children, such as a shimmer, in place.
        copViewModel?.get()?.state?.observe(
            lifecycleOwner,
            Observer<BaseCopViewModel.CopItemState> { state ->
            when (state) {
                is BaseCopViewModel.CopItemState.Loading -> showLoadingState()
                is ActionTaken -> updateViewToSuccessStateIfAble(state.copItem)
                is Ready -> if (state.copItem != CopItem.Nothing) onCopDataReady(
                    state.copItem,
                    trackingController
                )
                // Disabled states remove the current children, including any loading shimmer.
                CopDisabled.BouncerOff,
                CopDisabled.NoResults,
                is CopDisabled.Error -> removeAllViews()
                else -> {}
            }
        }.also { stateObserver = it }
        )
    }

    private fun showLoadingState() {
        // Clears earlier children so the shimmer is the only child.
        removeAllViews()
        LazyLoadingShimmer(context).also {
            addView(it)
            it.show()
        }
    }

    private fun onCopDataReady(copItem: CopItem, trackingController: CopTrackingController) {
        // Each ready state starts from an empty layout and a fresh binding; the widget item must
        // exist before populateCopView wires the button to it.
        removeAllViews()
        binding = GenericCopWidgetTextButtonLeftImageRightBinding.inflate(
            LayoutInflater.from(context)
        )
        // getSearchListWidgetItem throws for any item that is not GenericUrl or SaveYourSearch. If
        // the model has been collected, copWidget becomes null and clicks and tracking do nothing.
        copWidget = copViewModel?.get()?.let {
            copWidgetEmitter.getSearchListWidgetItem(
                it,
                copItem,
                trackingController
            )
        }
        populateCopView(copItem)
        addView(binding.root)
        // One impression per ready state, sent after the views are attached.
        copWidget?.trackImpression()
    }

    private fun populateCopView(copData: CopItem) {
        binding.let { b ->
            b.headline.showTextIfAble(copData.headline ?: "")
            b.message.showTextIfAble(copData.message)
            b.button.showTextIfAble(copData.actionText)
            b.button.setOnClickListener { copWidget?.onActionButtonClick() }
            // A blank image source skips loading and leaves the image view untouched.
            if (!copData.imgSrc.isBlank()) {
                Glide.with(context).load(copData.imgSrc).into(b.image)
            }
        }
    }

    private fun updateViewToSuccessStateIfAble(copItem: CopItem) {
        // Items without a success state keep the current layout as it is.
        if (!copItem.hasSuccessState()) {
            return
        }
        removeAllViews()
        binding = GenericCopWidgetTextButtonLeftImageRightBinding.inflate(
            LayoutInflater.from(context)
        )
        // Only SaveYourSearch gets the check icon; for other items the result is null and the
        // image view is not set.
        val imageRes = getSuccessDrawableId(copItem)
        binding.let { b ->
            b.headline.showTextIfAble(copItem.successHeadline ?: "")
            b.message.showTextIfAble(copItem.successMessage ?: "")
            imageRes?.let { b.image.setImageResource(it) }
        }
        addView(binding.root)
        // Uses the widget item from the last ready state and is skipped if none was built.
        copWidget?.trackSuccessStateImpression()
    }

    private fun getSuccessDrawableId(copItem: CopItem): Int? {
        return when (copItem) {
            is CopItem.SaveYourSearch -> R.drawable.icon_check
            else -> null
        }
    }
}

private const val PADDING = 20
