// Stand-in for the IDE platform's EditorWriteActionHandler: an editor action handler that changes the document
// inside a write action.
package com.intellij.openapi.editor.actionSystem;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Caret;
import com.intellij.openapi.editor.Editor;

public abstract class EditorWriteActionHandler extends EditorActionHandler {
  @Override
  protected void doExecute(Editor editor, Caret caret, DataContext dataContext) {
    // Skips the platform's check that the editor may be modified.
    ApplicationManager.getApplication().runWriteAction(() -> executeWriteAction(editor, caret, dataContext));
  }

  protected abstract void executeWriteAction(Editor editor, Caret caret, DataContext dataContext);
}
