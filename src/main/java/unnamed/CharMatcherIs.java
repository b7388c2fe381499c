/*
 * Matcher for one fixed character. matches compares by equality, and toString renders the
 * character as a four-digit Unicode escape inside CharMatcher.is('...').
 */
package unnamed;

/**
 * Implementation of {@link CharMatcher#is}.
 */
public final class CharMatcherIs extends CharMatcher
{
  public final char matchChar;

  public CharMatcherIs(char matchChar)
  {
    this.matchChar = matchChar;
  }

  @Override public final String toString()
  {
    char c = matchChar;

    char buf[] = {'\\', 'u', '\0', '\0', '\0', '\0'};

    for (int i = 0; i < 4; i++) {

      buf[5 - i] = "0123456789ABCDEF".charAt(c & 0xf);

      c >>= 4;
    }

    String s = String.copyValueOf(buf);

    String sz = "CharMatcher.is('";
    String sz2 = "')";

    StringBuilder sb = new StringBuilder(s.length() +
            sz.length() + sz2.length());

    sb.append(sz);
    sb.append(s);
    sb.append(sz2);
    s = sb.toString();

    return s;
  }

  @Override public final boolean matches(char c)
  {
    boolean result = c == matchChar;

    return result;
  }
}
