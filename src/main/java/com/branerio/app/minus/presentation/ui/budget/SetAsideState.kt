package com.branerio.app.minus.presentation.ui.budget

import com.branerio.app.minus.domain.model.SavingsPocket

/**
 * Setting money aside from the numpad: whether it is on, the pocket picked ([pocketId], null for the
 * first pocket) and the confirmation shown after a set-aside until it is cleared.
 */
data class SetAsideState(
    val pocketId: Long? = null,
    val confirmation: String? = null,
    val enabled: Boolean = pocketId != null,
) {
    fun selectedPocket(pockets: List<SavingsPocket>): SavingsPocket? =
        pockets.firstOrNull { it.id == pocketId } ?: pockets.firstOrNull()
}
