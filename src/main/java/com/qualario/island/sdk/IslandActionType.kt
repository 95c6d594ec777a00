/*
 * Fixed action type strings; IslandHostHandle sends collapse and open_app using these constants.
 */
package com.qualario.island.sdk

object IslandActionType {
    const val OPEN_APP = "open_app"
    const val EXPAND_ITEM = "expand_item"
    const val COLLAPSE = "collapse"
    const val CALLBACK = "callback"
    const val NONE = "none"
}
