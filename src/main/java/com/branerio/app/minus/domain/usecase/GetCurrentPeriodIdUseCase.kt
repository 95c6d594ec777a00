package com.branerio.app.minus.domain.usecase

import com.branerio.app.minus.data.repository.SettingsRepository

/**
 * Tag 0 reads the current period id. Tags 1 and 2 stand for the use cases that observe the current
 * period's boundary and rollover: their callers build those flows from [settingsRepository].
 */
class GetCurrentPeriodIdUseCase(
    val settingsRepository: SettingsRepository,
    private val tag: Int = 0,
) {
    /**
     * Delegates directly, so the result type and empty-case behaviour come from
     * SettingsRepository.getCurrentPeriodId.
     */
    suspend operator fun invoke() = settingsRepository.getCurrentPeriodId()
}
