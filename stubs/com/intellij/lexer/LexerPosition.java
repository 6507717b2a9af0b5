// Stand-in for the IDE platform's LexerPosition: where a lexer stands, to restore it later.
package com.intellij.lexer;

public interface LexerPosition {
  int getOffset();

  int getState();
}
