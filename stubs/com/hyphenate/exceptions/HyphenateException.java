// Stand-in for the Hyphenate IM SDK's HyphenateException (com.hyphenate.exceptions): a failed SDK
// call, such as reading a message attribute that is not set.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private int errorCode = -1;

    public HyphenateException(String message) {
        super(message);
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
