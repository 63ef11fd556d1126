/*
 * Draws a vertical A–Z index bar and reports which letter the finger is over. onDraw splits the
 * view height into equal rows and highlights the row at choosePosition. dispatchTouchEvent maps
 * the touch y to a row, stores it in choosePosition, notifies the listener (or shows a toast when
 * none is set) and redraws. Lifting the finger clears the highlight and calls onLetterCancel.
 */
package com.zalritro.commonlibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 字母索引侧边栏
 */
class LetterSideBar : View {

    private val paint = Paint()
    private var listener: OnTouchLetterChangedListener? = null
    /**
     * -1 means no letter is highlighted.
     */
    private var choosePosition = -1
    /**
     * Public and mutable. Assigning a new array changes the row count on the next draw and touch.
     */
    var letters = arrayOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = this.height
        val width = this.width
        // Integer division, so 520px over 26 letters gives 20px rows. Any remainder is left blank
        // at the bottom.
        val singleHeight = height / letters.size
        for (i in letters.indices) {
            paint.color = Color.parseColor("#999999")
            paint.isAntiAlias = true
            // Colour, size and antialiasing are set again on every pass because reset() at the end
            // of the loop clears them, which also stops bold carrying over from the highlighted
            // row.
            paint.textSize = ConvertUtils.dp2px(14f).toFloat()
            if (i == choosePosition) {
                paint.color = Color.parseColor("#0099ff")
                paint.isFakeBoldText = true
            }
            val xPos = width / 2 - paint.measureText(letters[i]) / 2
            // The text baseline sits at the bottom of its row: row 0 at 20px and row 25 at 520px
            // when rows are 20px.
            val yPos = singleHeight * i + singleHeight
            canvas.drawText(letters[i], xPos, yPos.toFloat(), paint)
            paint.reset()
        }

    }

    /**
     * Every event is consumed by returning true, so touches never pass through the bar.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            choosePosition = -1
            if (listener != null) {
                listener!!.onLetterCancel()
            }
            invalidate()
            return true
        }

        val y = event.y
        // y is a float, so the division keeps fractions. For example, y 250 on a 520px view gives
        // 250/520*26 = 12.5, which truncates to 12, the letter "M".
        var position = (y / height * letters.size).toInt()
        // A touch above the top edge gives a negative value, which is clamped to the first letter.
        if (position < 0) {
            position = 0
        }
        // 手指滑出底部时停在最后一个字母
        if (position > letters.size - 1) {
            position = letters.size - 1
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                choosePosition = position
                if (listener != null) {
                    listener!!.onLetterTouch(letters[position])
                } else {
                    // Without a listener, the touched letter is shown as a short toast instead.
                    ToastUtils.showShort(letters[position])
                }
                invalidate()
            }
            else -> invalidate()
        }
        return true
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchLetterChangedListener?) {
        listener = onTouchingLetterChangedListener
    }

    interface OnTouchLetterChangedListener {
        fun onLetterCancel()
        fun onLetterTouch(letter: String)
    }

}
