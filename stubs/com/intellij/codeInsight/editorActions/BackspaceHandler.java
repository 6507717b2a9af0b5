// Stand-in for the IDE platform's BackspaceHandler: the Backspace action handler, wrapping the handler it replaces.
package com.intellij.codeInsight.editorActions;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.editor.Caret;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.actionSystem.EditorActionHandler;
import com.intellij.openapi.editor.actionSystem.EditorWriteActionHandler;

public class BackspaceHandler extends EditorWriteActionHandler {
  protected final EditorActionHandler myOriginalHandler;

  public BackspaceHandler(EditorActionHandler originalHandler) {
    myOriginalHandler = originalHandler;
  }

  @Override
  protected void executeWriteAction(Editor editor, Caret caret, DataContext dataContext) {
    myOriginalHandler.execute(editor, caret, dataContext);
  }
}
