package com.garraro.android.cop

import android.util.LongSparseArray
import androidx.lifecycle.LifecycleOwner

/**
 * Implemented by a view that displays a CoP-enabled list of home cards.
 */
interface CopEnabledHomeCardListView {
    fun setAdapter(adapter: CopEnabledHomeCardListDisplayUtil<*, *>)

    /**
     * Null when the view has no lifecycle owner.
     */
    val lifecycleOwner: LifecycleOwner?

    /** Return indexes into selected photo of a given card by its ID */
    val lastViewedPhotoIndices: LongSparseArray<Int>
}
