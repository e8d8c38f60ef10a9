/*
 * Loads the shop list through the presenter inside a coroutine started on rxLifeScope by
 * launchWithDialog. It then replaces the view state with one holding the result, which RainbowCake
 * hands on to the observing view.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub

import android.content.Context
import androidx.lifecycle.rxLifeScope
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.sollelor.eater.exts.launchWithDialog
import javax.inject.Inject

class SubExquisiteViewModel @Inject constructor(private val presenter: SubExquisitePresenter) :
    RainbowCakeViewModel<SubExquisiteViewState>(SubExquisiteViewState()) {

    /**
     * The context is only stored here; nothing in this class reads it.
     */
    private var mContext: Context? = null




    fun attacheContext(context: Context?) {
        mContext = context
    }

    fun fetchDeliciousFoodList(shopTypeId:Int=-1,districtId:String="") {
        rxLifeScope.launchWithDialog({
            val res=presenter.fetchDeliciousFoodList(shopTypeId,districtId)
            // A new state object is assigned rather than changing shops in place. This gives
            // observers a new value.
            viewState=SubExquisiteViewState(res)
        })
    }
}
