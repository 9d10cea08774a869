/*
 * Two reasons passed to SupportedLanguagesListener.onNotSupported: app missing or empty list.
 */
package com.solbevio.code.code.voice;

public enum UnsupportedReason {
    GOOGLE_APP_NOT_FOUND,
    EMPTY_SUPPORTED_LANGUAGES
}
