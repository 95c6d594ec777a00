/*
 * Puts a chosen category into a text field holding '+'-separated categories, then places the
 * cursor at the end of the new text.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.ParagraphKt
import androidx.compose.ui.text.input.TextFieldValue
import coil.size.Dimension

class CategoryInputAction(
    private val pending: MutableState<Boolean>,
    private val category: String,
    private val input: String,
    private val fieldValue: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        pending.value = true
        val text = fieldValue.value.annotatedString.text
        var newText = category
        val lastPlus = text.lastIndexOf('+')
        if (lastPlus >= 0) {
            // Keeps everything up to and including the last '+' and replaces the segment after it,
            // so "Food+Ca" with "Cafe" gives "Food+Cafe". With no '+', the whole text becomes the
            // category.
            newText = text.substring(0, lastPlus + 1) + category
        }
        if (input.isNotBlank() && !Dimension.isSignedInput(input)) {
            val existingCategories = Dimension.splitCategories(newText)
            val amountTerms = Dimension.amountTerms(input)
            // A trailing '+' is added only for non-blank input that Dimension.isSignedInput
            // rejects, and only while the amount terms outnumber the categories.
            if (existingCategories.size < amountTerms.size) {
                newText += '+'
            }
        }
        fieldValue.value = TextFieldValue(newText, ParagraphKt.TextRange(newText.length, newText.length))
    }
}
