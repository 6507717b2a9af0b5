// Stand-in for the IDE platform's BackspaceHandler: the Backspace action handler, wrapping the handler it replaces.
package com.intellij.codeInsight.editorActions;

import com.intellij.openapi.editor.actionSystem.EditorActionHandler;
import com.intellij.openapi.editor.actionSystem.EditorWriteActionHandler;

public abstract class BackspaceHandler extends EditorWriteActionHandler {
  protected final EditorActionHandler myOriginalHandler;

  public BackspaceHandler(EditorActionHandler originalHandler) {
    myOriginalHandler = originalHandler;
  }
}
