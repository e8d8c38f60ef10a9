/*
 * Holds the recommend screen's state: banner entries and shop types, both mutable and empty by
 * default.
 */
package com.sollelor.eater.ui.main.recommend

import com.sollelor.eater.api.models.BannerInfo
import com.sollelor.eater.api.models.ShopType

data class RecommendViewState(
    var bannerInfoList: MutableList<BannerInfo> = mutableListOf(),
    var shopTypeList:MutableList<ShopType> = mutableListOf()
)
