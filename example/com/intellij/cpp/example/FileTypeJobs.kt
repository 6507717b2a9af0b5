/*
 * Runs the C++ file-type jobs: each entry in the command map checks that its file is C++ and opens
 * it, then drives one piece of the plug-in's C++ support through the platform and prints what
 * comes back. The comment jobs edit the open document in place, using the first registered
 * commenter and, for block comments, the highlighting lexer. `parse` builds a flat syntax tree
 * from lexer tokens, grouping adjacent string literals into one expression node. The annotate and
 * literals jobs both read that tree. For literals, the injection plug-in is registered before the
 * tree is built and described.
 */
package com.intellij.cpp.example

import com.intellij.lang.ASTNode
import com.intellij.lang.CodeDocumentationAwareCommenter
import com.intellij.lang.annotation.AnnotationBuilder
import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.Annotator
import com.intellij.lang.annotation.HighlightSeverity
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.extensions.ExtensionRegistration
import com.intellij.openapi.extensions.ExtensionRegistry
import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.fileTypes.FileTypeRegistry
import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiRecursiveElementVisitor
import com.intellij.psi.TokenType
import com.intellij.psi.impl.source.PsiFileImpl
import com.intellij.psi.impl.source.tree.CompositeElement
import com.intellij.psi.impl.source.tree.LeafPsiElement
import com.jetbrains.rider.cpp.fileType.CppFileType
import com.jetbrains.rider.cpp.fileType.CppLanguage
import com.jetbrains.rider.cpp.fileType.lexer.CppElementType
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypes
import com.jetbrains.rider.cpp.fileType.lexer.RiderCppLexer
import com.jetbrains.rider.cpp.fileType.psi.CppBlockElementType
import com.jetbrains.rider.cpp.fileType.psi.impl.CppStringLiteralExpressionImpl
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringLiteral
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringLiteralUtil
import java.io.File
import org.intellij.plugins.intelliLang.inject.TemporaryPlacesInjector

/** The C++ file type jobs: what the IDE does with the file type classes plugin.xml registers. */
object FileTypeJobs {
  /**
   * Main merges this map with the other areas' maps by job name; each lambda gets the started Host
   * and the arguments that follow the job name.
   */
  val commands: Map<String, Job> = mapOf(
    "detect" to Job("detect <file>: the file type the IDE gives the file, by its extension or else by content") { _, args ->
      val path = args.singleOrNull() ?: throw IllegalArgumentException("detect <file>")
      // Unlike the other jobs this never opens the file, so it also reports files that are not
      // C++.
      println(fileType(path)?.name ?: "no file type")
    },
    "comment-lines" to Job("comment-lines <file>: comments the caret's or selection's lines with line comments, or uncomments them when all are; prints the file") { host, args ->
      val file = openCpp(host, args, "comment-lines <file>")
      commentLines(file, commenter())
      println(file.document.text)
    },
    "comment-block" to Job("comment-block <file>: uncomments the block comment at the caret, else comments the selection with a block comment; prints the file") { host, args ->
      val file = openCpp(host, args, "comment-block <file>")
      commentBlock(file, commenter(), highlighter(host, file))
      println(file.document.text)
    },
    "highlight" to Job("highlight <file>: each token the C++ highlighter gives, with its colour keys") { host, args ->
      val file = openCpp(host, args, "highlight <file>")
      val highlighter = highlighter(host, file)
      val lexer = highlighter.highlightingLexer
      lexer.start(file.document.text)
      while (lexer.tokenType != null) {
        if (lexer.tokenType !== TokenType.WHITE_SPACE) {
          val keys = highlighter.getTokenHighlights(lexer.tokenType).joinToString().ifEmpty { "-" }
          println("${lexer.tokenStart}-${lexer.tokenEnd} ${lexer.tokenType} ${source(lexer.tokenText)} $keys")
        }
        lexer.advance()
      }
    },
    "annotate" to Job("annotate <file>: the colours the annotators give inside string literals, with file offsets") { host, args ->
      val file = openCpp(host, args, "annotate <file>")
      val psi = parse(host, file)
      // The substring is taken from psi.text, which matches the document text because parse adds
      // every token in order.
      annotate(psi).forEach { (range, key) -> println("${range.startOffset}-${range.endOffset} ${source(range.substring(psi.text))} $key") }
    },
    "literals" to Job("literals <file> [--injection-plugin-first]: each string literal expression as an injection host: valid host?, decoded text with offsets, parsed and concatenated value") { host, args ->
      val file = openCpp(host, args.filter { it != INJECTION_PLUGIN_FIRST }, "literals <file> [$INJECTION_PLUGIN_FIRST]")
      // With the flag the injector goes ahead of every registration read from plugin.xml; without
      // it, after them.
      loadInjectionPlugin(first = INJECTION_PLUGIN_FIRST in args)
      for (literal in literals(parse(host, file))) describe(literal).forEach(::println)
    },
    "reparse" to Job("reparse <file>: whether the file's text (or the selection) as the new text of a {...} block can be reparsed alone") { host, args ->
      val file = openCpp(host, args, "reparse <file>")
      val caret = file.editor.caretModel.currentCaret
      val text = if (caret.hasSelection()) file.document.getText(caret.selectionRange) else file.document.text
      // Only the selection is tried when there is one; otherwise the whole document must parse as
      // a block's new text.
      println(if (BLOCK.isParsable(text, CppLanguage, host.project)) "parsable alone" else "not parsable alone: a wider range is reparsed")
    },
  )

