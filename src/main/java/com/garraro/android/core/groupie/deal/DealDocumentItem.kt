/*
 * Shows one deal document as a list row with its name, a line that combines file size and how long
 * ago it was uploaded, and a flag for new documents; tapping the row calls onViewDocument.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealDocumentListitemBinding
import com.garraro.android.core.util.extensions.formatFileSize
import com.garraro.android.domain.model.deal.DocumentInstance
import com.xwray.groupie.viewbinding.BindableItem
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class DealDocumentItem(
    private val resources: Resources,
    val documentInstance: DocumentInstance,
    val onViewDocument: () -> Unit
) : BindableItem<ItemDealDocumentListitemBinding>() {

    override fun getLayout(): Int = R.layout.item_deal_document_listitem

    override fun initializeViewBinding(view: View): ItemDealDocumentListitemBinding {
        return ItemDealDocumentListitemBinding.bind(view)
    }

    override fun bind(binding: ItemDealDocumentListitemBinding, position: Int) {
        // DAYS.between counts whole 24-hour periods between createdTime taken in UTC and the
        // current time, so a file uploaded 30 hours ago gives 1 and one from 23 hours ago gives 0,
        // whatever the calendar date. The value is computed again on every bind.
        val daysSinceUpload = ChronoUnit.DAYS.between(
            documentInstance.createdTime.atZone(ZoneOffset.UTC),
            ZonedDateTime.now(ZoneOffset.UTC)
        ).toInt()

        binding.documentNameText.text = documentInstance.displayName

        binding.documentInfoText.text = resources.getString(
            R.string.deal_documents_info,
            formatFileSize(documentInstance.externalFile.sizeBytes),
            when (daysSinceUpload) {
                0 -> resources.getString(R.string.deal_documents_upload_time_today)
                1 -> resources.getString(R.string.deal_documents_upload_time_yesterday)
                else -> resources.getString(
                    R.string.deal_documents_upload_time_past,
                    daysSinceUpload
                )
            }
        )

        binding.root.setOnClickListener {
            onViewDocument()
        }
        binding.newFlag.isVisible = documentInstance.isNew
    }
}
