/*
 * Shows a horizontal seek bar for a time value: a background bar, a filled part from the left edge
 * to the current progress, and a rounded block that follows the filled end and shows progress and
 * max as minutes and seconds. Progress is a float from 0 to max. toDimension and toProgress
 * convert between progress and an x position, and both need onSizeChanged to have run before they
 * return real positions. A touch jumps the filled end to the finger, and a drag continues only
 * when the press began inside the block.
 */
package com.quasavia.audiocuttrimmerge.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.res.ResourcesCompat

import com.quasavia.audiocuttrimmerge.R
import com.base.baselibrary.utils.getAppDimension
import com.chim.floatpb.setCenter

import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.math.roundToInt

class FloatDurationSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr)
{
    companion object{
        /**
         * Default colors for the bar background and for the filled part and block, used when the
         * attributes leave them unset.
         */
        val DEF_BACKGROUND = Color.parseColor("#d8d5f2")
        val DEF_SELECTED = Color.parseColor("#4643d3")
    }
    interface ISeekBarListener {
        fun onStartTouch()
        fun onStopTouch()
        /**
         * isInteracted is true for changes that come from touch and false for changes made through
         * setProgress.
         */
        fun onProgressChange(progress: Float, isInteracted: Boolean)
    }
    /**
     * Set once a drag starts from inside the block; it gates the incremental moves in ACTION_MOVE
     * and is cleared on release or cancel.
     */
    private var isMoving = false
    var listener: ISeekBarListener? = null
    private val paintBackground:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintSelected:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintText:Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }
    /**
     * The content area inside the padding; all clamping of the filled end uses its left and right
     * edges.
     */
    private val rectView:RectF = RectF()
    private val rectText:Rect = Rect()
    private val rectBar:RectF = RectF()
    /**
     * Shares the bar's left, top and bottom; only its right edge moves with progress.
     */
    private val rectSelected:RectF = RectF()
    /**
     * Only its top and bottom are set on a size change; left and right are recomputed before every
     * draw.
     */
    private val rectDuration:RectF = RectF()
    var max:Float = 100f
        private set
    private val pointDown:PointF = PointF()
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var seekBarHeight = 0f
    private var blockDurationHeight = 0f
    private var blockDurationWidth = 0f
    var progress:Float = 0f
        private set

    /**
     * Without attributes, the bar and block sizes stay zero, the paints keep their default colors
     * and max stays 100.
     */
    init {
        if(attrs!= null)
        {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FloatDurationSeekBar)
            paintBackground.color = array.getColor(R.styleable.FloatDurationSeekBar_fdsb_background_color, DEF_BACKGROUND)
            paintSelected.color = array.getColor(R.styleable.FloatDurationSeekBar_fdsb_bar_selected_color, DEF_SELECTED)
            paintText.color = array.getColor(R.styleable.FloatDurationSeekBar_fdsb_text_color, Color.WHITE)
            paintText.textSize = array.getDimension(R.styleable.FloatDurationSeekBar_fdsb_text_size, getAppDimension(R.dimen._12ssp))
            val fontId = array.getResourceId(R.styleable.FloatDurationSeekBar_fdsb_text_font, -1)
            if(fontId != -1)
            {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    paintText.typeface = resources.getFont(fontId)
                }
                else
                {
                    paintText.typeface = ResourcesCompat.getFont(context, fontId)
                }
            }
            seekBarHeight = array.getDimension(R.styleable.FloatDurationSeekBar_fdsb_bar_height, getAppDimension(R.dimen._4sdp))
            blockDurationHeight = array.getDimension(R.styleable.FloatDurationSeekBar_fdsb_block_height, getAppDimension(R.dimen._12sdp))
            blockDurationWidth = array.getDimension(R.styleable.FloatDurationSeekBar_fdsb_block_width, getAppDimension(R.dimen._80sdp))
            progress = array.getFloat(R.styleable.FloatDurationSeekBar_fdsb_progress, 0f)
            max = array.getFloat(R.styleable.FloatDurationSeekBar_fdsb_max, 100f)
            array.recycle()
        }
    }
    /**
     * Width always takes the size from the spec, whatever its mode; height asks for the taller of
     * block and bar plus the vertical padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            measureDimension((Math.max(blockDurationHeight, seekBarHeight)+paddingTop+paddingBottom).roundToInt(), heightMeasureSpec))
    }

    /**
     * EXACTLY returns the given size, AT_MOST caps the wanted size at the given size, and any
     * other mode returns the wanted size unchanged.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return if (specMode == MeasureSpec.EXACTLY) {
            specSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            Math.min(desiredSize, specSize)
        } else {
            desiredSize
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectView.set(
            + 0f + paddingLeft,
            + 0f + paddingTop,
            (w - paddingRight).toFloat(),
            (h - paddingBottom).toFloat())
        rectBar.setCenter(rectView.centerX(), rectView.centerY(), rectView.width(), seekBarHeight)
        rectSelected.left = rectBar.left
        rectSelected.top = rectBar.top
        rectSelected.bottom = rectBar.bottom
        // Must run before the block is positioned, because the block is centered on the filled end
        // set here.
        invalidateSelectedWithProgress()
        rectDuration.top = rectView.centerY() - blockDurationHeight/2
        rectDuration.bottom = rectView.centerY() + blockDurationHeight/2
        invalidateBlockDurationWithSelectedRect()
    }
    private fun invalidateSelectedWithProgress()
    {
        rectSelected.right = toDimension(progress)
    }

    // Centers the duration block on the selected end, kept inside the view bounds.
    private fun invalidateBlockDurationWithSelectedRect()
    {
        rectDuration.left = when{
            rectSelected.right - blockDurationWidth/2 < rectView.left -> rectView.left
            rectSelected.right - blockDurationWidth/2 > rectView.right - blockDurationWidth -> rectView.right - blockDurationWidth
            else -> rectSelected.right - blockDurationWidth/2
        }
        rectDuration.right = rectDuration.left + blockDurationWidth
    }
    /**
     * Maps progress to x: with max 100, a bar 200 wide and a left edge at 10, progress 25 gives 10
     * + 0.25 × 200 = 60.
     */
    private fun toDimension(value: Float):Float
    {
        return (value / max) * rectBar.width() + rectView.left
    }
    /**
     * Maps x back to progress over the content width: x 60 with a left edge at 10, width 200 and
     * max 100 gives 25.
     */
    private fun toProgress(value: Float):Float
    {
        return ((value - rectView.left) / rectView.width()) * max
    }
    override fun onDraw(canvas: Canvas?) {
        if(canvas != null)
        {
            canvas.drawRect(rectBar, paintBackground)
            canvas.drawRect(rectSelected, paintSelected)
            // Recomputed here because the touch and setProgress paths move only the filled end.
            invalidateBlockDurationWithSelectedRect()
            canvas.drawRoundRect(rectDuration, rectDuration.height()/2, rectDuration.height()/2, paintSelected)
            val text ="${formatTime(progress)} / ${formatTime(max)}"
            paintText.getTextBounds(text, 0, text.length, rectText)
            // Adding half the text bounds height to the block's center places the baseline so the
            // text sits about vertically centered.
            canvas.drawText(text, rectDuration.centerX(), rectDuration.centerY() + rectText.height()/2f, paintText)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when(event.actionMasked)
        {
            MotionEvent.ACTION_DOWN ->{
                pointDown.set(event.x, event.y)
                // A press anywhere on the view jumps the filled end there, clamped to the content
                // area; returning true keeps the following move events coming.
                setRectSelectedTo(pointDown.x)
                invalidate()
                listener?.onStartTouch()
                listener?.onProgressChange(progress, true)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Before a drag starts, pointDown stays at the press point, so the slop test
                // measures total travel; during a drag it is reset on each event, so dX is the
                // step since the last event.
                val dX = event.x - pointDown.x
                return if (isMoving) {
                    moveThumb(dX.toInt())
                    pointDown.set(event.x, event.y)
                    listener?.onProgressChange(progress, true)
                    invalidate()
                    true
                } else {
                    // A drag starts only when the press point lies inside the block and the finger
                    // has travelled past the system touch slop.
                    isMoving = (rectDuration.contains(pointDown.x, pointDown.y) && abs(dX) > touchSlop)
                    isMoving
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Called on every release or cancel, even when no drag took place.
                listener?.onStopTouch()
                if (isMoving) {
                    isMoving = false
                }
                false
            }
            else -> super.onTouchEvent(event)
        }
    }
    /**
     * disX arrives truncated to whole pixels; the new end is clamped to the content edges before
     * progress is derived from it.
     */
    private fun moveThumb(disX: Int) {
        val leftBound =rectView.left
        val rightBound = rectView.right
        val newRight = when{
                rectSelected.right + disX < leftBound -> leftBound
                rectSelected.right + disX > rightBound -> rightBound
                else -> rectSelected.right + disX
        }
        rectSelected.right = newRight
        progress = toProgress(rectSelected.right)
    }
    private fun setRectSelectedTo(selectedX: Float) {
        val leftBound = rectView.left
        val rightBound = rectView.right
        val x = when {
            selectedX < leftBound -> leftBound
            selectedX > rightBound -> rightBound
            else -> selectedX
        }
        rectSelected.right = x
        progress = toProgress(rectSelected.right)
    }
    fun setMax(max: Long) {
        this.max = max.toFloat()
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate()
    }
    fun setProgress(progress: Long) {
        // Clamps the input into 0..max: with max 60000, an input of 75000 becomes 60000 and an
        // input of -5 becomes 0.
        val newProgress = when {
            progress < 0 -> 0f
            progress.toFloat() > this.max -> this.max
            else -> progress.toFloat()
        }
        this.progress = newProgress
        rectSelected.right = toDimension(newProgress)
        listener?.onProgressChange(newProgress, false)
        postInvalidate()
    }
    private fun formatTime(time: Number) : String
    {
        // Treats the value as milliseconds: 125000 becomes 125 seconds, shown as 02:05; minutes
        // are not wrapped into hours, so 3600000 shows as 60:00.
        val seconds = time.toInt()/1000
        val second = seconds%60
        val minute = seconds/60
        val formatter = DecimalFormat("00")
        return "${formatter.format(minute)}:${formatter.format(second)}"
    }
}
