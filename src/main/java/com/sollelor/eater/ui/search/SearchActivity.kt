/*
 * Search screen where the text field and button start a search. One RecyclerView switches between
 * two layouts: a wrapping, non-scrolling set of stored keywords and a three-column grid of food
 * results. Tapping a keyword copies its value into the field and searches at once, while tapping a
 * result opens the food detail screen with that food's id. The view model gets the context before
 * anything else so it can show a loading dialog. Each rendered state appends its results to a
 * result adapter that search() has just cleared.
 */
package com.sollelor.eater.ui.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.api.models.Keyword
import com.sollelor.eater.databinding.ActivitySearchBinding
import com.sollelor.eater.databinding.ViewCommonEmptyLayoutBinding
import com.sollelor.eater.manager.KeywordManager
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

@Route(path = "/host/activity_search")
class SearchActivity : BaseRainbowActivity<SearchViewState, SearchViewModel>(),
    OnItemClickListener {

    /**
     * Bound in initUiAndListener before any listener or render call can read it.
     */
    private lateinit var mBinding: ActivitySearchBinding

    private var mKeyWordAdapter: KeyWordAdapter? = null

    private lateinit var mResultAdapter: SearchResultAdapter

    override fun initInjector() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initUiAndListener(view: View) {
        // Attached first so that fetchSearchList can build its loading dialog from this context;
        // without it the search runs with no dialog.
        viewModel.attacheContext(mContext)
        mBinding = ActivitySearchBinding.bind(view)

        mBinding.appBar.bind(this)

        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only a fully cleared field resets the count text and the results; partial edits
            // leave the current list alone.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) {
                    mBinding.tvDesc.text = "共找到0个结果"

                    mResultAdapter.setNewInstance(mutableListOf())
                }
            }

        })

        mBinding.btnSearch.onClick {
            search()
        }

        // Created after the watcher is registered; the watcher only reads it on later user edits,
        // so the late assignment is still in time.
        mResultAdapter = SearchResultAdapter()
        mResultAdapter.setEmptyView(ViewCommonEmptyLayoutBinding.inflate(layoutInflater).root)
        mResultAdapter.setOnItemClickListener { adapter, _, position ->
            startActivity(Intent(mContext, FoodDetailActivity::class.java).putExtra("food_id",
                (adapter.getItem(position) as Food).fiId))
        }

        showKeyword()
    }

    /**
     * Receives clicks only from the keyword adapter, because the result adapter has its own click
     * lambda.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mBinding.editSearch.setText((adapter.getItem(position) as Keyword).hsValue)
        search()
    }

    /**
     * Results are appended, not replaced, and search() empties the adapter beforehand. For
     * example, a search returning 12 foods shows "共找到12个结果" and 12 cells. A state with null
     * results changes nothing.
     */
    override fun render(viewState: SearchViewState) {
        if (viewState.results != null) {
            mBinding.tvDesc.text = "共找到${viewState.results!!.size}个结果"

            mResultAdapter.addData(viewState.results!!)
        }

    }

    /**
     * An empty word only shows a toast and keeps the current list. Otherwise the view switches to
     * the result grid, drops old results, and then requests new ones.
     */
    private fun search() {
        val word = mBinding.editSearch.text.toString()

        if (word.isEmpty()) {
            "关键词不能为空".toast()
        } else {
            showResult()

            mResultAdapter.setNewInstance(mutableListOf())
            viewModel.fetchSearchList(word)
        }
    }

    private fun showKeyword() {
        mBinding.rvResult.run {
            // Row-wise wrapping with vertical scrolling turned off lays the keywords out as
            // flowing tags rather than a scrolling list.
            layoutManager = object : FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            mKeyWordAdapter = KeyWordAdapter()
            mKeyWordAdapter?.setOnItemClickListener(this@SearchActivity)
            mKeyWordAdapter?.setNewInstance(KeywordManager.keywordList)
            adapter = mKeyWordAdapter
        }
    }

    private fun showResult() {
        mBinding.rvResult.run {
            // The same RecyclerView is reused, so both the layout manager and the adapter are
            // swapped here.
            layoutManager = GridLayoutManager(mContext, 3)

            adapter = mResultAdapter
        }
    }

    override fun provideViewModel(): SearchViewModel {
        // The factory is null when the application is not a BaseApplication or has no injector,
        // and the method then throws.
        val factory = (applicationContext as? BaseApplication)?.injector?.viewModelFactory()
        if (factory != null) {
            return ViewModelProvider(this, factory).get(SearchViewModel::class.java)
        }
        throw IllegalStateException("RainbowCakeActivity should not be used without an Application that inherits from RainbowCakeApplication")
    }

    override fun initContentView(): Int = R.layout.activity_search



}
