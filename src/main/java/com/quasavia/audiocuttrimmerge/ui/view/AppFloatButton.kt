/*
 * Draws a floating action button as a custom oval with one fill color and an optional drop shadow,
 * then draws the button's icon centered inside it. Attributes read once at construction set the
 * fill color, the shadow color and the shadow size. onSizeChanged turns the view size and shadow
 * size into an inset oval and a matching clip path, and onDraw uses both, so drawing depends on a
 * size change having happened first. The parent's own onDraw is not called.
 */
package com.quasavia.audiocuttrimmerge.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import com.quasavia.audiocuttrimmerge.R
import com.base.baselibrary.views.ext.set
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AppFloatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FloatingActionButton(context, attrs, defStyleAttr) {
    /**
     * Also the inset on every side of the oval; it stays zero when no attributes are given, so the
     * oval fills the view.
     */
    private var shadowRadius: Float = 0f
    private val rectShadow:RectF = RectF()
    private val pathClip:Path = Path()
    private val paintButtonShadow:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    init {
        if (attrs != null) {
            initView(attrs)
        }
    }
    private fun initView(attrs: AttributeSet)
    {
        // Runs only when attributes are present; the software layer makes the software renderer
        // draw the paint's shadow layer around the oval.
        setLayerType(LAYER_TYPE_SOFTWARE, paintButtonShadow)
        val array = context.obtainStyledAttributes(attrs, R.styleable.AppFloatButton)
        shadowRadius = array.getDimension(R.styleable.AppFloatButton_afb_shadow_radius, 0f)
        paintButtonShadow.color = array.getColor(R.styleable.AppFloatButton_afb_color, Color.WHITE)
        // Falls back to the fill color when no shadow color is set.
        val colorShadow = array.getColor(R.styleable.AppFloatButton_afb_shadow_color, paintButtonShadow.color)
        if(shadowRadius > 0){
            // Blur and downward offset are both half the radius: a radius of 8 gives a blur of 4
            // shifted 4 down, which fits inside the 8-pixel inset.
            paintButtonShadow.setShadowLayer(shadowRadius/2, 0f, shadowRadius/2, colorShadow)
        }
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by the radius leaves room for the shadow: a 56 by 56 view with radius 8 gets
        // an oval from 8 to 48 on each axis.
        rectShadow.set(0f + shadowRadius, 0f + shadowRadius, w - shadowRadius, h - shadowRadius)
        pathClip.reset()
        pathClip.addOval(rectShadow, Path.Direction.CCW)
    }

    private fun getRectImage():Rect
    {
        // Uses the drawable's intrinsic size around the oval's center; the halves use integer
        // division, so an odd width of 25 spans only 24.
        val rect = Rect()
        rect.set(
            rectShadow.centerX() - drawable.intrinsicWidth/2,
            rectShadow.centerY() - drawable.intrinsicHeight/2,
            rectShadow.centerX() + drawable.intrinsicWidth/2,
            rectShadow.centerY() + drawable.intrinsicHeight/2)
        return rect
    }
    override fun onDraw(canvas: Canvas?) {
        if(canvas != null)
        {
            // The oval is drawn before clipping so its shadow, which falls outside the oval, is
            // not cut off; the clip then keeps the icon inside the oval.
            canvas.drawOval(rectShadow, paintButtonShadow)
            canvas.clipPath(pathClip)
            drawable.bounds = getRectImage()
            drawable.draw(canvas)
        }
    }

}
