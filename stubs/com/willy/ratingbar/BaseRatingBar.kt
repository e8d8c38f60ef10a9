// Stand-in for the rating bar library (com.willy.ratingbar, not served): a row of numStars stars. A tap by the
// user sets the rating from where it lands (whole stars) and reports fromUser = true; setting rating from code
// reports fromUser = false. Only actual changes are reported. When not clickable, taps are ignored.
package com.willy.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil

open class BaseRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean)
    }

    var numStars = 5
    private var listener: OnRatingChangeListener? = null
    private var current = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xB3, 0x00) }

    var rating: Float
        get() = current
        set(value) = change(value, false)

    init {
        isClickable = true
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun change(value: Float, fromUser: Boolean) {
        val clamped = value.coerceIn(0f, numStars.toFloat())
        if (clamped == current) return
        current = clamped
        invalidate()
        listener?.onRatingChange(this, clamped, fromUser)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isClickable || !isEnabled) return false
        if (event.actionMasked == MotionEvent.ACTION_UP && width > 0) {
            change(ceil(event.x / width * numStars), true)
            performClick()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val step = width.toFloat() / numStars
        val radius = minOf(step, height.toFloat()) / 2 * 0.8f
        for (i in 0 until numStars) {
            paint.style = if (i < current) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(step * i + step / 2, height / 2f, radius, paint)
        }
    }
}
