// Stand-in for the IDE platform's Caret: an offset in the editor's document with its own selection.
// Declared in Java so that callers may use both the property and the getter form.
package com.intellij.openapi.editor;

import com.intellij.openapi.util.TextRange;

public interface Caret {
  Editor getEditor();

  int getOffset();

  LogicalPosition getLogicalPosition();

  void moveToOffset(int offset);

  void moveToOffset(int offset, boolean locateBeforeSoftWrap);

  boolean hasSelection();

  int getSelectionStart();

  int getSelectionEnd();

  TextRange getSelectionRange();

  void setSelection(int startOffset, int endOffset);

  void removeSelection();
}
