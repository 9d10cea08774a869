package com.solbevio.btcontrol.homePage.adapter

/**
 * A row of a single-choice list dialog: the text it shows, the value it stands for (an id, an
 * enum constant ...) and whether it is the chosen row.
 */
data class CommonListSelectItem(
    val title: String?,
    val item: Any?,
    var isSelected: Boolean
)
