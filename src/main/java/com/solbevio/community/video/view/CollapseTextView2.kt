/*
 * Collapses text to a set number of lines with an ellipsis and a clickable expand label, as
 * CollapseTextView does. Here the label color is a field set through setSpanTextColor, and the cut
 * point comes from arithmetic instead of trial layouts. setText stores the text and requests
 * layout. onMeasure measures once for the width, has collapseText build the shortened span, then
 * measures again. setTextInternal pushes text to TextView and enables link handling only for text
 * carrying a ClickableSpan, while isMeasuring stops onMeasure from running inside itself.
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

import com.solbevio.code.code.util.LogUtil

class CollapseTextView2 @JvmOverloads constructor(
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

    private var maxCollapsedLines = DEFAULT_MAX_LINES
    /**
     * Set by tapping the label; while it is true, onMeasure leaves the full text in place. Each
     * new setText clears it.
     */
    private var isExpanded = false
    /**
     * Full text from setText; what is shown may be a shortened copy of it.
     */
    private var originalText: CharSequence? = null
    private var isMeasuring = false
    /**
     * ARGB color of the expand label, read in updateDrawState each time the span is drawn; the
     * default is white with alpha 0x73.
     */
    private var spanTextColor=0x73FFFFFF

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
        // Rebuilds at once with the current measured width, then requests layout so onMeasure runs
        // again.
        if (maxCollapsedLines != lines) {
            maxCollapsedLines = lines
            collapseText()
            requestLayout()
        }
    }

    fun setSpanTextColor(color:Int){
        // No redraw is requested here, so a new color appears on the span's next draw.
        this.spanTextColor=color
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        LogUtil.i(TAG,"setText:originalText${originalText},text:${text}")
        // Equal text, or null again, returns early and keeps the current expanded state.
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
        // A call that comes in during a running pass returns at once.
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

        // Zero before the first measure; in that case the full text is shown.
        val availableWidth = (measuredWidth - paddingLeft - paddingRight).coerceAtLeast(0)
        if (availableWidth <= 0) {
            setTextInternal(text)
            return
        }

        val layout = createLayout(text, availableWidth)
        // Text that already fits in maxCollapsedLines lines is shown whole, with no label.
        if (layout.lineCount <= maxCollapsedLines) {
            setTextInternal(text)
            return
        }

        val maxIndex = maxCollapsedLines - 1
        // 短行时不能为负
        val endIndex = (layout.getLineEnd(maxIndex) - EXPAND_POINT.length - EXPAND_TEXT.length).coerceAtLeast(0)

        var collapsedText = text.subSequence(0, endIndex)
        // Cuts back to the last space so a word is not split; text with no space past index 0 is
        // kept as it is.
        val lastSpace = collapsedText.toString().lastIndexOf(' ')
        if (lastSpace > 0) {
            collapsedText = collapsedText.subSequence(0, lastSpace)
        }

        // A cut of 0, as in a very short last line, leaves nothing, so the full text is shown.
        if (collapsedText.isEmpty()) {
            setTextInternal(text)
            return
        }

        val newText = SpannableStringBuilder()
            .append(collapsedText)
            .append(EXPAND_POINT)
            .append(EXPAND_TEXT)

        // The span covers only the label at the end of newText; the ellipsis is not clickable.
        newText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Set before the text changes so that later measure passes do not collapse it
                // again.
                isExpanded = true
                setTextInternal(originalText ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color =spanTextColor
                ds.isUnderlineText = false
            }
        }, newText.length - EXPAND_TEXT.length, newText.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        setTextInternal(newText)
    }

    private fun setTextInternal(text: CharSequence?) {
        super.setText(text, BufferType.SPANNABLE)
        // LinkMovementMethod lets the label's ClickableSpan receive taps; text without spans gets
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
        // Used here only for the line count, laid out with the view's paint and line spacing so it
        // wraps the same as the drawn text.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(android.text.Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(true)
            .build()
    }
}
