/*
 * Three kinds of value that a DrinkNumSetBean's valueType can hold.
 */
package com.solbevio.btcontrol.appwidget.bean

enum class ValueType {
    ONE_VALUE, TWO_VALUE, THREE_VALUE
}
