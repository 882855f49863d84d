package com.garraro.android.core.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.domain.tourCheckout.LDPBaseInfo
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.domain.model.tours.DatePickerData
import kotlinx.coroutines.launch

fun ListingDetailsFragment.observeLDPStickyFooterEvents(
    callbackToJava: (LDPStickyFooterEventEmitter.Event) -> Unit
) {
    lifecycleScope.launch {
        // Uses the fragment's own lifecycle rather than the view's, so collection survives view
        // recreation. The emitter is read when the block starts; if it is null then, nothing is
        // collected.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            ldpStickyFooterEventEmitter?.event?.collect {
                callbackToJava(it)
            }
        }
    }
}

fun ListingDetailsFragment.populateBaseData() {
    lifecycleScope.launch {
        var result: LDPBaseInfo? = null
        currHome?.listingId?.let { listingId ->
            result = getBaseDependenciesForLdpUseCase(listingId)
        }
        // A home without a listing id still gets default base data
        if (currHome != null && result == null) {
            result = LDPBaseInfo(
                DatePickerData(),
                CustomerTouringQualificationsResult()
            )
        }
        // Null only when there is no current home, and then the state holder is left
        // uninitialized.
        result?.let { baseInfo ->
            ldpStateHolder.reduce(
                Mutation.Initialize(
                    baseInfo.datePickerResult,
                    baseInfo.customerTouringQualifications
                )
            )
        }
    }
}
