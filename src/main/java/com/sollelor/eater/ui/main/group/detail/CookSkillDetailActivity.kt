/*
 * Shows the full content of one forum post chosen in SaleBuyFragment. initInjector rebuilds the
 * Forum from the "key_forum" JSON extra. initUiAndListener sets up the description list and
 * requests the post's detail by its ciId. render fills the logo, title, price, mobile number and
 * description rows when a FetchForumContentViewState arrives.
 */
package com.sollelor.eater.ui.main.group.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowActivity
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Forum
import com.sollelor.eater.databinding.ActivityCookSkillDetailBinding
import com.sollelor.eater.ui.main.group.FetchForumContentViewState
import com.sollelor.eater.ui.main.group.ForumViewModel
import com.sollelor.eater.ui.main.group.ForumViewState
import com.sollelor.star.gauge.exts.load
import com.qmuiteam.qmui.kotlin.onClick

class CookSkillDetailActivity : BaseRainbowActivity<ForumViewState, ForumViewModel>() {

    private lateinit var mBinding: ActivityCookSkillDetailBinding
    private lateinit var mAdapter: CookSkillDescAdapter
    private lateinit var mForum: Forum

    override fun initInjector() {
        // The starting intent must carry a Forum as JSON under "key_forum"; mForum is lateinit, so
        // it must be assigned here before initUiAndListener reads mForum.ciId.
        mForum = JSON.parseObject(intent.getStringExtra("key_forum"), Forum::class.java)
    }

    override fun initUiAndListener(view: View) {
        viewModel.attacheContext(this.mContext)
        mBinding = ActivityCookSkillDetailBinding.bind(view)
        mBinding.appBar.bind(this)
        mBinding.rvDesc.layoutManager = LinearLayoutManager(mContext)
        mAdapter = CookSkillDescAdapter()
        mBinding.rvDesc.adapter = mAdapter

        // The buy button has no action yet
        mBinding.btnBuy.onClick {
        }
        // Only the id is taken from the passed Forum; everything the screen displays comes from
        // the result of this request.
        viewModel.fetchForumDetail(mForum.ciId)
    }

    override fun render(viewState: ForumViewState) {
        when (viewState) {
            is FetchForumContentViewState -> {
                mBinding.imgLogo.load(viewState.content.ciIcon)
                mBinding.tvTitle.text = viewState.content.ciTitle
                // Each DescInfo becomes one CookSkillDescAdapter row, and a fresh mutable copy
                // replaces any earlier list.
                mAdapter.setNewInstance(viewState.content.ciDescInfos.toMutableList())
                mBinding.tvPrice.text = viewState.content.ciPrice
                mBinding.tvMobile.text = viewState.content.ciMobile
            }
            else -> {}
        }
    }

    override fun provideViewModel(): ForumViewModel {
        val factory = (applicationContext as? BaseApplication)?.injector?.viewModelFactory()
            ?: throw IllegalStateException("RainbowCakeActivity should not be used without an Application that inherits from RainbowCakeApplication")
        // The ViewModel is scoped to this activity, so it is a separate instance from the one
        // SaleBuyFragment holds.
        return ViewModelProvider(this, factory).get(ForumViewModel::class.java)
    }

    override fun initContentView(): Int {
        return R.layout.activity_cook_skill_detail
    }
}
