// Local stand-in for the FloatingX library (com.petterp.floatingx): only what the app calls.
package com.petterp.floatingx.assist.helper;

import android.content.Context;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;

/** Settings of an app-wide floating view, made with builder(). */
public class FxAppHelper {
    public final Context context;
    public final int layoutId;
    public final FxScopeType scopeType;
    public final String tag;
    public final FxGravity gravity;

    private FxAppHelper(Builder b) {
        context = b.context;
        layoutId = b.layoutId;
        scopeType = b.scopeType;
        tag = b.tag;
        gravity = b.gravity;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int layoutId;
        private FxScopeType scopeType = FxScopeType.APP;
        private String tag = "FX_DEFAULT_TAG";
        private FxGravity gravity = FxGravity.RIGHT_OR_CENTER;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setScopeType(FxScopeType scopeType) {
            this.scopeType = scopeType;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public FxAppHelper build() {
            if (context == null) throw new IllegalArgumentException("FxAppHelper needs a context");
            return new FxAppHelper(this);
        }
    }
}
