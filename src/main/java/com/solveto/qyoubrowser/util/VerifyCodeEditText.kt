/*
 * Draws a verification-code field as a row of mFigures rounded boxes, one typed character centred
 * in each, with the box at the next input position outlined and a vertical cursor line in it.
 * onMeasure splits the width into equal boxes separated by mCodeMargin and stores the box size in
 * mEachRectLength, which onDraw reads together with the text length. A VerifyCodeTextWatcher added
 * in init keeps mCurrentPosition in step with the text, requests redraws and calls the listener. A
 * Timer runs mCursorTimerTask from attach until detach or until the code is complete.
 */
package com.solveto.qyoubrowser.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.solveto.qyoubrowser.R
import java.util.Timer
import java.util.TimerTask

class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Gets onCodeChanged after every edit and onCodeComplete when the text length reaches
     * mFigures, both from the watcher.
     */
    var onVerifyCodeChangedListener: OnVerifyCodeChangedListener? = null
    /**
     * Box width including padding; it is set only in onMeasure, so onDraw depends on measurement
     * having run first.
     */
    var mEachRectLength = 0
    /**
     * Index of the next empty box, always the current text length; onDraw and the watcher both
     * overwrite it.
     */
    var mCurrentPosition = 0
    /**
     * onDraw draws the cursor line only while this is false.
     */
    @JvmField var cursorShowing = false
    var attrs: AttributeSet? = attrs
    val mNormalPaint = Paint()
    val mSelectPaint = Paint()
    val mCursorPaint = Paint()

    var mFigures = 0
    var mCodeMargin = 0
    var mSelectColor = 0 // 颜色
    var mNormalColor = 0
    var mBorderRadius = 0f
    var mBorderWidth = 0f
    var mCursorWidth = 0f
    var mCursorColor = 0
    var mCursorDuration = 0L

    var mCursorTimerTask: TimerTask? = null
    var mCursorTimer: Timer? = null

    init {
        // attrs is dereferenced with !!, so the view must be built with a non-null AttributeSet,
        // for example when it is inflated from XML.
        val typedArray = context.obtainStyledAttributes(
            this.attrs!!,
            R.styleable.VerifyCodeEditText
        )
        // Styleable indices are aapt's (ordered by attribute id, not by name). The box count
        // defaults to 6.
        mFigures = typedArray.getInteger(R.styleable.VerifyCodeEditText_figures, 6)
        mCodeMargin =
            typedArray.getDimension(R.styleable.VerifyCodeEditText_codeMargin, 0f).toInt()
        mSelectColor =
            typedArray.getColor(R.styleable.VerifyCodeEditText_selectColor, currentTextColor)
        mNormalColor = typedArray.getColor(
            R.styleable.VerifyCodeEditText_normalColor,
            resources.getColor(android.R.color.darker_gray)
        )
        mBorderRadius = typedArray.getDimension(R.styleable.VerifyCodeEditText_borderRadius, 6f)
        mBorderWidth = typedArray.getDimension(R.styleable.VerifyCodeEditText_borderWidth, 1f)
        mCursorWidth = typedArray.getDimension(R.styleable.VerifyCodeEditText_cursorWidth, 1f)
        mCursorColor = typedArray.getColor(
            R.styleable.VerifyCodeEditText_cursorColor,
            resources.getColor(android.R.color.darker_gray)
        )
        mCursorDuration = typedArray.getInteger(R.styleable.VerifyCodeEditText_cursorDuration, 400).toLong()

        typedArray.recycle()
        // Left-to-right is forced so that box 0 stays leftmost, matching the index arithmetic in
        // onDraw.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        mNormalPaint.isAntiAlias = true
        mNormalPaint.color = mNormalColor
        // Unselected boxes are filled solid, while the selected box uses STROKE and shows only an
        // outline.
        mNormalPaint.style = Paint.Style.FILL
        mNormalPaint.strokeWidth = mBorderWidth
        mSelectPaint.isAntiAlias = true
        mSelectPaint.color = mSelectColor
        mSelectPaint.style = Paint.Style.STROKE
        mSelectPaint.strokeWidth = mBorderWidth

        mCursorPaint.isAntiAlias = true
        mCursorPaint.color = mCursorColor
        mCursorPaint.style = Paint.Style.FILL_AND_STROKE
        mCursorPaint.strokeWidth = mCursorWidth

        // 光标timer定时任务
        mCursorTimerTask = CursorBlinkTask(this)
        // The timer is created here but only scheduled in onAttachedToWindow.
        mCursorTimer = Timer()

        // 设置可获得焦点
        isFocusableInTouchMode = true

        // 为自身设置TextWatcher，监听输入框
        addTextChangedListener(VerifyCodeTextWatcher(this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        // Without an exact width, the full display width is used rather than the parent's bound.
        if (widthSpecMode != MeasureSpec.EXACTLY){
            val metrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                .getMetrics(metrics)
            widthSpecSize = metrics.widthPixels
        }

        // Six boxes in 1080 px with a 24 px margin give (1080 - 24*5) / 6 = 160 px per box.
        mEachRectLength = (widthSpecSize - mCodeMargin * (mFigures - 1)) / mFigures

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // When the height is not exact, each box is made square.
        setMeasuredDimension(
            widthSpecSize, if (heightSpecMode != MeasureSpec.EXACTLY)
                mEachRectLength else heightSpecSize
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // On touch-down the view takes focus, moves the caret to the end so typing appends, and
        // opens the keyboard. Returning false skips the default EditText handling, and this view
        // then receives no further events from that gesture.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            requestFocus()
            val text = text!!
            setSelection(text.length)
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
            return false
        }
        return super.onTouchEvent(event)
    }

    interface OnVerifyCodeChangedListener {
        fun onCodeChanged(editable: Editable)
        fun onCodeComplete(editable: Editable)
    }

    fun setCursorShowing(cursorShowing: Boolean) {
        this.cursorShowing = cursorShowing
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first run is immediate, and the task then repeats every mCursorDuration
        // milliseconds.
        mCursorTimer?.scheduleAtFixedRate(mCursorTimerTask, 0, mCursorDuration)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCursorTimer?.cancel()
        // After cancel the Timer cannot be rescheduled, so the reference is cleared.
        mCursorTimer = null
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        val text = text
        mCurrentPosition = text!!.length

        // This is the drawn box width: the measured box size minus the horizontal padding.
        val width = mEachRectLength - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom

        // 绘制方框
        for (i in 0 until mFigures) {
            canvas.save()
            // With width 160, margin 24 and border 1, box 1 spans left 185 to right 344, because
            // the border terms cancel out in right.
            val left = (width * i + mCodeMargin * i + mBorderWidth).toFloat()
            val right = (width * i + mCodeMargin * i + width + mBorderWidth - mBorderWidth).toFloat()
            val rectF = RectF(
                left,
                mBorderWidth,
                if (i == mFigures - 1) (right - mBorderWidth) else right,
                height - mBorderWidth
            )

            canvas.drawRoundRect(
                rectF,
                mBorderRadius,
                mBorderRadius,
                if (i == mCurrentPosition) mSelectPaint else mNormalPaint
            )
            canvas.restore()
        }


        val value: String = text.toString()
        val size = value.length

        //绘制文字
        for (index in 0 until size) {
            canvas.save()
            // Characters are centred on the box centre, without the border offset that the box
            // rectangles use.
            val positionX = width * index + mCodeMargin * index + width / 2f
            paint.textAlign = Paint.Align.CENTER
            paint.color = currentTextColor
            val fontMetrics = paint.fontMetrics
            // This baseline centres the font's top-to-bottom span vertically: (height minus the
            // text height) / 2, shifted down by -top.
            val baseline: Float =
                (height - fontMetrics.bottom + fontMetrics.top) / 2f - fontMetrics.top
            canvas.drawText(value[index].toString(), positionX, baseline, paint)
            canvas.restore()
        }

        // 绘制光标
        if (!cursorShowing) {
            // The cursor is drawn only while focused, while the cursor is enabled, and while an
            // empty box remains.
            if (isCursorVisible && mCurrentPosition < mFigures && hasFocus()) {
                canvas.save()
                // The cursor sits at the centre of the current box and spans from a quarter to
                // three quarters of the height.
                val startX: Float = width.toFloat() / 2f + (width + mCodeMargin) * mCurrentPosition
                val startY = height.toFloat() / 4f
                canvas.drawLine(startX, startY, startX, height.toFloat() - startY, mCursorPaint)
                canvas.restore()
            }
        }
    }


}
