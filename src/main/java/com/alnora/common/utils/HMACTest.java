/*
 * Computes a Base64 HMAC-SHA1 signature of a string under a fixed key, and prints a sample input
 * beside its signature.
 */
package com.alnora.common.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMACTest {

    private static final String LOG_TAG = "HMACTest";
    /**
     * The UTF-8 bytes of this constant are the HMAC key that stringToSign uses on every call.
     */
    private static final String REGISTER_HMAC_KEY = "<HMAC_KEY>";

    /**
     * Returns the Base64 MAC over the bytes of data; if the algorithm, the encoding or the key is
     * rejected, it logs the error and returns an empty string.
     */
    private String stringToSign(String data) {
        try {

            // get an hmac_sha1 key from the raw key bytes
            final Mac mac = Mac.getInstance("HmacSHA1");
            byte[] rawHmac = null;
            final SecretKeySpec signingKey = new SecretKeySpec(REGISTER_HMAC_KEY.getBytes("UTF-8"), mac.getAlgorithm());

            // initialize the Mac with the signing key
            mac.init(signingKey);

            // compute the hmac on input data bytes
            rawHmac = mac.doFinal(data.getBytes());

            // base64 HMAC
            String trimmedRegisterURLString = Base64.encodeToString(rawHmac, Base64.NO_WRAP);
            // HMAC-SHA1 yields 20 bytes, so the NO_WRAP Base64 result is 28 characters with no
            // line break.
            return trimmedRegisterURLString;

        } catch (NoSuchAlgorithmException e) {
            Log.e(LOG_TAG, "Hash algorithm SHA-1 is not supported", e);
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "Encoding UTF-8 is not supported", e);
        } catch (InvalidKeyException e) {
            Log.e(LOG_TAG, "Invalid key", e);
        }
        return "";
    }

    /**
     * Needs an instance because stringToSign is not static.
     */
    public static void test() {
        HMACTest hmacTest = new HMACTest();
        String teStr = "Bello, Miss.Seven";
        System.out.println("加密前：" + teStr);
        System.out.println("加密后：" + hmacTest.stringToSign(teStr));
    }

}
