// Stand-in for the Bypass markdown renderer (in.uncod.android.bypass), which no served repository
// carries. It renders the inline markdown the app's texts use: **bold** (in the bold typeface when
// one is set), *italic* and [text](url) links. Members: those the app calls.
package `in`.uncod.android.bypass

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan

class Bypass(@Suppress("unused") private val context: Context) {

    private var boldTypeface: Typeface? = null

    fun setBoldTypeface(typeface: Typeface?) {
        boldTypeface = typeface
    }

    fun markdownToSpannable(markdown: String): CharSequence {
        val out = SpannableStringBuilder()
        var last = 0
        for (match in INLINE.findAll(markdown)) {
            out.append(markdown, last, match.range.first)
            val start = out.length
            val (bold, linkText, url, italic) = match.destructured
            when {
                bold.isNotEmpty() -> {
                    out.append(bold)
                    val span: Any = boldTypeface?.let { TypefaceSpan(it) } ?: StyleSpan(Typeface.BOLD)
                    out.setSpan(span, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                linkText.isNotEmpty() -> {
                    out.append(linkText)
                    out.setSpan(URLSpan(url), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else -> {
                    out.append(italic)
                    out.setSpan(StyleSpan(Typeface.ITALIC), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            last = match.range.last + 1
        }
        out.append(markdown, last, markdown.length)
        return out
    }

    private companion object {
        val INLINE = Regex("""\*\*(.+?)\*\*|\[(.+?)]\((.+?)\)|\*(.+?)\*""")
    }
}
