/*
 * Wraps a single InvoiceBean in a read-only property that shares the class's name.
 */
package com.wellero.dqxt.entity.bean

class invoiceDetail (val invoiceDetail: InvoiceBean)
