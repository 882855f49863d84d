/*
 * Shows one COP item in a search list by observing a view model's state LiveData and swapping this
 * layout's children to match. Loading shows a shimmer, and Ready inflates a layout with headline,
 * message, button and image. ActionTaken may replace that with a success layout, and disabled
 * states clear everything. initializeView must be called to bind a view model, and each call
 * detaches the observer from the previous one first. The widget item built by COPWidgetEmitter
 * handles button clicks and impression tracking.
 */
package com.garraro.android.core.cop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.garraro.android.core.R
import com.garraro.android.core.cop.BaseCopViewModel.CopItemState
import com.garraro.android.core.cop.widget.COPWidgetEmitter
import com.garraro.android.core.cop.widget.SearchListCopWidgetItem
import com.garraro.android.core.databinding.GenericCopWidgetTextButtonLeftImageRightBinding
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.extensions.getLifeCycleOwner
import com.garraro.android.core.util.extensions.showTextIfAble
import com.garraro.android.core.view.LazyLoadingShimmer
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class SearchListCopView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): Hilt_SearchListCopView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Two-argument constructor matching the signature layout inflation calls, with style attribute
     * and resource left at zero.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    @Inject
    lateinit var copWidgetEmitter: COPWidgetEmitter

    /**
     * Held weakly so this view does not keep the view model alive; every use goes through get()
     * and quietly skips its work when that returns null.
     */
    private var copViewModel: WeakReference<CopSearchListItemViewModel>? = null

    private lateinit var binding: GenericCopWidgetTextButtonLeftImageRightBinding

    private var copWidget: SearchListCopWidgetItem? = null

    /**
     * Kept so that the next initializeView can detach it from the earlier view model's state.
     */
    private var stateObserver: Observer<CopItemState>? = null

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Padding is in raw pixels, 20 on the left and right.
        setPadding(20, 0, 20, 0)
    }

    fun initializeView(
        copViewModel: CopSearchListItemViewModel,
        brokerageSearchParameters: BrokerageSearchParameters,
        trackingController: CopTrackingController
    ) {
        // This must run before copViewModel is reassigned, because the old observer is reached
        // through the old reference; otherwise two view models could drive this view.
        stateObserver?.let { this.copViewModel?.get()?.state?.removeObserver(it) }
        this.copViewModel = WeakReference(copViewModel)
        observeViewModel(
            lifecycleOwner = getLifeCycleOwner(),
            brokerageSearchParameters = brokerageSearchParameters,
            trackingController = trackingController
        )
    }

    private fun observeViewModel(
        lifecycleOwner: LifecycleOwner,
        brokerageSearchParameters: BrokerageSearchParameters,
        trackingController: CopTrackingController
    ) {
        // LiveData removes this observer when the lifecycle owner is destroyed. Each call to
        // initializeView replaces the previous observer.
        copViewModel?.get()?.state?.observe(
            lifecycleOwner,
            Observer<CopItemState> { state ->
                when(state) {
                    is CopItemState.Loading -> {
                        showLoadingState()
                    }
                    is CopItemState.Ready -> {
                        // Nothing changes nothing on screen, so a loading shimmer shown earlier
                        // stays in place.
                        if (state.copItem == CopItem.Nothing)
                            return@Observer

                        onCopDataReady(
                            copItem = state.copItem,
                            trackingController = trackingController
                        )
                    }
                    is CopItemState.ActionTaken -> {
                        updateViewToSuccessStateIfAble(state.copItem)
                    }
                    // Disabled states remove the current children, including any loading shimmer.
                    is CopItemState.CopDisabled.Error,
                    CopItemState.CopDisabled.BouncerOff,
                    CopItemState.CopDisabled.NoResults -> removeAllViews()
                }
            }.also { stateObserver = it }
        )
    }

    private fun showLoadingState() {
        removeAllViews()
        LazyLoadingShimmer(context).apply {
            addView(this)
            show()
        }
    }

    private fun onCopDataReady(copItem: CopItem, trackingController: CopTrackingController) {
        removeAllViews()
        // A fresh binding is inflated for every Ready state, and populateCopView and the success
        // path both write through this field.
        binding = GenericCopWidgetTextButtonLeftImageRightBinding.inflate(LayoutInflater.from(context))

        // If the weak reference was cleared, copWidget becomes null, so the button click does
        // nothing and no impression is tracked.
        copWidget = copViewModel?.get()?.let {
            copWidgetEmitter.getSearchListWidgetItem(
                copViewModel = it,
                copData = copItem,
                trackingController = trackingController
            )
        }
        populateCopView(copItem)
        addView(binding.root)

        // The impression is tracked only after the inflated root has been added to this view.
        copWidget?.trackImpression()
    }

    private fun populateCopView(copItem: CopItem) {
        binding.headline.showTextIfAble(copItem.headline ?: "")
        binding.message.showTextIfAble(copItem.message)
        binding.button.showTextIfAble(copItem.actionText)
        // The listener reads copWidget when clicked, so it always uses the widget from the latest
        // Ready state.
        binding.button.setOnClickListener {
            copWidget?.onActionButtonClick()
        }

        // A blank image source skips Glide, and the image view keeps whatever the inflated layout
        // gives it.
        copItem.imgSrc
            .takeIf { it.isNotBlank() }
            ?.let {
                Glide.with(context).load(it).into(binding.image)
            }
    }

    private fun updateViewToSuccessStateIfAble(copItem: CopItem) {
        // Items without a success state leave the Ready layout as it is.
        if (!copItem.hasSuccessState())
            return

        removeAllViews()
        binding = GenericCopWidgetTextButtonLeftImageRightBinding.inflate(LayoutInflater.from(context))

        val successIcon = getSuccessDrawableId(copItem)
        binding.headline.showTextIfAble(copItem.successHeadline ?: "")
        binding.message.showTextIfAble(copItem.successMessage ?: "")
        // Only SaveYourSearch maps to an icon; for any other item the image keeps the layout
        // default.
        successIcon?.let {
            binding.image.setImageResource(it)
        }
        addView(binding.root)
        // This uses the widget created by the last Ready state; if none came first, copWidget is
        // null and nothing is tracked.
        copWidget?.trackSuccessStateImpression()
    }

    private fun getSuccessDrawableId(copItem: CopItem): Int? {
        return when(copItem) {
            is CopItem.SaveYourSearch -> {
                R.drawable.icon_check
            }
            else -> null
        }
    }
}