  private const val INJECTION_PLUGIN_FIRST = "--injection-plugin-first"

  /** The type of a file: the registered type for its extension, else what a registered detector finds in its content. */
  fun fileType(path: String): FileType? {
    val file = File(path)
    require(file.isFile) { "no such file: $path" }
    // Backslashes become forward slashes so the registry sees the same path form on every
    // platform; the bytes are read even when the extension alone decides.
    return FileTypeRegistry.getFileType(file.absolutePath.replace(File.separatorChar, '/'), file.readBytes())
  }

  private fun openCpp(host: Host, args: List<String>, usage: String): Host.OpenFile {
    val path = args.singleOrNull() ?: throw IllegalArgumentException(usage)
    val type = fileType(path)
    // A failed require throws IllegalArgumentException, which main catches and prints before
    // exiting with status 2.
    require(type is CppFileType) { "not a C++ file: $path (${type?.name ?: "no file type"})" }
    return host.open(path, type)
  }

  /**
   * Only the first commenter registered for the C++ language id is used; first() throws if none is
   * registered.
   */
  fun commenter(): CodeDocumentationAwareCommenter =
    ExtensionPointName<CodeDocumentationAwareCommenter>("com.intellij.lang.commenter").forLanguage(CppLanguage.id).first()

  fun highlighter(host: Host, file: Host.OpenFile): SyntaxHighlighter =
    SyntaxHighlighterFactory.getSyntaxHighlighter(CppLanguage, host.project, file.virtualFile) ?: error("no C++ highlighter registered")

  /** Comment with Line Comment: the prefix at the start of each line, or off every line when all non-blank ones have it. */
  fun commentLines(file: Host.OpenFile, commenter: CodeDocumentationAwareCommenter) {
    val document = file.document
    val caret = file.editor.caretModel.currentCaret
    val prefix = commenter.lineCommentPrefix!!
    val last = document.getLineNumber(caret.selectionEnd).let { if (caret.hasSelection() && document.getLineStartOffset(it) == caret.selectionEnd && it > 0) it - 1 else it }
    val lines = (document.getLineNumber(caret.selectionStart)..last).reversed()
    fun text(line: Int) = document.getText(TextRange(document.getLineStartOffset(line), document.getLineEndOffset(line)))
    // If every line is blank, all() on the empty list is true, so uncomment mode is chosen and the
    // loop below changes nothing.
    val uncomment = lines.filter { text(it).isNotBlank() }.all { text(it).trimStart().startsWith(prefix) }
    for (line in lines) {
      val start = document.getLineStartOffset(line)
      // Commenting puts the prefix at column 0, before any indentation. Uncommenting removes the
      // first occurrence of the prefix, which the check above places after leading whitespace
      // only.
      if (!uncomment) document.insertString(start, prefix)
      else if (text(line).isNotBlank()) (start + text(line).indexOf(prefix)).let { document.deleteString(it, it + prefix.length) }
    }
  }

