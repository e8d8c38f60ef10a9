/*
 * fetchSearchList runs the presenter's search in a lifecycle-bound coroutine, with a loading
 * dialog when a context is attached. The returned foods are published as a new state, which the
 * search screen renders.
 */
package com.sollelor.eater.ui.search

import android.content.Context
import androidx.lifecycle.rxLifeScope
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.star.gauge.exts.loadingDialog
import javax.inject.Inject

class SearchViewModel @Inject constructor(private val presenter: SearchPresenter) : RainbowCakeViewModel<SearchViewState>(SearchViewState()){

    /**
     * Never changed in this class, so every search requests page 1.
     */
    private var mPage = 1

    private var mContext: Context? = null

    // Context used to show the loading dialog while searching
    fun attacheContext(context: Context?) {
        mContext = context
    }

    fun fetchSearchList(word:String) {
        // The dialog is null when no context has been attached, and the search then runs without
        // one.
        rxLifeScope.launchWithDialog(block = {
            viewState = SearchViewState(presenter.search(word, mPage))
        }, dialog = mContext?.loadingDialog())
    }

}
