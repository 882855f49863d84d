/*
 * Shows one deal document as a clickable list row. The row holds its display name, an info line
 * that joins the formatted file size with how long ago the document was created, and a flag that
 * is visible only for new documents. The click callback takes no arguments, so the caller captures
 * the document inside it.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealDocumentListitemBinding
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.util.extensions.formatFileSize
import com.xwray.groupie.viewbinding.BindableItem
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class DealDocumentItem(
    private val resources: Resources,
    val documentInstance: DocumentInstance,
    val onViewDocument: () -> Unit,
) : BindableItem<ItemDealDocumentListitemBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_deal_document_listitem
    }

    override fun initializeViewBinding(view: View): ItemDealDocumentListitemBinding {
        return ItemDealDocumentListitemBinding.bind(view)
    }

    override fun bind(viewBinding: ItemDealDocumentListitemBinding, position: Int) {
        viewBinding.documentNameText.text = documentInstance.displayName

        // Counts whole days between the creation time and now, both in UTC. A partial day is
        // dropped, so a document created 23 hours ago gives 0 and one created 30 hours ago gives
        // 1.
        val daysInserted = ChronoUnit.DAYS.between(
            documentInstance.createdTime.atZone(ZoneOffset.UTC),
            ZonedDateTime.now(ZoneOffset.UTC),
        ).toInt()
        // Counts 0 and 1 get fixed words. Any other count is formatted into the past-days string,
        // so 5 yields that string filled with 5.
        val insertedText = when (daysInserted) {
            0 -> resources.getString(R.string.deal_documents_upload_time_today)
            1 -> resources.getString(R.string.deal_documents_upload_time_yesterday)
            else -> resources.getString(R.string.deal_documents_upload_time_past, daysInserted)
        }
        // Size and age are combined through one format string, so their order in the line depends
        // on that resource rather than on this code.
        viewBinding.documentInfoText.text = resources.getString(
            R.string.deal_documents_info,
            documentInstance.externalFile.sizeBytes.formatFileSize(),
            insertedText,
        )

        viewBinding.root.setOnClickListener { onViewDocument() }
        viewBinding.newFlag.isVisible = documentInstance.isNew
    }
}
