/*
 * Shows forum posts from either the buy or the sale list in a two-column grid, and opens a post's
 * detail screen when one is tapped. newInstance stores the type in the arguments and initData
 * copies it into mType. initUI sets up the grid and subscribes to the city manager, so that each
 * City update makes ForumViewModel fetch the matching list. render then replaces the adapter's
 * items, and a tapped item is passed as JSON to CookSkillDetailActivity.
 */
package com.sollelor.eater.ui.main.group.communication.sub

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import co.bridato.rainbowcake.base.ViewModelScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.City
import com.sollelor.eater.databinding.FragmentShowCookSkillBinding
import com.sollelor.eater.ui.main.group.FetchSaleBuyViewState
import com.sollelor.eater.ui.main.group.ForumViewModel
import com.sollelor.eater.ui.main.group.ForumViewState
import com.sollelor.eater.ui.main.group.detail.CookSkillDetailActivity
import com.sollelor.eater.ui.main.group.show.ShowCookSkillAdapter
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.toJson

class SaleBuyFragment : BaseRainbowFragment<ForumViewState, ForumViewModel>(), OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = SaleBuyFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    private lateinit var mBinding: FragmentShowCookSkillBinding
    private lateinit var mAdapter: ShowCookSkillAdapter
    /**
     * Stays 0 when the fragment has no arguments, so the buy list is shown.
     */
    private var mType = 0

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            mType = it.getInt("type")
        }
    }

    override fun initUI(rootView: View) {
        viewModel.attacheContext(this.mContext)

        mBinding = FragmentShowCookSkillBinding.bind(rootView)

        mBinding.rvPost.layoutManager = GridLayoutManager(mContext, 2)
        mAdapter = ShowCookSkillAdapter().apply { setOnItemClickListener(this@SaleBuyFragment) }
        mBinding.rvPost.adapter = mAdapter

        //区域更新的时候，刷新请求
        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner, Observer<City> {
            // mType is read each time a City arrives rather than when the observer is registered,
            // so the request always follows the stored type.
            if (mType == 0) viewModel.fetchBuyForumList() else viewModel.fetchSaleForumList()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The whole item is serialized under "key_forum" and parsed back into a Forum with
        // fastjson in CookSkillDetailActivity.initInjector, so the key and the Forum fields must
        // stay in step on both sides.
        startActivity(
            Intent(mContext, CookSkillDetailActivity::class.java).putExtra(
                "key_forum",
                adapter.getItem(position).toJson()
            )
        )
    }

    override fun render(viewState: ForumViewState) {
        when (viewState) {
            is FetchSaleBuyViewState -> {
                // The adapter receives a mutable copy that replaces the previous list; other view
                // states leave the grid unchanged.
                mAdapter.setNewInstance(viewState.list.toMutableList())
            }
            else -> {}
        }
    }

    override fun provideViewModel(): ForumViewModel {
        // The scope is fixed to Default, so the first branch below is taken and each fragment
        // instance gets a ForumViewModel from its own store.
        val scope: ViewModelScope = ViewModelScope.Default
        // An application that is not a BaseApplication, or that has no injector, leads to an
        // IllegalStateException.
        val factory = (context?.applicationContext as? BaseApplication)?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        return when (scope) {
            ViewModelScope.Default -> ViewModelProvider(this, factory).get(ForumViewModel::class.java)
            is ViewModelScope.ParentFragment -> {
                val parent = parentFragment ?: throw IllegalStateException("No parent Fragment")
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(parent, factory).get(key, ForumViewModel::class.java)
                } else {
                    ViewModelProvider(parent, factory).get(ForumViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(requireActivity(), factory).get(key, ForumViewModel::class.java)
                } else {
                    ViewModelProvider(requireActivity(), factory).get(ForumViewModel::class.java)
                }
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_show_cook_skill
    }
}
