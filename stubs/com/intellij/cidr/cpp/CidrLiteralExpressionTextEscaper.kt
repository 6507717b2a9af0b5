// Stand-in for CIDR's literal text escaper: decodes the string literal children of a host and maps offsets back.
package com.intellij.cidr.cpp

import com.intellij.cidr.cpp.util.CidrStringCodec
import com.intellij.cidr.cpp.util.CidrStringLiteral
import com.intellij.cidr.cpp.util.CidrStringLiteralUtil
import com.intellij.openapi.util.TextRange
import com.intellij.psi.LiteralTextEscaper
import com.intellij.psi.PsiLanguageInjectionHost

/**
 * Adjacent literals of one host are decoded as one text: plain literals have their escapes decoded, raw
 * literals are taken as written; prefixes, quotes and what lies between the literals are left out.
 */
abstract class CidrLiteralExpressionTextEscaper<T : CidrStringLiteral>(host: PsiLanguageInjectionHost) :
  LiteralTextEscaper<PsiLanguageInjectionHost>(host) {
  private var sourceOffsets = IntArray(0)

  abstract fun getStringCodec(): CidrStringCodec<T>

  /** The literal children's parts, with ranges inside the host. */
  private fun parts(): List<CidrStringLiteralUtil.LiteralParts> {
    val node = myHost.node ?: return emptyList()
    val text = node.text
    return node.getChildren(getStringCodec().getAllLiterals()).mapNotNull {
      val start = it.startOffset - node.startOffset
      CidrStringLiteralUtil.getLiteralParts(getStringCodec(), text, start, start + it.textLength)
    }
  }

  override fun getRelevantTextRange(): TextRange {
    val parts = parts()
    if (parts.isEmpty()) return TextRange.EMPTY_RANGE
    return TextRange(parts.first().content.startOffset, parts.last().content.endOffset)
  }

  override fun decode(rangeInsideHost: TextRange, outChars: StringBuilder): Boolean {
    val text = myHost.node?.text ?: return false
    val offsets = ArrayList<Int>()
    var ok = true
    var decodedEnd = rangeInsideHost.startOffset
    for (part in parts()) {
      var i = maxOf(part.content.startOffset, rangeInsideHost.startOffset)
      val end = minOf(part.content.endOffset, rangeInsideHost.endOffset)
      while (i < end) {
        val escape = if (!part.isRaw && text[i] == '\\') CidrStringLiteralUtil.scanEscape(text, i, end) else null
        val decoded = escape?.value ?: if (escape != null) text.substring(i, escape.end) else text[i].toString()
        if (escape != null && !escape.isValid) ok = false
        repeat(decoded.length) { offsets.add(i) }
        outChars.append(decoded)
        i = escape?.end ?: (i + 1)
        decodedEnd = i
      }
    }
    offsets.add(decodedEnd)
    sourceOffsets = offsets.toIntArray()
    return ok
  }

  override fun getOffsetInHost(offsetInDecoded: Int, rangeInsideHost: TextRange): Int =
    if (offsetInDecoded in sourceOffsets.indices) sourceOffsets[offsetInDecoded] else -1
}
