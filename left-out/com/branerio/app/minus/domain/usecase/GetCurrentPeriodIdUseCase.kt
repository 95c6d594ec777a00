package com.branerio.app.minus.domain.usecase

import com.branerio.app.minus.data.repository.SettingsRepository

class GetCurrentPeriodIdUseCase(
    private val settingsRepository: SettingsRepository,
) {
    /**
     * Delegates directly, so the result type and empty-case behaviour come from
     * SettingsRepository.getCurrentPeriodId.
     */
    suspend operator fun invoke() = settingsRepository.getCurrentPeriodId()
}
