/*
 * Displays one page of a PDF as an image row. Each bind opens the page from the shared renderer,
 * draws it into a new bitmap at the page's own size, then closes the page. Nothing is cached, so
 * rebinding renders the page again.
 */
package com.garraro.android.groupie.deal

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealDocumentPageBinding
import com.xwray.groupie.viewbinding.BindableItem

class PdfPageItem(
    private val pdfRenderer: PdfRenderer,
    private val pageIndex: Int
) : BindableItem<ItemDealDocumentPageBinding>() {

    override fun getLayout() = R.layout.item_deal_document_page

    override fun initializeViewBinding(view: View): ItemDealDocumentPageBinding {
        return ItemDealDocumentPageBinding.bind(view)
    }

    override fun bind(viewBinding: ItemDealDocumentPageBinding, position: Int) {
        // PdfRenderer allows only one open page at a time, so the page is closed right after
        // rendering, before any other item binds.
        val page = pdfRenderer.openPage(pageIndex)
        viewBinding.imageView.setImageBitmap(page.toBitmap())
        page.close()
    }

    private fun PdfRenderer.Page.toBitmap(): Bitmap {
        // The bitmap uses the page size in points, 4 bytes per pixel. For example, a 612 by 792
        // page gives about 1.9 MB.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Passing null for the clip and the transform renders the whole page scaled to fill the
        // bitmap.
        render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        return bitmap
    }
}
