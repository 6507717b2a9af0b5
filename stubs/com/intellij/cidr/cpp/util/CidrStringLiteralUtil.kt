// Stand-in for CIDR's string literal utilities: C/C++ encoding prefixes, escapes, parsing and concatenation.
package com.intellij.cidr.cpp.util

import com.intellij.openapi.util.TextRange

open class CidrStringLiteralUtil {
  enum class CidrStringPrefix(val text: String) {
    PREFIX_EMPTY(""), PREFIX_L("L"), PREFIX_U8("u8"), PREFIX_u("u"), PREFIX_U("U");
  }

  /** One escape sequence, ending at [end]: its decoded text, or null when it is invalid. */
  class Escape(val end: Int, val value: String?, val isUnicode: Boolean) {
    val isValid: Boolean get() = value != null
  }

  /** The parts of one literal token: encoding prefix, rawness and the content's range. */
  class LiteralParts(val prefix: CidrStringPrefix, val isRaw: Boolean, val content: TextRange)

  companion object {
    private const val SIMPLE = "'\"?\\abfnrtv"
    private const val SIMPLE_VALUES = "'\"?\\\u0007\b\u000c\n\r\t\u000b"

    /**
     * Scans the escape sequence at [start] (a backslash): simple, octal (1-3 digits), hexadecimal,
     * \u with 4 and \U with 8 hex digits, or a line splice, which stands for nothing.
     */
    @JvmStatic
    fun scanEscape(text: CharSequence, start: Int, end: Int): Escape {
      fun digits(from: Int, max: Int, radix: Int): Int {
        var i = from
        while (i < end && i - from < max && Character.digit(text[i], radix) >= 0) i++
        return i
      }
      fun code(from: Int, to: Int, radix: Int): String? =
        text.subSequence(from, to).toString().toLongOrNull(radix)?.takeIf { it <= 0x10FFFF }
          ?.let { String(Character.toChars(it.toInt())) }

      if (start + 1 >= end) return Escape(end, null, false)
      val c = text[start + 1]
      return when {
        c in SIMPLE -> Escape(start + 2, SIMPLE_VALUES[SIMPLE.indexOf(c)].toString(), false)
        c == '\n' -> Escape(start + 2, "", false)
        c == '\r' -> Escape(if (start + 2 < end && text[start + 2] == '\n') start + 3 else start + 2, "", false)
        c in '0'..'7' -> digits(start + 1, 3, 8).let { Escape(it, code(start + 1, it, 8), false) }
        c == 'x' -> digits(start + 2, Int.MAX_VALUE, 16).let {
          Escape(it, if (it == start + 2) null else code(start + 2, it, 16), false)
        }
        c == 'u' || c == 'U' -> {
          val count = if (c == 'u') 4 else 8
          val e = digits(start + 2, count, 16)
          Escape(e, if (e - start - 2 == count) code(start + 2, e, 16) else null, true)
        }
        else -> Escape(start + 2, null, false)
      }
    }

    /**
     * Splits the literal token text [start, end) into prefix and content; null when it is not a whole,
     * closed string literal with a known prefix.
     */
    @JvmStatic
    fun <T : CidrStringLiteral> getLiteralParts(codec: CidrStringCodec<T>, text: CharSequence, start: Int, end: Int): LiteralParts? {
      val quote = (start until end).firstOrNull { text[it] == '"' } ?: return null
      val prefixText = text.subSequence(start, quote).toString()
      val isRaw = prefixText.endsWith("R")
      val prefix = CidrStringPrefix.entries.find { it.text == prefixText.removeSuffix("R") } ?: return null
      if (isRaw) {
        val lexer = codec.createRawStringLexer()
        lexer.start(text, start, end)
        return lexer.contentRange?.let { LiteralParts(prefix, true, it) }
      }
      var i = quote + 1
      while (i < end && text[i] != '"' && text[i] != '\n') i = if (text[i] == '\\') scanEscape(text, i, end).end else i + 1
      return if (i == end - 1 && text[i] == '"') LiteralParts(prefix, false, TextRange(quote + 1, i)) else null
    }

    /** The value of one string literal (prefixed, raw or with escapes); the bad literal when it is malformed. */
    @JvmStatic
    fun <T : CidrStringLiteral> parseStringLiteral(codec: CidrStringCodec<T>, literalText: String?): T {
      if (literalText == null) return codec.getBadLiteral()
      val parts = getLiteralParts(codec, literalText, 0, literalText.length) ?: return codec.getBadLiteral()
      val content = parts.content.substring(literalText)
      if (parts.isRaw) return codec.createStringLiteral(parts.prefix, content)
      val out = StringBuilder()
      var i = 0
      while (i < content.length) {
        if (content[i] != '\\') {
          out.append(content[i++])
          continue
        }
        val escape = scanEscape(content, i, content.length)
        out.append(escape.value ?: return codec.getBadLiteral())
        i = escape.end
      }
      return codec.createStringLiteral(parts.prefix, out.toString())
    }

    /**
     * Adjacent literals as one: an unprefixed literal takes the others' prefix; two different prefixes
     * make the result the bad literal.
     */
    @JvmStatic
    fun <T : CidrStringLiteral> concatStrings(codec: CidrStringCodec<T>, vararg strings: T): T {
      if (strings.any { it === codec.getBadLiteral() }) return codec.getBadLiteral()
      val prefixes = strings.map { it.prefix }.filter { it != CidrStringPrefix.PREFIX_EMPTY }.distinct()
      if (prefixes.size > 1) return codec.getBadLiteral()
      return codec.createStringLiteral(prefixes.firstOrNull() ?: CidrStringPrefix.PREFIX_EMPTY,
                                       strings.joinToString("") { it.contents })
    }
  }
}
