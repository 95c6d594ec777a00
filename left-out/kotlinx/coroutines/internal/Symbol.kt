/*
 * Symbol wraps a string and an integer kind and serves them through several library interfaces. As
 * an emoji callback it tests spans against the string. As a query its SQL is the string, with
 * nothing to bind. As a constructor it throws with the string. Its offset mapping depends on
 * classId.
 */
package kotlinx.coroutines.internal

import android.text.TextUtils
import androidx.compose.ui.text.input.OffsetMapping
import androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.branerio.app.minus.presentation.ui.editor.category.PocketTagKt

class Symbol(@JvmField val symbol: String, @JvmField val classId: Int) : EmojiProcessCallback<Any>, SupportSQLiteQuery, ObjectConstructor<Any>, OffsetMapping {

    override fun handleEmoji(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        rasterizer: TypefaceEmojiRasterizer
    ): Boolean {
        // On a match it updates the rasterizer cache and returns false, which stops further
        // processing. Any other span returns true, so processing goes on.
        if (TextUtils.equals(charSequence.subSequence(start, end), symbol)) {
            // keep the two low bits and set flag 4
            rasterizer.mCache = (rasterizer.mCache and 3) or 4
            return false
        }
        return true
    }

    override val sql: String get() = symbol

    override fun bindTo(statement: SupportSQLiteProgram) {}

    override fun getResult(): Any = this

    override fun construct(): Any = throw JsonIOException(symbol)

    override fun originalToTransformed(offset: Int): Int {
        // Kinds other than 5 clamp into 0..symbol.length. For example, offset 9 with a
        // four-character symbol gives 4.
        return when (classId) {
            5 -> PocketTagKt.displayOffset(offset, symbol)
            else -> offset.coerceIn(0, symbol.length)
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Kinds other than 5 clamp to 0..0, so every offset maps back to 0.
        return when (classId) {
            5 -> {
                // first index whose following display offset passes the transformed offset
                val text = symbol
                var index = 0
                // If no display offset passes the given offset, the loop ends at text.length, so
                // the result is the string's length.
                while (index < text.length) {
                    if (PocketTagKt.displayOffset(index + 1, text) > offset) {
                        break
                    }
                    index++
                }
                index
            }
            else -> offset.coerceIn(0, 0)
        }
    }

    /**
     * Kind 0 wraps the string in angle brackets, and kind 7 returns it unchanged.
     */
    override fun toString(): String = when (classId) {
        0 -> "<$symbol>"
        7 -> symbol
        else -> super.toString()
    }
}
