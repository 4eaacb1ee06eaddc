/*
 * Defines four protobuf message types: TransactionHeader, Transaction, TXOutput and TXInput. Each
 * has an immutable message class, a mutable Builder and an OrBuilder read interface that both
 * implement. Bytes come in through each type's static PARSER, whose stream constructor reads
 * tagged fields until the input ends. Bytes go out through writeTo, which writes every field that
 * differs from its default (or, for the header, is present) in field-number order, then any
 * unknown fields kept from parsing. A Transaction nests one optional TransactionHeader and
 * repeated TXInput and TXOutput messages, so its parser, serializer and builder call into the
 * other three types. All four read their descriptors and reflection accessor tables from static
 * fields that the static block at the end fills from a serialized file descriptor, and that block
 * must finish before any descriptor or reflective access is used.
 */
package transaction;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the four message classes and the shared descriptor state. It is never instantiated.
 * Its static initializer runs the first time a nested type asks for a descriptor and builds every
 * descriptor they need.
 */
public final class TransactionOuterClass {
    /**
     * Private, so the class only acts as a namespace for static members and nested types.
     */
    private TransactionOuterClass() {
    }

    /**
     * No extensions are declared for these messages, and the body is empty, so the registry is
     * left exactly as it was passed in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Widens the full registry to its lite form, so both registry kinds end up in the same empty
     * method.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by TransactionHeader and its Builder, so code that only reads header
     * fields can take either one. A field that was never set reads back as its proto3 default: 0
     * for the numbers and ByteString.EMPTY for the byte strings.
     */
    public interface TransactionHeaderOrBuilder extends MessageOrBuilder {
        int getVersion();

        long getTimestamp();

        ByteString getTransactionHash();

        ByteString getTransactionSign();

        ByteString getBigNum();
    }

    /**
     * Read-only view over a Transaction or its Builder. List getters hand back lists the caller
     * must not change. The index getters throw IndexOutOfBoundsException for an index outside 0 to
     * count minus 1, because they delegate to a list lookup.
     */
    public interface TransactionOrBuilder extends MessageOrBuilder {
        ByteString getSmartContract();

        List<ByteString> getRecordsList();

        int getRecordsCount();

        ByteString getRecords(int index);

        boolean hasHeader();

        /**
         * Never returns null. When no header is present it returns
         * TransactionHeader.getDefaultInstance(), so hasHeader is the only way to tell an absent
         * header from one whose fields are all default.
         */
        TransactionHeader getHeader();

        TransactionHeaderOrBuilder getHeaderOrBuilder();

        List<ByteString> getSmartContractArgsList();

        int getSmartContractArgsCount();

        ByteString getSmartContractArgs(int index);

        List<TXInput> getTxInputList();

        TXInput getTxInput(int index);

        int getTxInputCount();

        /**
         * Same elements as getTxInputList, typed as the read interface. On a Builder that has
         * switched to nested builders, the entries may be live TXInput.Builder objects rather than
         * built messages.
         */
        List<? extends TXInputOrBuilder> getTxInputOrBuilderList();

        TXInputOrBuilder getTxInputOrBuilder(int index);

        List<TXOutput> getTxOutputList();

        TXOutput getTxOutput(int index);

        int getTxOutputCount();

        /**
         * Output counterpart of getTxInputOrBuilderList, with the same rule about live nested
         * builders on a Builder.
         */
        List<? extends TXOutputOrBuilder> getTxOutputOrBuilderList();

        TXOutputOrBuilder getTxOutputOrBuilder(int index);
    }

    /**
     * Read view over a TXOutput or its builder. The value is an unsigned 64-bit wire number held
     * in a signed long, so values at or above 2^63 read back as negative longs.
     */
    public interface TXOutputOrBuilder extends MessageOrBuilder {
        long getValue();

        ByteString getTokenType();

        ByteString getPubkeyHash();
    }

    /**
     * Read view over a TXInput or its builder. getVout returns an unsigned 32-bit wire number in
     * an int, so values from 2^31 upward read back as negative ints.
     */
    public interface TXInputOrBuilder extends MessageOrBuilder {
        ByteString getTxId();

        int getVout();

        ByteString getSignture();

        ByteString getPubkey();
    }

