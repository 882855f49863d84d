package com.garraro.android.core.cop

import android.util.LongSparseArray
import androidx.lifecycle.LifecycleOwner

/**
 * Describes a view that can display a [CopEnabledHomeCardListDisplayUtil]
 */
interface CopEnabledHomeCardListView {

  /**
   * The lifecycle owner for the view.
   */
  val lifecycleOwner: LifecycleOwner

  /**
   * The index, per HomeCard List Item, of the last viewed photo
   */
  val lastViewedPhotoIndices: LongSparseArray<Int>

  /**
   * Sets the adapter for the view.
   */
  fun setAdapter(adapter: CopEnabledHomeCardListDisplayUtil<*,*>)
}
