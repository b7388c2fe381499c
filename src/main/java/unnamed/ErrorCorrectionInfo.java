/*
 * Pairs two counts with a format value handed to FormatHeader, rejecting any count outside 0 to
 * 10.
 */
package unnamed;

public final class ErrorCorrectionInfo extends FormatHeader {
  public final int firstCount;
  public final int secondCount;

  public ErrorCorrectionInfo(int formatInfo, int firstCount, int secondCount) throws CodeFormatException {
    super(formatInfo);
    // So 0 and 10 pass, while -1 or 11 throws CodeFormatException.
    if (firstCount < 0 || firstCount > 10 || secondCount < 0 || secondCount > 10) {
      throw CodeFormatException.getInstance();
    }
    this.firstCount = firstCount;
    this.secondCount = secondCount;
  }
}
