package com.lorvomex.smartcontact.wallet;

// TxFilter selects which transactions the wallet SDK reports to OnChainEvent
public interface TxFilter {
}
