/*
 * Keeps every default of NestedScrollConnection, so it consumes no scroll or fling.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

class TopSheetNestedScrollConnection :
    NestedScrollConnection
