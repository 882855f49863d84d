/*
 * Builds the documents block: a header with the number of new documents, then either a
 * no-documents text or a preview of the first documents. When some documents are left out of the
 * preview, a see-all button follows. Every item is added once, in the constructor.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.ButtonItem
import com.garraro.android.core.groupie.TextItem
import com.garraro.android.domain.model.deal.DocumentInstance
import com.xwray.groupie.Section
import kotlin.math.min

class DealDocumentsSection(
    resources: Resources,
    documents: List<DocumentInstance>,
    documentsPreviewCount: Int,
    private val onViewDocument: (document: DocumentInstance) -> Unit,
    private val onViewAllDocuments: () -> Unit
) : Section() {

    init {
        val newCount = documents.count { it.isNew }
        add(
            DealDocumentsHeader(resources, newCount)
        )

        if (documents.isEmpty()) {
            add(TextItem(resources.getString(R.string.deal_documents_none)))
        } else {
            setupDocuments(documents, documentsPreviewCount, resources)
        }
    }

    private fun setupDocuments(
        documents: List<DocumentInstance>,
        documentsPreviewCount: Int,
        resources: Resources
    ) {
        // Taking the smaller size keeps subList within range. documentsPreviewCount must not be
        // negative, because subList throws for a negative end. With 5 documents and a count of 3,
        // documents 0 to 2 are shown.
        val sublist = documents.subList(0, min(documents.size, documentsPreviewCount))

        sublist.forEach { document ->
            val item = DealDocumentItem(
                resources = resources,
                documentInstance = document,
                onViewDocument = { onViewDocument(document) }
            )
            add(item)
        }
        // In that example the button appears, and its label carries the full total of 5, not the 2
        // hidden ones.
        if (documents.size > documentsPreviewCount) {
            add(
                ButtonItem(
                    resources.getString(R.string.deal_documents_see_all, documents.size),
                    onViewAllDocuments
                )
            )
        }
    }
}
