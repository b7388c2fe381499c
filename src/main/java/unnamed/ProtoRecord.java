/*
 * Protobuf-lite message carrying a timestamp, duration, name, tag, ratio and weight, with presence
 * tracked in one int. Bit 1 marks timestamp, 2 name, 4 tag and 8 duration; hasWeight reads bit 32.
 * Builder setters write into the builder's instance, copying it first if it was already built, and
 * set the matching bit. dynamicMethod turns its request into a small code through
 * MethodType.mapping and returns a new instance, a builder, message info, the default instance or
 * a shared parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProtoRecord extends GeneratedMessageLite<ProtoRecord, ProtoRecord.Builder> implements MessageLiteOrBuilder {

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoRecord, Builder> implements MessageLiteOrBuilder {

        public final Builder setDuration(long pTimestamp) {
            // A builder that has already produced a message copies its instance before writing, so
            // the earlier message keeps its values.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }

            ProtoRecord protoRecord = instance;

            // Bit 8 marks duration as set; for example presenceBits 1 (timestamp only) becomes 9.
            protoRecord.presenceBits = 8 | protoRecord.presenceBits;

            protoRecord.duration = pTimestamp;

            return this;
        }

        public final Builder setTimestamp(long pTimestamp) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }

            ProtoRecord protoRecord = instance;

            protoRecord.presenceBits = 1 | protoRecord.presenceBits;

            protoRecord.timestamp = pTimestamp;

            return this;
        }

        public final Builder setName(String pName) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }

            ProtoRecord.setNameOn(instance, pName);

            return this;
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The argument is ignored; dynamicMethod's code 2 calls this form.
         */
        public Builder(MethodType pMarker) {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Shared empty prototype, registered at class load and used as the base for builders and the
     * parser.
     */
    public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    /**
     * Volatile so that, under the double-checked creation in dynamicMethod, other threads see a
     * fully built parser.
     */
    public static volatile Parser<ProtoRecord> PARSER;
    public int presenceBits;
    public long duration;
    public String name = "";
    public String tag = "";
    public double ratio;
    public float weight;
    public long timestamp;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke pMethodToInvoke, Object pArg0, Object pArg1) {

        // Codes not matched by any case fall through to the UnsupportedOperationException below.
        switch (MethodType.mapping[pMethodToInvoke.ordinal()]) {
            case 1:
            {
                return new ProtoRecord();
            }

            case 2:
            {
                return new Builder((MethodType)null);
            }

            case 3:
            {
                Object[] mDummyObjects = new Object[]
                                            {
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                ""
                                            };

                ProtoRecord protoRecord = DEFAULT_INSTANCE;

                return newMessageInfo(protoRecord, "", mDummyObjects);
            }

            case 4:
            {
                return DEFAULT_INSTANCE;
            }

            case 7:
            {
                return null;
            }

            case 6:
            {
                return Byte.valueOf((byte) 1);
            }

            // Reads the parser once, then checks again under the class lock, so concurrent first
            // calls store a single parser.
            case 5:
            {
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (ProtoRecord.class) {

                        parser = PARSER;

                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    static {
        registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static void setNameOn(ProtoRecord pProtoRecord, String pName) {
        pProtoRecord.setName(pName);
    }

    public static Builder newBuilder() {

        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTagOn(ProtoRecord pProtoRecord, String pTag) {
        pProtoRecord.setTag(pTag);
    }

    public final void setTag(String pTag) {
        // Dereferences pTag first, so a null argument throws NullPointerException before the
        // presence bit or the field changes.
        pTag.getClass();
        presenceBits = 4 | presenceBits;
        tag = pTag;
    }

    public final void setName(String pName) {
        // Same null check as setTag; bit 2 then marks the name as present.
        pName.getClass();
        presenceBits = 2 | presenceBits;
        name = pName;
    }

    public final boolean hasTimestamp() {

        return (presenceBits & 1) != 0;
    }

    /**
     * Getters return the field even when its bit is clear, so only the matching has method tells a
     * zero or empty value from an unset one.
     */
    public final long getTimestamp() {

        return timestamp;
    }

    public final String getName() {

        return name;
    }

    public final boolean hasTag() {

        return (4 & presenceBits) != 0;
    }

    public final String getTag() {

        return tag;
    }

    public final boolean hasDuration() {

        return (8 & presenceBits) != 0;
    }

    public final long getDuration() {

        return duration;
    }

    public final boolean hasWeight() {

        return (32 & presenceBits) != 0;
    }

    public final double getRatio() {

        return ratio;
    }
}
