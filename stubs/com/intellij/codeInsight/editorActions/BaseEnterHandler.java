// Stand-in for the IDE platform's BaseEnterHandler: the base of handlers registered for the Enter action.
package com.intellij.codeInsight.editorActions;

import com.intellij.openapi.editor.actionSystem.EditorWriteActionHandler;

public abstract class BaseEnterHandler extends EditorWriteActionHandler {
}
