/*
 * Video player that lets a caller register one callback to run after the base class has handled
 * the prepared event. Setting a new callback replaces the earlier one.
 */
package com.sollelor.eater.views

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class FoodDetailPlayer : StandardGSYVideoPlayer {

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun prepareVideo() {
    super.prepareVideo()
  }

  override fun onPrepared() {
    super.onPrepared()
    OnPreparedFunc?.invoke()
  }

  fun setOnPrepared(block: () -> Unit) {
    OnPreparedFunc = block
  }

  private var OnPreparedFunc: (() -> Unit)? = null

}
