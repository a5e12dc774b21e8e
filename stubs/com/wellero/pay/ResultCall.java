// Stand-in for the billing kit's ResultCall (com.wellero.pay): how a payment answers.
package com.wellero.pay;

public interface ResultCall {
    void success(String msg);

    void fail(String msg);
}
