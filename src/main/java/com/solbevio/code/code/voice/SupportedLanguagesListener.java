/*
 * Receives either a list of language strings or an UnsupportedReason.
 */
package com.solbevio.code.code.voice;

import java.util.List;

public interface SupportedLanguagesListener {
    void onSupportedLanguages(List<String> languages);
    void onNotSupported(UnsupportedReason reason);
}
