package com.solbevio.btcontrol.homePage.temperature.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自定义的支持调整间距的 TextView.
 * 使用方法:
 * <pre>
 *  1. 创建对象 -> 2. 调用 setSpacing() 方法 -> 3. 调用 setText() 方法
 *      |                 |                           |
 *      |                  ------  如果项目中设置过text，可以不用调用 setText() 方法
 *      |                           getText() 方法可以获取设置的文字
 *       ------------------> 1. 默认 spacing = 0.0
 *                           2. 字符间插入的空格按 (spacing + 1) / 10 横向缩放
 * </pre>
 */
public class ChangeTextViewSpace extends TextView {
 
    /** 间距. */
    private float spacing = Spacing.NORMAL;
 
    /** 原始文本. */
    private CharSequence originalText;
 
    /**
     * Instantiates a new change text view space.
     *
     * @param context the context
     */
    public ChangeTextViewSpace(Context context) {
        super(context);
    }
 
    /**
     * Instantiates a new change text view space.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    /**
     * Instantiates a new change text view space.
     *
     * @param context the context
     * @param attrs the attrs
     * @param defStyle the def style
     */
    public ChangeTextViewSpace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    /**
     * Gets the spacing.
     *
     * @return the spacing.
     */
    public float getSpacing() {
        return spacing;
    }
 
    /**
     * Sets the spacing.
     *
     * @param spacing the new spacing.
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        // Re-applies to the current text so a later spacing change takes effect at once.
        applySpacing();
    }
 
    /**
     * 设置 TextView 的文本、
     * 注意：修改后将覆盖布局文件中设置的 text 属性值
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        this.originalText = text;
        applySpacing();
    }
 
    /**
     * 获取原始文本.
     */
    @Override
    public CharSequence getText() {
        // Returns the text without the inserted spaces, so callers read back what they set.
        return originalText;
    }
 
    /**
     * 应用字符间距.
     */
    private void applySpacing() {
        // A null text leaves whatever is shown unchanged.
        if (this.originalText == null) {
            return;
        }
        // 实际上所应用的是空格字符的宽度
        StringBuilder builder = new StringBuilder();
        // Puts a no-break space between each pair of characters, none at the end. For example,
        // "abc" becomes "a b c": five chars, with spaces at indexes 1 and 3.
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            // Odd indexes are exactly the inserted spaces. Only they are scaled, by (spacing + 1)
            // / 10: the default 0 gives 0.1 of a normal space, and 9 gives full width.
            for (int i = 1; i < builder.toString().length(); i+=2) {
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Calls super directly, since the override would loop. SPANNABLE keeps the ScaleXSpans.
        super.setText(finalText, BufferType.SPANNABLE);
    }
 
    /**
     * 空格常量类.
     */
    public class Spacing {
        /** 正常. */
        public static final float NORMAL = 0.0f;
    }
}
