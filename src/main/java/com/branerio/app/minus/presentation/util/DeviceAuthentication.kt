package com.branerio.app.minus.presentation.util

import android.hardware.biometrics.BiometricManager.Authenticators
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.activity.ComponentActivity

/**
 * Asks the device's own prompt (biometric, or the screen lock's PIN, pattern or password) to
 * confirm the user before a guarded action. [onSuccess] runs once it is confirmed; a refusal,
 * a cancel or a device without a screen lock reports the system's message to [onError].
 */
fun authenticate(
    activity: ComponentActivity,
    title: String?,
    subtitle: String?,
    description: String?,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    val prompt = BiometricPrompt.Builder(activity)
        .setTitle(title ?: activity.applicationInfo.loadLabel(activity.packageManager))
        .apply { if (subtitle != null) setSubtitle(subtitle) }
        .apply { if (description != null) setDescription(description) }
        .setAllowedAuthenticators(Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL)
        .build()
    prompt.authenticate(
        CancellationSignal(),
        activity.mainExecutor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errString.toString())
        },
    )
}
