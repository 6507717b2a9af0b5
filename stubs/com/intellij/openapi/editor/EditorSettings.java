// Stand-in for the IDE platform's EditorSettings: per-editor options.
package com.intellij.openapi.editor;

public interface EditorSettings {
  boolean isVirtualSpace();
}
