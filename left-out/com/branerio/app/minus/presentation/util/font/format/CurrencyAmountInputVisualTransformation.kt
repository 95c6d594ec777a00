/*
 * Shows a raw digit string as a currency amount: the last fractionDigits characters become the
 * fraction, and the rest form an integer part grouped by thousands, joined to the fraction by the
 * decimal separator. Input styles are kept. Empty input shows a zero amount. Other input gets its
 * cursor mapping from CurrencyOffsetMapping, built from the input length and the shown text.
 */
package com.branerio.app.minus.presentation.util.font.format

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat
import java.util.regex.Pattern

class CurrencyAmountInputVisualTransformation(val fractionDigits: Int) :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        
        // Keep the styles of the original text
        val spanStyles: List<AnnotatedString.Range<SpanStyle>> = text.spanStyles
        val paragraphStyles: List<AnnotatedString.Range<ParagraphStyle>> = text.paragraphStyles
        
        // Separators come from the default locale's symbols and are looked up again on every call.
        val symbols = DecimalFormat().decimalFormatSymbols
        val groupingSeparator = symbols.groupingSeparator
        val decimalSeparator = symbols.decimalSeparator
        
        if (originalText.isEmpty()) {
            val initialDisplay = if (fractionDigits > 0) {
                "0$decimalSeparator" + "0".repeat(fractionDigits)
            } else {
                "0"
            }
            
            return TransformedText(
                text = AnnotatedString(
                    text = initialDisplay,
                    spanStyles = spanStyles,
                    paragraphStyles = paragraphStyles
                ),
                // The original text is empty, so every position maps to its start
                offsetMapping = object : OffsetMapping {
                    // Any original offset lands after the placeholder, for example at 4, the end
                    // of "0.00".
                    override fun originalToTransformed(offset: Int): Int = initialDisplay.length

                    override fun transformedToOriginal(offset: Int): Int = 0
                }
            )
        }
        
        // With fractionDigits 2, "12345" splits into "123" and "45", while "5" gives integer "0"
        // and fraction "05" by left padding.
        val integerPart = if (originalText.length > fractionDigits) {
            originalText.substring(0, originalText.length - fractionDigits)
        } else {
            "0"
        }
        
        val fractionalPart = if (originalText.length >= fractionDigits) {
            originalText.substring(originalText.length - fractionDigits, originalText.length)
        } else {
            originalText
        }.padStart(fractionDigits, '0')
        
        // Matches each inner boundary followed by whole groups of three digits up to the end, so
        // "1234567" becomes "1,234,567" with a comma separator.
        val formattedIntPart = Pattern.compile("\\B(?=(?:\\d{3})+(?!\\d))").matcher(integerPart)
            .replaceAll(groupingSeparator.toString())
        
        // With no fraction digits the separator is left out and the integer part is the whole
        // input.
        val transformedText = if (fractionDigits > 0) {
            "$formattedIntPart$decimalSeparator$fractionalPart"
        } else {
            formattedIntPart
        }
        
        return TransformedText(
            text = AnnotatedString(
                text = transformedText,
                spanStyles = spanStyles,
                paragraphStyles = paragraphStyles
            ),
            offsetMapping = CurrencyOffsetMapping(originalText.length, transformedText)
        )
    }
}
