/*
 * Forwards banner and hot-keyword requests to the injected OtherApi so MainViewModel can call them
 * through the IOtherApi contract.
 */
package com.sollelor.eater.ui.main

import com.sollelor.eater.api.OtherApi
import com.sollelor.eater.api.impl.IOtherApi
import com.sollelor.eater.api.models.BannerInfo
import com.sollelor.eater.api.models.Keyword
import javax.inject.Inject

class MainPresenter @Inject constructor(private val otherApi:OtherApi) : IOtherApi {

    suspend override fun fetchBannerInfo(): List<BannerInfo> = otherApi.fetchBannerInfo()

    /**
     * The page number passes through unchanged, and MainViewModel always asks for page 1.
     */
    suspend override fun fetchHotKeyword(page: Int): List<Keyword> = otherApi.fetchHotKeyword(page)

}
