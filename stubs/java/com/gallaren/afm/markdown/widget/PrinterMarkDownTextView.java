// Local stand-in for the gallaren "typewriter" markdown TextView library (com.gallaren.afm): only what the app calls.
package com.gallaren.afm.markdown.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gallaren.afm.styles.MarkdownStyles;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that shows markdown (headings, lists, quotes, code, bold, italic, links) and can
 * "print" it: the text appears a few characters at a time, and more text can be appended while
 * it prints.
 */
public class PrinterMarkDownTextView extends TextView {

    public interface SizeChangedListener {
        void onSizeChanged(int width, int height);
    }

    private static final Pattern INLINE = Pattern.compile("\\*\\*(.+?)\\*\\*|__(.+?)__|`([^`]+)`|\\[([^\\]]+)\\]\\(([^)\\s]+)\\)|\\*([^*\\s][^*]*?)\\*|_([^_\\s][^_]*?)_");
    private MarkdownStyles styles = MarkdownStyles.getDefaultStyles();
    private SizeChangedListener sizeListener;
    private final StringBuilder source = new StringBuilder();
    private int shown, intervalMs = 30, step = 1;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            shown = Math.min(source.length(), shown + step);
            show(shown);
            if (shown < source.length()) postDelayed(this, intervalMs);
        }
    };

    public PrinterMarkDownTextView(Context context) {
        this(context, null);
    }

    public PrinterMarkDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Sets the styles; the options argument is an optional hook that this stand-in ignores. */
    public void init(MarkdownStyles styles, Object options) {
        if (styles != null) this.styles = styles;
    }

    /** Printing speed: {@code charsPerTick} characters every {@code intervalMs} milliseconds. */
    public void setPrintParams(int intervalMs, int charsPerTick) {
        this.intervalMs = Math.max(1, intervalMs);
        this.step = Math.max(1, charsPerTick);
    }

    /** Shows the whole text at once. */
    public void setMarkdownText(String markdown) {
        removeCallbacks(tick);
        source.setLength(0);
        source.append(markdown == null ? "" : markdown);
        shown = source.length();
        show(shown);
    }

    public void startPrinting(String markdown) {
        startPrinting(markdown, 0);
    }

    /** Prints the text from {@code position} on; what comes before shows at once. */
    public void startPrinting(String markdown, int position) {
        removeCallbacks(tick);
        source.setLength(0);
        source.append(markdown == null ? "" : markdown);
        shown = Math.max(0, Math.min(position, source.length()));
        show(shown);
        if (shown < source.length()) postDelayed(tick, intervalMs);
    }

    /** Adds text after what was given so far: printed on if {@code animate}, else shown at once. */
    public void appendPrinting(String markdown, boolean animate) {
        if (markdown == null || markdown.isEmpty()) return;
        boolean idle = shown >= source.length();
        source.append(markdown);
        if (!animate) {
            removeCallbacks(tick);
            shown = source.length();
            show(shown);
        } else if (idle) {
            postDelayed(tick, intervalMs);
        }
    }

    /** Stops printing, adds {@code tail} and shows the whole text. */
    public void stopPrinting(String tail) {
        removeCallbacks(tick);
        if (tail != null) source.append(tail);
        shown = source.length();
        show(shown);
    }

    public void setSizeChangedListener(SizeChangedListener listener) {
        sizeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeListener != null) sizeListener.onSizeChanged(w, h);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void show(int length) {
        setText(render(source.substring(0, length)));
    }

    /** Markdown to styled text, block by block and then inline. */
    private CharSequence render(String md) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        boolean code = false;
        String[] lines = md.split("\n", -1);
        for (int n = 0; n < lines.length; n++) {
            String line = lines[n];
            if (line.trim().startsWith("```")) {
                code = !code;
                continue;
            }
            int start = out.length();
            if (code) {
                out.append(line);
                span(out, new TypefaceSpan("monospace"), start);
                span(out, new BackgroundColorSpan(styles.codeBackgroundColor), start);
            } else if (line.matches("#{1,6}\\s.*")) {
                int level = line.indexOf(' ');
                inline(out, line.substring(level + 1).trim());
                span(out, new StyleSpan(Typeface.BOLD), start);
                span(out, new RelativeSizeSpan(styles.headingScale[level - 1]), start);
            } else if (line.matches("\\s*[-*+]\\s.*")) {
                inline(out, line.trim().substring(2));
                span(out, new BulletSpan(styles.indentPx), start);
            } else if (line.matches("\\s*\\d+[.)]\\s.*")) {
                inline(out, line.trim());
                span(out, new LeadingMarginSpan.Standard(styles.indentPx), start);
            } else if (line.startsWith(">")) {
                inline(out, line.substring(1).trim());
                span(out, new QuoteSpan(styles.quoteColor), start);
            } else if (line.matches("\\s*(-{3,}|\\*{3,}|_{3,})\\s*")) {
                out.append("\u2014\u2014\u2014\u2014\u2014\u2014");
                span(out, new ForegroundColorSpan(styles.quoteColor), start);
            } else {
                inline(out, line);
            }
            if (n < lines.length - 1) out.append('\n');
        }
        return out;
    }

    private void inline(SpannableStringBuilder out, String text) {
        Matcher m = INLINE.matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            int start = out.length();
            if (m.group(1) != null || m.group(2) != null) {
                out.append(m.group(1) != null ? m.group(1) : m.group(2));
                span(out, new StyleSpan(Typeface.BOLD), start);
            } else if (m.group(3) != null) {
                out.append(m.group(3));
                span(out, new TypefaceSpan("monospace"), start);
                span(out, new ForegroundColorSpan(styles.codeTextColor), start);
                span(out, new BackgroundColorSpan(styles.codeBackgroundColor), start);
            } else if (m.group(4) != null) {
                out.append(m.group(4));
                span(out, new URLSpan(m.group(5)), start);
                span(out, new ForegroundColorSpan(styles.linkColor), start);
            } else {
                out.append(m.group(6) != null ? m.group(6) : m.group(7));
                span(out, new StyleSpan(Typeface.ITALIC), start);
            }
            last = m.end();
        }
        out.append(text, last, text.length());
    }

    private static void span(SpannableStringBuilder out, Object what, int start) {
        if (out.length() > start) out.setSpan(what, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
