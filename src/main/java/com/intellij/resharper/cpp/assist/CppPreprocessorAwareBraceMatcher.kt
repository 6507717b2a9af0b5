/*
 * Decides whether typing '{' in C++ code, which may contain preprocessor conditionals, should also
 * insert a matching '}'. shouldInsertRBrace rewinds a CachingLexer to token 0, and scan, scanBlock
 * and scanCondition walk every token while skipping the typed brace. Braces are counted into a
 * tree where each conditional text maps to a DecisionPoint holding a true and a false
 * DecisionTree. A Ref carries the running balance, and each scan returns the lowest balance it
 * reached through it. The lexer position is restored afterwards.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.openapi.util.Ref
import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.CODE_DIRECTIVE_CONTENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.ELIFDEF_DIRECTIVE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.ELIFNDEF_DIRECTIVE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.ELIF_DIRECTIVES
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.ELSE_DIRECTIVE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.ENDIF_DIRECTIVE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.IFDEF_DIRECTIVE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.IFNDEF_DIRECTIVE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.IF_DIRECTIVE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LBRACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACE
import kotlin.math.max
import kotlin.math.min

object CppPreprocessorAwareBraceMatcher {

  /**
   * Either branch may be compiled, so the combined range takes the smaller minimum and the larger
   * maximum.
   */
  private data class DecisionPoint(val trueBranch: DecisionTree, val falseBranch: DecisionTree) {
    fun calculateMinMaxBraceCount(): Pair<Int, Int> {
      val (nTrueMin, nTrueMax) = trueBranch.calculateMinMaxBraceCount()
      val (nFalseMin, nFalseMax) = falseBranch.calculateMinMaxBraceCount()
      return min(nTrueMin, nFalseMin) to max(nTrueMax, nFalseMax)
    }
  }

  private class DecisionTree {
    private val myNodes: MutableMap<String, DecisionPoint> = mutableMapOf()
    private var myBraceCount = 0 // difference: #space-'{' - #space-'}'

    /**
     * Adds this tree's own count to each decision point's range; own count 1 plus a point whose
     * branches give -1 and 0 yields (0, 1).
     */
    fun calculateMinMaxBraceCount(): Pair<Int, Int> {
      var min = myBraceCount
      var max = myBraceCount
      for (decisionPoint in myNodes.values) {
        val (nMin, nMax) = decisionPoint.calculateMinMaxBraceCount()
        min += nMin
        max += nMax
      }
      return min to max
    }

    /**
     * Returns the change it applied, so the caller can update its running balance in step with the
     * stored count.
     */
    fun eatTt(tt: IElementType?): Int {
      if (tt == LBRACE) {
        myBraceCount++
        return 1
      }

      if (tt == RBRACE) {
        myBraceCount--
        return -1
      }

      return 0
    }

    /**
     * Conditionals with identical normalised text reuse one DecisionPoint, so their braces are
     * pooled into the same two branches.
     */
    fun getDecisionPoint(condition: String): DecisionPoint =
            myNodes.getOrPut(condition) { DecisionPoint(DecisionTree(), DecisionTree()) }
  }

  fun shouldInsertRBrace(lexer: CachingLexer, lBraceStart: Int): Boolean {
    val root = DecisionTree()

    val position = lexer.getCurrentPosition()
    try {
      lexer.setCurrentToken(0)
      val current = Ref(0)
      scan(lexer, root, lBraceStart, current)
      // A leftover token means scan stopped at an #endif, #else or #elif with no opening #if, and
      // then no brace is inserted.
      if (lexer.getTokenType() != null) return false
      // A negative minimum means a '}' appeared with nothing open, e.g. "} {" drops to -1.
      if (current.get() < 0) return false
    } finally {
      lexer.restore(position)
    }

    val (min, max) = root.calculateMinMaxBraceCount()
    // The typed brace is excluded, so zero in every branch combination means the rest balances and
    // the new '{' has no partner.
    return min == 0 && max == 0
  }

  /**
   * On return, parentMin holds the lowest balance reached, not the final balance.
   */
  private fun scan(lexer: CachingLexer, root: DecisionTree, lBraceStart: Int, parentMin: Ref<Int>) {
    var min = parentMin.get()
    while (lexer.getTokenType() != null) {
      val tt = lexer.getTokenType()
      when (tt) {
        IFDEF_DIRECTIVE, IFNDEF_DIRECTIVE, IF_DIRECTIVE -> {
          lexer.advance()
          val condition = scanCondition(lexer, tt)
          scanBlock(lexer, root, condition, lBraceStart, parentMin)
          min = min(min, parentMin.get())
        }

        // the enclosing block ends here; its caller handles the directive
        ENDIF_DIRECTIVE, ELSE_DIRECTIVE, in ELIF_DIRECTIVES -> return

        else -> {
          // The brace just typed is ignored so it cannot close an existing block.
          if (lexer.getTokenStart() != lBraceStart) {
            parentMin.set(parentMin.get() + root.eatTt(tt))
            min = min(min, parentMin.get())
          }
          lexer.advance()
        }
      }
    }
    // Reporting the minimum lets callers detect a dip below zero inside nested blocks.
    parentMin.set(min)
  }

  private fun scanCondition(lexer: CachingLexer, tt: IElementType?): String {
    // we normalise #ifdef/#ifndef to #if defined/if !defined
    var postfix = when (tt) {
      // The postfix keeps #ifdef X, #ifndef X and #if X as distinct keys.
      IFDEF_DIRECTIVE, ELIFDEF_DIRECTIVE -> "!D"
      IFNDEF_DIRECTIVE, ELIFNDEF_DIRECTIVE -> "!ND"
      else -> ""
    }
    // error throws IllegalStateException when no condition text follows the directive.
    if (lexer.getTokenType() != CODE_DIRECTIVE_CONTENT) error("invalid if-directive: ${lexer.getTokenType()}}")
    val condition = lexer.getTokenText().trim() + postfix
    lexer.advance()
    return condition
  }

  private fun scanBlock(lexer: CachingLexer, root: DecisionTree, condition: String, lBraceStart: Int, parentMin: Ref<Int>) {
    val branch = root.getDecisionPoint(condition)

    // Each branch starts from the balance before the block, so the branches are measured
    // independently.
    var trueMin = Ref(parentMin.get())
    scan(lexer, branch.trueBranch, lBraceStart, trueMin)
    when (val tt = lexer.getTokenType()) {
      null -> {}

      ENDIF_DIRECTIVE -> {
        // Without an #else the false branch leaves the count as it was before the block.
        parentMin.set(min(trueMin.get(), parentMin.get()))
        lexer.advance()
      }

      ELSE_DIRECTIVE -> {
        lexer.advance()
        val elseMin = Ref(parentMin.get())
        scan(lexer, branch.falseBranch, lBraceStart, elseMin)
        parentMin.set(min(trueMin.get(), elseMin.get()))
        if (lexer.getTokenType() == ENDIF_DIRECTIVE) lexer.advance()
        else if (lexer.getTokenType() != null) error("PP-conditional code ends unexpectedly: ${lexer.getTokenType()}")
      }

      in ELIF_DIRECTIVES -> {
        lexer.advance()
        // The directive's own type, read before advancing, gives #elifdef and #elifndef their
        // postfix.
        val elifCondition = scanCondition(lexer, tt)
        val elifMin = Ref(parentMin.get())
        // An #elif becomes a nested conditional inside the false branch, so #if A / #elif B /
        // #else places B under A's false side.
        scanBlock(lexer, branch.falseBranch, elifCondition, lBraceStart, elifMin)
        parentMin.set(min(trueMin.get(), elifMin.get()))
      }

      else -> error("PP-conditional code ends unexpectedly: ${lexer.getTokenType()}")
    }
  }

}
