// Stand-in for the IDE platform's SyntaxHighlighter: a lexer and the colour keys of its tokens.
// Declared in Java so that callers may use both the property and the getter form.
package com.intellij.openapi.fileTypes;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.psi.tree.IElementType;

public interface SyntaxHighlighter {
  Lexer getHighlightingLexer();

  TextAttributesKey[] getTokenHighlights(IElementType tokenType);
}
