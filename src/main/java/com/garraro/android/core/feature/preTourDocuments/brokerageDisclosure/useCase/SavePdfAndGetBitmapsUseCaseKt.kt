package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase
