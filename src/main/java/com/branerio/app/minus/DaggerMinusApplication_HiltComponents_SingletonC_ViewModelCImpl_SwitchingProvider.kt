package com.branerio.app.minus



import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.presentation.ui.onboarding.OnboardingViewModel

import dagger.internal.Provider


/**
 * One provider class for all twelve view models. Ids 0–11 must match the ids passed in
 * ViewModelCImpl, and any other id throws AssertionError.
 */
public class `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  public val viewModelCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl`,
  public val id: Int,
) : Provider<Any> {
  /**
   * Nothing here is cached, so each get() returns a new view model. Keeping one instance is left
   * to the caller.
   */
  public override fun `get`(): Any = when (id) {
    8 -> OnboardingViewModel(singletonCImpl.settingsRepositoryImplProvider.get() as
        SettingsRepository)
    else -> throw AssertionError(id)
  }
}
