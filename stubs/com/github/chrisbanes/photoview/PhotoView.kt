// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, not served): an image view that reports a tap
// (a click) with where it landed to its OnViewTapListener. No zooming.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var listener: OnViewTapListener? = null
    private var tapX = 0f
    private var tapY = 0f

    init {
        isClickable = true
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            tapX = event.x
            tapY = event.y
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        listener?.onViewTap(this, tapX, tapY)
        return true
    }
}