  /**
   * Comment with Block Comment: a block comment token (as the language's highlighting lexer finds it) around the caret is
   * uncommented; otherwise the selection, or an empty comment at the caret, is wrapped in the block comment's prefix and suffix.
   */
  fun commentBlock(file: Host.OpenFile, commenter: CodeDocumentationAwareCommenter, highlighter: SyntaxHighlighter) {
    val document = file.document
    val caret = file.editor.caretModel.currentCaret
    val (prefix, suffix) = commenter.blockCommentPrefix!! to commenter.blockCommentSuffix!!
    val lexer = highlighter.highlightingLexer
    lexer.start(document.text)
    // Stops at the first token ending at or after the selection end (the caret offset when there
    // is no selection), so a token that contains or touches the caret is found.
    while (lexer.tokenType != null && lexer.tokenEnd < caret.selectionEnd) lexer.advance()
    // The token must start strictly before the selection start, so a caret at a comment's first
    // character wraps instead of uncommenting.
    if (lexer.tokenType === commenter.blockCommentTokenType && lexer.tokenStart < caret.selectionStart) {
      val (start, end) = lexer.tokenStart to lexer.tokenEnd
      if (lexer.tokenText.endsWith(suffix) && end - start >= prefix.length + suffix.length) document.deleteString(end - suffix.length, end)
      document.deleteString(start, start + prefix.length)
      return
    }
    // The suffix is inserted at the end first so the start offset still holds. With no selection
    // both inserts land at the caret, leaving the prefix directly before the suffix.
    document.insertString(caret.selectionEnd, suffix)
    document.insertString(caret.selectionStart, prefix)
  }

  /** The node type of string literal expressions, as the C++ parser would give them. */
  val STRING_LITERAL_EXPRESSION = CppElementType("STRING_LITERAL_EXPRESSION")

  /**
   * The file's syntax tree the way the parser hands it to the annotators: the tokens, with adjacent string literals (and
   * the white space and comments between them) under one string literal expression.
   */
  fun parse(host: Host, file: Host.OpenFile): PsiFileImpl {
    val psi = PsiFileImpl(CppLanguage, host.project, file.virtualFile)
    val lexer = RiderCppLexer()
    lexer.start(file.document.text)
    // literal is the expression still open to further literals; between holds white space and
    // comments seen after it, kept pending until the next token shows where they belong.
    var literal: CompositeElement? = null
    val between = ArrayList<LeafPsiElement>()
    while (lexer.tokenType != null) {
      val type = lexer.tokenType!!
      val leaf = LeafPsiElement(type, lexer.tokenText)
      when {
        type in CppTokenTypes.STRING_LITERALS -> {
          val expression = literal ?: CppStringLiteralExpressionImpl(STRING_LITERAL_EXPRESSION).also { psi.rawAddChildren(it) }
          between.forEach(expression::rawAddChildren)
          between.clear()
          expression.rawAddChildren(leaf)
          literal = expression
        }
        // This applies only while an expression is open; otherwise white space and comments fall
        // to the branch below and go straight to the file.
        literal != null && (type in CppTokenTypes.WHITESPACES || type in CppTokenTypes.COMMENTS) -> between += leaf
        else -> {
          // Any other token closes the expression. Pending tokens go to file level ahead of it,
          // keeping the text order.
          between.forEach(psi::rawAddChildren)
          between.clear()
          literal = null
          psi.rawAddChildren(leaf)
        }
      }
      lexer.advance()
    }
    // White space or comments after the last literal at end of file are flushed, so the tree still
    // covers the whole text.
    between.forEach(psi::rawAddChildren)
    return psi
  }

  /**
   * Only top-level children are searched; parse puts string literal expressions nowhere else.
   */
  fun literals(psi: PsiFileImpl): List<CppStringLiteralExpressionImpl> =
    psi.getChildren(null).filterIsInstance<CppStringLiteralExpressionImpl>()

