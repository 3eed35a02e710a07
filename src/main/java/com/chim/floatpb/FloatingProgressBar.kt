package com.chim.floatpb

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

/**
 * A 0..100 progress bar with the percentage shown in a bubble that floats above the end of the
 * filled part.
 */
class FloatingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr)
{
    private val paintTrack = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#d8d5f2") }
    private val paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4643d3") }
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val barHeight = dp(6f)
    private val bubblePaddingX = dp(6f)
    private val bubblePaddingY = dp(3f)
    private val bubbleGap = dp(4f)
    private val rectText = Rect()
    private val rectBar = RectF()
    private val rectFill = RectF()
    private val rectBubble = RectF()
    private val bubbleWidth: Float
    private val bubbleHeight: Float
    private var animator: ValueAnimator? = null

    /**
     * The progress shown now, 0..100; it moves towards the last value given to setProgress.
     */
    private var shownProgress = 0f

    init {
        // The bubble is sized for the widest text, "100%".
        paintText.getTextBounds("100%", 0, 4, rectText)
        bubbleWidth = rectText.width() + bubblePaddingX * 2
        bubbleHeight = rectText.height() + bubblePaddingY * 2
    }

    /**
     * Animates the shown progress from its current value to progress (0..100) over durationMs.
     */
    fun setProgress(progress: Int, durationMs: Long) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(shownProgress, progress.coerceIn(0, 100).toFloat()).apply {
            duration = durationMs
            addUpdateListener {
                shownProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = (bubbleHeight + bubbleGap + barHeight).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        // The bubble and the bar sit together in the vertical middle of the content area.
        val bottom = (paddingTop + height - paddingBottom + bubbleHeight + bubbleGap + barHeight) / 2
        rectBar.set(left, bottom - barHeight, right, bottom)
        canvas.drawRoundRect(rectBar, barHeight / 2, barHeight / 2, paintTrack)
        rectFill.set(rectBar.left, rectBar.top, rectBar.left + rectBar.width() * shownProgress / 100f, rectBar.bottom)
        canvas.drawRoundRect(rectFill, barHeight / 2, barHeight / 2, paintFill)
        // The bubble follows the end of the fill but stays inside the view.
        val bubbleCenterX = rectFill.right.coerceIn(left + bubbleWidth / 2, Math.max(left + bubbleWidth / 2, right - bubbleWidth / 2))
        rectBubble.setCenter(bubbleCenterX, rectBar.top - bubbleGap - bubbleHeight / 2, bubbleWidth, bubbleHeight)
        canvas.drawRoundRect(rectBubble, bubbleHeight / 2, bubbleHeight / 2, paintFill)
        val text = "${shownProgress.roundToInt()}%"
        paintText.getTextBounds(text, 0, text.length, rectText)
        canvas.drawText(text, rectBubble.centerX(), rectBubble.centerY() + rectText.height() / 2f, paintText)
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
