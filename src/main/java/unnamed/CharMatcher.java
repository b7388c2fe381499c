/*
 * Subclasses supply the matches predicate, and indexOf scans forward from a start index for the
 * first character it accepts.
 */
package unnamed;
import com.google.common.base.Preconditions;

/**
 * 包含 {@link #indexOf} 方法实现
 */
public abstract class CharMatcher {

  public int indexOf(CharSequence sequence, int start) {
    final int length = sequence.length();
    // start may equal length, which skips the loop and returns -1; a negative start or one past
    // length throws IndexOutOfBoundsException.
    Preconditions.checkPositionIndex(start, length, "index");

    for (int i = start; i < length; i++) {
      if (matches(sequence.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  //抽象 char 匹配
  public abstract boolean matches(char c);
}
