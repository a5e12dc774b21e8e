package com.alnora.common.rx;

/**
 * An error answered by the server (not a transport failure): its message is shown as is.
 */
public class CustomException extends Exception {

    /**
     * RxDataScriber.errorMessage hands this message to _onError unchanged.
     */
    public CustomException(String message) {
        super(message);
    }
}
