/*
 * Event carrying a type string and any object, defaulting to a plain Any().
 */
package com.solbevio.btcontrol.recipes.event

class RecipesEventBean(val eventType: String?, val clazz: Any? = Any()) {
}
