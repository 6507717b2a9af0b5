// Stand-in for the IDE platform's Editor: a document shown with a caret and a selection.
// Declared in Java so that callers may use both the property and the getter form.
package com.intellij.openapi.editor;

import com.intellij.openapi.project.Project;

import javax.swing.JComponent;

public interface Editor {
  Document getDocument();

  CaretModel getCaretModel();

  SelectionModel getSelectionModel();

  Project getProject();

  EditorSettings getSettings();

  JComponent getContentComponent();

  LogicalPosition offsetToLogicalPosition(int offset);

  int logicalPositionToOffset(LogicalPosition pos);
}
