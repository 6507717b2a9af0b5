package com.intellij.resharper.cpp.lexer;

import com.intellij.lexer.Lexer;
import com.intellij.lexer.LexerPosition;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lexes the whole buffer once and keeps every token, so it can move both ways and jump to a token by
 * index or by offset. Token index -1 is before the first token and tokensCount past the last; there the
 * token type is null. Written in Java so that callers may use both the property and the getter form.
 */
public class CachingLexer extends Lexer {
  private final Lexer myDelegate;
  private CharSequence myBuffer = "";
  private int myStartOffset;
  private int myEndOffset;
  private int myCount;
  private int[] myStarts = new int[0];
  private int[] myEnds = new int[0];
  private int[] myStates = new int[0];
  private IElementType[] myTypes = new IElementType[0];
  private int myCurrent;

  public CachingLexer(Lexer delegate) {
    myDelegate = delegate;
  }

  @Override
  public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
    myBuffer = buffer;
    myStartOffset = startOffset;
    myEndOffset = endOffset;
    List<IElementType> types = new ArrayList<>();
    // The arrays grow by doubling from 16 and can stay longer than myCount. Only indices below
    // myCount hold tokens.
    int[] starts = new int[16], ends = new int[16], states = new int[16];
    myDelegate.start(buffer, startOffset, endOffset, initialState);
    // The delegate is drained eagerly; a null token type marks its end.
    for (; myDelegate.getTokenType() != null; myDelegate.advance()) {
      int i = types.size();
      if (i == starts.length) {
        starts = Arrays.copyOf(starts, i * 2);
        ends = Arrays.copyOf(ends, i * 2);
        states = Arrays.copyOf(states, i * 2);
      }
      types.add(myDelegate.getTokenType());
      starts[i] = myDelegate.getTokenStart();
      ends[i] = myDelegate.getTokenEnd();
      // The state is stored per token so that getState can answer for any index later.
      states[i] = myDelegate.getState();
    }
    myCount = types.size();
    myTypes = types.toArray(new IElementType[0]);
    myStarts = starts;
    myEnds = ends;
    myStates = states;
    // Index 0 matches a freshly started lexer sitting on its first token. With no tokens it is
    // already past the last.
    myCurrent = 0;
  }

  private boolean isValid() {
    return myCurrent >= 0 && myCurrent < myCount;
  }

  @Override
  public int getState() {
    // Outside the token range the state reports 0.
    return isValid() ? myStates[myCurrent] : 0;
  }

  @Override
  public IElementType getTokenType() {
    return isValid() ? myTypes[myCurrent] : null;
  }

  /** -1 before the first token, the end of the range past the last. */
  @Override
  public int getTokenStart() {
    return isValid() ? myStarts[myCurrent] : myCurrent < 0 ? -1 : myEndOffset;
  }

  @Override
  public int getTokenEnd() {
    // Before the first token the end is the range start; past the last token it is the range end.
    return isValid() ? myEnds[myCurrent] : myCurrent < 0 ? myStartOffset : myEndOffset;
  }

  @Override
  public void advance() {
    advance(1);
  }

  /** One token forward (1) or back (-1); stops one step past either end. */
  public void advance(int direction) {
    myCurrent = Math.max(-1, Math.min(myCount, myCurrent + direction));
  }

  @Override
  public LexerPosition getCurrentPosition() {
    return new Position(myCurrent, getTokenStart(), getState());
  }

  @Override
  public void restore(LexerPosition position) {
    // Only the index is restored. The offset and state then come from the cached arrays.
    myCurrent = ((Position)position).myIndex;
  }

  @Override
  public CharSequence getBufferSequence() {
    return myBuffer;
  }

  @Override
  public int getBufferEnd() {
    return myEndOffset;
  }

  /** Moves to the token holding the offset; false, and past the last token or before the first, if none does. */
  public boolean findTokenAt(int offset) {
    if (offset < myStartOffset) {
      myCurrent = -1;
      return false;
    }
    int low = 0, high = myCount - 1;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      // The binary search relies on the tokens being in offset order without overlap, as the
      // delegate yields them.
      if (myEnds[mid] <= offset) low = mid + 1;
      else if (myStarts[mid] > offset) high = mid - 1;
      else {
        myCurrent = mid;
        return true;
      }
    }
    // An offset past the last token, or in a gap between tokens, leaves the lexer past the last
    // token.
    myCurrent = myCount;
    return false;
  }

  /** The index of the current token. */
  public int getCurrentRawPosition() {
    return myCurrent;
  }

  /**
   * Returns the same index as getCurrentRawPosition.
   */
  public int getCurrentToken() {
    return myCurrent;
  }

  /** Moves to the token with this index: 0 is the first token, calculateTokensCount() past the last. */
  public void setCurrentToken(int index) {
    myCurrent = Math.max(-1, Math.min(myCount, index));
  }

  public int calculateTokensCount() {
    return myCount;
  }

  /**
   * The offset and state fulfil the LexerPosition contract; restore reads only the index.
   */
  private static final class Position implements LexerPosition {
    private final int myIndex;
    private final int myOffset;
    private final int myState;

    private Position(int index, int offset, int state) {
      myIndex = index;
      myOffset = offset;
      myState = state;
    }

    @Override
    public int getOffset() {
      return myOffset;
    }

    @Override
    public int getState() {
      return myState;
    }
  }
}
