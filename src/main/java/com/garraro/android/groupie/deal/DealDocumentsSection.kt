/*
 * Builds the documents block of a deal screen. It starts with a header that counts new documents
 * across the whole list. Then it adds either a no-documents text, or a preview of the first
 * documents followed by a see-all button when more exist. Each document row passes its own
 * document to onViewDocument.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import com.garraro.android.R
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.groupie.ButtonItem
import com.garraro.android.groupie.TextItem
import com.xwray.groupie.Section

class DealDocumentsSection(
    resources: Resources,
    documents: List<DocumentInstance>,
    documentsPreviewCount: Int,
    private val onViewDocument: (DocumentInstance) -> Unit,
    private val onViewAllDocuments: () -> Unit,
) : Section() {
    init {
        val newCount = documents.count { it.isNew }
        add(DealDocumentsHeader(resources, newCount))

        if (documents.isEmpty()) {
            add(TextItem(resources.getString(R.string.deal_documents_none)))
        } else {
            setupDocuments(documents = documents, documentsPreviewCount = documentsPreviewCount, resources = resources)
        }
    }

    private fun setupDocuments(
        documents: List<DocumentInstance>,
        documentsPreviewCount: Int,
        resources: Resources,
    ) {
        // coerceAtMost keeps the end index inside the list. With 7 documents and a preview count
        // of 3, the section shows 3 rows and a button labelled with 7. With 2 documents and a
        // preview count of 3, it shows both rows and no button.
        documents
            .subList(0, documents.size.coerceAtMost(documentsPreviewCount))
            .forEach { document ->
                add(DealDocumentItem(resources, document) { onViewDocument(document) })
            }
        if (documents.size > documentsPreviewCount) {
            add(
                ButtonItem(
                    resources.getString(R.string.deal_documents_see_all, documents.size),
                    { onViewAllDocuments() },
                ),
            )
        }
    }
}
