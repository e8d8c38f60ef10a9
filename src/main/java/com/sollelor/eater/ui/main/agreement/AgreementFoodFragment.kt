/*
 * Runs a stepwise meal-agreement flow inside one container view. When the city manager emits a
 * city, the flow asks the view model for labels, and render() receives the labels along with any
 * existing record. Depending on that result it shows an empty fragment or the food fragment, or it
 * resumes at the saved step. Each step shows an OptionItemFragment whose next callback creates the
 * record on step 1 or submits the selection on later steps, then advances via nextOption.
 * mCurStep, mRecord and labels are shared across these callbacks, and labels must be set by render
 * before nextOption runs.
 */
package com.sollelor.eater.ui.main.agreement

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.AgreeRecord
import com.sollelor.eater.api.models.Label
import com.sollelor.eater.databinding.FragmentAgreementFoodBinding
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.ui.city.CitySelectorActivity
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.utils.ShareHelper
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.loadingDialog
import com.sollelor.star.gauge.exts.startRoute
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick
import androidx.lifecycle.rxLifeScope
import co.bridato.rainbowcake.base.ViewModelScope
import kotlin.jvm.JvmStatic
import java.util.ArrayList

/**
 * 约饭啦
 */
class AgreementFoodFragment : BaseRainbowFragment<AgreementViewState, AgreementViewModel>() {

    /**
     * Bound in initUI from the root view; every fragment transaction below targets its
     * layContainer id.
     */
    private lateinit var mBinding: FragmentAgreementFoodBinding

    //  加载到第几步
    private var mCurStep = 0

    // 已创建的约饭单 有uegNo
    var mRecord: AgreeRecord? = null

    /**
     * Assigned only in render on LabelLoadSuccessState; nextOption reads labels.size, so it must
     * not run before that assignment.
     */
    lateinit var labels: List<Label>

    companion object {
        @JvmStatic
        fun newInstance() = AgreementFoodFragment()
    }

