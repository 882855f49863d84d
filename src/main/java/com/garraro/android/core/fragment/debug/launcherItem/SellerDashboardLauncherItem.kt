/*
 * Asks for a property id in a dialog, claims that home through MyHomeUseCase, finds it among the
 * claimed homes and opens the seller dashboard with it. attachToLifecycle must run before onClick:
 * it stores the activity's lifecycleScope, and while coroutineScope is null the launch is skipped
 * without any error. At most one fetch runs at a time, because a new one cancels the previous job,
 * and onDisposed cancels any job still pending.
 */
package com.garraro.android.core.fragment.debug.launcherItem

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.databinding.SellerDashboardInputDialogBinding
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.feature.sellerDashboard.SellerDashboardActivity
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SellerDashboardLauncherItem(
    private val myHomeUseCase: MyHomeUseCase
) : DebugActivityLauncherItem {
    /**
     * Null until attachToLifecycle runs; lifecycleScope is cancelled when the activity is
     * destroyed.
     */
    private var coroutineScope: CoroutineScope? = null
    private var job: Job? = null

    override fun attachToLifecycle(activity: FragmentActivity) {
        coroutineScope = activity.lifecycleScope
    }

    override val title: String
        get() = "Seller Dashboard"

    override fun onClick(context: Context) {
        val binding = SellerDashboardInputDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setPositiveButton("OK") { dialogInterface, _ ->
            val propertyId = binding.propertyField.text?.toString()?.toLongOrNull()
            // toLongOrNull yields null for blank, non-numeric or too-large text, for example "12a"
            // or "99999999999999999999", so these show the toast instead of launching.
            if (propertyId  == null) {
                Toast.makeText(context, "Missing property id", Toast.LENGTH_LONG).show()
            } else {
                launchSellerDashboard(context, propertyId)
            }
            dialogInterface.dismiss()
        }
        builder.setNegativeButton("CANCEL") { dialogInterface, _ -> dialogInterface.cancel() }
        builder.create().show()
    }

    private fun launchSellerDashboard(context: Context, propertyID: Long) {
        Toast.makeText(context, "Fetching property", Toast.LENGTH_LONG).show()
        // Cancels any earlier fetch so two quick submissions cannot open two dashboards.
        job?.cancel()
        job = coroutineScope?.launch {
            try {
                // The claim comes first so the home is in the claimed list fetched next.
                myHomeUseCase.claimHome(propertyID)
                val result = myHomeUseCase.fetchClaimedHomes()
                // first throws if no claimed home has this id, and the cast throws if the match is
                // another wrapper type; both are caught by the generic handler below.
                val rfHome = result.homes.first { it.propertyId == propertyID } as GISProtoHomeWrapper
                val intent = SellerDashboardActivity.getIntent(context, rfHome)
                context.startActivity(intent)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.exception(e)
                // lifecycleScope runs on the main thread, so showing a Toast here is allowed.
                Toast.makeText(context, "Failed to fetch property", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDisposed() {
        job?.cancel()
    }
}
