/*
 * Declares the client and server bindings for the unary RPC service "peer.Peer", which has nine
 * calls: Search, NewTransaction, BlockchainGetHeight, BlockchainGetBlockByHash,
 * BlockchainGetBlockByHeight, BlockchainGetTransaction, BlockchainGetTransactionIndex,
 * BlockchainGetTransactionBlock and PeerState. Each call has a static MethodDescriptor that pairs
 * its full name with protobuf marshallers for its request and response types. The async, blocking
 * and future client stubs all use these descriptors, and so do the server's bindService and the
 * lazily built service descriptor. On the server, a subclass of PeerImplBase overrides the calls
 * it supports. bindService then wraps each call in a MethodHandlers that holds an integer id, and
 * its invoke switch uses that id to send each incoming request back to the matching override.
 */
package peer;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Static holder for the service's descriptors, stub factories and server base class. Nothing here
 * keeps per-call state except the cached service descriptor.
 */
public final class PeerGrpc {

  /**
   * Private so the holder cannot be instantiated; every member is reached statically.
   */
  private PeerGrpc() {}

  /**
   * Passed to ServiceDescriptor.newBuilder in getServiceDescriptor. Each method descriptor repeats
   * the same literal as its service prefix, so renaming the service means changing this constant
   * and all nine literals together.
   */
  public static final String SERVICE_NAME = "peer.Peer";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<peer.PeerOuterClass.SearchMes,
      peer.PeerOuterClass.SearchRes> METHOD_SEARCH =
      io.grpc.MethodDescriptor.<peer.PeerOuterClass.SearchMes, peer.PeerOuterClass.SearchRes>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "Search"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.SearchMes.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.SearchRes.getDefaultInstance()))
          .build();
  /**
   * Descriptor for NewTransaction, whose full name becomes "peer.Peer/NewTransaction". The request
   * is a Transaction from the transaction package and the reply is a BlockchainBool. Each
   * marshaller parses incoming bytes using the given default instance as its prototype.
   */
  public static final io.grpc.MethodDescriptor<transaction.TransactionOuterClass.Transaction,
      peer.PeerOuterClass.BlockchainBool> METHOD_NEW_TRANSACTION =
      io.grpc.MethodDescriptor.<transaction.TransactionOuterClass.Transaction, peer.PeerOuterClass.BlockchainBool>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "NewTransaction"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              transaction.TransactionOuterClass.Transaction.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainBool.getDefaultInstance()))
          .build();
  /**
   * Descriptor for BlockchainGetHeight. Its request type is BlockchainBool, not Empty, so callers
   * must send a BlockchainBool message even when it carries nothing they care about. The reply is
   * a BlockchainNumber.
   */
  public static final io.grpc.MethodDescriptor<peer.PeerOuterClass.BlockchainBool,
      peer.PeerOuterClass.BlockchainNumber> METHOD_BLOCKCHAIN_GET_HEIGHT =
      io.grpc.MethodDescriptor.<peer.PeerOuterClass.BlockchainBool, peer.PeerOuterClass.BlockchainNumber>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "BlockchainGetHeight"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainBool.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainNumber.getDefaultInstance()))
          .build();
  /**
   * Descriptor for BlockchainGetBlockByHash. It takes a BlockchainHash and returns a Block from
   * the block package.
   */
  public static final io.grpc.MethodDescriptor<peer.PeerOuterClass.BlockchainHash,
      block.BlockOuterClass.Block> METHOD_BLOCKCHAIN_GET_BLOCK_BY_HASH =
      io.grpc.MethodDescriptor.<peer.PeerOuterClass.BlockchainHash, block.BlockOuterClass.Block>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "BlockchainGetBlockByHash"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainHash.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              block.BlockOuterClass.Block.getDefaultInstance()))
          .build();
  /**
   * Descriptor for BlockchainGetBlockByHeight. It takes a BlockchainNumber, the same type that
   * BlockchainGetHeight returns, and replies with a Block.
   */
  public static final io.grpc.MethodDescriptor<peer.PeerOuterClass.BlockchainNumber,
      block.BlockOuterClass.Block> METHOD_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT =
      io.grpc.MethodDescriptor.<peer.PeerOuterClass.BlockchainNumber, block.BlockOuterClass.Block>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "BlockchainGetBlockByHeight"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainNumber.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              block.BlockOuterClass.Block.getDefaultInstance()))
          .build();
  /**
   * Descriptor for BlockchainGetTransaction. It takes a BlockchainHash and replies with a full
   * Transaction message.
   */
  public static final io.grpc.MethodDescriptor<peer.PeerOuterClass.BlockchainHash,
      transaction.TransactionOuterClass.Transaction> METHOD_BLOCKCHAIN_GET_TRANSACTION =
      io.grpc.MethodDescriptor.<peer.PeerOuterClass.BlockchainHash, transaction.TransactionOuterClass.Transaction>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "BlockchainGetTransaction"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainHash.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              transaction.TransactionOuterClass.Transaction.getDefaultInstance()))
          .build();
  /**
   * Descriptor for BlockchainGetTransactionIndex. It has the same request and response types as
   * BlockchainGetTransactionBlock, so only the full method name tells the two apart on the wire.
   * Passing the wrong descriptor would still compile, but it would reach the other server method.
   */
  public static final io.grpc.MethodDescriptor<peer.PeerOuterClass.BlockchainHash,
      peer.PeerOuterClass.BlockchainNumber> METHOD_BLOCKCHAIN_GET_TRANSACTION_INDEX =
      io.grpc.MethodDescriptor.<peer.PeerOuterClass.BlockchainHash, peer.PeerOuterClass.BlockchainNumber>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "BlockchainGetTransactionIndex"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainHash.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainNumber.getDefaultInstance()))
          .build();
  /**
   * Descriptor for BlockchainGetTransactionBlock, with full name
   * "peer.Peer/BlockchainGetTransactionBlock". It takes a BlockchainHash and replies with a
   * BlockchainNumber.
   */
  public static final io.grpc.MethodDescriptor<peer.PeerOuterClass.BlockchainHash,
      peer.PeerOuterClass.BlockchainNumber> METHOD_BLOCKCHAIN_GET_TRANSACTION_BLOCK =
      io.grpc.MethodDescriptor.<peer.PeerOuterClass.BlockchainHash, peer.PeerOuterClass.BlockchainNumber>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "BlockchainGetTransactionBlock"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainHash.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.BlockchainNumber.getDefaultInstance()))
          .build();
  /**
   * Descriptor for PeerState. It takes an Empty message defined in this package and replies with
   * PeerStateS.
   */
  public static final io.grpc.MethodDescriptor<peer.PeerOuterClass.Empty,
      peer.PeerOuterClass.PeerStateS> METHOD_PEER_STATE =
      io.grpc.MethodDescriptor.<peer.PeerOuterClass.Empty, peer.PeerOuterClass.PeerStateS>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "peer.Peer", "PeerState"))
          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.Empty.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
              peer.PeerOuterClass.PeerStateS.getDefaultInstance()))
          .build();

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PeerStub newStub(io.grpc.Channel channel) {
    // Each call returns a new stub over the given channel with default CallOptions. The channel is
    // shared, not owned, so closing it remains the caller's job.
    return new PeerStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PeerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The returned stub runs each call on the calling thread and returns the decoded reply
    // directly.
    return new PeerBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PeerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The returned stub starts each call and immediately hands back a Guava ListenableFuture for
    // the reply.
    return new PeerFutureStub(channel);
  }

  /**
   * Server-side base class. A service is served by subclassing it, overriding the calls it
   * supports and registering the instance with a gRPC server, which calls bindService. Any call
   * left unoverridden answers with an UNIMPLEMENTED status.
   */
  public static abstract class PeerImplBase implements io.grpc.BindableService {

    public void search(peer.PeerOuterClass.SearchMes request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.SearchRes> responseObserver) {
      // Closes the call with Status UNIMPLEMENTED through the observer, so a client gets an error
      // for an unoverridden call instead of waiting for a reply that never comes.
      asyncUnimplementedUnaryCall(METHOD_SEARCH, responseObserver);
    }

    public void newTransaction(transaction.TransactionOuterClass.Transaction request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainBool> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_NEW_TRANSACTION, responseObserver);
    }

    public void blockchainGetHeight(peer.PeerOuterClass.BlockchainBool request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_BLOCKCHAIN_GET_HEIGHT, responseObserver);
    }

    public void blockchainGetBlockByHash(peer.PeerOuterClass.BlockchainHash request,
        io.grpc.stub.StreamObserver<block.BlockOuterClass.Block> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_BLOCKCHAIN_GET_BLOCK_BY_HASH, responseObserver);
    }

    public void blockchainGetBlockByHeight(peer.PeerOuterClass.BlockchainNumber request,
        io.grpc.stub.StreamObserver<block.BlockOuterClass.Block> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT, responseObserver);
    }

    public void blockchainGetTransaction(peer.PeerOuterClass.BlockchainHash request,
        io.grpc.stub.StreamObserver<transaction.TransactionOuterClass.Transaction> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_BLOCKCHAIN_GET_TRANSACTION, responseObserver);
    }

    public void blockchainGetTransactionIndex(peer.PeerOuterClass.BlockchainHash request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_BLOCKCHAIN_GET_TRANSACTION_INDEX, responseObserver);
    }

    public void blockchainGetTransactionBlock(peer.PeerOuterClass.BlockchainHash request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_BLOCKCHAIN_GET_TRANSACTION_BLOCK, responseObserver);
    }

    public void peerState(peer.PeerOuterClass.Empty request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.PeerStateS> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PEER_STATE, responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. Each addMethod pairs a descriptor with a
     * MethodHandlers that holds the METHODID of the same call. If a pairing disagrees with the
     * switch in MethodHandlers.invoke, the request is cast to the wrong type and the call fails
     * with a ClassCastException.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The definition is built against the same shared service descriptor. The
      // ServerServiceDefinition builder checks that the handlers registered here match the methods
      // that descriptor lists, so adding a call means updating both places.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_SEARCH,
            asyncUnaryCall(
              new MethodHandlers<
                peer.PeerOuterClass.SearchMes,
                peer.PeerOuterClass.SearchRes>(
                  this, METHODID_SEARCH)))
          .addMethod(
            METHOD_NEW_TRANSACTION,
            asyncUnaryCall(
              new MethodHandlers<
                transaction.TransactionOuterClass.Transaction,
                peer.PeerOuterClass.BlockchainBool>(
                  this, METHODID_NEW_TRANSACTION)))
          .addMethod(
            METHOD_BLOCKCHAIN_GET_HEIGHT,
            asyncUnaryCall(
              new MethodHandlers<
                peer.PeerOuterClass.BlockchainBool,
                peer.PeerOuterClass.BlockchainNumber>(
                  this, METHODID_BLOCKCHAIN_GET_HEIGHT)))
          .addMethod(
            METHOD_BLOCKCHAIN_GET_BLOCK_BY_HASH,
            asyncUnaryCall(
              new MethodHandlers<
                peer.PeerOuterClass.BlockchainHash,
                block.BlockOuterClass.Block>(
                  this, METHODID_BLOCKCHAIN_GET_BLOCK_BY_HASH)))
          .addMethod(
            METHOD_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT,
            asyncUnaryCall(
              new MethodHandlers<
                peer.PeerOuterClass.BlockchainNumber,
                block.BlockOuterClass.Block>(
                  this, METHODID_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT)))
          .addMethod(
            METHOD_BLOCKCHAIN_GET_TRANSACTION,
            asyncUnaryCall(
              new MethodHandlers<
                peer.PeerOuterClass.BlockchainHash,
                transaction.TransactionOuterClass.Transaction>(
                  this, METHODID_BLOCKCHAIN_GET_TRANSACTION)))
          .addMethod(
            METHOD_BLOCKCHAIN_GET_TRANSACTION_INDEX,
            asyncUnaryCall(
              new MethodHandlers<
                peer.PeerOuterClass.BlockchainHash,
                peer.PeerOuterClass.BlockchainNumber>(
                  this, METHODID_BLOCKCHAIN_GET_TRANSACTION_INDEX)))
          .addMethod(
            METHOD_BLOCKCHAIN_GET_TRANSACTION_BLOCK,
            asyncUnaryCall(
              new MethodHandlers<
                peer.PeerOuterClass.BlockchainHash,
                peer.PeerOuterClass.BlockchainNumber>(
                  this, METHODID_BLOCKCHAIN_GET_TRANSACTION_BLOCK)))
          .addMethod(
            METHOD_PEER_STATE,
            asyncUnaryCall(
              new MethodHandlers<
                peer.PeerOuterClass.Empty,
                peer.PeerOuterClass.PeerStateS>(
                  this, METHODID_PEER_STATE)))
          .build();
    }
  }

  /**
   * Async client stub. Each call returns at once, and the outcome reaches the supplied
   * StreamObserver as onNext followed by onCompleted, or as onError.
   */
  public static final class PeerStub extends io.grpc.stub.AbstractStub<PeerStub> {
    /**
     * Reached only through newStub, so this stub starts with the channel's default CallOptions.
     */
    private PeerStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry changed options into a new stub instance.
     */
    private PeerStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with-methods, such as withDeadline, to produce a modified
     * copy. The original stub keeps its old options.
     */
    @java.lang.Override
    protected PeerStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PeerStub(channel, callOptions);
    }

    /**
     * Opens a fresh ClientCall for every invocation using this stub's current options, then sends
     * the single request. The observer may be called back on a gRPC executor thread rather than
     * the caller's thread.
     */
    public void search(peer.PeerOuterClass.SearchMes request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.SearchRes> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_SEARCH, getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern as search. The BlockchainBool reply, or a failure status, arrives through the
     * observer.
     */
    public void newTransaction(transaction.TransactionOuterClass.Transaction request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainBool> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_NEW_TRANSACTION, getCallOptions()), request, responseObserver);
    }

    /**
     * The BlockchainBool request is sent as given, and the BlockchainNumber reply arrives through
     * the observer.
     */
    public void blockchainGetHeight(peer.PeerOuterClass.BlockchainBool request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_HEIGHT, getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronously fetches a Block for the given hash. If the server has not overridden this
     * call, the observer receives onError with UNIMPLEMENTED.
     */
    public void blockchainGetBlockByHash(peer.PeerOuterClass.BlockchainHash request,
        io.grpc.stub.StreamObserver<block.BlockOuterClass.Block> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_BLOCK_BY_HASH, getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern, keyed by a BlockchainNumber instead of a hash.
     */
    public void blockchainGetBlockByHeight(peer.PeerOuterClass.BlockchainNumber request,
        io.grpc.stub.StreamObserver<block.BlockOuterClass.Block> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT, getCallOptions()), request, responseObserver);
    }

    /**
     * The Transaction reply is delivered to the observer once the server completes the call.
     */
    public void blockchainGetTransaction(peer.PeerOuterClass.BlockchainHash request,
        io.grpc.stub.StreamObserver<transaction.TransactionOuterClass.Transaction> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_TRANSACTION, getCallOptions()), request, responseObserver);
    }

    /**
     * Uses METHOD_BLOCKCHAIN_GET_TRANSACTION_INDEX. Its types match the next method's, so the
     * descriptor chosen here alone decides which server call runs.
     */
    public void blockchainGetTransactionIndex(peer.PeerOuterClass.BlockchainHash request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_TRANSACTION_INDEX, getCallOptions()), request, responseObserver);
    }

    /**
     * Uses METHOD_BLOCKCHAIN_GET_TRANSACTION_BLOCK with the same request and response types as the
     * index call above.
     */
    public void blockchainGetTransactionBlock(peer.PeerOuterClass.BlockchainHash request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_TRANSACTION_BLOCK, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends an Empty request, and the PeerStateS reply arrives through the observer.
     */
    public void peerState(peer.PeerOuterClass.Empty request,
        io.grpc.stub.StreamObserver<peer.PeerOuterClass.PeerStateS> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PEER_STATE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method waits for the single reply and returns it. A failed call
   * surfaces as a StatusRuntimeException thrown to the caller, not as a return value.
   */
  public static final class PeerBlockingStub extends io.grpc.stub.AbstractStub<PeerBlockingStub> {
    private PeerBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PeerBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets the with-methods inherited from AbstractStub return a blocking stub that carries the
     * new options.
     */
    @java.lang.Override
    protected PeerBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PeerBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall creates the call, sends the request and waits on the calling thread until
     * the reply or an error status arrives. A deadline set through withDeadline bounds that wait.
     */
    public peer.PeerOuterClass.SearchRes search(peer.PeerOuterClass.SearchMes request) {
      return blockingUnaryCall(
          getChannel(), METHOD_SEARCH, getCallOptions(), request);
    }

    /**
     * Returns the BlockchainBool reply once the server finishes, or throws on any non-OK status.
     */
    public peer.PeerOuterClass.BlockchainBool newTransaction(transaction.TransactionOuterClass.Transaction request) {
      return blockingUnaryCall(
          getChannel(), METHOD_NEW_TRANSACTION, getCallOptions(), request);
    }

    /**
     * Blocks until the server returns a BlockchainNumber for the given BlockchainBool request.
     */
    public peer.PeerOuterClass.BlockchainNumber blockchainGetHeight(peer.PeerOuterClass.BlockchainBool request) {
      return blockingUnaryCall(
          getChannel(), METHOD_BLOCKCHAIN_GET_HEIGHT, getCallOptions(), request);
    }

    /**
     * Blocks for the Block matching the given hash.
     */
    public block.BlockOuterClass.Block blockchainGetBlockByHash(peer.PeerOuterClass.BlockchainHash request) {
      return blockingUnaryCall(
          getChannel(), METHOD_BLOCKCHAIN_GET_BLOCK_BY_HASH, getCallOptions(), request);
    }

    /**
     * Blocks for the Block matching the given BlockchainNumber.
     */
    public block.BlockOuterClass.Block blockchainGetBlockByHeight(peer.PeerOuterClass.BlockchainNumber request) {
      return blockingUnaryCall(
          getChannel(), METHOD_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT, getCallOptions(), request);
    }

    /**
     * Blocks for the Transaction matching the given hash.
     */
    public transaction.TransactionOuterClass.Transaction blockchainGetTransaction(peer.PeerOuterClass.BlockchainHash request) {
      return blockingUnaryCall(
          getChannel(), METHOD_BLOCKCHAIN_GET_TRANSACTION, getCallOptions(), request);
    }

    /**
     * Blocks for the BlockchainNumber that the index call returns for the given hash.
     */
    public peer.PeerOuterClass.BlockchainNumber blockchainGetTransactionIndex(peer.PeerOuterClass.BlockchainHash request) {
      return blockingUnaryCall(
          getChannel(), METHOD_BLOCKCHAIN_GET_TRANSACTION_INDEX, getCallOptions(), request);
    }

    /**
     * Blocks for the BlockchainNumber that the transaction-block call returns for the given hash.
     */
    public peer.PeerOuterClass.BlockchainNumber blockchainGetTransactionBlock(peer.PeerOuterClass.BlockchainHash request) {
      return blockingUnaryCall(
          getChannel(), METHOD_BLOCKCHAIN_GET_TRANSACTION_BLOCK, getCallOptions(), request);
    }

    /**
     * Blocks for the PeerStateS reply to an Empty request.
     */
    public peer.PeerOuterClass.PeerStateS peerState(peer.PeerOuterClass.Empty request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PEER_STATE, getCallOptions(), request);
    }
  }

  /**
   * Future client stub. Each method starts the call and returns a ListenableFuture. Cancelling
   * that future cancels the underlying call, and a failure completes the future exceptionally with
   * the call's status.
   */
  public static final class PeerFutureStub extends io.grpc.stub.AbstractStub<PeerFutureStub> {
    private PeerFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PeerFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the future style when AbstractStub copies this stub with new options.
     */
    @java.lang.Override
    protected PeerFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PeerFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall sends the request right away. The returned future completes when the reply
     * is decoded, so callbacks added later still run.
     */
    public com.google.common.util.concurrent.ListenableFuture<peer.PeerOuterClass.SearchRes> search(
        peer.PeerOuterClass.SearchMes request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_SEARCH, getCallOptions()), request);
    }

    /**
     * Returns a future for the BlockchainBool reply to the submitted Transaction.
     */
    public com.google.common.util.concurrent.ListenableFuture<peer.PeerOuterClass.BlockchainBool> newTransaction(
        transaction.TransactionOuterClass.Transaction request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_NEW_TRANSACTION, getCallOptions()), request);
    }

    /**
     * Returns a future for the BlockchainNumber reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<peer.PeerOuterClass.BlockchainNumber> blockchainGetHeight(
        peer.PeerOuterClass.BlockchainBool request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_HEIGHT, getCallOptions()), request);
    }

    /**
     * Returns a future for the Block found by hash.
     */
    public com.google.common.util.concurrent.ListenableFuture<block.BlockOuterClass.Block> blockchainGetBlockByHash(
        peer.PeerOuterClass.BlockchainHash request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_BLOCK_BY_HASH, getCallOptions()), request);
    }

    /**
     * Returns a future for the Block found by BlockchainNumber.
     */
    public com.google.common.util.concurrent.ListenableFuture<block.BlockOuterClass.Block> blockchainGetBlockByHeight(
        peer.PeerOuterClass.BlockchainNumber request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT, getCallOptions()), request);
    }

    /**
     * Returns a future for the Transaction found by hash.
     */
    public com.google.common.util.concurrent.ListenableFuture<transaction.TransactionOuterClass.Transaction> blockchainGetTransaction(
        peer.PeerOuterClass.BlockchainHash request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_TRANSACTION, getCallOptions()), request);
    }

    /**
     * Returns a future for the index call's BlockchainNumber. The descriptor passed here, not the
     * types, picks the server method.
     */
    public com.google.common.util.concurrent.ListenableFuture<peer.PeerOuterClass.BlockchainNumber> blockchainGetTransactionIndex(
        peer.PeerOuterClass.BlockchainHash request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_TRANSACTION_INDEX, getCallOptions()), request);
    }

    /**
     * Returns a future for the transaction-block call's BlockchainNumber.
     */
    public com.google.common.util.concurrent.ListenableFuture<peer.PeerOuterClass.BlockchainNumber> blockchainGetTransactionBlock(
        peer.PeerOuterClass.BlockchainHash request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_BLOCKCHAIN_GET_TRANSACTION_BLOCK, getCallOptions()), request);
    }

    /**
     * Returns a future for the PeerStateS reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<peer.PeerOuterClass.PeerStateS> peerState(
        peer.PeerOuterClass.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PEER_STATE, getCallOptions()), request);
    }
  }

  /**
   * The ids from here to METHODID_PEER_STATE are the case labels of the invoke switch and are
   * handed to MethodHandlers in bindService. They must stay distinct. Their values carry no
   * meaning beyond selecting a switch branch, so any new call needs a new unique id, a switch case
   * and a bindService entry.
   */
  private static final int METHODID_SEARCH = 0;
  private static final int METHODID_NEW_TRANSACTION = 1;
  private static final int METHODID_BLOCKCHAIN_GET_HEIGHT = 2;
  private static final int METHODID_BLOCKCHAIN_GET_BLOCK_BY_HASH = 3;
  private static final int METHODID_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT = 4;
  private static final int METHODID_BLOCKCHAIN_GET_TRANSACTION = 5;
  private static final int METHODID_BLOCKCHAIN_GET_TRANSACTION_INDEX = 6;
  private static final int METHODID_BLOCKCHAIN_GET_TRANSACTION_BLOCK = 7;
  private static final int METHODID_PEER_STATE = 8;

  /**
   * One instance exists per registered call. It implements all four ServerCalls method kinds, but
   * bindService wraps every instance with asyncUnaryCall, so only the request-taking invoke is
   * ever reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overrides receive the requests. It is the same object that
     * bindService was called on.
     */
    private final PeerImplBase serviceImpl;
    /**
     * Selects the branch in invoke, using one of the METHODID constants.
     */
    private final int methodId;

    MethodHandlers(PeerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs for each incoming unary request. The unchecked casts hold only because bindService
     * paired each id with the descriptor whose request and response types match this branch. For
     * example, id 3 casts to BlockchainHash and an observer of Block.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SEARCH:
          serviceImpl.search((peer.PeerOuterClass.SearchMes) request,
              (io.grpc.stub.StreamObserver<peer.PeerOuterClass.SearchRes>) responseObserver);
          break;
        case METHODID_NEW_TRANSACTION:
          serviceImpl.newTransaction((transaction.TransactionOuterClass.Transaction) request,
              (io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainBool>) responseObserver);
          break;
        case METHODID_BLOCKCHAIN_GET_HEIGHT:
          serviceImpl.blockchainGetHeight((peer.PeerOuterClass.BlockchainBool) request,
              (io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber>) responseObserver);
          break;
        case METHODID_BLOCKCHAIN_GET_BLOCK_BY_HASH:
          serviceImpl.blockchainGetBlockByHash((peer.PeerOuterClass.BlockchainHash) request,
              (io.grpc.stub.StreamObserver<block.BlockOuterClass.Block>) responseObserver);
          break;
        case METHODID_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT:
          serviceImpl.blockchainGetBlockByHeight((peer.PeerOuterClass.BlockchainNumber) request,
              (io.grpc.stub.StreamObserver<block.BlockOuterClass.Block>) responseObserver);
          break;
        case METHODID_BLOCKCHAIN_GET_TRANSACTION:
          serviceImpl.blockchainGetTransaction((peer.PeerOuterClass.BlockchainHash) request,
              (io.grpc.stub.StreamObserver<transaction.TransactionOuterClass.Transaction>) responseObserver);
          break;
        case METHODID_BLOCKCHAIN_GET_TRANSACTION_INDEX:
          serviceImpl.blockchainGetTransactionIndex((peer.PeerOuterClass.BlockchainHash) request,
              (io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber>) responseObserver);
          break;
        case METHODID_BLOCKCHAIN_GET_TRANSACTION_BLOCK:
          serviceImpl.blockchainGetTransactionBlock((peer.PeerOuterClass.BlockchainHash) request,
              (io.grpc.stub.StreamObserver<peer.PeerOuterClass.BlockchainNumber>) responseObserver);
          break;
        case METHODID_PEER_STATE:
          serviceImpl.peerState((peer.PeerOuterClass.Empty) request,
              (io.grpc.stub.StreamObserver<peer.PeerOuterClass.PeerStateS>) responseObserver);
          break;
        default:
          // Reached only if an instance is created with an id that has no case, which bindService
          // never does for the nine ids it uses.
          throw new AssertionError();
      }
    }

    /**
     * The streaming form of invoke required by the client- and bidi-streaming interfaces. The
     * switch has no cases because the service declares no streaming calls, so any call to it
     * throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Hands the protobuf FileDescriptor that defines this service to the service descriptor as its
   * schema. Tools such as server reflection can then read the message definitions.
   */
  private static final class PeerDescriptorSupplier implements io.grpc.protobuf.ProtoFileDescriptorSupplier {
    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return peer.PeerOuterClass.getDescriptor();
    }
  }

  /**
   * Cached service descriptor, built on first use. It is volatile so the double-checked locking in
   * getServiceDescriptor publishes a fully built object to other threads.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns one shared ServiceDescriptor for the whole process. bindService uses it, and its
   * method list must match the handlers bound there.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, so the common already-built path costs a single
    // volatile read.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Locks on the class so that only one thread builds the descriptor.
      synchronized (PeerGrpc.class) {
        // Reads again under the lock, because another thread may have finished the build while
        // this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Builds the descriptor and assigns it to both the field and the local. Other threads
          // see the field only after the build has finished, because the assignment comes after
          // build() returns.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PeerDescriptorSupplier())
              .addMethod(METHOD_SEARCH)
              .addMethod(METHOD_NEW_TRANSACTION)
              .addMethod(METHOD_BLOCKCHAIN_GET_HEIGHT)
              .addMethod(METHOD_BLOCKCHAIN_GET_BLOCK_BY_HASH)
              .addMethod(METHOD_BLOCKCHAIN_GET_BLOCK_BY_HEIGHT)
              .addMethod(METHOD_BLOCKCHAIN_GET_TRANSACTION)
              .addMethod(METHOD_BLOCKCHAIN_GET_TRANSACTION_INDEX)
              .addMethod(METHOD_BLOCKCHAIN_GET_TRANSACTION_BLOCK)
              .addMethod(METHOD_PEER_STATE)
              .build();
        }
      }
    }
    // Non-null on every path: it is either the cached descriptor or the one just built.
    return result;
  }
}
