package com.branerio.app.minus.presentation.ui.editor.category

/** Where the new-category tag is: closed, taking a name, or showing the name just saved. */
sealed interface NewCategoryStage {
    data object Collapsed : NewCategoryStage

    data object Editing : NewCategoryStage

    data class Saved(val name: String) : NewCategoryStage
}
