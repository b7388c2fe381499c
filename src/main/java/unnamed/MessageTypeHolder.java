package unnamed;

public class MessageTypeHolder<MessageType extends MessageLite> {
   // Makes sure the shared extension registry is set up before any parsing.
   static {
      ExtensionRegistryHolder.getDefault();
   }
}
