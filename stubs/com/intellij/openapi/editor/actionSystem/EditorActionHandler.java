// Stand-in for the IDE platform's EditorActionHandler: what an editor action (Enter, Backspace, ...) does at a caret.
// Declared in Java so that Kotlin subclasses may take the caret as nullable or not, as the callers do.
package com.intellij.openapi.editor.actionSystem;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.editor.Caret;
import com.intellij.openapi.editor.Editor;

public abstract class EditorActionHandler {
  /** Runs the action; a null caret means the editor's current caret. */
  public final void execute(Editor editor, Caret caret, DataContext dataContext) {
    // The platform may pass a null caret on to doExecute; this stub never does.
    doExecute(editor, caret != null ? caret : editor.getCaretModel().getCurrentCaret(), dataContext);
  }

  public final boolean isEnabled(Editor editor, Caret caret, DataContext dataContext) {
    return isEnabledForCaret(editor, caret != null ? caret : editor.getCaretModel().getCurrentCaret(), dataContext);
  }

  protected boolean isEnabledForCaret(Editor editor, Caret caret, DataContext dataContext) {
    return true;
  }

  protected abstract void doExecute(Editor editor, Caret caret, DataContext dataContext);
}
