/*
 * Whether the user is paid: Free, or Premium with the purchases that make them so.
 */
package com.sellalin.googlebilling.enums

import com.sellalin.googlebilling.model.PurchasedProduct

sealed class PremiumState {
    object Free : PremiumState()

    data class Premium(val products: List<PurchasedProduct>) : PremiumState()
}
