/*
 * Debug launcher entry that asks for a property ID, claims that home through MyHomeUseCase,
 * reloads the claimed homes, picks the one with the same ID and opens SellerDashboardActivity for
 * it. One Rx subscription lives in a field: a new launch disposes the previous one, and onDisposed
 * disposes the current one, so no result arrives after disposal. It uses no lifecycle observer.
 */
package com.garraro.android.fragment.debug.launcherItem

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.garraro.android.databinding.SellerDashboardInputDialogBinding
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.feature.sellerDashboard.SellerDashboardActivity
import com.garraro.android.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.GISProtoHomeWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class SellerDashboardLauncherItem(
    private val myHomeUseCase: MyHomeUseCase
) : DebugActivityLauncherItem {

    override val title = "Seller Dashboard"

    /**
     * Holds only the latest fetch and stays null until the first launch.
     */
    private var disposable: Disposable? = null

    override fun onClick(context: Context) {
        val dialogBinding = SellerDashboardInputDialogBinding.inflate(LayoutInflater.from(context), null, false)

        val alertDialog = AlertDialog.Builder(context).apply {
            setView(dialogBinding.root)

            setPositiveButton("OK") { dialog, _ ->
                val propertyId = dialogBinding.propertyField.text?.toString()?.toLongOrNull()
                // A blank or non-numeric field gives null, so only a Toast is shown and no request
                // is made. The dialog closes in either case.
                if (propertyId == null) {
                    Toast.makeText(context, "Missing property id", Toast.LENGTH_LONG).show()
                } else {
                    launchSellerDashboard(context, propertyId)
                }
                dialog.dismiss()
            }
            setNegativeButton("CANCEL") { dialog, _ ->
                dialog.cancel()
            }
        }.create()

        alertDialog.show()
    }

    override fun onDisposed() {
        disposable?.dispose()
    }

    override fun attachToLifecycle(activity: FragmentActivity) {}

    private fun launchSellerDashboard(context: Context, propertyId: Long) {
        Toast.makeText(context, "Fetching property", Toast.LENGTH_LONG).show()
        disposable?.dispose()
        // claimedHomes is subscribed only after claimHome completes. If no claimed home matches
        // the ID, first throws, and if the match is not a GISProtoHomeWrapper the cast throws.
        // Both errors end in the error handler below, which starts no activity.
        disposable = myHomeUseCase.claimHome(propertyId)
            .andThen(myHomeUseCase.claimedHomes)
            .map { claimedHomesResult ->
                val home = claimedHomesResult.homes
                    .first { it.propertyId == propertyId } as GISProtoHomeWrapper
                home
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ property ->
                context.startActivity(SellerDashboardActivity.getIntent(context, property))
            }, {
                Logger.exception(it)
                Toast.makeText(context, "Failed to fetch property", Toast.LENGTH_LONG).show()
            })
    }
}
