// Stand-in for the IDE platform's CaretModel: the editor's carets (one here) and the current one's position.
// Declared in Java so that callers may use both the property and the getter form.
package com.intellij.openapi.editor;

public interface CaretModel {
  Caret getCurrentCaret();

  Caret getPrimaryCaret();

  int getOffset();

  LogicalPosition getLogicalPosition();

  void moveToOffset(int offset);

  void moveToLogicalPosition(LogicalPosition pos);
}
