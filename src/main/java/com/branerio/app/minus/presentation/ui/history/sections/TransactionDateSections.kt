package com.branerio.app.minus.presentation.ui.history.sections

import androidx.compose.ui.unit.dp

/** Content offset for search reveal animation (dp). */
val SEARCH_REVEAL_OFFSET = 24.dp
