package com.quasavia.audiocuttrimmerge.utils

import android.util.Base64
import android.util.Log
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signed data against its signature with the app's Play public key.
 */
object Security {
    private const val TAG = "Security"
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    // The app's base64-encoded RSA public key from the Play Console. Until it is filled in, no
    // purchase verifies.
    const val BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE_64_ENCODED_PUBLIC_KEY"

    /**
     * Returns true only if signature is a valid signature of signedData made with the private key
     * that belongs to base64PublicKey. Empty input or a bad key gives false.
     */
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }
        val key = generatePublicKey(base64PublicKey) ?: return false
        return verify(key, signedData, signature)
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey? {
        return try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
                .generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Invalid key: bad base-64.")
            null
        } catch (e: InvalidKeySpecException) {
            Log.w(TAG, "Invalid key specification.")
            null
        } catch (e: NoSuchAlgorithmException) {
            Log.w(TAG, "RSA not available.")
            null
        }
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        return try {
            val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
            val verifier = Signature.getInstance(SIGNATURE_ALGORITHM)
            verifier.initVerify(publicKey)
            verifier.update(signedData.toByteArray())
            if (!verifier.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed.")
                false
            } else {
                true
            }
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Base64 decoding failed.")
            false
        } catch (e: NoSuchAlgorithmException) {
            Log.w(TAG, "SHA1withRSA not available.")
            false
        } catch (e: InvalidKeyException) {
            Log.w(TAG, "Invalid key.")
            false
        } catch (e: SignatureException) {
            Log.w(TAG, "Signature exception.")
            false
        }
    }
}
