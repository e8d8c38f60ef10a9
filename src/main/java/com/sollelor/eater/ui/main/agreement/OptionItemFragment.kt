/*
 * Shows one step of a multi-step option picker. Arguments supply a Label, a step number, single or
 * multi mode and a last-step flag. initUI parses the label's JSON value and key arrays and places
 * one tag view per value around a reference image with ConstraintLayout circle constraints.
 * Tapping tags updates the list of selected keys. Next hands the step, label and that list to the
 * callback set through setOnNextClick, and Reset calls the one from setOnResetClick.
 */
package com.sollelor.eater.ui.main.agreement

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Label
import com.sollelor.eater.databinding.FragmentOptionItemBinding
import com.sollelor.eater.databinding.SubTagItemBinding
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick

class OptionItemFragment : BaseFragment() {

    companion object {

        /**
         * Packs the arguments under the same keys that initData reads back, so a key string
         * changed here must also change there.
         */
        @JvmStatic
        fun newInstance(label: Label, step: Int, isSingle: Boolean, isLast: Boolean) =
            OptionItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("option_label", label)
                    putInt("option_step", step)
                    putBoolean("option_mode", isSingle)
                    putBoolean("option_last", isLast)
                }
            }
    }

    private var mLabel: Label? = null

    private var mStep = -1

    private var isSingle = false

    private var isLast = false

    /**
     * Holds the keys, not the display texts, of the selected tags in the order they were tapped;
     * the same list object is handed to the Next callback.
     */
    private var options = arrayListOf<String>()

    //位置配置
    private var mPosMap = mapOf(
        8 to arrayListOf(
            LabelPos(35f, dp2px(140f)),
            LabelPos(70f, dp2px(110f)),
            LabelPos(110f, dp2px(110f)),
            LabelPos(145f, dp2px(140f)),
            LabelPos(215f, dp2px(140f)),
            LabelPos(250f, dp2px(110f)),
            LabelPos(290f, dp2px(110f)),
            LabelPos(325f, dp2px(140f))
        ),
        4 to arrayListOf(
            LabelPos(45f, dp2px(120f)),
            LabelPos(135f, dp2px(120f)),
            LabelPos(225f, dp2px(120f)),
            LabelPos(315f, dp2px(120f))
        ),
        5 to arrayListOf(
            LabelPos(0f, dp2px(120f)),
            LabelPos(72f, dp2px(120f)),
            LabelPos(144f, dp2px(120f)),
            LabelPos(216f, dp2px(120f)),
            LabelPos(288f, dp2px(120f))
        ),
        6 to arrayListOf(
            LabelPos(30f, dp2px(130f)),
            LabelPos(90f, dp2px(110f)),
            LabelPos(150f, dp2px(130f)),
            LabelPos(210f, dp2px(130f)),
            LabelPos(270f, dp2px(110f)),
            LabelPos(330f, dp2px(130f))
        ),
        7 to arrayListOf(
            LabelPos(0f, dp2px(130f)),
            LabelPos(61f, dp2px(120f)),
            LabelPos(102f, dp2px(130f)),
            LabelPos(143f, dp2px(120f)),
            LabelPos(214f, dp2px(120f)),
            LabelPos(255f, dp2px(130f)),
            LabelPos(296f, dp2px(120f))
        )
    )

    /**
     * Backgrounds are picked by index modulo list size, so a ninth option would reuse the first
     * drawable.
     */
    private var mOptionColors = arrayListOf(
        R.drawable.bg_option_item_one,
        R.drawable.bg_option_item_tow,
        R.drawable.bg_option_item_three,
        R.drawable.bg_option_item_four,
        R.drawable.bg_option_item_five,
        R.drawable.bg_option_item_six,
        R.drawable.bg_option_item_sevent,
        R.drawable.bg_option_item_eight
    )

    /**
     * Indexed with mOptionColors.size as the modulus; this lines up because both lists hold eight
     * entries.
     */
    private var mOptionTextColors = arrayListOf(
        R.color.sel_option_item_text_color_1,
        R.color.sel_option_item_text_color_2,
        R.color.sel_option_item_text_color_3,
        R.color.sel_option_item_text_color_4,
        R.color.sel_option_item_text_color_5,
        R.color.sel_option_item_text_color_6,
        R.color.sel_option_item_text_color_7,
        R.color.sel_option_item_text_color_8
    )

    /**
     * Assigned inside initUI; onLabelClick reads it, and it can only be reached from views that
     * initUI created.
     */
    private lateinit var mBinding: FragmentOptionItemBinding

    private var onNextFunc: ((Int, Label, ArrayList<String>) -> Unit)? = null

    private var resetFunc: (() -> Unit)? = null

    /**
     * Missing booleans fall back to false, and a missing step reads as getInt's default of 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.run {
            mLabel = getParcelable<Label>("option_label")
            mStep = getInt("option_step")
            isSingle = getBoolean("option_mode", false)
            isLast = getBoolean("option_last", false)
        }

    }

    override fun initContentView() = R.layout.fragment_option_item

    override fun initUI(rootView: View) {
        FragmentOptionItemBinding.bind(rootView).apply {
            appBar.setTitle(mLabel?.aegTitle)
            btnNext.onClick {
                if (options.isNotEmpty()) {
                    // The current options list is passed as it is, so the receiver sees later
                    // changes made by further taps.
                    onNextFunc?.invoke(mStep, mLabel!!, options)
                } else {
                    "请至少选择一项".toast()
                }
            }
            // The first step has no Reset button; every other step shows it.
            btnReset.isGone = (mStep == 1)
            btnReset.onClick {
                //重置
                resetFunc?.invoke()
            }
            if (isLast) {
                btnNext.text = "约饭"
            }

            mBinding = this
            // Values and keys are parallel arrays: keys[index] pairs each shown text with its key,
            // so the key array must be at least as long as the value array.
            val list: List<String> =
                JSON.parseArray<String>(mLabel?.aegValue, String::class.java)

            val keys: List<String> =
                JSON.parseArray<String>(mLabel?.aegKey, String::class.java)


            // Option counts from 4 to 8 use hand-tuned positions. For example, 4 options sit at
            // 45, 135, 225 and 315 degrees, each 120dp out.
            if (mPosMap.containsKey(list.size)) {
                list.forEachIndexed { index, s ->
                    val labelPos = mPosMap[list.size]!![index]
                    val params = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        circleConstraint = R.id.img_ref
                        // Circle constraints measure the angle in degrees clockwise from the top
                        // of img_ref, and the radius is in pixels, which is why dp2px converts it.
                        circleAngle = labelPos.angle
                        circleRadius = labelPos.distance
                    }
                    SubTagItemBinding.inflate(layoutInflater).run {
                        tvOption.setBackgroundResource(mOptionColors[index % mOptionColors.size])
                        tvOption.text = s
                        tvOption.setTextColor(
                            context?.resources?.getColorStateList(
                                mOptionTextColors[index % mOptionColors.size]
                            )
                        )
                        root.layoutParams = params
                        // The key stored as the tag is what onLabelClick adds to or removes from
                        // options.
                        tvOption.tag = keys[index]
                        tvOption.onClick { onLabelClick(it) }
                        mBinding.layOptionContainer.addView(root)
                    }
                }
            } else {
                // Other counts are spaced evenly at 125dp. For example, 3 options land at 0, 120
                // and 240 degrees. An empty list adds no views.
                list.forEachIndexed { index, s ->

                    val params = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        circleConstraint = R.id.img_ref
                        circleAngle = index * (360f / list.size)
                        circleRadius = dp2px(125f)
                    }
                    SubTagItemBinding.inflate(layoutInflater).run {
                        tvOption.setBackgroundResource(mOptionColors[index % mOptionColors.size])
                        tvOption.text = s
                        tvOption.setTextColor(
                            context?.resources?.getColorStateList(
                                mOptionTextColors[index % mOptionColors.size]
                            )
                        )
                        root.layoutParams = params
                        tvOption.tag = keys[index]
                        tvOption.onClick { onLabelClick(it) }
                        mBinding.layOptionContainer.addView(root)
                    }
                }
            }
        }


    }

    /**
     * The host must register this callback; without it Next does nothing once something is
     * selected.
     */
    fun setOnNextClick(block: (Int, Label, ArrayList<String>) -> Unit) {
        this.onNextFunc = block
    }

    /**
     * The host must register this callback; without it Reset does nothing.
     */
    fun setOnResetClick(block: () -> Unit) {
        this.resetFunc = block
    }

    /**
     * Updates the selection state of tags and keeps options in step with which tags are marked
     * selected.
     */
    private fun onLabelClick(view: View) {
        if (isSingle) {
            // Each container child is an inflated tag root, so the lookup finds its tv_option, or
            // uses the child itself when none is found.
            mBinding.layOptionContainer.children
                .map { it.findViewById<View>(R.id.tv_option) ?: it }
                .forEach {
                    it.isSelected = false
                }
            // In single mode the list is rebuilt, so it holds exactly the key of the tag just
            // tapped.
            options.clear()
            options.add(view.tag.toString())
            view.isSelected = true
        } else {
            // Multi mode toggles the tapped tag; remove drops the first matching key.
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                options.add(view.tag.toString())
            } else {
                options.remove(view.tag.toString())
            }
        }

        // The selected state of Next mirrors whether at least one option is chosen, which lets its
        // drawable show an enabled look.
        mBinding.btnNext.isSelected = options.isNotEmpty()
    }
}
