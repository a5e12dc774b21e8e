package com.alnora.common.net;

/**
 * Which client a service is built on: DOMAIN for the app's server (the configured base url),
 * OTHER for services that name their own absolute host (update check).
 */
public enum ApiType {
    DOMAIN, OTHER;

    /** The configured base url (Api.baseUrl()) without its closing slash, for server-relative paths. */
    public String getUrl() {
        String url = Api.baseUrl();
        return url.substring(0, url.length() - 1);
    }
}
