/*
 * Empty-state item for the nearby-homes tab of the add-homes dialog. It inflates
 * nearbys_ghost_town and binds no data.
 */
package com.garraro.android.core.groupie.ldp.addhomes

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.NearbysGhostTownBinding
import com.xwray.groupie.viewbinding.BindableItem

class AddHomesDialogNearbysGhostTown : BindableItem<NearbysGhostTownBinding>() {

    override fun getLayout(): Int = R.layout.nearbys_ghost_town

    override fun initializeViewBinding(view: View): NearbysGhostTownBinding = NearbysGhostTownBinding.bind(view)

    override fun bind(binding: NearbysGhostTownBinding, position: Int) {
        // No binding required
    }
}
