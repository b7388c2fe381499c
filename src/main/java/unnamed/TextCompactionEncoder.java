package unnamed;

/**
 * Packs characters three at a time into pairs of codewords.
 */
public class TextCompactionEncoder implements ResultCallback2
{
	public static void encodeTriplet(final EncodingContext pp, final StringBuilder buffer)
	{
		final char c1 = buffer.charAt(0);
		final char c2 = buffer.charAt(1);
		final char c3 = buffer.charAt(2);
		final int val = 1600 * c1 + 40 * c2 + c3 + 1;
		final char token0 = (char) (val / 256);
		final char token1 = (char) (val % 256);
		final String s = new String(new char[]{token0, token1});
		pp.codewords.append(s);
		buffer.delete(0, 3);
	}

	public final int backtrackAndEncode(final EncodingContext pp, final StringBuilder buffer, final StringBuilder c40Buffer,
			final int lastVal)
	{
		final int len = buffer.length();
		buffer.delete(len - lastVal, len);
		--pp.pos;
		final char c = pp.currentChar();
		final int newLastVal = encodeChar(c, c40Buffer);
		pp.hint = null;
		return newLastVal;
	}

    @Override
	public void onResult(final EncodingContext pp)
	{
		final StringBuilder buffer = new StringBuilder();
		while (pp.hasMore())
		{
			final char c = pp.currentChar();
			++pp.pos;
			int lastVal = encodeChar(c, buffer);
			final int unwrittenCodewords = 2 * (buffer.length() / 3);
			final int curCodewordCount = (pp.getBaseLength() + unwrittenCodewords);
			pp.setLimit(curCodewordCount);
			final int remainingCodewords = pp.hint.limit - curCodewordCount;
			if (!pp.hasMore())
			{
				final StringBuilder textBuffer = new StringBuilder();
				if (buffer.length() % 3 == 2 && (remainingCodewords < 2 || remainingCodewords > 2))
				{
					lastVal = backtrackAndEncode(pp, buffer, textBuffer, lastVal);
				}
				while (buffer.length() % 3 == 1
						&& ((lastVal <= 3 && remainingCodewords != 1) || lastVal > 3))
				{
					lastVal = backtrackAndEncode(pp, buffer, textBuffer, lastVal);
				}
				break;
			}
			else if (buffer.length() % 3 != 0)
			{
				continue;
			}
			else
			{
				final int newMode = ModeLookahead.selectMode(pp.input, pp.pos, getStep());
				if (newMode != getStep())
				{
					pp.newMode = newMode;
					break;
				}
			}
		}
		flushBuffer(pp, buffer);
	}

	public void flushBuffer(final EncodingContext pp, final StringBuilder buffer)
	{
		final int unwrittenCodewords = 2 * (buffer.length() / 3);
		final int lenMod3 = buffer.length() % 3;
		final int curCodewordCount = (pp.getBaseLength() + unwrittenCodewords);
		pp.setLimit(curCodewordCount);
		final int remainingCodewords = pp.hint.limit - curCodewordCount;

		if (lenMod3 == 2)
		{
			buffer.append('\0');
			while (buffer.length() >= 3)
			{
				encodeTriplet(pp, buffer);
			}
			if (pp.hasMore())
			{
				pp.codewords.append('\u00fe');
			}
		}
		else if (remainingCodewords == 1 && lenMod3 == 1)
		{
			while (buffer.length() >= 3)
			{
				encodeTriplet(pp, buffer);
			}
			if (pp.hasMore())
			{
				pp.codewords.append('\u00fe');
			}
			pp.pos--;
		}
		else if (lenMod3 == 0)
		{
			while (buffer.length() >= 3)
			{
				encodeTriplet(pp, buffer);
			}
			if (remainingCodewords > 0 || pp.hasMore())
			{
				pp.codewords.append('\u00fe');
			}
		}
		else
		{
			throw new IllegalStateException("Unexpected case. Please report!");
		}
		pp.newMode = 0;
	}

    public int getStep()
	{
		return 1;
	}

	public int encodeChar(final char c, final StringBuilder sb)
	{
		if (c == ' ')
		{
			sb.append((char)3);
			return 1;
		}
		else if (c >= '0' && c <= '9')
		{
			sb.append((char)(c - 48 + 4));
			return 1;
		}
		else if (c >= 'A' && c <= 'Z')
		{
			sb.append((char)(c - 65 + 14));
			return 1;
		}
		else
		{
			if (c >= '\0' && c <= '\u001f')
			{
				sb.append((char)0);
				sb.append(c);
				return 2;
			}
			else if (c >= '!' && c <= '/')
			{
				sb.append((char)1);
				sb.append((char)(c - 33));
				return 2;
			}
			else if (c >= ':' && c <= '@')
			{
				sb.append((char)1);
				sb.append((char)(c - 58 + 15));
				return 2;
			}
			else if (c >= '[' && c <= '_')
			{
				sb.append((char)1);
				sb.append((char)(c - 91 + 22));
				return 2;
			}
			else if (c >= '`' && c <= '\u007f')
			{
				sb.append((char)2);
				sb.append((char)(c - 96));
				return 2;
			}
			else if (c >= '\u0080')
			{
				sb.append("\u0001\u001e");
				final int len = 2 + encodeChar((char)(c - '\u0080'), sb);
				return len;
			}
			else
			{
				throw new IllegalArgumentException("Illegal character: " + c);
			}
		}
	}
}
