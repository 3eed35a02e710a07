package com.quasavia.audiocuttrimmerge.utils

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signed data against its signature with the app's Play public key.
 */
object Security {
    // The app's base64-encoded RSA public key from the Play Console. Until it is filled in, no
    // purchase verifies.
    const val BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE_64_ENCODED_PUBLIC_KEY"

    /**
     * Returns true only if signature is a valid SHA1withRSA signature of signedData made with the
     * private key that belongs to base64PublicKey. Empty input, a bad key or a bad signature gives
     * false.
     */
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: GeneralSecurityException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
