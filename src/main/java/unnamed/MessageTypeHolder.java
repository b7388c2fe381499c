package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ExtensionRegistryLite;

public class MessageTypeHolder<MessageType extends MessageLite> {
   // Makes sure the shared extension registry is set up before any parsing.
   static {
      ExtensionRegistryLite.getEmptyRegistry();
   }
}
