/*
 * Fills KeywordManager's shared keyword list with page 1 of hot keywords, in a coroutine tied to
 * the view model's lifecycle.
 */
package com.sollelor.eater.ui.main

import androidx.lifecycle.rxLifeScope
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.sollelor.eater.manager.KeywordManager
import javax.inject.Inject

class MainViewModel @Inject constructor(private val presenter: MainPresenter) : RainbowCakeViewModel<MainViewState>(
    MainViewState()
) {
    fun fetchHotKeyword() {
        rxLifeScope.launch {
            // A non-empty list skips the request, so repeated calls reuse keywords already loaded.
            if (KeywordManager.keywordList.isEmpty()) {
                presenter.run {
                    KeywordManager.keywordList.addAll(fetchHotKeyword(1))
                }
            }
        }
    }
}
