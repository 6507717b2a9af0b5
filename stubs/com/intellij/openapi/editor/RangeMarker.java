// Stand-in for the IDE platform's RangeMarker: a range of a document that follows the edits made around it.
package com.intellij.openapi.editor;

public interface RangeMarker {
  Document getDocument();

  int getStartOffset();

  int getEndOffset();
}
