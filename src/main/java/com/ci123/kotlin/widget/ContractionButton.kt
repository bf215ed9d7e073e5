/*
 * Draws a square, circular button with a white outer ring, a gradient-filled inner disc and a thin
 * green progress arc. The arc sweeps clockwise from twelve o'clock as the ChartAnimator's phaseY
 * rises. Each animator update calls postInvalidate, so onDraw repaints the arc at the current
 * phase. onMeasure makes the view a square whose side is the smaller of the given width and
 * height. It also fills all three rects and the gradient shader, so drawing depends on a measure
 * pass having run first.
 */
package com.ci123.kotlin.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.ci123.recons.ui.remind.view.animator.ChartAnimator

/**
 * 开始、结束宫缩、重置按钮
 */
class ContractionButton : View {

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        initData()
    }

    /**
     * White ring stroke width of 10dp in pixels, also used to inset the inner and outer rects.
     */
    private var outerCircleHeight = ConvertUtils.dp2px(10.0f).toFloat()

    /**
     * Progress arc stroke width of 3dp in pixels.
     */
    private var animatorCircleHeight = ConvertUtils.dp2px(3.0f).toFloat()

    private lateinit var chartAnimator: ChartAnimator

    private lateinit var innerCircle: Paint

    private lateinit var outerCircle: Paint

    private lateinit var animatorCircle: Paint

    private val path = Path()

    private val outerRect = RectF()

    private val innerRect = RectF()

    private val animatorRect = RectF()

    /**
     * Shared setup for both constructors. Its update listener only requests a redraw, and onDraw
     * reads phaseY.
     */
    private fun initData() {

        chartAnimator = ChartAnimator(ValueAnimator.AnimatorUpdateListener {
            postInvalidate()
        })

        // Starting at zero means no arc is drawn until animated runs.
        chartAnimator.phaseY = 0.0f

        innerCircle = Paint(Paint.ANTI_ALIAS_FLAG)

        innerCircle.style = Paint.Style.FILL


        outerCircle = Paint(Paint.ANTI_ALIAS_FLAG)

        outerCircle.style = Paint.Style.STROKE

        outerCircle.strokeWidth = outerCircleHeight

        outerCircle.color = Color.WHITE


        animatorCircle = Paint(Paint.ANTI_ALIAS_FLAG)

        animatorCircle.style = Paint.Style.STROKE

        animatorCircle.strokeWidth = animatorCircleHeight

        animatorCircle.color = Color.parseColor("#ACE29E")

    }

    /**
     * Passes endAnimator to the animator and starts the Y phase animation over durationMills
     * milliseconds.
     */
    fun animated(durationMills: Long, endAnimator: Animator.AnimatorListener) {

        chartAnimator.setEndAnimatorListener(endAnimator)

        chartAnimator.animatorY(durationMills)
    }

    /**
     * Sets progress back to zero and redraws, which leaves only the ring and disc visible.
     */
    fun recover() {
        chartAnimator.phaseY = 0.0f
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()

        // Full 360° circle starting at the top (-90°).
        path.addArc(outerRect, - 90.0f , 360.0f)

        canvas.drawPath(path, outerCircle)

        path.reset()

        path.addCircle(innerRect.centerX(), innerRect.centerY(), innerRect.width() / 2, Path.Direction.CCW)

        canvas.drawPath(path, innerCircle)

        path.reset()

        // The sweep is phaseY times 360. For example, phaseY 0.25 gives a quarter arc from twelve
        // o'clock to three o'clock.
        path.addArc(animatorRect, -90.0f, chartAnimator.phaseY * 360.0f)

        canvas.drawPath(path, animatorCircle)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = MeasureSpec.getSize(widthMeasureSpec)

        val height = MeasureSpec.getSize(heightMeasureSpec)

        if (width >= height) {
            width = height
        }

        // Insetting by half the stroke keeps the ring inside the view. With a 200px side and a
        // 30px stroke, outerRect spans 15 to 185.
        outerRect.left = 0.0f + outerCircleHeight / 2

        outerRect.top = 0.0f + outerCircleHeight / 2

        outerRect.right = width - outerCircleHeight / 2

        outerRect.bottom = width - outerCircleHeight / 2

        // The disc sits at the ring's inner edge. In the same example it spans 30 to 170, for a
        // radius of 70.
        innerRect.left = outerCircleHeight

        innerRect.top = outerCircleHeight

        innerRect.bottom = width - outerCircleHeight

        innerRect.right = width - outerCircleHeight


        // Hugs the view edge, so the progress arc overlays the outer part of the white ring.
        animatorRect.left = animatorCircleHeight / 2

        animatorRect.top = animatorCircleHeight / 2

        animatorRect.bottom = width - animatorCircleHeight / 2

        animatorRect.right = width - animatorCircleHeight / 2


        // Diagonal gradient from top-left to bottom-right across the disc, rebuilt on every
        // measure.
        innerCircle.shader = LinearGradient(
            innerRect.left,
            innerRect.top,
            innerRect.right,
            innerRect.bottom,
            Color.parseColor("#ACE29E"),
            Color.parseColor("#71E1C3"),
            Shader.TileMode.CLAMP
        )

        this.setMeasuredDimension(width, width)

    }

}
