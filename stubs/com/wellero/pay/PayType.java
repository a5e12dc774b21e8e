// Stand-in for the billing kit's PayType (com.wellero.pay): the payment channel (names as the app
// calls them).
package com.wellero.pay;

public enum PayType {
    WEWCHAT, ALIPAY
}
