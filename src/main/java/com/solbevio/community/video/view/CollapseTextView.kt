/*
 * Shows text cut to a set number of lines ending in an ellipsis and a clickable expand label, and
 * shows the full text once that label is tapped. setText only stores the text and resets the
 * state, and the real work happens in onMeasure. onMeasure measures once to learn the width, lets
 * collapseText build the shortened span by trying StaticLayouts, then measures again with the
 * result. setTextInternal pushes text into TextView and turns on link handling only when that text
 * holds a ClickableSpan. The isMeasuring flag keeps onMeasure from running inside itself while
 * this happens.
 */
package com.solbevio.community.video.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.solbevio.code.code.util.LogUtil
import com.solbevio.community.R

class CollapseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val TAG="CollapseTextView"

    companion object {
        private const val EXPAND_POINT = "..."
        private const val EXPAND_TEXT = "  展开"
        private const val DEFAULT_MAX_LINES = 2
    }

    /**
     * Line limit for the collapsed form; it changes only through setMaxCollapsedLines and is
     * always above zero.
     */
    private var maxCollapsedLines = DEFAULT_MAX_LINES
    /**
     * Set by tapping the expand label; while it is true, onMeasure skips collapsing and the full
     * text stays. Each new setText resets it.
     */
    private var isExpanded = false
    /**
     * Full text as last given to setText; the text on screen may be a shortened copy of it.
     */
    private var originalText: CharSequence? = null
    private var isMeasuring = false

    init {
        // 使用软件绘制层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // 禁用系统的line ellipsize
        setEllipsize(null)
        setMaxLines(Int.MAX_VALUE)
    }

    // 禁止直接设置maxLines
    override fun setMaxLines(maxLines: Int) {
        if (maxLines != Int.MAX_VALUE) {
            throw UnsupportedOperationException("Use setMaxCollapsedLines() instead")
        }
        super.setMaxLines(maxLines)
    }

    fun setMaxCollapsedLines(lines: Int) {
        require(lines > 0) { "maxLines must be > 0" }
        // Rebuilds at once with the current measured width, then asks for a new layout, which runs
        // onMeasure again.
        if (maxCollapsedLines != lines) {
            maxCollapsedLines = lines
            collapseText()
            requestLayout()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        LogUtil.i(TAG,"setText:originalText${originalText},text:${text}")
        // Equal text, or null again, returns without touching isExpanded, so an expanded view
        // stays expanded.
        if (TextUtils.equals(originalText,text)){
            return
        }
        originalText = text
        isExpanded = false
        isMeasuring = false
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        LogUtil.i(TAG, "重绘 : ${originalText}")
        // A call that comes in while a pass is already running returns at once.
        if (isMeasuring) {
            return
        }
        isMeasuring = true
        if (TextUtils.isEmpty(originalText)){
            setTextInternal("")
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }else{
            if (!isExpanded && !TextUtils.isEmpty(originalText)) {
                // collapseText reads measuredWidth, so measure once with the current spec first.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                collapseText()
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }


        isMeasuring = false
    }

    private fun collapseText() {
        LogUtil.i(TAG, "collapseText")
        val text = originalText ?: return

        // Width left for the text; it is zero before the first measure, and then the full text is
        // shown unchanged.
        val availableWidth = (measuredWidth - paddingLeft - paddingRight).coerceAtLeast(0)
        if (availableWidth <= 0) {
            setTextInternal(text)
            return
        }

        val layout = createLayout(text, availableWidth)
        if (layout.lineCount <= maxCollapsedLines) {
            setTextInternal(text)
            return
        }

        val maxIndex = maxCollapsedLines - 1
        // 缩短到省略号和展开文字能放进最后一行
        var endIndex = layout.getLineEnd(maxIndex)
        while (endIndex > 0 && createLayout(SpannableStringBuilder(text.subSequence(0, endIndex))
                .append(EXPAND_POINT).append(EXPAND_TEXT), availableWidth).lineCount > maxCollapsedLines) {
            endIndex--
        }

        var collapsedText = text.subSequence(0, endIndex)
        // Cuts back to the last space so a word is not split; text with no space, or with its only
        // space at index 0, is kept as it is.
        val lastSpace = collapsedText.toString().lastIndexOf(' ')
        if (lastSpace > 0) {
            collapsedText = collapsedText.subSequence(0, lastSpace)
        }

        // If nothing is left before the ellipsis, the full text is shown instead.
        if (collapsedText.isEmpty()) {
            setTextInternal(text)
            return
        }

        val newText = SpannableStringBuilder()
            .append(collapsedText)
            .append(EXPAND_POINT)
            .append(EXPAND_TEXT)

        // The span covers only the label, from newText.length - EXPAND_TEXT.length to the end, so
        // the ellipsis itself is not clickable.
        newText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Setting this first makes later measure passes keep the full text instead of
                // collapsing it again.
                isExpanded = true
                setTextInternal(originalText ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.zk)
                ds.isUnderlineText = false
            }
        }, newText.length - EXPAND_TEXT.length, newText.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        setTextInternal(newText)
    }

    private fun setTextInternal(text: CharSequence?) {
        super.setText(text, BufferType.SPANNABLE)
        // LinkMovementMethod is needed for ClickableSpan taps to arrive; text without spans gets
        // no movement method.
        movementMethod = if (text is Spanned) {
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .takeIf { it.isNotEmpty() }
                ?.let { LinkMovementMethod.getInstance() }
        } else {
            null
        }
    }

    private fun createLayout(text: CharSequence, width: Int): android.text.Layout {
        // Uses the view's own paint and line spacing, so the trial layouts wrap the same way as
        // the drawn text.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(android.text.Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(true)
            .build()
    }
}
