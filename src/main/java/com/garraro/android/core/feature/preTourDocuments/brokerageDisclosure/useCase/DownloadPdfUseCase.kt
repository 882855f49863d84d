/*
 * Fetches the PDF at a given URL through TourRepository and returns its raw ResponseBody, wrapped
 * by safeNetworkCall in a Response. The body is a one-shot stream that SavePdfAndGetBitmapsUseCase
 * can consume.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.repo.TourRepository

import javax.inject.Inject

import okhttp3.ResponseBody

class DownloadPdfUseCase @Inject constructor(
    private val tourRepository: TourRepository
) {

    suspend fun execute(pdfUrl: String): Response<ResponseBody> = safeNetworkCall {
        tourRepository.downloadPdf(pdfUrl)
    }
}
