/*
 * Loads forum lists and single forum posts through ForumApi, then publishes each result as a new
 * view state, starting from the idle state. Every fetch runs in rxLifeScope through
 * launchWithDialog, along with a loading dialog built from the attached context. Call
 * attacheContext before fetching, or the dialog argument is null. The buy, sale, show and apply
 * lists all publish FetchSaleBuyViewState, so observers cannot tell them apart by state type.
 */
package com.sollelor.eater.ui.main.group

import android.content.Context
import androidx.lifecycle.rxLifeScope
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.sollelor.eater.api.ForumApi
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.star.gauge.exts.loadingDialog
import javax.inject.Inject

class ForumViewModel @Inject constructor(private val forumApi: ForumApi) : RainbowCakeViewModel<ForumViewState>(ForumViewIdleState()) {

    private var mContext: Context? = null
    /**
     * Page number sent with every list request, and no shown method changes it from 1.
     */
    private var mPage = 1

    fun attacheContext(context: Context?) {
        mContext = context
    }

    fun fetchBuyForumList() {
        rxLifeScope.launchWithDialog({
            val result = forumApi.fetchBuyForumList(mPage)
            viewState = FetchSaleBuyViewState(result)
        }, mContext?.loadingDialog())
    }

    fun fetchSaleForumList() {
        rxLifeScope.launchWithDialog({
            val result = forumApi.fetchSaleForumList(mPage)
            viewState = FetchSaleBuyViewState(result)
        }, mContext?.loadingDialog())
    }

    fun fetchShowForumList() {
        rxLifeScope.launchWithDialog({
            val result = forumApi.fetchShowForumList(mPage)
            viewState = FetchSaleBuyViewState(result)
        }, mContext?.loadingDialog())
    }

    fun fetchForumDetail(cookId: Int) {
        rxLifeScope.launchWithDialog({
            val result = forumApi.fetchForumContent(cookId)
            viewState = FetchForumContentViewState(result)
        }, mContext?.loadingDialog())
    }

    fun fetchApplyForumList() {
        rxLifeScope.launchWithDialog({
            val result = forumApi.fetchApplyForumList(mPage)
            viewState = FetchSaleBuyViewState(result)
        }, mContext?.loadingDialog())
    }
}
