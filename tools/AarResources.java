import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The resource step of the build, for Debian's aapt v1 (no Android Gradle plugin here):
 * 1. unpacks each AAR that Maven resolved, and the extra ones (jetified), (stamp: skipped when unchanged);
 * 2. unzips its classes.jar and libs/*.jar into the main or the test class folder, merging META-INF/services;
 * 3. rewrites the AARs' res/ into what aapt v1 reads (id tags, android: attr formats, android:lStar, % dimens,
 *    forward @id references);
 * 4. runs aapt once over the app's res and every AAR's res: the app's R.java, R.txt and the .ap_ that
 *    Robolectric reads;
 * 5. writes each AAR's R and each module's R (modules=...) from R.txt, with the app's ids.
 *
 * java tools/AarResources.java key=value...
 */
public class AarResources {
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(opt.get("work"));
        List<Path> main = list(opt.get("mainAars")), test = list(opt.get("testAars"));
        for (String extra : opt.getOrDefault("extraAars", "").split(File.pathSeparator)) {
            if (!extra.isBlank()) { main.add(Paths.get(extra)); test.add(Paths.get(extra)); }
        }
        Set<Path> mainSet = new HashSet<>(main);
        List<Path> resDirs = new ArrayList<>();
        Map<Path, Path> unpacked = new LinkedHashMap<>();
        for (Path aar : test) {
            Path dir = unpack(aar, work.resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")));
            unpacked.put(aar, dir);
            Path classes = Paths.get(opt.get(mainSet.contains(aar) ? "classes" : "testClasses"));
            unzipClasses(dir, classes);
            if (mainSet.contains(aar) && Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"))) {
                rewriteRes(dir);
                resDirs.add(dir.resolve("res"));
            }
        }
        Path gen = Paths.get(opt.get("gen"));
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", opt.get("manifest"), "-I", opt.get("frameworkRes"), "-J", gen.toString(), "-F", opt.get("apk"),
                "--output-text-symbols", work.toString()));
        Path appRes = Paths.get(opt.get("res"));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = Paths.get(opt.get("assets"));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> ids = readSymbols(work.resolve("R.txt"));
        Map<String, List<String>> symbolsByPackage = new TreeMap<>();
        for (Path aar : main) {
            Path dir = unpacked.get(aar);
            Path rtxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg == null || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            symbolsByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(Files.readAllLines(rtxt));
        }
        List<String> all = Files.readAllLines(work.resolve("R.txt"));
        for (String pkg : opt.getOrDefault("modules", "").split(",")) {
            if (!pkg.isBlank()) symbolsByPackage.put(pkg.trim(), all);
        }
        int written = 0;
        for (Map.Entry<String, List<String>> e : symbolsByPackage.entrySet()) {
            writeR(gen, e.getKey(), e.getValue(), ids);
            written++;
        }
        System.out.println("AarResources: " + test.size() + " AARs, " + resDirs.size() + " res folders, " + written + " R classes");
    }

    static List<Path> list(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static Path unpack(Path aar, Path dir) throws IOException {
        Path stamp = dir.resolve(".stamp");
        String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
        if (Files.exists(stamp) && Files.readString(stamp).equals(sig)) return dir;
        if (Files.exists(dir)) try (Stream<Path> s = Files.walk(dir)) {
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
        Files.createDirectories(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path to = dir.resolve(e.getName()).normalize();
                if (!to.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.writeString(stamp, sig);
        return dir;
    }

    static void unzipClasses(Path dir, Path classes) throws IOException {
        // the stamp sits in the class folder, so a cleaned class folder gets every AAR's classes again
        Path done = classes.resolve(".aar").resolve(dir.getFileName().toString());
        if (Files.exists(done) && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(dir.resolve(".stamp"))) >= 0) return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                    Path to = classes.resolve(name).normalize();
                    if (!to.startsWith(classes)) continue;
                    Files.createDirectories(to.getParent());
                    if (name.startsWith("META-INF/services/") && Files.exists(to)) {
                        String have = Files.readString(to);
                        String add = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        if (!have.contains(add.trim())) Files.writeString(to, have + "\n" + add);
                    } else {
                        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Files.createDirectories(done.getParent());
        Files.writeString(done, "");
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"([^>]*>)");
    static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("(<attr[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\"[^>]*>)");
    /** Platform attrs newer than API 29 (core 1.9 declares android:lStar, API 31), which aapt v1 cannot resolve. */
    static final Pattern NEWER_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:lStar\"\\s*/>");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static final Pattern DECLARED_ID = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"");

    /** Rewrites an AAR's res/ once (stamp) so that aapt v1 reads it. */
    static void rewriteRes(Path dir) throws IOException {
        Path stamp = dir.resolve(".res-done");
        if (Files.exists(stamp)) return;
        Path res = dir.resolve("res");
        Set<String> newIds = new TreeSet<>(), declared = new HashSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8), was = text;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                text = ANDROID_ATTR_FORMAT.matcher(text).replaceAll("$1$2");
                text = ANDROID_ATTR_FORMAT2.matcher(text).replaceAll("$1$2");
                text = NEWER_ANDROID_ATTR.matcher(text).replaceAll("");
                text = PERCENT_DIMEN.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                Matcher m = DECLARED_ID.matcher(text);
                while (m.find()) declared.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
            Matcher m = NEW_ID.matcher(text);
            while (m.find()) newIds.add(m.group(1));
            if (!text.equals(was)) Files.writeString(f, text, StandardCharsets.UTF_8);
        }
        newIds.removeAll(declared);
        if (!newIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : newIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/zz_aapt1_ids.xml"), sb.append("</resources>\n").toString());
        }
        Files.writeString(stamp, "");
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** type/name -> value, from the app's R.txt. */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + "/" + p[2], p[3]);
        }
        return ids;
    }

    static void writeR(Path gen, String pkg, List<String> symbols, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : symbols) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String value = ids.get(p[1] + "/" + p[2]);
            if (value == null || !seen.add(p[1] + "/" + p[2])) continue;
            String decl = p[0].equals("int[]") ? "int[] " + p[2] + " = " + value : "int " + p[2] + " = " + value;
            types.computeIfAbsent(p[1], t -> new StringBuilder())
                    .append("    public static final ").append(decl).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Made by tools/AarResources.java from R.txt: do not edit. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        String text = sb.append("}\n").toString();
        if (!Files.exists(out) || !Files.readString(out).equals(text)) Files.writeString(out, text);
    }
}
