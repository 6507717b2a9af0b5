// Stand-in for the IDE platform's TokenType: the shared white-space and bad-character types.
package com.intellij.psi;

import com.intellij.psi.tree.IElementType;

public interface TokenType {
  /**
   * Null language in this stub; the platform creates these types with Language.ANY.
   */
  IElementType WHITE_SPACE = new IElementType("WHITE_SPACE", null);
  IElementType BAD_CHARACTER = new IElementType("BAD_CHARACTER", null);
}
