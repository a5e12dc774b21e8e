package com.wellero.dqxt.ui.demand

import android.webkit.WebViewClient

/**
 * Keeps the links of a demand's content inside its WebView.
 */
class DemandWebViewClient : WebViewClient()
