// Stand-in for Amplitude's revenue record (com.amplitude:android-sdk).
package com.amplitude.api

class Revenue {
    private var productId: String? = null
    private var price = 0.0
    private var receipt: String? = null
    private var revenueType: String? = null

    fun setProductId(productId: String) = apply { this.productId = productId }

    fun setPrice(price: Double) = apply { this.price = price }

    /**
     * This stub drops receiptSignature; Amplitude's Revenue keeps it.
     */
    fun setReceipt(receipt: String, receiptSignature: String) = apply { this.receipt = receipt }

    fun setRevenueType(revenueType: String) = apply { this.revenueType = revenueType }

    override fun toString() = "$productId $price $revenueType receipt $receipt"
}
