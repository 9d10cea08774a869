/*
 * Lists eight badge check types; ordinal() follows this declaration order.
 */
package com.solbevio.code.code.badge;

public enum  BadgeCheckType {
        Food,
        Weight,
        Blog,
        Comments,
        Zan,
        Drink,
        Target,
        Habit,
    }
