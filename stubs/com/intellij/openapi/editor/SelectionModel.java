// Stand-in for the IDE platform's SelectionModel: the selection of the editor's current caret.
// Declared in Java so that callers may use both the property and the getter form.
package com.intellij.openapi.editor;

public interface SelectionModel {
  boolean hasSelection();

  String getSelectedText();

  int getSelectionStart();

  int getSelectionEnd();

  void setSelection(int startOffset, int endOffset);

  int[] getBlockSelectionStarts();
}
