/*
 * Shows forum posts in a two-column grid, reloads them through a ForumViewModel each time the
 * global city value emits, and opens a detail screen for a tapped post. initUI builds the binding
 * and adapter and only then subscribes to the city, so the adapter exists before any state
 * arrives. render pushes the fetched list into that adapter. provideViewModel resolves the view
 * model from the factory held by the application's injector.
 */
package com.sollelor.eater.ui.main.group.apply

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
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

class SkillApplyFragment : BaseRainbowFragment<ForumViewState,ForumViewModel>(), OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): SkillApplyFragment {
            return SkillApplyFragment()
        }
    }
    /**
     * Assigned in initUI, so any access before the view is built throws because it is lateinit.
     */
    private lateinit var mBinding: FragmentShowCookSkillBinding
    private lateinit var mAdapter: ShowCookSkillAdapter

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initUI(rootView: View) {
        mBinding = FragmentShowCookSkillBinding.bind(rootView)
        mBinding.rvPost.layoutManager = GridLayoutManager(mContext, 2)
        mAdapter = ShowCookSkillAdapter()
        mAdapter.setOnItemClickListener(this)
        mBinding.rvPost.adapter = mAdapter

        // Bound to viewLifecycleOwner, so the subscription ends with the view; the emitted City is
        // ignored, and every emission triggers a fresh fetch.
        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner, Observer<City> {
            viewModel.fetchApplyForumList()
        })
    }

    override fun render(viewState: ForumViewState) {
        // Only FetchSaleBuyViewState changes the screen; every other state is ignored.
        when(viewState){
            is FetchSaleBuyViewState -> {
                // A mutable copy of the list replaces the adapter's whole content rather than
                // appending to it.
                mAdapter.setNewInstance(viewState.list.toMutableList())
            }
            else -> {}
        }
    }

    override fun provideViewModel(): ForumViewModel {
        // With the scope set to Default, the first branch runs and the view model is owned by this
        // fragment.
        val scope: ViewModelScope = ViewModelScope.Default
        val fragment: Fragment = this
        // The factory comes from the Dagger component held by the application
        val application = fragment.context?.applicationContext as? BaseApplication
        // Throws if the fragment has no context, the application is not a BaseApplication, or its
        // injector is null.
        val factory = application?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        return when (scope) {
            ViewModelScope.Default -> {
                ViewModelProvider(fragment, factory).get(ForumViewModel::class.java)
            }
            is ViewModelScope.ParentFragment -> {
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalStateException("No parent Fragment")
                // A non-null key lets several ForumViewModel instances coexist in the same owner
                // under different keys.
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(parentFragment, factory).get(key, ForumViewModel::class.java)
                } else {
                    ViewModelProvider(parentFragment, factory).get(ForumViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(fragment.requireActivity(), factory).get(key, ForumViewModel::class.java)
                } else {
                    ViewModelProvider(fragment.requireActivity(), factory).get(ForumViewModel::class.java)
                }
            }
        }
    }

    override fun initContentView(): Int = R.layout.fragment_skill_apply

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item is serialized to JSON under "key_forum", so CookSkillDetailActivity must
        // read that same key.
        startActivity(
            Intent(mContext, CookSkillDetailActivity::class.java).putExtra(
                "key_forum",
                adapter.getItem(position).toJson()
            )
        )
    }
}
