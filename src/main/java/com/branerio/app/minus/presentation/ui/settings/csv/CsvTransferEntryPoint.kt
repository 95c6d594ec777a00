/*
 * Lets code outside Hilt injection fetch CsvTransferManager from the SingletonComponent graph.
 */
package com.branerio.app.minus.presentation.ui.settings.csv

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CsvTransferEntryPoint {
    fun csvTransferManager(): CsvTransferManager
}
