/*
 * Groupie list item that inflates recents_ghost_town through view binding and fills in nothing, so
 * every instance shows the same fixed layout.
 */
package com.garraro.android.groupie.ldp.addhomes

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.RecentsGhostTownBinding
import com.xwray.groupie.viewbinding.BindableItem

class AddHomesDialogRecentsGhostTown : BindableItem<RecentsGhostTownBinding>() {
    override fun getLayout(): Int = R.layout.recents_ghost_town

    /**
     * Left empty on purpose: the layout has no per-position or per-home data to set.
     */
    override fun bind(binding: RecentsGhostTownBinding, position: Int) {
    }

    override fun initializeViewBinding(view: View): RecentsGhostTownBinding =
        RecentsGhostTownBinding.bind(view)
}
