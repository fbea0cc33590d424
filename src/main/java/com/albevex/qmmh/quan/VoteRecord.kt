/*
 * Groups a list of VoteRecordItem entries into one module-internal record.
 */
package com.albevex.qmmh.quan

internal data class VoteRecord(val options: List<VoteRecordItem>)
