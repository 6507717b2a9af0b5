// Stand-in for the IDE platform's Document: the editable text of a file, split into lines at '\n'.
// Declared in Java so that callers may use both the property and the getter form.
package com.intellij.openapi.editor;

import com.intellij.openapi.util.TextRange;

public interface Document {
  String getText();

  String getText(TextRange range);

  CharSequence getCharsSequence();

  CharSequence getImmutableCharSequence();

  int getTextLength();

  int getLineCount();

  int getLineNumber(int offset);

  int getLineStartOffset(int line);

  int getLineEndOffset(int line);

  void insertString(int offset, CharSequence s);

  void deleteString(int startOffset, int endOffset);

  void replaceString(int startOffset, int endOffset, CharSequence s);

  RangeMarker createRangeMarker(int startOffset, int endOffset);
}
