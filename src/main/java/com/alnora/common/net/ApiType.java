package com.alnora.common.net;

/**
 * Which client a service is built on: DOMAIN for the app's server (the configured base url),
 * OTHER for services that name their own absolute host (update check).
 */
public enum ApiType {
    DOMAIN, OTHER
}
