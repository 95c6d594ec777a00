package com.branerio.app.minus.presentation.ui.theme.component.charts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

/** The charts' icons: the wallet beside the donut's total. */
object InventoryIcon2 {
    val Wallet: ImageVector get() = Icons.Rounded.AccountBalanceWallet
}
