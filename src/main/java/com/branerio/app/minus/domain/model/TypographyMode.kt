package com.branerio.app.minus.domain.model

/** The expressive type scale, or the standard one. */
enum class TypographyMode { EXPRESSIVE, STANDARD }
