import java.io.IOException;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.stream.Stream;

/**
 * Copies the sources that the build compiles into one folder that both kotlinc and javac read:
 * every .java and .kt file under the given source roots, less the files that README.md lists between
 * the markers "excluded-sources:start" and "excluded-sources:end" (one file a line: its path from the
 * project's root, then the reason). Unchanged files are left in place, so javac and kotlinc see stable
 * time stamps.
 *
 * java tools/IncludedSources.java README.md OUT ROOT...
 */
public class IncludedSources {
    public static void main(String[] args) throws IOException {
        Path readme = Paths.get(args[0]);
        Path base = readme.toAbsolutePath().getParent();
        Path out = Paths.get(args[1]);
        Set<Path> excluded = new HashSet<>();
        boolean in = false;
        for (String line : Files.readAllLines(readme)) {
            if (line.contains("excluded-sources:start")) { in = true; continue; }
            if (line.contains("excluded-sources:end")) break;
            String t = line.trim();
            if (!in || t.isEmpty() || t.startsWith("```")) continue;
            excluded.add(base.resolve(t.split("\\s+", 2)[0]).normalize());
        }
        Map<Path, Path> wanted = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            Path root = Paths.get(args[i]).toAbsolutePath().normalize();
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                        .filter(p -> !excluded.contains(p))
                        .forEach(p -> wanted.put(out.resolve(root.relativize(p).toString()), p));
            }
        }
        Files.createDirectories(out);
        try (Stream<Path> old = Files.walk(out)) {
            for (Path p : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator) {
                if (Files.isRegularFile(p) && !wanted.containsKey(p)) Files.delete(p);
            }
        }
        int copied = 0;
        for (Map.Entry<Path, Path> e : wanted.entrySet()) {
            Path to = e.getKey(), from = e.getValue();
            FileTime time = Files.getLastModifiedTime(from);
            if (Files.exists(to) && Files.size(to) == Files.size(from) && Files.getLastModifiedTime(to).equals(time)) continue;
            Files.createDirectories(to.getParent());
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            copied++;
        }
        System.out.println("IncludedSources: " + wanted.size() + " files in the build (" + copied + " updated), "
                + excluded.size() + " kept out");
    }
}
