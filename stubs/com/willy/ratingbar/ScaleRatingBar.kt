// Stand-in for the rating bar library's ScaleRatingBar (com.willy.ratingbar, not served): the real one animates
// the stars; here it is the plain BaseRatingBar.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet

class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseRatingBar(context, attrs)
