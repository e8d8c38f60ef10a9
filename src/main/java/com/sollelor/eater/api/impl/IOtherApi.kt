/*
 * Suspending contract for fetching banners and a page of hot keywords.
 */
package com.sollelor.eater.api.impl

import com.sollelor.eater.api.models.BannerInfo
import com.sollelor.eater.api.models.Keyword

interface IOtherApi {
    suspend fun fetchBannerInfo(): List<BannerInfo>

    suspend fun fetchHotKeyword(page: Int): List<Keyword>
}
