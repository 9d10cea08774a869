/*
 * Callback that passes one RecipeCommentChild to a listener.
 */
package com.solbevio.community.recipe.activity;

import com.solbevio.code.model.recipe.RecipeCommentChild;

public interface OnCommentListener {
    public abstract void onComment(RecipeCommentChild child);
}
