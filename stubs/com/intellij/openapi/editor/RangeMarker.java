// Stand-in for the IDE platform's RangeMarker: a range of a document that follows the edits made around it.
package com.intellij.openapi.editor;

public interface RangeMarker {
  int getStartOffset();

  int getEndOffset();
}
