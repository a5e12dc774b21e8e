/*
 * Wraps a single mutable, non-null Rec value for a report.
 */
package com.wellero.dqxt.entity.bean

class ReportDetail(
        var rec: Rec
)
