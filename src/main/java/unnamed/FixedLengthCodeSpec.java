/*
 * Reports its entry count as the length of CodeConstants.ENTRIES.
 */
package unnamed;

public abstract class FixedLengthCodeSpec extends BaseCodeSpec {

  @Override
  public int getEntryCount() {
    return CodeConstants.ENTRIES.length;
  }
}
