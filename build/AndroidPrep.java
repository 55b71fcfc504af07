/*
 * Runs in a fixed order because later steps read what earlier ones leave on disk. AARs are
 * unpacked into target/aar/exploded, and their classes go straight into classes or test-classes.
 * The resource folders, asset folders and R.txt files found for the main scope are gathered in
 * three local collections. aapt then compiles all resources into resources.ap_ and the app's
 * R.java. That R.java is parsed so that each library's R.txt names can be written out with the
 * app's ids. The static arg map is filled before anything else reads it.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by maven-antrun at generate-sources (no Android SDK, no Gradle):
 * jetifies support-library AARs, unpacks AAR classes onto the class paths, gathers their resources,
 * and runs Debian's aapt once to make the resource apk and the app's R; each library package with
 * resources gets an R holding its own names with the app's final ids.
 */
public class AndroidPrep {
    /**
     * Options keyed by the text before the first '='. A value may itself hold '='. main reads
     * target, res, manifest, framework and package from it, and any of them being missing ends in
     * a NullPointerException where it is first used.
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // An argument with no '=' makes indexOf return -1, so substring throws. For "target=/a=b"
        // the key is "target" and the value is "/a=b".
        for (String a : args) arg.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path target = Paths.get(arg.get("target"));
        Path exploded = target.resolve("aar/exploded");
        // Clearing the tree first keeps folders from an earlier run out of the resource list and
        // the merged assets.
        deleteTree(exploded);
        Files.createDirectories(exploded);
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        // Keyed by manifest package and sorted. A second AAR with the same package replaces the
        // earlier R.txt.
        Map<String, Path> libPackages = new TreeMap<>();
        // main runs first so that the test pass can skip AARs already unpacked for main.
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aar/" + scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.aar")) { ds.forEach(aars::add); }
            // Sorting keeps the unpack order stable, and so also which AAR's copy of a class
            // remains after REPLACE_EXISTING overwrites.
            Collections.sort(aars);
            Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classesOut);
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                // An AAR present in both scopes is unpacked only from main, so its classes land
                // only in classes.
                if (scope.equals("test") && Files.exists(target.resolve("aar/main/" + aar.getFileName()))) continue;
                // aar now points at the jetified copy, while name and the exploded folder keep the
                // original file name.
                if (needsJetifier(aar, name)) aar = jetify(aar, target.resolve("aar/jetified/" + name + ".aar"));
                Path out = exploded.resolve(name);
                unpack(aar, out, classesOut);
                // Test AARs contribute classes only: no resources, assets or library R.
                if (!scope.equals("main")) continue;
                if (Files.isDirectory(out.resolve("res"))) { fixValues(out.resolve("res")); resDirs.add(out.resolve("res")); }
                if (Files.isDirectory(out.resolve("assets"))) assetDirs.add(out.resolve("assets"));
                Path rtxt = out.resolve("R.txt");
                // An empty R.txt gives the library no R class of its own.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) libPackages.put(manifestPackage(out.resolve("AndroidManifest.xml")), rtxt);
            }
        }
        // The sibling assets folder of this path is looked up later, so res must have a parent
        // directory.
        Path appRes = Paths.get(arg.get("res"));
        // aapt v1 needs an @+id before any @id reference: declare every id up front
        Path ids = exploded.resolve("_ids/res/values");
        Files.createDirectories(ids);
        // A TreeSet drops ids repeated across files and keeps the generated file sorted.
        Set<String> idNames = new TreeSet<>();
        List<Path> all = new ArrayList<>(resDirs);
        if (Files.isDirectory(appRes)) all.add(appRes);
        Pattern idp = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path r : all) {
            try (var s = Files.walk(r)) {
                // Every .xml file under each res tree is scanned, whatever folder it sits in.
                for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    // For android:id="@+id/title_bar" the captured group is title_bar.
                    Matcher m = idp.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) idNames.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : idNames) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Written under _ids/res/values; its _ids/res root is passed to aapt as the last -S.
        Files.writeString(ids.resolve("generated_ids.xml"), sb.append("</resources>\n"));

        Path genR = target.resolve("generated-sources/r");
        // Emptying the output first stops R classes of libraries that are gone from being
        // compiled.
        deleteTree(genR);
        Files.createDirectories(genR);
        // -m with -J writes R.java under genR in package folders, and -F writes the packaged
        // resources. --auto-add-overlay accepts resources that exist only in later -S folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", arg.get("manifest"), "-I", arg.get("framework"), "-J", genR.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The app's res goes first, then the libraries in unpack order, then the generated ids;
        // aapt takes the first match from left to right.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S"); cmd.add(exploded.resolve("_ids/res").toString());
        Path appAssets = appRes.getParent().resolve("assets");
        if (Files.isDirectory(appAssets)) assetDirs.add(appAssets);
        if (!assetDirs.isEmpty()) {
            Path merged = exploded.resolve("_merged_assets");
            // Library assets are copied first and the app's last, so on a clash the app's file
            // wins through REPLACE_EXISTING.
            for (Path a : assetDirs) copyTree(a, merged);
            cmd.add("-A"); cmd.add(merged.toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The exit status is the only check made; aapt's messages reach this console through
        // inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // library R classes: their own names, the app's final values
        String pkg = arg.get("package");
        // package must match the manifest package aapt generated R under, or reading this file
        // throws.
        Path appR = genR.resolve(pkg.replace('.', '/') + "/R.java");
        Map<String, Map<String, String>> values = parseR(Files.readString(appR));
        for (Map.Entry<String, Path> e : libPackages.entrySet()) {
            // The app's package already has aapt's R, which a library R would overwrite.
            if (e.getKey().equals(pkg)) continue;
            writeLibraryR(e.getKey(), e.getValue(), values, genR);
        }
    }

    /**
     * Decides by content, not by name. It returns true as soon as the bytes of any entry inside
     * any nested jar contain android/support/, or any res XML contains android.support. AARs whose
     * name starts with androidx. or com.google.android.material. are never opened.
     */
    static boolean needsJetifier(Path aar, String name) throws IOException {
        if (name.startsWith("androidx.") || name.startsWith("com.google.android.material.")) return false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (n.endsWith(".jar") || (n.startsWith("res/") && n.endsWith(".xml"))) {
                    byte[] b = z.getInputStream(e).readAllBytes();
                    if (n.endsWith(".jar")) {
                        // Nested jars are read from memory, because ZipFile needs a file. Class
                        // files name types with slashes, while XML uses dots, hence the two search
                        // strings.
                        try (ZipInputStream jar = new ZipInputStream(new ByteArrayInputStream(b))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                if (contains(jar.readAllBytes(), "android/support/")) return true;
                            }
                        }
                    } else if (contains(b, "android.support.")) return true;
                }
            }
        }
        return false;
    }

    /**
     * ISO-8859-1 maps every byte to exactly one char, so any bytes decode and an ASCII search
     * matches byte for byte.
     */
    static boolean contains(byte[] b, String s) {
        return new String(b, StandardCharsets.ISO_8859_1).contains(s);
    }

    /**
     * Creates the folder for out and returns out, which main then unpacks in place of the input
     * AAR.
     */
    static Path jetify(Path in, Path out) throws Exception {
        Files.createDirectories(out.getParent());
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(Set.of(new FileMapping(in.toFile(), out.toFile())), true, false);
        return out;
    }

    static void unpack(Path aar, Path out, Path classesOut) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path f = classesOut.resolve(c.getName());
                            Files.createDirectories(f.getParent());
                            // Copies just the current jar entry. A class already written by an
                            // earlier AAR is overwritten.
                            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    try (InputStream is = z.getInputStream(e)) { Files.copy(is, f, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    /** What aapt v1 can't read in newer AAR values files. */
    static void fixValues(Path res) throws IOException {
        try (var s = Files.walk(res)) {
            // Only .xml files whose parent folder name starts with values, such as values or
            // values-v21.
            for (Path f : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))::iterator) {
                String x = Files.readString(f, StandardCharsets.UTF_8);
                // Example: <id name="a"/> becomes <item type="id" name="a"/>. For an attr named
                // android:textColor, its format attribute is removed in either attribute order.
                String y = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                // The file is rewritten only when a replacement actually changed it.
                if (!x.equals(y)) Files.writeString(f, y, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Takes the first package="…" in the raw text, without parsing the XML.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** type -> name -> Java initializer, from aapt's R.java */
    static Map<String, Map<String, String>> parseR(String src) {
        Map<String, Map<String, String>> out = new HashMap<>();
        // A class body ends at a newline followed by four spaces and '}'; nested classes laid out
        // otherwise are not matched.
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\n    \\}", Pattern.DOTALL).matcher(src);
        // The value runs up to the next ';', so a multi-line int[] initializer stays whole. An
        // int: or int[]: prefix records the field's type.
        Pattern field = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=\\s*([^;]*);", Pattern.DOTALL);
        while (cls.find()) {
            Map<String, String> m = out.computeIfAbsent(cls.group(1), k -> new LinkedHashMap<>());
            Matcher f = field.matcher(cls.group(2));
            while (f.find()) m.put(f.group(2), (f.group(1) != null ? "int[]:" : "int:") + f.group(3).trim());
        }
        return out;
    }

    /**
     * For an R.txt line "int string app_name 0x7f0b0001", the second token is the type and the
     * third the name. The library's own value is ignored in favour of the app's, and names absent
     * from the app's R are skipped.
     */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, Map<String, String>> values, Path genR) throws IOException {
        Map<String, Set<String>> names = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] t = line.split(" ", 4);
            if (t.length >= 3) names.computeIfAbsent(t[1], k -> new TreeSet<>()).add(t[2]);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Set<String>> e : names.entrySet()) {
            // A type missing from the app's R gives an empty map, so its class is written with no
            // fields.
            Map<String, String> v = values.getOrDefault(e.getKey(), Map.of());
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String n : e.getValue()) {
                String init = v.get(n);
                if (init == null) continue;
                // The int[]: prefix chooses the array declaration; everything up to ':' is cut off
                // to leave the initializer.
                boolean arr = init.startsWith("int[]:");
                sb.append("    public static final int").append(arr ? "[] " : " ").append(n).append(" = ")
                        .append(init.substring(init.indexOf(':') + 1)).append(";\n");
            }
            sb.append("  }\n");
        }
        Path f = genR.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("}\n"));
    }

    /**
     * Files.walk lists a folder before its contents, so each target folder exists before its files
     * are copied.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (var s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse path order puts children before parents, so each folder is already empty when it is
     * deleted. Failed deletes are ignored.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
