/*
 * Immutable holder pairing one PrimaryInfo with one SecondaryInfo; the constructor does not check
 * either for null.
 */
package unnamed;

public final class ItemPair
{
  public final PrimaryInfo primaryInfo;
  public final SecondaryInfo secondaryInfo;
  
  public ItemPair(PrimaryInfo primaryInfo, SecondaryInfo secondaryInfo)
  {
    this.primaryInfo = primaryInfo;
    this.secondaryInfo = secondaryInfo;
  }
}
