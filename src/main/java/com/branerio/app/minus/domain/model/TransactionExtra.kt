package com.branerio.app.minus.domain.model

/** An extra detail shown with an entry; nothing makes or reads one yet. */
class TransactionExtra
