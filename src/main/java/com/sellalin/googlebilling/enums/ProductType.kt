/*
 * The two kinds of product the store sells: one-time in-app purchases and subscriptions.
 */
package com.sellalin.googlebilling.enums

enum class ProductType {
    InApp,
    Subscription
}
