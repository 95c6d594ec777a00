package com.branerio.app.minus.domain.model

/** The app's own colours, or one of the colour schemes in presentation/ui/theme/schemes. */
enum class AppColorScheme { BRAND, PINK, RED, ORANGE, YELLOW, GREEN, AQUA, CYAN, BLUE, PURPLE }
