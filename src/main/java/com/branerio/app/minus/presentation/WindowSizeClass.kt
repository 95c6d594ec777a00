package com.branerio.app.minus.presentation

/** Width class of the window, for switching between phone and tablet layouts. */
enum class WindowSizeClass { Compact, Medium, Expanded }
