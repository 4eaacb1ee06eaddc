package com.lorvomex.smartcontact.wallet;

// OnChainEvent is the callback for on-chain transaction events given to the wallet SDK
public interface OnChainEvent {
}
