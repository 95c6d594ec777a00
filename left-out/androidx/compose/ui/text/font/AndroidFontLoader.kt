/*
 * Loads a bundled font resource and, when a ResourceFont carries variation settings, applies them
 * through a per-thread Paint to get a varied Typeface. The class is also an emoji metadata loader
 * that hands its work to one background thread. load builds a short-lived executor and passes this
 * loader, the callback and the executor to the task it runs. loadBlocking works on the calling
 * thread and returns null for any argument that is not a ResourceFont.
 */
package androidx.compose.ui.text.font

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.util.fastJoinToString
import androidx.core.content.res.ResourcesCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.`ConcurrencyHelpers$$ExternalSyntheticLambda0` as NamedThreadFactory
import androidx.room.`TransactorKt$$ExternalSyntheticLambda0` as VariationSettingFormatter
import androidx.work.`WorkerKt$$ExternalSyntheticLambda2` as FontLoadTask
import coil.Density
import coil.util._Lifecycles
import com.branerio.app.minus.R
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

public class AndroidFontLoader : EmojiCompat.MetadataRepoLoader {
    public val context: Context

    public constructor(context: Context, marker: Byte) {
        this.context = context
    }

    /**
     * Both branches store the application context, so the variant value does not change the
     * result.
     */
    public constructor(context: Context, variant: Int) {
        when (variant) {
            1 -> this.context = context.applicationContext
            else -> this.context = context.applicationContext
        }
    }

    override fun load(loaderCallback: _Lifecycles) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // With zero core threads, a maximum of one and an unbounded deque, queued tasks run one at
        // a time.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(),
            threadFactory
        )
        // Lets every thread, core ones included, end after 15 idle seconds, so no thread stays
        // once the work is done.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(FontLoadTask(this, loaderCallback, executor, 2))
    }

    public fun loadBlocking(font: ResourceFont?): Typeface? {
        var typeface: Typeface? = null
        if (font is ResourceFont) {
            val baseTypeface = (if (context.isRestricted) {
                null
            } else {
                ResourcesCompat.loadFont(context, R.font.google_sans_flex, TypedValue(), 0, null, false)
            })!!
            val settings = font.variationSettings.settings
            val sdkInt = Build.VERSION.SDK_INT
            // With no settings the base typeface is returned unchanged and the Paint work is
            // skipped.
            if (settings.isEmpty()) {
                typeface = baseTypeface
            } else {
                // Each thread reuses one Paint, so calls made on different threads do not share
                // its state.
                val threadLocalPaint = TypefaceCompatApi26.threadLocalPaint
                var paint = threadLocalPaint.get()
                if (paint == null) {
                    paint = Paint()
                    threadLocalPaint.set(paint)
                }
                // Clears axes left by an earlier call on this thread before the new base typeface
                // is set.
                paint.fontVariationSettings = null
                paint.typeface = baseTypeface
                val converter: DensityWithConverter = Density(context)
                // The system-wide bold text setting shifts the 'wght' axis
                val fontWeightAdjustment =
                    if (sdkInt >= 31 && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                        context.resources.configuration.fontWeightAdjustment
                    } else {
                        0
                    }
                val variationSettings: String
                if (fontWeightAdjustment == 0) {
                    // With no adjustment, each setting is formatted with the density converter and
                    // the results are joined.
                    variationSettings = settings.fastJoinToString(transform = VariationSettingFormatter(converter))
                } else {
                    var joined = ""
                    var hasWeight = false
                    for (index in 0 until settings.size) {
                        val setting = settings[index]
                        val value: Float
                        if (setting.axisName == "wght") {
                            // For example, 'wght' 700 with an adjustment of 300 gives 1000, and
                            // 800 with the same adjustment is clamped to 1000.
                            value = (setting.toVariationValue() + fontWeightAdjustment).coerceIn(1.0f, 1000.0f)
                            hasWeight = true
                        } else {
                            value = setting.toVariationValue()
                        }
                        if (index != 0) {
                            joined = "$joined,"
                        }
                        joined = joined + "'" + setting.axisName + "' " + value
                    }
                    if (!hasWeight) {
                        // No 'wght' axis given: adjust the regular weight (400)
                        val value = (fontWeightAdjustment + 400.0f).coerceIn(1.0f, 1000.0f)
                        // This branch runs only when settings is non-empty, so a comma always
                        // comes before the added axis. An adjustment of 300 appends 'wght' 700.0.
                        joined = (if (settings.isNotEmpty()) "$joined," else joined) + "'wght' " + value
                    }
                    variationSettings = joined
                }
                paint.fontVariationSettings = variationSettings
                // After the variation settings are applied, the Paint's typeface is the varied
                // one, so it is read back as the result.
                typeface = paint.typeface
            }
        }
        return typeface
    }
}
