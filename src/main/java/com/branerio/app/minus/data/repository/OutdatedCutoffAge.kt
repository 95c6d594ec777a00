package com.branerio.app.minus.data.repository

/** How old an entry may be before it counts as outdated. */
enum class OutdatedCutoffAge { ONE_WEEK, TWO_WEEKS, ONE_MONTH }
