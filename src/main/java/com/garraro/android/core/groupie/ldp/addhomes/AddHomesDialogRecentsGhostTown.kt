/*
 * Empty-state item for the recent-homes tab of the add-homes dialog. It inflates
 * recents_ghost_town and binds no data.
 */
package com.garraro.android.core.groupie.ldp.addhomes

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.RecentsGhostTownBinding
import com.xwray.groupie.viewbinding.BindableItem

class AddHomesDialogRecentsGhostTown : BindableItem<RecentsGhostTownBinding>() {

    override fun getLayout(): Int = R.layout.recents_ghost_town

    override fun initializeViewBinding(view: View): RecentsGhostTownBinding = RecentsGhostTownBinding.bind(view)

    override fun bind(binding: RecentsGhostTownBinding, position: Int) {
        // No binding required
    }
}
