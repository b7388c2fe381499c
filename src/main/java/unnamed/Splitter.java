package unnamed;

import java.util.Iterator;

/**
 * Splits character sequences with the given strategy.
 */
public final class Splitter {
  public final SplitStrategy strategy;

  /**
   * The strategy decides where each piece of the sequence ends.
   */
  public Splitter(SplitStrategy extractor) {
    this.strategy = extractor;
  }

  /**
   * Returns an iterator over the pieces of the given sequence.
   */
  public final Iterator splitIterator(StoreConfig config, final CharSequence toSplit) {
    // A new iterator is made for every call.
    return new SplittingIterator(this, config, toSplit);
  }
}
