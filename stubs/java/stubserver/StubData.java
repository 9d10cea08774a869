/*
 * Server stand-in (see StubServer): what the real server's staff publish (catalogues, articles, events,
 * settings, versions) is read from small JSON files, stubs/data/<name>.json (setting stubserver.data:
 * another folder). What users do is kept in StubStore.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

final class StubData {

    private static final Map<String, Object> CACHE = new HashMap<>();

    private StubData() {
    }

    static Path folder() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/data"));
    }

    /** The parsed file (lists, maps, numbers as long or double), read once; a fresh copy each call. */
    static synchronized Object load(String name) {
        Object data = CACHE.get(name);
        if (data == null) {
            try {
                data = StubServer.GSON.fromJson(Files.readString(folder().resolve(name + ".json"), StandardCharsets.UTF_8), Object.class);
            } catch (IOException e) {
                throw new IllegalStateException("stub data " + name + " unreadable: " + e);
            }
            CACHE.put(name, data);
        }
        return StubServer.GSON.fromJson(StubServer.GSON.toJson(data), Object.class);
    }
}
