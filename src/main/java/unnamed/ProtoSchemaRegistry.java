/*
 * Builds a MessageSchema for a message class. It asks a composite info factory for the type's
 * message info, then picks a schema variant. The choice depends on three things: whether the info
 * reports enabled, whether the class extends GeneratedMessage, and whether getResult returns 1.
 * The descriptor-based factory is loaded by reflection, and the null factory takes its place when
 * it can't be loaded.
 */
package unnamed;

import java.util.Objects;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Registry for looking up {@link MessageSchema}s.
 */
public final class ProtoSchemaRegistry implements SchemaFactory {
    public final ServiceLocator messageInfoFactory;

    /**
     * The generated factory is listed first and the descriptor-based one, or the null fallback,
     * second. createSchema queries this combined factory.
     */
    public ProtoSchemaRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoFactoryImpl factory =
                new MessageInfoFactoryImpl(
                        new ServiceLocator[] {GeneratedMessageInfoFactory.a, getDescriptorMessageInfoFactory()});
        Objects.requireNonNull(factory, "messageInfoFactory");
        messageInfoFactory = factory;
    }

    /**
     * Creates a new {@link MessageSchema} for the given message type.
     */
    public final <T> MessageSchema<T> createSchema(Class<T> messageType) {
        Schemas.a(messageType);
        // Every branch below depends on this info. Enabled info gets a SetMessageSchema around its
        // default instance, and any other info gets a full schema built from the info itself.
        ResultSource2 messageInfo = messageInfoFactory.getProvider(messageType);
        if (messageInfo.isEnabled()) {
            // GeneratedMessage subclasses use Schemas.d with ExtensionSchemas.a; other classes use
            // Schemas.b with ExtensionSchemas.b.
            if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                return new SetMessageSchema<>(
                        Schemas.d,
                        ExtensionSchemas.a,
                        messageInfo.getDefaultInstance());
            }
            // Only the non-GeneratedMessage path needs ExtensionSchemas.b. When it is null, the
            // call fails with IllegalStateException instead of building a schema.
            if (ExtensionSchemas.b == null) {
                throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
            }
            return new SetMessageSchema<>(
                    Schemas.b,
                    ExtensionSchemas.b,
                    messageInfo.getDefaultInstance());
        } else if (GeneratedMessage.class.isAssignableFrom(messageType)) {
            // A result of 1 passes ExtensionSchemas.a to the factory, and any other value passes
            // null in its place. Both calls use the b variants of map field schemas, memory
            // accessor and field verifiers.
            return messageInfo.getResult() == 1
                    ? MessageSchemaFactory.a(
                    messageInfo, MapFieldSchemas.b, MemoryAccessor.b,
                    Schemas.d, ExtensionSchemas.a,
                    FieldVerifiers.b)
                    : MessageSchemaFactory.a(
                    messageInfo, MapFieldSchemas.b, MemoryAccessor.b,
                    Schemas.d, null, FieldVerifiers.b);
        } else {
            // The same split for other classes uses the a variants. Only the result-1 path needs
            // and checks ExtensionSchemas.b; otherwise Schemas.c is used with null.
            if (messageInfo.getResult() == 1) {
                if (ExtensionSchemas.b == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                return MessageSchemaFactory.a(
                        messageInfo, MapFieldSchemas.a, MemoryAccessor.a,
                        Schemas.b, ExtensionSchemas.b,
                        FieldVerifiers.a);
            }
            return MessageSchemaFactory.a(
                    messageInfo, MapFieldSchemas.a, MemoryAccessor.a, Schemas.c,
                    null, FieldVerifiers.a);
        }
    }

    /**
     * The fallback returned whenever the descriptor-based factory can't be obtained.
     */
    public static final ServiceLocator nullFactory = new NullMessageInfoFactory();

    /**
     * Loads the descriptor-based factory by reflection, falling back to the null factory.
     */
    private static ServiceLocator getDescriptorMessageInfoFactory() {
        // Either failure returns nullFactory: the class may be absent, or its getInstance may be
        // missing or throw. The constructor therefore still succeeds without that class on the
        // classpath.
        Class<?> clazz;
        try {
            clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
        } catch (Exception e) {
            return nullFactory;
        }
        try {
            Method method = clazz.getDeclaredMethod("getInstance");
            return (ServiceLocator) method.invoke(null);
        } catch (Exception e) {
            return nullFactory;
        }
    }

}
