package com.branerio.app.minus.domain.model

/** The contrast level of the colour scheme. */
enum class ContrastMode { NORMAL, MEDIUM, HIGH }
