/*
 * Protobuf-lite message for one test result: a name, result code, message text, start time and
 * duration, a list of ResultItem entries, string tags and a test id. A shared default instance is
 * built and registered when the class loads. The protobuf runtime then handles creation, builders,
 * schema info and parsing through dynamicMethod. Result lists the outcome numbers, and its
 * verifier is passed into the schema.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TestResultMessage extends GeneratedMessageLite<TestResultMessage, TestResultMessage.Builder> implements MessageLiteOrBuilder {
   public static final TestResultMessage defaultInstance = new TestResultMessage();
   public int bitField;
   public String name;
   public int resultCode;
   public String message;
   public long startTimeMillis;
   public long durationMillis;
   public Internal.ProtobufList<ResultItem> items;
   public Internal.ProtobufList<String> tags;
   public String testId;
   public static volatile Parser<TestResultMessage> parser;

   static {
      // Registering lets the runtime look up the default instance by class before any message is
      // parsed.
      GeneratedMessageLite.registerDefaultInstance(TestResultMessage.class, defaultInstance);
   }

   public static enum Result implements Internal.EnumLite {
      RESULT_UNKNOWN(0),
      RESULT_SUCCESS(1),
      RESULT_FAIL(2),
      RESULT_SKIPPED(3);

      private final int value;

      private Result(int value) {
         this.value = value;
      }

      @Override
      public final int getNumber() {
         return this.value;
      }

      /**
       * A number with no constant, for example 4 or -1, returns null instead of throwing.
       */
      public static TestResultMessage.Result forNumber(int value) {
         switch(value) {
         case 0:
            return RESULT_UNKNOWN;
         case 1:
            return RESULT_SUCCESS;
         case 2:
            return RESULT_FAIL;
         case 3:
            return RESULT_SKIPPED;
         default:
            return null;
         }
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return ResultVerifier.INSTANCE;
      }

      @Override
      public final String toString() {
         // For RESULT_FAIL the text ends with number=2 name=RESULT_FAIL>, after the class name and
         // the identity hash in hex.
         StringBuilder builder = new StringBuilder();
         builder.append("<");
         builder.append(this.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(System.identityHashCode(this)));
         builder.append(" number=");
         builder.append(this.getNumber());
         builder.append(" name=");
         builder.append(this.name());
         builder.append('>');
         return builder.toString();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<TestResultMessage, TestResultMessage.Builder> implements MessageLiteOrBuilder {
      public Builder(MessageSwitchMap unused) {
         // Each builder starts from the shared default instance; the argument is ignored.
         super(TestResultMessage.defaultInstance);
      }
   }

   public TestResultMessage() {
      // Both lists share one empty protobuf list and every string starts empty, so a fresh message
      // holds no null fields.
      Internal.ProtobufList empty = GeneratedMessageLite.emptyProtobufList();
      this.tags = empty;
      this.testId = "";
      this.name = "";
      this.message = "";
      this.items = empty;
   }

   // Dispatches the generic message operations by their index.
   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      TestResultMessage instance;
      // method is 1-based, and MessageSwitchMap.methodOrdinals maps it to the case numbers below.
      switch(MessageSwitchMap.methodOrdinals[method - 1]) {
      case 1:
         instance = new TestResultMessage();
         return instance;
      case 2:
         return new TestResultMessage.Builder((MessageSwitchMap)null);
      case 3:
         // This object array goes with the info string to describe the fields; it carries Result's
         // verifier and ResultItem.class for the enum field and the message list.
         Object[] objects = new Object[]{"", "", "", "", "", Result.internalGetVerifier(), "", "", "", "", ResultItem.class};
         instance = defaultInstance;
         return newMessageInfo(instance, "", objects);
      case 4:
         instance = defaultInstance;
         return instance;
      case 5:
         // Each call creates a new parser bound to the default instance, under the class lock.
         synchronized(TestResultMessage.class) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
         }
      case 6:
         // Returns the constant byte 1 no matter what the fields hold.
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