    override fun initUI(rootView: View) {
        // The context is handed to the view model before the city observer below can trigger
        // fetchLabelList.
        viewModel.attacheContext(mContext)
        mBinding = FragmentAgreementFoodBinding.bind(rootView)
        mBinding.appBar.suitUpStateBar()
        mBinding.btnAddress.onClick {
            startActivity(Intent(mContext, CitySelectorActivity::class.java))
        }
        mBinding.btnSearch.onClick {
            startRoute("/host/activity_search")
        }
        mBinding.btnShare.onClick {
            if (null != mRecord) {
                // Sharing needs a created record: the last argument is "no=" followed by its
                // uegNo, with the launcher icon as the bitmap.
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                ShareHelper.showShareWithConfig(
                    "",
                    "快来约饭", "选择各自的需求进行约饭",
                    bitmap, "eatGroupUrl", "no=${mRecord?.uegNo ?: ""}"
                )
            } else {
                "创建后才能分享".toast()
            }
        }
        // Every city emission discards the current step and record and refetches labels, so the
        // flow restarts for the new city once render receives the result.
        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner, Observer {
            mBinding.tvAddress.text = it.srName
            mCurStep = 0
            mRecord = null
            viewModel.fetchLabelList()
        })
    }

    /**
     * The counter is incremented first, so steps are 1-based: with 3 labels, successive calls from
     * 0 show labels[0], labels[1] and labels[2] as steps 1 to 3, and the fourth call takes the
     * else branch to the food fragment.
     */
    fun nextOption() {
        mCurStep++
        if (mCurStep <= labels.size) {
            childFragmentManager.beginTransaction().apply {
                val item = OptionItemFragment.newInstance(
                    labels[mCurStep - 1],
                    mCurStep,
                    mCurStep == 1,
                    mCurStep == labels.size
                ).apply {
                    // The step passed back by the item decides whether it creates the record (step
                    // 1) or submits a selection.
                    setOnNextClick { step, label, selectItems ->
                        LogUtils.e(step, label, selectItems)
                        rxLifeScope.launchWithDialog({
                            // 去下一页 或者提交数据
                            if (step != 1) {
                                // The final argument is 1 only on the last label (step ==
                                // labels.size); selections are joined by coverList. nextOption
                                // runs only after selectLabel returns inside the dialog coroutine.
                                viewModel.selectLabel(
                                    label.aegType,
                                    mRecord?.uegNo ?: "",
                                    step,
                                    coverList(selectItems),
                                    if (step == labels.size) 1 else 0
                                )
                                // Replaces the current item fragment with the next step, or with
                                // the food fragment after the last label.
                                nextOption()
                            } else {
                                // Creating a record requires login; when not logged in, the
                                // coroutine returns without advancing, so the same step fragment
                                // stays and mCurStep is unchanged.
                                if (!getGlobalComponent().provideUserInfoManager().isLogin()) {
                                    "请先登录".toast()
                                    startActivity(Intent(this@AgreementFoodFragment.mContext, LoginActivity::class.java))
                                    return@launchWithDialog
                                }
                                // 创建约饭单
                                mRecord = viewModel.createAgree(label.aegType, selectItems[0])
                                // The returned record's uegNo is what later selectLabel calls and
                                // the food fragment use.
                                nextOption()
                            }
                        }, this@AgreementFoodFragment.mContext.loadingDialog())
                    }
                    // Reset is delegated to reset(), which also restarts the flow at step 1.
                    setOnResetClick {
                        reset()
                    }
                }

                replace(mBinding.layContainer.id, item)
                // commitNow applies the replacement synchronously, so the container holds the new
                // fragment before the callback returns.
                commitNow()
            }
        } else {
            childFragmentManager.beginTransaction().apply {
                // Falls back to an empty number when no record exists.
                val item = OptionFoodFragment.newInstance(mRecord?.uegNo ?: "")
                item.setOnResetClick {
                    reset()
                }
                replace(mBinding.layContainer.id, item)
                commitNow()
            }
        }
    }

    /**
     * Joins items with commas: ["a","b","c"] builds "a,b,c," and the last character is cut, giving
     * "a,b,c"; an empty list gives "".
     */
    fun coverList(list: ArrayList<String>): String {
        val tempString = StringBuilder()
        for (string in list) {
            tempString.append("$string,")
        }
        val str: String
        // Guarding on emptiness avoids substring(0, -1) when the list has no items.
        if (tempString.isNotEmpty()) {
            str = tempString.substring(0, tempString.length - 1)
        } else {
            str = ""
        }
        return str
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    private fun reset() {
        rxLifeScope.launchWithDialog({
            // The server reset completes before local state is cleared, since these lines run in
            // order inside the coroutine.
            viewModel.resetAgree(mRecord?.uegNo ?: "")
            // After the server reset there is no order, and the counter returns to 0 so nextOption
            // shows the first label again.
            mRecord = null
            mCurStep = 0
            nextOption()
        }, mContext.loadingDialog())
    }

    override fun render(viewState: AgreementViewState) {
        when (viewState) {
            is LabelLoadSuccessState -> {
                labels = viewState.labels
                // With no labels, the empty fragment is shown and mRecord and mCurStep are left as
                // they were.
                if (labels.isNullOrEmpty()) {
                    // 此处显示空布局
                    childFragmentManager.beginTransaction().apply {
                        replace(mBinding.layContainer.id, AgreeMentEmptyFragment.newInstance())
                        commitNow()
                    }
                    return
                }
                mRecord = viewState.record
                // 已有约饭单
                if (null != mRecord) {
                    // A record whose uegStatus equals "1" skips the option steps and goes straight
                    // to the food fragment for its uegNo.
                    if (mRecord?.uegStatus == "1") {
                        childFragmentManager.beginTransaction().apply {
                            replace(
                                mBinding.layContainer.id,
                                OptionFoodFragment.newInstance(mRecord?.uegNo?:"").apply {
                                    setOnResetClick {
                                        reset()
                                    }
                                }
                            )
                            commitNow()
                        }
                    } else {
                        // Resuming sets the counter to the saved step, and nextOption then
                        // increments it: a record saved at step 2 shows step 3, which is
                        // labels[2].
                        mCurStep = mRecord!!.uegStep
                        nextOption()
                    }
                } else {
                    // 还没创建
                    nextOption()
                }
            }
            else -> {}
        }
    }

    override fun initContentView(): Int = R.layout.fragment_agreement_food

    /**
     * Builds the view model through the factory from the application's injector; with the Default
     * scope it is stored against this fragment.
     */
    override fun provideViewModel(): AgreementViewModel {
        val scope: ViewModelScope = ViewModelScope.Default
        val fragment: Fragment = this
        // The safe cast yields null when the application is not a BaseApplication, which leads to
        // the IllegalStateException below.
        val application = fragment.context?.applicationContext as? BaseApplication
        val factory = application?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        val model: AgreementViewModel = when (scope) {
            ViewModelScope.Default ->
                ViewModelProvider(fragment, factory).get(AgreementViewModel::class.java)
            is ViewModelScope.ParentFragment -> {
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalStateException("No parent Fragment")
                // A non-null key selects a named instance in the parent's store, so several models
                // of this class can coexist there.
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(parentFragment, factory).get(key, AgreementViewModel::class.java)
                } else {
                    ViewModelProvider(parentFragment, factory).get(AgreementViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                // Same keyed lookup as above, but the instance lives in the hosting activity's
                // store and is shared by its fragments.
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(fragment.requireActivity(), factory).get(key, AgreementViewModel::class.java)
                } else {
                    ViewModelProvider(fragment.requireActivity(), factory).get(AgreementViewModel::class.java)
                }
            }
        }
        return model
    }
}
