/*
 * Self-typed message base that pairs each message type with its builder type, starting its size
 * field at zero.
 */
package unnamed;

public abstract class AbstractMessage<
  MessageType extends AbstractMessage<MessageType, BuilderType>,
  BuilderType extends Builder<MessageType, BuilderType>>
    implements Message {

  public static boolean initialized;

  public int memoizedSize = 0;

}
