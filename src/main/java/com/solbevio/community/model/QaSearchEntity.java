/*
 * Holds a question-search result and builds the highlighted title of each row. getTitleBuilder
 * takes the keyword list from the enclosing result and colours every match in that row's title.
 */
package com.solbevio.community.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import java.util.List;
import java.util.Locale;

/**
 * Result of the question search: the keywords the server matched and the matching questions.
 */
public class QaSearchEntity {
    private List<String> keywords;
    private List<RowsBean> rows;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /** One matching question. */
    public static class RowsBean {
        private static final int KEYWORD_COLOR = 0xFFFF7F3F;
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /** The title with every occurrence of the keywords (case-insensitive) highlighted. */
        public SpannableStringBuilder getTitleBuilder(List<String> keywords) {
            // A null title becomes an empty builder, so callers always get a non-null result.
            String text = title == null ? "" : title;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // With no keyword list the plain title comes back without spans.
            if (keywords == null) {
                return builder;
            }
            // Matching runs on a lower-cased copy while the spans go on the original text;
            // Locale.ROOT keeps the result free of device-locale casing rules.
            String lower = text.toLowerCase(Locale.ROOT);
            for (String keyword : keywords) {
                // Empty keywords are skipped. An empty key would match at every index, and since
                // from would not advance, the loop below would never end.
                if (TextUtils.isEmpty(keyword)) {
                    continue;
                }
                String key = keyword.toLowerCase(Locale.ROOT);
                int from = 0;
                int index;
                // The search resumes after each match, so matches don't overlap: keyword "aa" in
                // "aaaa" is coloured at 0–2 and 2–4, not at 1–3.
                while ((index = lower.indexOf(key, from)) >= 0) {
                    // Each match needs a new span object, because setting an existing span again
                    // only moves it.
                    builder.setSpan(new ForegroundColorSpan(KEYWORD_COLOR), index, index + key.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    from = index + key.length();
                }
            }
            return builder;
        }
    }

}
