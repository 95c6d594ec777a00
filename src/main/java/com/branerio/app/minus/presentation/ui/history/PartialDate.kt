package com.branerio.app.minus.presentation.ui.history

/**
 * A date as a search query names it: any of its parts may be missing ("march", "15 march",
 * "2024"). [DateFilter] bounds always carry a month.
 */
data class PartialDate(val year: Int?, val month: Int?, val day: Int?)
