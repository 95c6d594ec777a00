package com.branerio.app.minus.domain.model

/** Light, dark, or follow the system. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
