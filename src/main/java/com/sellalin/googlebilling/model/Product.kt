/*
 * A product offered by the store, with its display price and the store's details needed to buy it.
 */
package com.sellalin.googlebilling.model

import com.android.billingclient.api.ProductDetails
import com.sellalin.googlebilling.enums.ProductType

data class Product(
    val id: String,
    val name: String,
    val title: String,
    val description: String,
    val type: ProductType,
    val price: String,
    val productDetails: ProductDetails
)
