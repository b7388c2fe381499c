package unnamed;

public final class TestResultMessage extends ProtoMessageBase<TestResultMessage, TestResultMessage.Builder> implements MessageOrBuilder2 {
   public static final TestResultMessage defaultInstance = new TestResultMessage();
   public int bitField;
   public String name;
   public int resultCode;
   public String message;
   public long startTimeMillis;
   public long durationMillis;
   public ProtoList<ResultItem> items;
   public ProtoList<String> tags;
   public String testId;
   public static volatile MessageParser<TestResultMessage> parser;

   static {
      ProtoMessageBase.defaultInstanceMap.put(TestResultMessage.class, defaultInstance);
   }

   public static enum Result implements ProtoEnum {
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

      public static EnumVerifier internalGetVerifier() {
         return ResultVerifier.INSTANCE;
      }

      @Override
      public final String toString() {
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

   public static final class Builder extends ProtoMessageBase.BaseBuilder<TestResultMessage, TestResultMessage.Builder> implements MessageOrBuilder2 {
      public Builder(MessageSwitchMap unused) {
         super(TestResultMessage.defaultInstance);
      }
   }

   public TestResultMessage() {
      ProtoArrayList empty = ProtoArrayList.EMPTY;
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
      switch(MessageSwitchMap.methodOrdinals[method - 1]) {
      case 1:
         instance = new TestResultMessage();
         return instance;
      case 2:
         return new TestResultMessage.Builder((MessageSwitchMap)null);
      case 3:
         Object[] objects = new Object[]{"", "", "", "", "", Result.internalGetVerifier(), "", "", "", "", ResultItem.class};
         instance = defaultInstance;
         return new MessageSchemaInfo(instance, "", objects);
      case 4:
         instance = defaultInstance;
         return instance;
      case 5:
         synchronized(TestResultMessage.class) {
            return new ProtoMessageBase.InstanceParser<>(defaultInstance);
         }
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
