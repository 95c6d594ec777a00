package com.branerio.app.minus.domain.model

/** Where a currency's symbol stands beside the amount. */
enum class SymbolPosition { START, END }