    /**
     * Immutable header message with a uint32 version, a uint64 timestamp and three byte strings.
     * Instances come from the parser, from Builder.buildPartial or from the shared default
     * instance. After construction only the memoized size, hash and initialization caches change.
     */
    public static final class TransactionHeader extends GeneratedMessageV3 implements TransactionHeaderOrBuilder {
        /**
         * Each field number is combined with a wire type to form the tag the parser switches on:
         * tag = number << 3 | type. Field 1 as a varint (type 0) gives 8, and field 3 as
         * length-delimited bytes (type 2) gives 3 << 3 | 2 = 26.
         */
        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int TRANSACTIONHASH_FIELD_NUMBER = 3;
        public static final int TRANSACTIONSIGN_FIELD_NUMBER = 4;
        public static final int BIGNUM_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        /**
         * Shared all-default instance. toBuilder and Builder.mergeFrom compare against it by
         * identity to skip copying, and Transaction.getHeader returns it when no header is
         * present.
         */
        private static final TransactionHeader DEFAULT_INSTANCE = new TransactionHeader();
        /**
         * The single parser behind every parseFrom overload and behind Transaction's nested header
         * reads. parsePartialFrom just runs the stream constructor; the library's parseFrom
         * methods then check isInitialized on the result.
         */
        private static final Parser<TransactionHeader> PARSER = new AbstractParser<TransactionHeader>() {
            @Override
            public TransactionHeader parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TransactionHeader(input, extensionRegistry);
            }
        };
        /**
         * Holds a uint32 from the wire in a signed int. Wire values from 2^31 to 2^32 minus 1 read
         * back negative but still re-encode to the same bytes.
         */
        private int version_;
        /**
         * Holds a uint64 from the wire in a signed long, bit for bit, so very large timestamps
         * appear negative in Java arithmetic.
         */
        private long timestamp_;
        private ByteString transactionHash_;
        private ByteString transactionSign_;
        private ByteString bigNum_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used only by Builder.buildPartial, which assigns every field right after this call. The
         * base constructor takes over the builder's unknown fields.
         */
        private TransactionHeader(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its proto3 default. The stream constructor calls this first, so a
         * field missing from the input keeps its default instead of staying null.
         */
        private TransactionHeader() {
            version_ = 0;
            timestamp_ = 0L;
            transactionHash_ = ByteString.EMPTY;
            transactionSign_ = ByteString.EMPTY;
            bigNum_ = ByteString.EMPTY;
        }

        /**
         * Reads one header from the stream. Each known tag fills one field, a field that appears
         * twice keeps the last value read, and any other tag goes to the unknown-field set.
         * Reading stops at the end of input (tag 0) or at an end-group tag.
         */
        private TransactionHeader(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails with NullPointerException on a null registry before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            // Collects fields whose tags match none of the cases below, keeping their raw bytes so
            // that writeTo and getSerializedSize can include them again.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is used up, which ends the loop through
                    // case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownFieldProto3 stores the unrecognised field and returns
                            // false only for an end-group tag, which also ends this message.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type 0. readUInt32 accepts the full
                        // unsigned range into the int field.
                        case 8: {

                            version_ = input.readUInt32();
                            break;
                        }
                        // Tag 16 = 2 << 3 | 0, the varint timestamp, read as an unsigned 64-bit
                        // value into the long.
                        case 16: {

                            timestamp_ = input.readUInt64();
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2 is length-delimited. readBytes returns a ByteString
                        // of exactly the announced length, and a second occurrence replaces the
                        // first.
                        case 26: {

                            transactionHash_ = input.readBytes();
                            break;
                        }
                        // Tag 34 = 4 << 3 | 2 carries transactionSign as raw bytes, with the same
                        // last-one-wins rule.
                        case 34: {

                            transactionSign_ = input.readBytes();
                            break;
                        }
                        // Tag 42 = 5 << 3 | 2 carries bigNum as raw bytes. Nothing here gives
                        // those bytes a numeric meaning.
                        case 42: {

                            bigNum_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so a caller such as
                // Builder.mergeFrom can still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped in InvalidProtocolBufferException, so the
                // constructor only throws that checked type, still carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message has a
                // non-null unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor stored by the outer static block. Touching it forces
         * TransactionOuterClass to finish initializing first.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TransactionOuterClass.internal_static_transaction_TransactionHeader_descriptor;
        }

        /**
         * Parses one message that fills the buffer's remaining bytes. Malformed input raises
         * InvalidProtocolBufferException.
         */
        public static TransactionHeader parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionHeader parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * ByteString input follows the same path as the buffer form, through the same PARSER.
         */
        public static TransactionHeader parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionHeader parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Byte-array input is treated as one whole message from the first byte to the last.
         */
        public static TransactionHeader parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionHeader parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message. parseWithIOException rethrows a plain
         * IOException from the stream instead of the wrapped protocol exception.
         */
        public static TransactionHeader parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TransactionHeader parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in one stream. Returns null if the stream is already at its end.
         */
        public static TransactionHeader parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TransactionHeader parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Continues from the caller's CodedInputStream at its current position, under that
         * stream's own size and recursion limits.
         */
        public static TransactionHeader parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TransactionHeader parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance takes the fast path and returns a new empty builder
         * with nothing to merge.
         */
        public static TransactionHeader.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every non-default field and the unknown fields of prototype into a new builder
         * through mergeFrom.
         */
        public static TransactionHeader.Builder newBuilder(TransactionHeader prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TransactionHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TransactionHeader> parser() {
            return PARSER;
        }

        /**
         * Returns the unknown fields captured by the parser or carried over from the builder.
         * writeTo, getSerializedSize, equals and hashCode all include them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public TransactionHeader getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use. The
         * library's reflective getField and setField go through it.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TransactionOuterClass.internal_static_transaction_TransactionHeader_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransactionHeader.class, TransactionHeader.Builder.class);
        }

        @Override
        public int getVersion() {
            return version_;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public ByteString getTransactionHash() {
            return transactionHash_;
        }

        @Override
        public ByteString getTransactionSign() {
            return transactionSign_;
        }

        @Override
        public ByteString getBigNum() {
            return bigNum_;
        }

        /**
         * Proto3 messages have no required fields, so this check always ends true. The cached byte
         * only saves repeating it.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and skips any field equal to its default,
         * so an all-default header produces no bytes except unknown fields. A header with only
         * version 1 set writes 2 bytes: tag 8, then the value 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (version_ != 0) {
                output.writeUInt32(1, version_);
            }
            if (timestamp_ != 0L) {
                output.writeUInt64(2, timestamp_);
            }
            if (!transactionHash_.isEmpty()) {
                output.writeBytes(3, transactionHash_);
            }
            if (!transactionSign_.isEmpty()) {
                output.writeBytes(4, transactionSign_);
            }
            if (!bigNum_.isEmpty()) {
                output.writeBytes(5, bigNum_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Returns the exact byte count writeTo produces, cached in memoizedSize (-1 means not yet
         * computed), which holds because the message never changes. Example: version 1 (2 bytes)
         * plus a 32-byte transactionHash (1 tag byte, 1 length byte, 32 data bytes = 34) gives 36.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (version_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, version_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(2, timestamp_);
            }
            if (!transactionHash_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(3, transactionHash_);
            }
            if (!transactionSign_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(4, transactionSign_);
            }
            if (!bigNum_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(5, bigNum_);
            }
            // Unknown fields count toward the size, matching their position at the end of writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two headers are equal when all five fields and their unknown fields match.
         * ByteString.equals compares contents, not identity.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TransactionHeader)) {
                // For an object of another class, defers to the base class's descriptor-driven
                // comparison.
                return super.equals(obj);
            }
            TransactionHeader other = (TransactionHeader) obj;

            boolean result = true;
            result = result && (getVersion()
                    == other.getVersion());
            result = result && (getTimestamp()
                    == other.getTimestamp());
            result = result && getTransactionHash()
                    .equals(other.getTransactionHash());
            result = result && getTransactionSign()
                    .equals(other.getTransactionSign());
            result = result && getBigNum()
                    .equals(other.getBigNum());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes the descriptor, each field number with its value, then the unknown fields, always
         * in the same order, so equal messages get equal hashes. The result is cached in
         * memoizedHashCode, and a hash that happens to be 0 is recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getVersion();
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit timestamp into an int by XOR-ing its high and low
            // 32-bit halves.
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + TRANSACTIONHASH_FIELD_NUMBER;
            hash = (53 * hash) + getTransactionHash().hashCode();
            hash = (37 * hash) + TRANSACTIONSIGN_FIELD_NUMBER;
            hash = (53 * hash) + getTransactionSign().hashCode();
            hash = (37 * hash) + BIGNUM_FIELD_NUMBER;
            hash = (53 * hash) + getBigNum().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public TransactionHeader.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance yields a new empty builder directly. Any other instance is copied
         * in with mergeFrom, so editing the builder never touches this message.
         */
        @Override
        public TransactionHeader.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TransactionHeader.Builder() : new TransactionHeader.Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, which is notified when this one changes.
         * This is how a header edited through Transaction.Builder.getHeaderBuilder reports its
         * edits.
         */
        @Override
        protected TransactionHeader.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            TransactionHeader.Builder builder = new TransactionHeader.Builder(parent);
            return builder;
        }

        @Override
        public Parser<TransactionHeader> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of TransactionHeader. Each setter stores a value and calls
         * onChanged, so a parent Transaction.Builder learns of the edit. build and buildPartial
         * copy the current values into a new message and leave the builder usable.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<TransactionHeader.Builder> implements TransactionHeaderOrBuilder {
            /**
             * Builder fields start at the message defaults: 0 for numbers and ByteString.EMPTY for
             * byte strings.
             */
            private int version_;
            private long timestamp_;
            private ByteString transactionHash_ = ByteString.EMPTY;
            private ByteString transactionSign_ = ByteString.EMPTY;
            private ByteString bigNum_ = ByteString.EMPTY;
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return TransactionOuterClass.internal_static_transaction_TransactionHeader_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TransactionOuterClass.internal_static_transaction_TransactionHeader_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TransactionHeader.class, TransactionHeader.Builder.class);
            }

            /**
             * Runs in both constructors. The header has no nested message fields, so there are no
             * child builders to create even when alwaysUseFieldBuilders is set.
             */
            private void maybeForceBuilderInitialization() {
                if (TransactionHeader
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field, and through super.clear the unknown fields, to defaults while
             * keeping the same builder object, so a parent that holds it stays linked.
             */
            @Override
            public TransactionHeader.Builder clear() {
                super.clear();
                version_ = 0;

                timestamp_ = 0L;

                transactionHash_ = ByteString.EMPTY;

                transactionSign_ = ByteString.EMPTY;

                bigNum_ = ByteString.EMPTY;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TransactionOuterClass.internal_static_transaction_TransactionHeader_descriptor;
            }

            @Override
            public TransactionHeader getDefaultInstanceForType() {
                return TransactionHeader.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for this type, so build returns the same result as
             * buildPartial.
             */
            @Override
            public TransactionHeader build() {
                TransactionHeader result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message. Sharing the ByteString values is fine because
             * ByteString is immutable. onBuilt tells the base builder a message was produced, so
             * the next change notifies the parent again.
             */
            @Override
            public TransactionHeader buildPartial() {
                TransactionHeader result = new TransactionHeader(this);
                result.version_ = version_;
                result.timestamp_ = timestamp_;
                result.transactionHash_ = transactionHash_;
                result.transactionSign_ = transactionSign_;
                result.bigNum_ = bigNum_;
                onBuilt();
                return result;
            }

            @Override
            public TransactionHeader.Builder clone() {
                return super.clone();
            }

            public TransactionHeader.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public TransactionHeader.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public TransactionHeader.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public TransactionHeader.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public TransactionHeader.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when other is a TransactionHeader. For any other message the
             * base class merges field by field through the descriptor.
             */
            public TransactionHeader.Builder mergeFrom(Message other) {
                if (other instanceof TransactionHeader) {
                    return mergeFrom((TransactionHeader) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges by the proto3 rule: a field from other overwrites this builder's value only
             * when other's value is not the default. Example: merging {version 0, timestamp 5}
             * into a builder holding {version 2, timestamp 1} gives {version 2, timestamp 5},
             * because version 0 counts as unset.
             */
            public TransactionHeader.Builder mergeFrom(TransactionHeader other) {
                if (other == TransactionHeader.getDefaultInstance()) {
                    return this;
                }
                if (other.getVersion() != 0) {
                    setVersion(other.getVersion());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getTransactionHash() != ByteString.EMPTY) {
                    setTransactionHash(other.getTransactionHash());
                }
                if (other.getTransactionSign() != ByteString.EMPTY) {
                    setTransactionSign(other.getTransactionSign());
                }
                if (other.getBigNum() != ByteString.EMPTY) {
                    setBigNum(other.getBigNum());
                }
                // Adds other's unknown fields to the builder's own set instead of replacing it.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder. On a parse error,
             * the fields decoded before the failure (taken from the exception's unfinished
             * message) are still merged before the IOException is rethrown. The builder can
             * therefore be left holding a partial update.
             */
            public TransactionHeader.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TransactionHeader parsedMessage = null;
                try {
                    parsedMessage = TransactionHeader.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TransactionHeader) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getVersion() {
                return version_;
            }

            /**
             * Accepts any int. A negative value is written as an unsigned 32-bit varint and takes
             * 5 bytes.
             */
            public TransactionHeader.Builder setVersion(int value) {

                version_ = value;
                onChanged();
                return this;
            }

            public TransactionHeader.Builder clearVersion() {

                version_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * Accepts any long. A negative value stands for an unsigned number at or above 2^63
             * and is written as a 10-byte varint.
             */
            public TransactionHeader.Builder setTimestamp(long value) {

                timestamp_ = value;
                onChanged();
                return this;
            }

            public TransactionHeader.Builder clearTimestamp() {

                timestamp_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public ByteString getTransactionHash() {
                return transactionHash_;
            }

            /**
             * Rejects null with NullPointerException because bytes fields cannot be null.
             * ByteString.EMPTY or clearTransactionHash unsets the field.
             */
            public TransactionHeader.Builder setTransactionHash(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                transactionHash_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value, ByteString.EMPTY, which writeTo then omits.
             */
            public TransactionHeader.Builder clearTransactionHash() {

                transactionHash_ = getDefaultInstance().getTransactionHash();
                onChanged();
                return this;
            }

            @Override
            public ByteString getTransactionSign() {
                return transactionSign_;
            }

            /**
             * Same null rule as setTransactionHash. Setting an empty ByteString has the same
             * effect as clearing, because empty values are not serialized.
             */
            public TransactionHeader.Builder setTransactionSign(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                transactionSign_ = value;
                onChanged();
                return this;
            }

            public TransactionHeader.Builder clearTransactionSign() {

                transactionSign_ = getDefaultInstance().getTransactionSign();
                onChanged();
                return this;
            }

            @Override
            public ByteString getBigNum() {
                return bigNum_;
            }

            /**
             * bigNum is stored as plain bytes. The builder checks only for null and does not
             * interpret the content.
             */
            public TransactionHeader.Builder setBigNum(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bigNum_ = value;
                onChanged();
                return this;
            }

            public TransactionHeader.Builder clearBigNum() {

                bigNum_ = getDefaultInstance().getBigNum();
                onChanged();
                return this;
            }

            /**
             * Replaces the builder's unknown-field set as a whole, using the proto3 form of the
             * base setter. mergeUnknownFields below combines sets instead.
             */
            @Override
            public final TransactionHeader.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final TransactionHeader.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Top-level transaction message: a smartContract byte string, repeated records and
     * smartContractArgs byte strings, one optional header, and repeated TXInput and TXOutput
     * sub-messages. Repeated fields keep element order and allow duplicates. The header is the
     * only field with presence, tracked by header_ being null or not.
     */
    public static final class Transaction extends GeneratedMessageV3 implements TransactionOrBuilder {
        /**
         * Every field here is length-delimited (wire type 2), so the tags are number << 3 | 2:
         * smartContract 10, records 18, header 26, smartContractArgs 34, txInput 42 and txOutput
         * 50.
         */
        public static final int SMARTCONTRACT_FIELD_NUMBER = 1;
        public static final int RECORDS_FIELD_NUMBER = 2;
        public static final int HEADER_FIELD_NUMBER = 3;
        public static final int SMARTCONTRACTARGS_FIELD_NUMBER = 4;
        public static final int TXINPUT_FIELD_NUMBER = 5;
        public static final int TXOUTPUT_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;
        /**
         * Shared instance with an empty smartContract, empty lists and no header.
         * getDefaultInstance, toBuilder and Builder.mergeFrom use it for identity checks.
         */
        private static final Transaction DEFAULT_INSTANCE = new Transaction();
        private static final Parser<Transaction> PARSER = new AbstractParser<Transaction>() {
            @Override
            public Transaction parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Transaction(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private ByteString smartContract_;
        /**
         * For each repeated field the stored list is either Collections.emptyList() or an
         * unmodifiable list, so neither callers nor the builder that produced it can change it.
         */
        private List<ByteString> records_;
        /**
         * null means no header was set or parsed. getHeader substitutes the default instance so
         * callers never receive null.
         */
        private TransactionHeader header_;
        private List<ByteString> smartContractArgs_;
        private List<TXInput> txInput_;
        private List<TXOutput> txOutput_;
        private byte memoizedIsInitialized = -1;

        private Transaction(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts every list as the shared immutable empty list. A list is replaced only when its
         * first element is parsed or built.
         */
        private Transaction() {
            smartContract_ = ByteString.EMPTY;
            records_ = Collections.emptyList();
            smartContractArgs_ = Collections.emptyList();
            txInput_ = Collections.emptyList();
            txOutput_ = Collections.emptyList();
        }

        /**
         * Reads a Transaction from the stream. Each occurrence of a repeated field appends one
         * element in wire order, while a second header occurrence is merged into the first instead
         * of replacing it. Unknown tags are kept as unknown fields.
         */
        private Transaction(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local ownership bits: 0x2 records, 0x8 smartContractArgs, 0x10 txInput, 0x20
            // txOutput. A set bit means that list has been replaced by a fresh ArrayList during
            // this parse, and the finally block wraps exactly those lists.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 as bytes. If smartContract appears twice, the last
                        // value is kept.
                        case 10: {

                            smartContract_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // The first records element swaps the immutable empty list for an
                            // ArrayList and sets bit 0x2; later elements skip this. Example: three
                            // records on the wire cause one allocation and three adds, in order.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                records_ = new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            records_.add(input.readBytes());
                            break;
                        }
                        // Tag 26 holds the header as a length-prefixed sub-message, decoded by
                        // TransactionHeader's parser within that length.
                        case 26: {
                            TransactionHeader.Builder subBuilder = null;
                            // If a header was already read, the new one is merged into a copy of
                            // it. Example: {version 1} followed by {timestamp 9} ends as version
                            // 1, timestamp 9. On the first occurrence subBuilder stays null and
                            // the parsed header is kept as it is.
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(TransactionHeader.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 34 collects smartContractArgs under ownership bit 0x8, with the same
                        // lazy allocation as records.
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                smartContractArgs_ = new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            smartContractArgs_.add(input.readBytes());
                            break;
                        }
                        // Each tag 42 occurrence is one complete TXInput, parsed from its own
                        // length-limited part of the stream and appended, so inputs keep their
                        // wire order.
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                txInput_ = new ArrayList<TXInput>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            txInput_.add(
                                    input.readMessage(TXInput.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 50 appends one TXOutput per occurrence, under ownership bit 0x20, in
                        // wire order.
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                txOutput_ = new ArrayList<TXOutput>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            txOutput_.add(
                                    input.readMessage(TXOutput.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built Transaction, with the elements read so far, travels with the
                // exception for Builder.mergeFrom to merge.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the lists seen through an unfinished message
                // are read-only too. Lists that were never replaced are still the shared empty
                // list and need no wrapping.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    records_ = Collections.unmodifiableList(records_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    smartContractArgs_ = Collections.unmodifiableList(smartContractArgs_);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    txInput_ = Collections.unmodifiableList(txInput_);
                }
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    txOutput_ = Collections.unmodifiableList(txOutput_);
                }
                // Unknown fields are set last, whether or not parsing completed.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Descriptor for Transaction, taken from the outer static block like the other types.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TransactionOuterClass.internal_static_transaction_Transaction_descriptor;
        }

        /**
         * Same set of entry points as the header's, all going through this type's PARSER. Any
         * nested headers, inputs and outputs are parsed along the way.
         */
        public static Transaction parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Transaction parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Transaction parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Transaction parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Transaction parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Transaction parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Transaction parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Transaction parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed form: reads one varint length and then one Transaction of exactly that
         * size, returning null if the stream is already at its end.
         */
        public static Transaction parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Transaction parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Transaction parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Transaction parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns a new empty builder through the default instance's toBuilder.
         */
        public static Transaction.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges prototype, which adopts its lists without
         * copying until the first change.
         */
        public static Transaction.Builder newBuilder(Transaction prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Transaction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Transaction> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Transaction getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TransactionOuterClass.internal_static_transaction_Transaction_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Transaction.class, Transaction.Builder.class);
        }

        @Override
        public ByteString getSmartContract() {
            return smartContract_;
        }

        /**
         * Returns the stored list itself, which is unmodifiable or the empty list, so callers can
         * read it but not change it.
         */
        @Override
        public List<ByteString> getRecordsList() {
            return records_;
        }

        @Override
        public int getRecordsCount() {
            return records_.size();
        }

        @Override
        public ByteString getRecords(int index) {
            return records_.get(index);
        }

        /**
         * Presence is simply header_ being non-null, set by the parser or by buildPartial.
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * Falls back to the header default instance when absent, so chained reads such as
         * getHeader().getVersion() return 0 instead of throwing.
         */
        @Override
        public TransactionHeader getHeader() {
            return header_ == null ? TransactionHeader.getDefaultInstance() : header_;
        }

        /**
         * A built message has no live nested builder, so the read view is just the header message.
         */
        @Override
        public TransactionHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public List<ByteString> getSmartContractArgsList() {
            return smartContractArgs_;
        }

        @Override
        public int getSmartContractArgsCount() {
            return smartContractArgs_.size();
        }

        @Override
        public ByteString getSmartContractArgs(int index) {
            return smartContractArgs_.get(index);
        }

        @Override
        public List<TXInput> getTxInputList() {
            return txInput_;
        }

        /**
         * Returns the same list object as getTxInputList. TXInput implements TXInputOrBuilder, so
         * the wider element type needs no copy.
         */
        @Override
        public List<? extends TXInputOrBuilder>
        getTxInputOrBuilderList() {
            return txInput_;
        }

        @Override
        public int getTxInputCount() {
            return txInput_.size();
        }

        @Override
        public TXInput getTxInput(int index) {
            return txInput_.get(index);
        }

        @Override
        public TXInputOrBuilder getTxInputOrBuilder(
                int index) {
            return txInput_.get(index);
        }

        @Override
        public List<TXOutput> getTxOutputList() {
            return txOutput_;
        }

        @Override
        public List<? extends TXOutputOrBuilder>
        getTxOutputOrBuilderList() {
            return txOutput_;
        }

        @Override
        public int getTxOutputCount() {
            return txOutput_.size();
        }

        @Override
        public TXOutput getTxOutput(int index) {
            return txOutput_.get(index);
        }

        @Override
        public TXOutputOrBuilder getTxOutputOrBuilder(
                int index) {
            return txOutput_.get(index);
        }

        /**
         * Nothing in Transaction or its nested types is required under proto3, so this always ends
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, each repeated element with its own tag and in list
         * order. A present header is written even when all its fields are default, as tag 26
         * followed by length 0. Unknown fields go last.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!smartContract_.isEmpty()) {
                output.writeBytes(1, smartContract_);
            }
            for (int i = 0; i < records_.size(); i++) {
                output.writeBytes(2, records_.get(i));
            }
            if (header_ != null) {
                output.writeMessage(3, getHeader());
            }
            for (int i = 0; i < smartContractArgs_.size(); i++) {
                output.writeBytes(4, smartContractArgs_.get(i));
            }
            for (int i = 0; i < txInput_.size(); i++) {
                output.writeMessage(5, txInput_.get(i));
            }
            for (int i = 0; i < txOutput_.size(); i++) {
                output.writeMessage(6, txOutput_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Matches writeTo byte for byte and caches the total in memoizedSize, which holds because
         * the lists cannot change.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!smartContract_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(1, smartContract_);
            }
            {
                // Each records element costs one tag byte, since tag 18 fits in a single varint
                // byte, plus its length varint and its data. Example: elements of 3 and 200 bytes
                // give dataSize (1 + 3) + (2 + 200) = 206, plus 2 tag bytes for a total of 208.
                int dataSize = 0;
                for (int i = 0; i < records_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(records_.get(i));
                }
                size += dataSize;
                size += 1 * getRecordsList().size();
            }
            // computeMessageSize counts the tag, the header's length varint and the header's own
            // serialized size, which the header caches itself.
            if (header_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getHeader());
            }
            {
                // Same calculation for smartContractArgs: one tag byte for tag 34 plus the
                // length-prefixed bytes of each element.
                int dataSize = 0;
                for (int i = 0; i < smartContractArgs_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(smartContractArgs_.get(i));
                }
                size += dataSize;
                size += 1 * getSmartContractArgsList().size();
            }
            // Each input adds its tag byte, a length varint and its own serialized size. An
            // all-default input still costs 2 bytes.
            for (int i = 0; i < txInput_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, txInput_.get(i));
            }
            for (int i = 0; i < txOutput_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, txOutput_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the byte strings and lists by content, element by element in order, so the same
         * inputs in a different order make two transactions unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Transaction)) {
                return super.equals(obj);
            }
            Transaction other = (Transaction) obj;

            boolean result = true;
            result = result && getSmartContract()
                    .equals(other.getSmartContract());
            result = result && getRecordsList()
                    .equals(other.getRecordsList());
            // Header presence must match before the contents are compared, so a missing header and
            // a present all-default header are not equal.
            result = result && (hasHeader() == other.hasHeader());
            if (hasHeader()) {
                result = result && getHeader()
                        .equals(other.getHeader());
            }
            result = result && getSmartContractArgsList()
                    .equals(other.getSmartContractArgsList());
            result = result && getTxInputList()
                    .equals(other.getTxInputList());
            result = result && getTxOutputList()
                    .equals(other.getTxOutputList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in a repeated field only when it is non-empty and the header only when present, in
         * line with how equals treats empty and absent values. The result is cached like the
         * header's hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SMARTCONTRACT_FIELD_NUMBER;
            hash = (53 * hash) + getSmartContract().hashCode();
            if (getRecordsCount() > 0) {
                hash = (37 * hash) + RECORDS_FIELD_NUMBER;
                hash = (53 * hash) + getRecordsList().hashCode();
            }
            if (hasHeader()) {
                hash = (37 * hash) + HEADER_FIELD_NUMBER;
                hash = (53 * hash) + getHeader().hashCode();
            }
            if (getSmartContractArgsCount() > 0) {
                hash = (37 * hash) + SMARTCONTRACTARGS_FIELD_NUMBER;
                hash = (53 * hash) + getSmartContractArgsList().hashCode();
            }
            if (getTxInputCount() > 0) {
                hash = (37 * hash) + TXINPUT_FIELD_NUMBER;
                hash = (53 * hash) + getTxInputList().hashCode();
            }
            if (getTxOutputCount() > 0) {
                hash = (37 * hash) + TXOUTPUT_FIELD_NUMBER;
                hash = (53 * hash) + getTxOutputList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Transaction.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance gets a new empty builder. Any other instance is merged in, with its
         * immutable lists shared until the builder first changes them.
         */
        @Override
        public Transaction.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Transaction.Builder() : new Transaction.Builder().mergeFrom(this);
        }

        /**
         * Builder tied to a parent builder, so edits in the child notify the parent.
         */
        @Override
        protected Transaction.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Transaction.Builder builder = new Transaction.Builder(parent);
            return builder;
        }

        @Override
        public Parser<Transaction> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of Transaction. Each repeated message field is kept either as a
         * plain list or, once a nested builder has been asked for, inside a
         * RepeatedFieldBuilderV3; the header likewise lives in header_ or in headerBuilder_. Every
         * accessor checks which form is active, so reads and writes stay consistent whichever path
         * a caller has used.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Transaction.Builder> implements TransactionOrBuilder {
            /**
             * Ownership bits: 0x2 records, 0x8 smartContractArgs, 0x10 txInput, 0x20 txOutput. A
             * set bit means the list is a private ArrayList this builder may change in place. A
             * clear bit means it may be the shared empty list or a list also held by a built or
             * merged message, so it must be copied before any write.
             */
            private int bitField0_;
            private ByteString smartContract_ = ByteString.EMPTY;
            private List<ByteString> records_ = Collections.emptyList();
            /**
             * Holds the header while no field builder exists. getHeaderFieldBuilder moves the
             * value into headerBuilder_ and sets this to null, so at most one of the two carries
             * the header.
             */
            private TransactionHeader header_ = null;
            private SingleFieldBuilderV3
                    <TransactionHeader, TransactionHeader.Builder, TransactionHeaderOrBuilder>
                    headerBuilder_;
            private List<ByteString> smartContractArgs_ = Collections.emptyList();
            /**
             * Plain list form of the inputs. It becomes null once txInputBuilder_ takes over, and
             * from then on only txInputBuilder_ is read.
             */
            private List<TXInput> txInput_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    TXInput, TXInput.Builder, TXInputOrBuilder>
                    txInputBuilder_;
            /**
             * Plain list form of the outputs, handed over to txOutputBuilder_ in the same way.
             */
            private List<TXOutput> txOutput_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    TXOutput, TXOutput.Builder, TXOutputOrBuilder>
                    txOutputBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return TransactionOuterClass.internal_static_transaction_Transaction_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TransactionOuterClass.internal_static_transaction_Transaction_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Transaction.class, Transaction.Builder.class);
            }

            /**
             * When the base class flag alwaysUseFieldBuilders is set, both repeated message fields
             * switch to field-builder form at construction. The header still switches only when
             * first asked for.
             */
            private void maybeForceBuilderInitialization() {
                if (Transaction
                        .alwaysUseFieldBuilders) {
                    getTxInputFieldBuilder();
                    getTxOutputFieldBuilder();
                }
            }

            /**
             * Resets every field to its default. A header field builder is dropped along with the
             * header, while existing input and output field builders are kept and emptied.
             */
            @Override
            public Transaction.Builder clear() {
                super.clear();
                smartContract_ = ByteString.EMPTY;

                records_ = Collections.emptyList();
                // Clearing the bit marks the empty list as not owned, so the next add copies it
                // into a new ArrayList.
                bitField0_ = (bitField0_ & ~0x00000002);
                if (headerBuilder_ == null) {
                    header_ = null;
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                smartContractArgs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                if (txInputBuilder_ == null) {
                    txInput_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    txInputBuilder_.clear();
                }
                if (txOutputBuilder_ == null) {
                    txOutput_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    txOutputBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TransactionOuterClass.internal_static_transaction_Transaction_descriptor;
            }

            @Override
            public Transaction getDefaultInstanceForType() {
                return Transaction.getDefaultInstance();
            }

            /**
             * Proto3 means the initialization check always passes, so build gives the same result
             * as buildPartial.
             */
            @Override
            public Transaction build() {
                Transaction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Assembles a Transaction from whichever form each field is in. Owned lists are
             * wrapped unmodifiable and their bits cleared, so message and builder share one list
             * and a later add on the builder copies first instead of changing the message.
             */
            @Override
            public Transaction buildPartial() {
                Transaction result = new Transaction(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.smartContract_ = smartContract_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    records_ = Collections.unmodifiableList(records_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.records_ = records_;
                if (headerBuilder_ == null) {
                    result.header_ = header_;
                } else {
                    // A live header builder is built now; later edits through it produce new
                    // header messages and leave this result unchanged.
                    result.header_ = headerBuilder_.build();
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    smartContractArgs_ = Collections.unmodifiableList(smartContractArgs_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.smartContractArgs_ = smartContractArgs_;
                if (txInputBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        txInput_ = Collections.unmodifiableList(txInput_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.txInput_ = txInput_;
                } else {
                    // The field builder produces its own list of built TXInput messages for the
                    // result.
                    result.txInput_ = txInputBuilder_.build();
                }
                if (txOutputBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        txOutput_ = Collections.unmodifiableList(txOutput_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.txOutput_ = txOutput_;
                } else {
                    result.txOutput_ = txOutputBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Transaction.Builder clone() {
                return super.clone();
            }

            @Override
            public Transaction.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Transaction.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Transaction.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Transaction.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Transaction.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for a Transaction. Any other message is merged reflectively by
             * the base class.
             */
            @Override
            public Transaction.Builder mergeFrom(Message other) {
                if (other instanceof Transaction) {
                    return mergeFrom((Transaction) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder. smartContract follows the proto3 default rule, the
             * header is merged field by field through mergeHeader, and each repeated field is
             * appended after the existing elements. Example: a builder with records [a] merged
             * with other's [b, c] ends with [a, b, c].
             */
            public Transaction.Builder mergeFrom(Transaction other) {
                if (other == Transaction.getDefaultInstance()) {
                    return this;
                }
                if (other.getSmartContract() != ByteString.EMPTY) {
                    setSmartContract(other.getSmartContract());
                }
                if (!other.records_.isEmpty()) {
                    // When this builder's list is empty it adopts other's immutable list and
                    // clears the ownership bit instead of copying. The first later write then
                    // makes the copy.
                    if (records_.isEmpty()) {
                        records_ = other.records_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureRecordsIsMutable();
                        records_.addAll(other.records_);
                    }
                    onChanged();
                }
                // Only a present header is merged, so merging a transaction without one leaves
                // this builder's header as it was.
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (!other.smartContractArgs_.isEmpty()) {
                    if (smartContractArgs_.isEmpty()) {
                        smartContractArgs_ = other.smartContractArgs_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureSmartContractArgsIsMutable();
                        smartContractArgs_.addAll(other.smartContractArgs_);
                    }
                    onChanged();
                }
                // Plain-list path for inputs, using the same adopt-or-append rule as records.
                if (txInputBuilder_ == null) {
                    if (!other.txInput_.isEmpty()) {
                        if (txInput_.isEmpty()) {
                            txInput_ = other.txInput_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureTxInputIsMutable();
                            txInput_.addAll(other.txInput_);
                        }
                        onChanged();
                    }
                } else {
                    // Field-builder path: an empty field builder is disposed and other's list
                    // adopted, with a new field builder created only if alwaysUseFieldBuilders is
                    // set. Otherwise other's messages are appended to the existing builder.
                    if (!other.txInput_.isEmpty()) {
                        if (txInputBuilder_.isEmpty()) {
                            txInputBuilder_.dispose();
                            txInputBuilder_ = null;
                            txInput_ = other.txInput_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            txInputBuilder_ =
                                    Transaction.alwaysUseFieldBuilders
                                            ? getTxInputFieldBuilder() : null;
                        } else {
                            txInputBuilder_.addAllMessages(other.txInput_);
                        }
                    }
                }
                // Outputs follow exactly the same two paths as inputs, using bit 0x20 and
                // txOutputBuilder_.
                if (txOutputBuilder_ == null) {
                    if (!other.txOutput_.isEmpty()) {
                        if (txOutput_.isEmpty()) {
                            txOutput_ = other.txOutput_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureTxOutputIsMutable();
                            txOutput_.addAll(other.txOutput_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.txOutput_.isEmpty()) {
                        if (txOutputBuilder_.isEmpty()) {
                            txOutputBuilder_.dispose();
                            txOutputBuilder_ = null;
                            txOutput_ = other.txOutput_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            txOutputBuilder_ =
                                    Transaction.alwaysUseFieldBuilders
                                            ? getTxOutputFieldBuilder() : null;
                        } else {
                            txOutputBuilder_.addAllMessages(other.txOutput_);
                        }
                    }
                }
                // Unknown fields are combined last, and onChanged notifies the parent once more
                // for the whole merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge-then-rethrow behaviour as TransactionHeader.Builder: fields and
             * list elements read before an error are merged before the IOException propagates.
             */
            public Transaction.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Transaction parsedMessage = null;
                try {
                    parsedMessage = Transaction.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Transaction) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ByteString getSmartContract() {
                return smartContract_;
            }

            /**
             * Rejects null. An empty ByteString is accepted and is left out of the serialized
             * output.
             */
            public Transaction.Builder setSmartContract(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                smartContract_ = value;
                onChanged();
                return this;
            }

            public Transaction.Builder clearSmartContract() {

                smartContract_ = getDefaultInstance().getSmartContract();
                onChanged();
                return this;
            }

            /**
             * Copy-on-write step: if the bit is clear, copies the current contents into a new
             * ArrayList and sets the bit, so a shared or empty list is never changed in place.
             * Every records mutator calls this first.
             */
            private void ensureRecordsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    records_ = new ArrayList<ByteString>(records_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Returns an unmodifiable view of the list held right now. After a later copy-on-write
             * replaces records_, an earlier view keeps showing the old list.
             */
            @Override
            public List<ByteString>
            getRecordsList() {
                return Collections.unmodifiableList(records_);
            }

            @Override
            public int getRecordsCount() {
                return records_.size();
            }

            @Override
            public ByteString getRecords(int index) {
                return records_.get(index);
            }

            /**
             * Replaces an existing element, so index must be between 0 and count minus 1.
             * Otherwise ArrayList.set throws IndexOutOfBoundsException, after the copy has already
             * been made.
             */
            public Transaction.Builder setRecords(
                    int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecordsIsMutable();
                records_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Rejects null, then appends at the end of the owned list.
             */
            public Transaction.Builder addRecords(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecordsIsMutable();
                records_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies every value from the Iterable into the owned list. There is no explicit null
             * check here; that is left to AbstractMessageLite.Builder.addAll.
             */
            public Transaction.Builder addAllRecords(
                    Iterable<? extends ByteString> values) {
                ensureRecordsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, records_);
                onChanged();
                return this;
            }

            /**
             * Drops the list and its ownership bit together, so the next add starts a new
             * ArrayList.
             */
            public Transaction.Builder clearRecords() {
                records_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * In field-builder form the header counts as present even if nothing was set in it,
             * because getHeaderBuilder creates it on demand.
             */
            @Override
            public boolean hasHeader() {
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * Reads from whichever form holds the header, falling back to the default instance
             * when neither does.
             */
            @Override
            public TransactionHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? TransactionHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
            }

            /**
             * In plain form null is rejected here. In field-builder form the value goes to the
             * field builder, which replaces its content.
             */
            public Transaction.Builder setHeader(TransactionHeader value) {
                if (headerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    header_ = value;
                    onChanged();
                } else {
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * The passed builder is built at call time, so changes made to it afterwards do not
             * reach this Transaction.Builder.
             */
            public Transaction.Builder setHeader(
                    TransactionHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges value into the current header by TransactionHeader's proto3 rule, or stores
             * it directly when there is none. Example: current {version 2, timestamp 1} merged
             * with {timestamp 7} gives {version 2, timestamp 7}.
             */
            public Transaction.Builder mergeHeader(TransactionHeader value) {
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ =
                                TransactionHeader.newBuilder(header_).mergeFrom(value).buildPartial();
                    } else {
                        header_ = value;
                    }
                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Both forms end with no header, so hasHeader becomes false and getHeader returns the
             * default instance.
             */
            public Transaction.Builder clearHeader() {
                if (headerBuilder_ == null) {
                    header_ = null;
                    onChanged();
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches the header to field-builder form and returns a child builder whose edits
             * appear in the next build of this builder. After this call hasHeader is true even if
             * nothing is set.
             */
            public TransactionHeader.Builder getHeaderBuilder() {

                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * In field-builder form this returns the live child's view, so reads see edits not yet
             * built.
             */
            @Override
            public TransactionHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ?
                            TransactionHeader.getDefaultInstance() : header_;
                }
            }

            /**
             * Creates the field builder on first call, seeded with the current header or the
             * default instance and linked to this builder as parent. It then clears header_ so the
             * value has a single owner.
             */
            private SingleFieldBuilderV3<
                    TransactionHeader, TransactionHeader.Builder, TransactionHeaderOrBuilder>
            getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<
                            TransactionHeader, TransactionHeader.Builder, TransactionHeaderOrBuilder>(
                            getHeader(),
                            getParentForChildren(),
                            isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            /**
             * Copy-on-write for smartContractArgs using bit 0x8, the same rule as
             * ensureRecordsIsMutable.
             */
            private void ensureSmartContractArgsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    smartContractArgs_ = new ArrayList<ByteString>(smartContractArgs_);
                    bitField0_ |= 0x00000008;
                }
            }

            @Override
            public List<ByteString>
            getSmartContractArgsList() {
                // Read-only view of the current list; an earlier view keeps showing the old list
                // after a later copy.
                return Collections.unmodifiableList(smartContractArgs_);
            }

            @Override
            public int getSmartContractArgsCount() {
                return smartContractArgs_.size();
            }

            @Override
            public ByteString getSmartContractArgs(int index) {
                return smartContractArgs_.get(index);
            }

            /**
             * Replaces an existing argument; index must already be in range, otherwise the list
             * throws IndexOutOfBoundsException.
             */
            public Transaction.Builder setSmartContractArgs(
                    int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSmartContractArgsIsMutable();
                smartContractArgs_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Rejects null and appends at the end, so arguments keep the order in which they were
             * added.
             */
            public Transaction.Builder addSmartContractArgs(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSmartContractArgsIsMutable();
                smartContractArgs_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies each value from the Iterable into the owned list, in iteration order.
             */
            public Transaction.Builder addAllSmartContractArgs(
                    Iterable<? extends ByteString> values) {
                ensureSmartContractArgsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, smartContractArgs_);
                onChanged();
                return this;
            }

            /**
             * Drops the list and bit 0x8, so the next add starts a new ArrayList.
             */
            public Transaction.Builder clearSmartContractArgs() {
                smartContractArgs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            /**
             * Copy-on-write for inputs using bit 0x10. It is only used while inputs are in
             * plain-list form.
             */
            private void ensureTxInputIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    txInput_ = new ArrayList<TXInput>(txInput_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * In plain form returns a read-only view of the list. In field-builder form it returns
             * the field builder's list of messages.
             */
            @Override
            public List<TXInput> getTxInputList() {
                if (txInputBuilder_ == null) {
                    return Collections.unmodifiableList(txInput_);
                } else {
                    return txInputBuilder_.getMessageList();
                }
            }

            /**
             * Counts from whichever form is active, so it stays correct after getTxInputBuilder
             * has switched forms.
             */
            @Override
            public int getTxInputCount() {
                if (txInputBuilder_ == null) {
                    return txInput_.size();
                } else {
                    return txInputBuilder_.getCount();
                }
            }

            @Override
            public TXInput getTxInput(int index) {
                if (txInputBuilder_ == null) {
                    return txInput_.get(index);
                } else {
                    return txInputBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the input at index. In plain form null is rejected before the
             * copy-on-write, and an out-of-range index throws from the list.
             */
            public Transaction.Builder setTxInput(
                    int index, TXInput value) {
                if (txInputBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxInputIsMutable();
                    txInput_.set(index, value);
                    onChanged();
                } else {
                    txInputBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at call time. Later changes to that builder are not seen
             * here.
             */
            public Transaction.Builder setTxInput(
                    int index, TXInput.Builder builderForValue) {
                if (txInputBuilder_ == null) {
                    ensureTxInputIsMutable();
                    txInput_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    txInputBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one input at the end; null is rejected in plain form.
             */
            public Transaction.Builder addTxInput(TXInput value) {
                if (txInputBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxInputIsMutable();
                    txInput_.add(value);
                    onChanged();
                } else {
                    txInputBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later inputs up by one. index may equal the count, which
             * appends.
             */
            public Transaction.Builder addTxInput(
                    int index, TXInput value) {
                if (txInputBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxInputIsMutable();
                    txInput_.add(index, value);
                    onChanged();
                } else {
                    txInputBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Transaction.Builder addTxInput(
                    TXInput.Builder builderForValue) {
                if (txInputBuilder_ == null) {
                    ensureTxInputIsMutable();
                    txInput_.add(builderForValue.build());
                    onChanged();
                } else {
                    txInputBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Transaction.Builder addTxInput(
                    int index, TXInput.Builder builderForValue) {
                if (txInputBuilder_ == null) {
                    ensureTxInputIsMutable();
                    txInput_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    txInputBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Adds every input from the Iterable in order, in plain or field-builder form.
             */
            public Transaction.Builder addAllTxInput(
                    Iterable<? extends TXInput> values) {
                if (txInputBuilder_ == null) {
                    ensureTxInputIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, txInput_);
                    onChanged();
                } else {
                    txInputBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain form drops the list and bit 0x10. Field-builder form empties the existing
             * field builder and keeps it.
             */
            public Transaction.Builder clearTxInput() {
                if (txInputBuilder_ == null) {
                    txInput_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    txInputBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the input at index and shifts later inputs down by one, so any index held by
             * a caller beyond it now refers to the next element.
             */
            public Transaction.Builder removeTxInput(int index) {
                if (txInputBuilder_ == null) {
                    ensureTxInputIsMutable();
                    txInput_.remove(index);
                    onChanged();
                } else {
                    txInputBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches inputs to field-builder form for the rest of this builder's life and
             * returns the nested builder at index. Its edits appear in the next build.
             */
            public TXInput.Builder getTxInputBuilder(
                    int index) {
                return getTxInputFieldBuilder().getBuilder(index);
            }

            @Override
            public TXInputOrBuilder getTxInputOrBuilder(
                    int index) {
                // In plain form returns the stored message itself; in field-builder form it may
                // return a live nested builder.
                if (txInputBuilder_ == null) {
                    return txInput_.get(index);
                } else {
                    return txInputBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends TXInputOrBuilder>
            getTxInputOrBuilderList() {
                if (txInputBuilder_ != null) {
                    return txInputBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(txInput_);
                }
            }

            /**
             * Appends a default TXInput and returns its builder for in-place editing. It adds an
             * element even if the caller sets nothing.
             */
            public TXInput.Builder addTxInputBuilder() {
                return getTxInputFieldBuilder().addBuilder(
                        TXInput.getDefaultInstance());
            }

            /**
             * Inserts a default TXInput at index, shifting later inputs, and returns its builder.
             */
            public TXInput.Builder addTxInputBuilder(
                    int index) {
                return getTxInputFieldBuilder().addBuilder(
                        index, TXInput.getDefaultInstance());
            }

            /**
             * Switches to field-builder form and returns one builder per input, in list order.
             */
            public List<TXInput.Builder>
            getTxInputBuilderList() {
                return getTxInputFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to RepeatedFieldBuilderV3 together with whether this builder
             * owns it, so the field builder knows whether it may change the list or must copy it
             * first. txInput_ then becomes null.
             */
            private RepeatedFieldBuilderV3<
                    TXInput, TXInput.Builder, TXInputOrBuilder>
            getTxInputFieldBuilder() {
                if (txInputBuilder_ == null) {
                    txInputBuilder_ = new RepeatedFieldBuilderV3<
                            TXInput, TXInput.Builder, TXInputOrBuilder>(
                            txInput_,
                            ((bitField0_ & 0x00000010) == 0x00000010),
                            getParentForChildren(),
                            isClean());
                    txInput_ = null;
                }
                return txInputBuilder_;
            }

            /**
             * Copy-on-write for outputs using bit 0x20, used only in plain-list form.
             */
            private void ensureTxOutputIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    txOutput_ = new ArrayList<TXOutput>(txOutput_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Read-only view in plain form, the field builder's message list otherwise.
             */
            @Override
            public List<TXOutput> getTxOutputList() {
                if (txOutputBuilder_ == null) {
                    return Collections.unmodifiableList(txOutput_);
                } else {
                    return txOutputBuilder_.getMessageList();
                }
            }

            @Override
            public int getTxOutputCount() {
                if (txOutputBuilder_ == null) {
                    return txOutput_.size();
                } else {
                    return txOutputBuilder_.getCount();
                }
            }

            @Override
            public TXOutput getTxOutput(int index) {
                if (txOutputBuilder_ == null) {
                    return txOutput_.get(index);
                } else {
                    return txOutputBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the output at index. The null check and copy-on-write apply only in plain
             * form.
             */
            public Transaction.Builder setTxOutput(
                    int index, TXOutput value) {
                if (txOutputBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxOutputIsMutable();
                    txOutput_.set(index, value);
                    onChanged();
                } else {
                    txOutputBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue immediately, so later edits to it are not seen here.
             */
            public Transaction.Builder setTxOutput(
                    int index, TXOutput.Builder builderForValue) {
                if (txOutputBuilder_ == null) {
                    ensureTxOutputIsMutable();
                    txOutput_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    txOutputBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one output at the end of the list.
             */
            public Transaction.Builder addTxOutput(TXOutput value) {
                if (txOutputBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxOutputIsMutable();
                    txOutput_.add(value);
                    onChanged();
                } else {
                    txOutputBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later outputs up by one; index may equal the count.
             */
            public Transaction.Builder addTxOutput(
                    int index, TXOutput value) {
                if (txOutputBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxOutputIsMutable();
                    txOutput_.add(index, value);
                    onChanged();
                } else {
                    txOutputBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Transaction.Builder addTxOutput(
                    TXOutput.Builder builderForValue) {
                if (txOutputBuilder_ == null) {
                    ensureTxOutputIsMutable();
                    txOutput_.add(builderForValue.build());
                    onChanged();
                } else {
                    txOutputBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Transaction.Builder addTxOutput(
                    int index, TXOutput.Builder builderForValue) {
                if (txOutputBuilder_ == null) {
                    ensureTxOutputIsMutable();
                    txOutput_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    txOutputBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Adds every output from the Iterable, keeping iteration order.
             */
            public Transaction.Builder addAllTxOutput(
                    Iterable<? extends TXOutput> values) {
                if (txOutputBuilder_ == null) {
                    ensureTxOutputIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, txOutput_);
                    onChanged();
                } else {
                    txOutputBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain form drops the list and bit 0x20. A field builder is emptied and kept.
             */
            public Transaction.Builder clearTxOutput() {
                if (txOutputBuilder_ == null) {
                    txOutput_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    txOutputBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the output at index and shifts later outputs down by one.
             */
            public Transaction.Builder removeTxOutput(int index) {
                if (txOutputBuilder_ == null) {
                    ensureTxOutputIsMutable();
                    txOutput_.remove(index);
                    onChanged();
                } else {
                    txOutputBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches outputs to field-builder form and returns the live builder at index.
             */
            public TXOutput.Builder getTxOutputBuilder(
                    int index) {
                return getTxOutputFieldBuilder().getBuilder(index);
            }

            @Override
            public TXOutputOrBuilder getTxOutputOrBuilder(
                    int index) {
                if (txOutputBuilder_ == null) {
                    return txOutput_.get(index);
                } else {
                    return txOutputBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends TXOutputOrBuilder>
            getTxOutputOrBuilderList() {
                if (txOutputBuilder_ != null) {
                    return txOutputBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(txOutput_);
                }
            }

            /**
             * Appends a default TXOutput and returns its builder, so an output appears even if
             * nothing is then set on it.
             */
            public TXOutput.Builder addTxOutputBuilder() {
                return getTxOutputFieldBuilder().addBuilder(
                        TXOutput.getDefaultInstance());
            }

            public TXOutput.Builder addTxOutputBuilder(
                    int index) {
                return getTxOutputFieldBuilder().addBuilder(
                        index, TXOutput.getDefaultInstance());
            }

            public List<TXOutput.Builder>
            getTxOutputBuilderList() {
                return getTxOutputFieldBuilder().getBuilderList();
            }

            /**
             * Moves the outputs into a RepeatedFieldBuilderV3 together with their ownership flag,
             * then nulls txOutput_ so only the field builder holds them.
             */
            private RepeatedFieldBuilderV3<
                    TXOutput, TXOutput.Builder, TXOutputOrBuilder>
            getTxOutputFieldBuilder() {
                if (txOutputBuilder_ == null) {
                    txOutputBuilder_ = new RepeatedFieldBuilderV3<
                            TXOutput, TXOutput.Builder, TXOutputOrBuilder>(
                            txOutput_,
                            ((bitField0_ & 0x00000020) == 0x00000020),
                            getParentForChildren(),
                            isClean());
                    txOutput_ = null;
                }
                return txOutputBuilder_;
            }

            @Override
            public final Transaction.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Transaction.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Immutable output message: a uint64 value and two byte strings, tokenType and pubkeyHash.
     * Parsing, serialization, equality and merging follow the same proto3 rules as
     * TransactionHeader, with three fields.
     */
    public static final class TXOutput extends GeneratedMessageV3 implements TXOutputOrBuilder {
        /**
         * Tags: value is 1 << 3 | 0 = 8, tokenType is 2 << 3 | 2 = 18, pubkeyHash is 3 << 3 | 2 =
         * 26.
         */
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final int TOKENTYPE_FIELD_NUMBER = 2;
        public static final int PUBKEYHASH_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * All-default output: value 0 and empty byte strings.
         */
        private static final TXOutput DEFAULT_INSTANCE = new TXOutput();
        private static final Parser<TXOutput> PARSER = new AbstractParser<TXOutput>() {
            @Override
            public TXOutput parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TXOutput(input, extensionRegistry);
            }
        };
        /**
         * Holds the unsigned 64-bit wire value bit for bit, so values at or above 2^63 are
         * negative longs.
         */
        private long value_;
        private ByteString tokenType_;
        private ByteString pubkeyHash_;
        private byte memoizedIsInitialized = -1;

        private TXOutput(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TXOutput() {
            value_ = 0L;
            tokenType_ = ByteString.EMPTY;
            pubkeyHash_ = ByteString.EMPTY;
        }

        /**
         * Reads tags 8, 18 and 26 into the fields, the last occurrence of each winning. Other tags
         * are kept as unknown fields until tag 0 or an end-group tag.
         */
        private TXOutput(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // readUInt64 keeps all 64 bits of the varint in the long.
                            value_ = input.readUInt64();
                            break;
                        }
                        case 18: {

                            tokenType_ = input.readBytes();
                            break;
                        }
                        case 26: {

                            pubkeyHash_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even after a failed read, so an unfinished output still carries its unknown
                // fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TransactionOuterClass.internal_static_transaction_TXOutput_descriptor;
        }

        public static TXOutput parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TXOutput parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TXOutput parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TXOutput parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TXOutput parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TXOutput parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TXOutput parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TXOutput parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TXOutput parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TXOutput parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TXOutput parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TXOutput parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from an empty builder through the default instance.
         */
        public static TXOutput.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TXOutput.Builder newBuilder(TXOutput prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TXOutput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TXOutput> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public TXOutput getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TransactionOuterClass.internal_static_transaction_TXOutput_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TXOutput.class, TXOutput.Builder.class);
        }

        @Override
        public long getValue() {
            return value_;
        }

        @Override
        public ByteString getTokenType() {
            return tokenType_;
        }

        @Override
        public ByteString getPubkeyHash() {
            return pubkeyHash_;
        }

        /**
         * No required fields under proto3, so this always ends true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Skips defaults and writes in field order. Example: value 300 takes a tag byte plus a
         * 2-byte varint (3 bytes), and a 20-byte pubkeyHash adds 1 + 1 + 20 = 22, for 25 bytes in
         * total.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (value_ != 0L) {
                output.writeUInt64(1, value_);
            }
            if (!tokenType_.isEmpty()) {
                output.writeBytes(2, tokenType_);
            }
            if (!pubkeyHash_.isEmpty()) {
                output.writeBytes(3, pubkeyHash_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Gives the same total as writeTo and caches it in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (value_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(1, value_);
            }
            if (!tokenType_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(2, tokenType_);
            }
            if (!pubkeyHash_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(3, pubkeyHash_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal when value, both byte strings by content, and the unknown fields all match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TXOutput)) {
                return super.equals(obj);
            }
            TXOutput other = (TXOutput) obj;

            boolean result = true;
            result = result && (getValue()
                    == other.getValue());
            result = result && getTokenType()
                    .equals(other.getTokenType());
            result = result && getPubkeyHash()
                    .equals(other.getPubkeyHash());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes fields in number order and folds the 64-bit value with Internal.hashLong. The
         * result is cached, and a hash that happens to be 0 is recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + VALUE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getValue());
            hash = (37 * hash) + TOKENTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getTokenType().hashCode();
            hash = (37 * hash) + PUBKEYHASH_FIELD_NUMBER;
            hash = (53 * hash) + getPubkeyHash().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public TXOutput.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies a non-default output into a new builder. The default instance takes the
         * empty-builder shortcut.
         */
        @Override
        public TXOutput.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TXOutput.Builder() : new TXOutput.Builder().mergeFrom(this);
        }

        @Override
        protected TXOutput.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            TXOutput.Builder builder = new TXOutput.Builder(parent);
            return builder;
        }

        @Override
        public Parser<TXOutput> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of TXOutput, used alone or as a nested builder under
         * Transaction.Builder, which it notifies through onChanged.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<TXOutput.Builder> implements TXOutputOrBuilder {
            private long value_;
            private ByteString tokenType_ = ByteString.EMPTY;
            private ByteString pubkeyHash_ = ByteString.EMPTY;
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return TransactionOuterClass.internal_static_transaction_TXOutput_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TransactionOuterClass.internal_static_transaction_TXOutput_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TXOutput.class, TXOutput.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (TXOutput
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets value and both byte strings, and through super.clear the unknown fields.
             */
            @Override
            public TXOutput.Builder clear() {
                super.clear();
                value_ = 0L;

                tokenType_ = ByteString.EMPTY;

                pubkeyHash_ = ByteString.EMPTY;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TransactionOuterClass.internal_static_transaction_TXOutput_descriptor;
            }

            @Override
            public TXOutput getDefaultInstanceForType() {
                return TXOutput.getDefaultInstance();
            }

            @Override
            public TXOutput build() {
                TXOutput result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three fields into a new message and calls onBuilt, so the next change
             * notifies a parent again.
             */
            @Override
            public TXOutput buildPartial() {
                TXOutput result = new TXOutput(this);
                result.value_ = value_;
                result.tokenType_ = tokenType_;
                result.pubkeyHash_ = pubkeyHash_;
                onBuilt();
                return result;
            }

            @Override
            public TXOutput.Builder clone() {
                return super.clone();
            }

            @Override
            public TXOutput.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public TXOutput.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public TXOutput.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public TXOutput.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public TXOutput.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public TXOutput.Builder mergeFrom(Message other) {
                if (other instanceof TXOutput) {
                    return mergeFrom((TXOutput) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: a zero value in other does not overwrite. Example: merging {value 0,
             * tokenType t} into a builder holding {value 50} gives {value 50, tokenType t}.
             */
            public TXOutput.Builder mergeFrom(TXOutput other) {
                if (other == TXOutput.getDefaultInstance()) {
                    return this;
                }
                if (other.getValue() != 0L) {
                    setValue(other.getValue());
                }
                if (other.getTokenType() != ByteString.EMPTY) {
                    setTokenType(other.getTokenType());
                }
                if (other.getPubkeyHash() != ByteString.EMPTY) {
                    setPubkeyHash(other.getPubkeyHash());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed before an error, then rethrows the IOException.
             */
            public TXOutput.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TXOutput parsedMessage = null;
                try {
                    parsedMessage = TXOutput.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TXOutput) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public long getValue() {
                return value_;
            }

            /**
             * Accepts any long; a negative value is written as a 10-byte varint.
             */
            public TXOutput.Builder setValue(long value) {

                value_ = value;
                onChanged();
                return this;
            }

            public TXOutput.Builder clearValue() {

                value_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public ByteString getTokenType() {
                return tokenType_;
            }

            /**
             * Rejects null; an empty tokenType is treated as unset and not serialized.
             */
            public TXOutput.Builder setTokenType(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tokenType_ = value;
                onChanged();
                return this;
            }

            public TXOutput.Builder clearTokenType() {

                tokenType_ = getDefaultInstance().getTokenType();
                onChanged();
                return this;
            }

            @Override
            public ByteString getPubkeyHash() {
                return pubkeyHash_;
            }

            /**
             * Rejects null; the bytes are stored as given, with no length check.
             */
            public TXOutput.Builder setPubkeyHash(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pubkeyHash_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's ByteString.EMPTY, which writeTo omits.
             */
            public TXOutput.Builder clearPubkeyHash() {

                pubkeyHash_ = getDefaultInstance().getPubkeyHash();
                onChanged();
                return this;
            }

            @Override
            public final TXOutput.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final TXOutput.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Immutable input message: txId bytes, a uint32 vout, and the signture and pubkey byte
     * strings. It follows the same parse, write, merge and equality rules as the other scalar
     * messages, and writes its fields in the order txId, vout, signture, pubkey.
     */
    public static final class TXInput extends GeneratedMessageV3 implements TXInputOrBuilder {
        /**
         * Tags: txId is 1 << 3 | 2 = 10, vout is 2 << 3 | 0 = 16, signture is 3 << 3 | 2 = 26,
         * pubkey is 4 << 3 | 2 = 34.
         */
        public static final int TXID_FIELD_NUMBER = 1;
        public static final int VOUT_FIELD_NUMBER = 2;
        public static final int SIGNTURE_FIELD_NUMBER = 3;
        public static final int PUBKEY_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        /**
         * All-default input: empty byte strings and vout 0.
         */
        private static final TXInput DEFAULT_INSTANCE = new TXInput();
        private static final Parser<TXInput> PARSER = new AbstractParser<TXInput>() {
            @Override
            public TXInput parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TXInput(input, extensionRegistry);
            }
        };
        private ByteString txId_;
        /**
         * Holds an unsigned 32-bit wire value in an int, so values from 2^31 upward are negative
         * here.
         */
        private int vout_;
        private ByteString signture_;
        private ByteString pubkey_;
        private byte memoizedIsInitialized = -1;

        private TXInput(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TXInput() {
            txId_ = ByteString.EMPTY;
            vout_ = 0;
            signture_ = ByteString.EMPTY;
            pubkey_ = ByteString.EMPTY;
        }

        /**
         * Reads tags 10, 16, 26 and 34, with a repeated field keeping its last value. Any other
         * tag becomes an unknown field, and reading stops at tag 0 or an end-group tag.
         */
        private TXInput(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {

                            txId_ = input.readBytes();
                            break;
                        }
                        case 16: {

                            // Tag 16 is the varint vout; readUInt32 accepts the full unsigned
                            // range.
                            vout_ = input.readUInt32();
                            break;
                        }
                        case 26: {

                            signture_ = input.readBytes();
                            break;
                        }
                        case 34: {

                            pubkey_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even after a failed read, so an unfinished input still has its unknown
                // fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TransactionOuterClass.internal_static_transaction_TXInput_descriptor;
        }

        public static TXInput parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TXInput parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TXInput parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TXInput parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TXInput parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TXInput parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TXInput parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TXInput parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TXInput parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TXInput parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TXInput parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TXInput parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from an empty builder through the default instance.
         */
        public static TXInput.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TXInput.Builder newBuilder(TXInput prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TXInput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TXInput> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public TXInput getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TransactionOuterClass.internal_static_transaction_TXInput_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TXInput.class, TXInput.Builder.class);
        }

        @Override
        public ByteString getTxId() {
            return txId_;
        }

        @Override
        public int getVout() {
            return vout_;
        }

        @Override
        public ByteString getSignture() {
            return signture_;
        }

        @Override
        public ByteString getPubkey() {
            return pubkey_;
        }

        /**
         * No required fields under proto3, so this always ends true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Skips defaults, so vout 0 is left out entirely and reads back as 0. Example: vout 1 adds
         * 2 bytes (tag 16, value 1), and a 32-byte txId adds 1 + 1 + 32 = 34.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!txId_.isEmpty()) {
                output.writeBytes(1, txId_);
            }
            if (vout_ != 0) {
                output.writeUInt32(2, vout_);
            }
            if (!signture_.isEmpty()) {
                output.writeBytes(3, signture_);
            }
            if (!pubkey_.isEmpty()) {
                output.writeBytes(4, pubkey_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Matches writeTo's byte count and caches it in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!txId_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(1, txId_);
            }
            if (vout_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, vout_);
            }
            if (!signture_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(3, signture_);
            }
            if (!pubkey_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(4, pubkey_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal when all four fields match, byte strings by content, and the unknown fields match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TXInput)) {
                return super.equals(obj);
            }
            TXInput other = (TXInput) obj;

            boolean result = true;
            result = result && getTxId()
                    .equals(other.getTxId());
            result = result && (getVout()
                    == other.getVout());
            result = result && getSignture()
                    .equals(other.getSignture());
            result = result && getPubkey()
                    .equals(other.getPubkey());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes each field number and value in order, then the unknown fields, and caches the
         * result.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TXID_FIELD_NUMBER;
            hash = (53 * hash) + getTxId().hashCode();
            hash = (37 * hash) + VOUT_FIELD_NUMBER;
            hash = (53 * hash) + getVout();
            hash = (37 * hash) + SIGNTURE_FIELD_NUMBER;
            hash = (53 * hash) + getSignture().hashCode();
            hash = (37 * hash) + PUBKEY_FIELD_NUMBER;
            hash = (53 * hash) + getPubkey().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public TXInput.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public TXInput.Builder toBuilder() {
            // The default instance gets a new builder; any other instance is merged into one.
            return this == DEFAULT_INSTANCE
                    ? new TXInput.Builder() : new TXInput.Builder().mergeFrom(this);
        }

        @Override
        protected TXInput.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            TXInput.Builder builder = new TXInput.Builder(parent);
            return builder;
        }

        @Override
        public Parser<TXInput> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of TXInput. It can stand alone or sit under Transaction.Builder,
         * notifying it through onChanged.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<TXInput.Builder> implements TXInputOrBuilder {
            private ByteString txId_ = ByteString.EMPTY;
            private int vout_;
            private ByteString signture_ = ByteString.EMPTY;
            private ByteString pubkey_ = ByteString.EMPTY;
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return TransactionOuterClass.internal_static_transaction_TXInput_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TransactionOuterClass.internal_static_transaction_TXInput_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TXInput.class, TXInput.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (TXInput
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets all four fields, and through super.clear the unknown fields.
             */
            @Override
            public TXInput.Builder clear() {
                super.clear();
                txId_ = ByteString.EMPTY;

                vout_ = 0;

                signture_ = ByteString.EMPTY;

                pubkey_ = ByteString.EMPTY;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TransactionOuterClass.internal_static_transaction_TXInput_descriptor;
            }

            @Override
            public TXInput getDefaultInstanceForType() {
                return TXInput.getDefaultInstance();
            }

            @Override
            public TXInput build() {
                TXInput result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the four fields into a new message and calls onBuilt, so a parent is notified
             * of the next change.
             */
            @Override
            public TXInput buildPartial() {
                TXInput result = new TXInput(this);
                result.txId_ = txId_;
                result.vout_ = vout_;
                result.signture_ = signture_;
                result.pubkey_ = pubkey_;
                onBuilt();
                return result;
            }

            @Override
            public TXInput.Builder clone() {
                return super.clone();
            }

            @Override
            public TXInput.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public TXInput.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public TXInput.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public TXInput.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public TXInput.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public TXInput.Builder mergeFrom(Message other) {
                if (other instanceof TXInput) {
                    return mergeFrom((TXInput) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: vout 0 in other leaves this builder's vout unchanged. Example: merging
             * {vout 0, pubkey p} into a builder with {vout 3} gives {vout 3, pubkey p}.
             */
            public TXInput.Builder mergeFrom(TXInput other) {
                if (other == TXInput.getDefaultInstance()) {
                    return this;
                }
                if (other.getTxId() != ByteString.EMPTY) {
                    setTxId(other.getTxId());
                }
                if (other.getVout() != 0) {
                    setVout(other.getVout());
                }
                if (other.getSignture() != ByteString.EMPTY) {
                    setSignture(other.getSignture());
                }
                if (other.getPubkey() != ByteString.EMPTY) {
                    setPubkey(other.getPubkey());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the fields parsed before any error, then rethrows the IOException.
             */
            public TXInput.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TXInput parsedMessage = null;
                try {
                    parsedMessage = TXInput.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TXInput) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ByteString getTxId() {
                return txId_;
            }

            /**
             * Rejects null; an empty txId is not serialized.
             */
            public TXInput.Builder setTxId(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                txId_ = value;
                onChanged();
                return this;
            }

            public TXInput.Builder clearTxId() {

                txId_ = getDefaultInstance().getTxId();
                onChanged();
                return this;
            }

            @Override
            public int getVout() {
                return vout_;
            }

            /**
             * Accepts any int; a negative value is written as a 5-byte unsigned varint.
             */
            public TXInput.Builder setVout(int value) {

                vout_ = value;
                onChanged();
                return this;
            }

            public TXInput.Builder clearVout() {

                vout_ = 0;
                onChanged();
                return this;
            }

            @Override
            public ByteString getSignture() {
                return signture_;
            }

            /**
             * Rejects null; the signature bytes are stored as given and not checked here.
             */
            public TXInput.Builder setSignture(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                signture_ = value;
                onChanged();
                return this;
            }

            public TXInput.Builder clearSignture() {

                signture_ = getDefaultInstance().getSignture();
                onChanged();
                return this;
            }

            @Override
            public ByteString getPubkey() {
                return pubkey_;
            }

            /**
             * Rejects null; an empty pubkey is not serialized.
             */
            public TXInput.Builder setPubkey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pubkey_ = value;
                onChanged();
                return this;
            }

            public TXInput.Builder clearPubkey() {

                pubkey_ = getDefaultInstance().getPubkey();
                onChanged();
                return this;
            }

            @Override
            public final TXInput.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final TXInput.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Returns the file descriptor that the assigner stores during the static block; it is null
     * until that block has run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Per-type descriptors, filled in the static block by index into the file's message types.
     */
    private static final Descriptors.Descriptor
            internal_static_transaction_TransactionHeader_descriptor;
    /**
     * Per-type accessor tables that connect reflective field access to the message and builder
     * methods.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_transaction_TransactionHeader_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_transaction_Transaction_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_transaction_Transaction_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_transaction_TXOutput_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_transaction_TXOutput_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_transaction_TXInput_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_transaction_TXInput_fieldAccessorTable;
    /**
     * Not final because the anonymous assigner sets it from inside internalBuildGeneratedFileFrom.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The serialized file descriptor, split into string literals. Each char holds one byte of
        // the encoding, and the array is passed unchanged to the descriptor builder.
        String[] descriptorData = {
                "\n\021transaction.proto\022\013transaction\"y\n\021Tra" +
                        "nsactionHeader\022\017\n\007version\030\001 \001(\r\022\021\n\ttimes" +
                        "tamp\030\002 \001(\004\022\027\n\017transactionHash\030\003 \001(\014\022\027\n\017t" +
                        "ransactionSign\030\004 \001(\014\022\016\n\006bigNum\030\005 \001(\014\"\320\001\n" +
                        "\013Transaction\022\025\n\rsmartContract\030\001 \001(\014\022\017\n\007r" +
                        "ecords\030\002 \003(\014\022.\n\006header\030\003 \001(\0132\036.transacti" +
                        "on.TransactionHeader\022\031\n\021smartContractArg" +
                        "s\030\004 \003(\014\022%\n\007txInput\030\005 \003(\0132\024.transaction.T" +
                        "XInput\022\'\n\010txOutput\030\006 \003(\0132\025.transaction.T" +
                        "XOutput\"@\n\010TXOutput\022\r\n\005value\030\001 \001(\004\022\021\n\tto" +
                        "kenType\030\002 \001(\014\022\022\n\npubkeyHash\030\003 \001(\014\"G\n\007TXIn" +
                        "put\022\014\n\004txId\030\001 \001(\014\022\014\n\004vout\030\002 \001(\r\022\020\n\010signt" +
                        "ure\030\003 \001(\014\022\016\n\006pubkey\030\004 \001(\014b\006proto3"
        };
        // Callback that receives the built FileDescriptor. It stores it in descriptor and returns
        // null because there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the FileDescriptor from descriptorData with no dependency files, then calls the
        // assigner, so descriptor is set before the lookups below.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are fetched by index, so indices 0 to 3 must follow the order of the types
        // in descriptorData.
        internal_static_transaction_TransactionHeader_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names. Reflection uses them to find methods such as
        // getVersion and setVersion on the message and Builder, so a renamed accessor needs the
        // matching name here.
        internal_static_transaction_TransactionHeader_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_transaction_TransactionHeader_descriptor,
                new String[]{"Version", "Timestamp", "TransactionHash", "TransactionSign", "BigNum",});
        internal_static_transaction_Transaction_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names are listed in field-number order, matching SmartContract as field 1 through
        // TxOutput as field 6.
        internal_static_transaction_Transaction_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_transaction_Transaction_descriptor,
                new String[]{"SmartContract", "Records", "Header", "SmartContractArgs", "TxInput", "TxOutput",});
        internal_static_transaction_TXOutput_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Accessor names for TXOutput's three fields, in field-number order.
        internal_static_transaction_TXOutput_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_transaction_TXOutput_descriptor,
                new String[]{"Value", "TokenType", "PubkeyHash",});
        internal_static_transaction_TXInput_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Accessor names for TXInput, spelled exactly as the methods are, including Signture.
        internal_static_transaction_TXInput_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_transaction_TXInput_descriptor,
                new String[]{"TxId", "Vout", "Signture", "Pubkey",});
    }
}