  /** Runs the annotators registered for C++ on every element of [psi], as the highlighting pass does; the colours they add. */
  fun annotate(psi: PsiFileImpl): Set<Pair<TextRange, TextAttributesKey>> {
    val annotators = ExtensionPointName<Annotator>("com.intellij.annotator").forLanguage(CppLanguage.id)
    // The set merges identical range and key pairs added by several annotators or elements, and
    // orders them by start, end, then key name.
    val colours = sortedSetOf<Pair<TextRange, TextAttributesKey>>(compareBy({ it.first.startOffset }, { it.first.endOffset }, { it.second.externalName }))
    val holder = object : AnnotationHolder {
      override fun newSilentAnnotation(severity: HighlightSeverity): AnnotationBuilder = object : AnnotationBuilder {
        var range: TextRange? = null
        var key: TextAttributesKey? = null
        override fun range(range: TextRange) = apply { this.range = range }
        override fun textAttributes(key: TextAttributesKey) = apply { this.key = key }
        override fun create() {
          // An annotation created without a range or a key throws IllegalStateException instead of
          // being dropped.
          colours += checkNotNull(range) { "annotation without range" } to checkNotNull(key) { "annotation without colour" }
        }
      }
    }
    psi.accept(object : PsiRecursiveElementVisitor() {
      override fun visitElement(element: PsiElement) {
        // Every annotator sees each element, from the file down to the leaves, before that
        // element's children are visited.
        annotators.forEach { it.annotate(element, holder) }
        super.visitElement(element)
      }
    })
    return colours
  }

  /** Registers the language-injection plug-in's injector, as if that plug-in were loaded before or after this one. */
  fun loadInjectionPlugin(first: Boolean) {
    val point = "com.intellij.multiHostInjector"
    val registration = ExtensionRegistration(point, mapOf("implementation" to TemporaryPlacesInjector::class.java.name)) { TemporaryPlacesInjector() }
    // Host clears the registrations and reloads plugin.xml when it starts, so index 0 puts this
    // one ahead of all of them.
    if (first) ExtensionRegistry.registrations.add(0, registration) else ExtensionRegistry.registrations += registration
  }

  /** A literal expression as an injection host: its text decoded by its escaper (with host offsets) and its parsed value. */
  fun describe(literal: CppStringLiteralExpressionImpl): List<String> {
    val escaper = literal.createLiteralTextEscaper()
    val range = escaper.getRelevantTextRange()
    val decoded = StringBuilder()
    // valid is false when the escaper meets invalid escapes; the decoded text it produced so far
    // is still printed.
    val valid = escaper.decode(range, decoded)
    // One more position than there are characters, so the end is mapped too. Offsets in the
    // literal are shifted by its start: a literal at 5 whose first character is decoded from
    // offset 1 prints "0:6".
    val offsets = (0..decoded.length).joinToString(" ") { "$it:${literal.startOffset + escaper.getOffsetInHost(it, range)}" }
    // Only the literal tokens are parsed, skipping the white space and comments grouped between
    // them; their values are then concatenated in order.
    val values = literal.node.getChildren(CppTokenTypes.STRING_LITERALS).map(ASTNode::text).map { it to CppStringLiteralUtil.parseStringLiteral(it) }
    return listOf(
      "${literal.startOffset}-${literal.startOffset + literal.textLength} ${source(literal.text)}",
      "  valid injection host: ${literal.isValidHost()}",
      "  decoded${if (valid) "" else " (with invalid escapes)"}: ${value(decoded)}",
      "  decoded offsets in the file: $offsets",
    ) + values.map { (text, value) -> "  parsed ${source(text)}: ${value(value)}" } +
      "  concatenated: ${value(CppStringLiteralUtil.concatStrings(*values.map { it.second }.toTypedArray()))}"
  }

  /**
   * BAD_LITERAL is recognised by identity, not by content.
   */
  private fun value(literal: CppStringLiteral): String =
    if (literal === CppStringLiteral.BAD_LITERAL) "bad literal" else "prefix '${literal.prefix.text}' ${value(literal.contents)}"

  /** Decoded text, with control characters and backslashes escaped. */
  private fun value(text: CharSequence): String = "\"" + text.map {
    when {
      it == '\\' || it == '"' -> "\\$it"
      it == '\n' -> "\\n"
      it == '\t' -> "\\t"
      // Any other character below a space is shown as two hex digits, so code 1 prints as \x01.
      it < ' ' -> "\\x%02x".format(it.code)
      else -> "$it"
    }
  }.joinToString("") + "\""

  /** Source text on one line. */
  private fun source(text: String): String = "'" + text.replace("\n", "\\n") + "'"

  /** A {...} block node type, as the C++ parser would declare it. */
  val BLOCK = object : CppBlockElementType("CODE_BLOCK") {
    // A null text gives no node; any other text becomes a single leaf of this type.
    override fun createNode(text: CharSequence?): ASTNode? = text?.let { LeafPsiElement(this, it.toString()) }
    override fun createCompositeNode(): ASTNode = CompositeElement(this)
  }
}
