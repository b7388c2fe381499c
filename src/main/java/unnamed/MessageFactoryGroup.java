/*
 * Combines several MessageFactory instances. supports is true when any member supports the type.
 * getFactory uses the first member, in array order, that supports the type, and throws
 * UnsupportedOperationException naming the type if none does.
 */
package unnamed;

public final class MessageFactoryGroup implements MessageFactory {

  public MessageFactory[] factories;

  public MessageFactoryGroup(MessageFactory... groupFactories) {
    // The varargs array is stored as given, so the order the caller passes sets priority.
    this.factories = groupFactories;
  }

  @Override
  public final boolean supports(Class<?> messageType) {
    for (MessageFactory messageFactory : factories) {
      if (messageFactory.supports(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageTypeInfo getFactory(Class<?> messageType) {
    for (MessageFactory messageFactory : factories) {
      if (messageFactory.supports(messageType)) {
        return messageFactory.getFactory(messageType);
      }
    }

    String valueOf = String.valueOf(messageType.getName());
    throw new UnsupportedOperationException(
        valueOf.length() != 0
            ? "No factory is available for message type: ".concat(valueOf)
            : new String("No factory is available for message type: "));
  }
}
