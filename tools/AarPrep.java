/*
 * Prepares Android library archives for a plain JDK build. main reads two path lists, unpacks each
 * AAR's jars into the class output directories, copies its res/ tree through fixXml, and records
 * each package that has a non-empty R.txt. It then runs aapt once over the app's resources plus
 * every copied res/ directory. It reads aapt's text symbol file into a map keyed by type and name,
 * and libraryR turns that map into one R.java per recorded package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper (JDK only), run by Maven in generate-sources: unpacks the AAR dependencies
 * (classes.jar and libs/*.jar into target/classes, test-only ones into target/test-classes),
 * copies each AAR's res/ with the fixes aapt v1 needs, runs aapt over the app's and the AARs'
 * resources, and writes each library package's R class from its R.txt with aapt's final values.
 *
 * Usage: java tools/AarPrep.java <basedir> <target> <aapt> <framework-res.apk> <runtime-aars.txt> <test-aars.txt>
 */
public class AarPrep {
    /**
     * Both are set once at the start of main as absolute paths, so every derived path and aapt
     * argument is independent of the working directory.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        List<String> runtime = readList(Paths.get(args[4]));
        List<String> test = new ArrayList<>(readList(Paths.get(args[5])));
        // An AAR on both lists counts as runtime, so it is unpacked once, into target/classes
        // rather than test-classes.
        test.removeAll(runtime);
        Path work = target.resolve("aar");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        Files.createDirectories(target.resolve("tmp"));

        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> rTxt = new LinkedHashMap<>();
        int n = 0;
        for (String aar : concat(runtime, test)) {
            // The counter prefix keeps per-AAR folders distinct when two archives share a file
            // name, e.g. the first becomes 00-foo and the fifth 04-foo.
            Path dir = work.resolve(String.format("%02d-", n++) + Paths.get(aar).getFileName().toString().replace(".aar", ""));
            boolean testOnly = test.contains(aar);
            try (ZipFile zip = new ZipFile(aar)) {
                String pkg = null;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (e.isDirectory()) continue;
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), testOnly ? testClasses : classes);
                    } else if (name.startsWith("res/")) {
                        Path out = dir.resolve(name);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML under res/ goes through fixXml; images and other files are
                        // copied byte for byte.
                        if (name.endsWith(".xml")) data = fixXml(name, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    } else if (name.equals("R.txt")) {
                        Files.createDirectories(dir);
                        Files.copy(zip.getInputStream(e), dir.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
                    } else if (name.equals("AndroidManifest.xml")) {
                        // If the manifest has no package attribute, pkg stays null and no R class
                        // is written, though the AAR's res/ still reaches aapt.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    }
                }
                if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
                // A missing or empty R.txt yields no R class; if two AARs declare the same
                // package, the later R.txt replaces the earlier one in the map.
                if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) rTxt.put(pkg, dir.resolve("R.txt"));
            }
        }

        Path gen = target.resolve("generated-sources/aapt");
        Path symbols = target.resolve("aapt-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        Files.createDirectories(target.resolve("android"));
        List<String> cmd = new ArrayList<>(List.of(args[2], "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[3]));
        Path appRes = base.resolve("src/main/res");
        // The app's res/ is passed first, and aapt gives earlier -S folders precedence, so app
        // resources override same-named library ones.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("android/resources.ap_").toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // aapt shares this process's console, so its errors show in the build log; a non-zero exit
        // stops before any R class is written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The final values of every resource, as aapt numbered them.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // The limit of 4 keeps a styleable array's braced value as one field, e.g. "int string
            // app_name 0x7f0b0001" maps "string app_name" to "0x7f0b0001".
            String[] fields = line.split(" ", 4);
            if (fields.length == 4) values.put(fields[1] + " " + fields[2], fields[3]);
        }
        for (Map.Entry<String, Path> e : rTxt.entrySet()) {
            String pkg = e.getKey();
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            // The fixed package and any package with a hand-written R.java under src/main/java are
            // skipped, so no second R class is generated for them.
            if (pkg.equals("ir.valvirex.alarm") || Files.exists(base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            Files.createDirectories(out.getParent());
            Files.writeString(out, libraryR(pkg, Files.readAllLines(e.getValue()), values));
        }
    }

    /**
     * Emits one nested class per resource type, sorted by the TreeMap, with static non-final
     * fields. Library names missing from aapt's map are dropped. Each field takes aapt's final
     * value, not the library's own. An int[] value such as "{ 0x7f010001 }" becomes new int[]{
     * 0x7f010001 }.
     */
    static String libraryR(String pkg, List<String> lines, Map<String, String> values) {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] fields = line.split(" ", 4);
            if (fields.length < 4) continue;
            String value = values.get(fields[1] + " " + fields[2]);
            if (value == null) continue;
            StringBuilder members = types.computeIfAbsent(fields[1], k -> new StringBuilder());
            members.append("    public static ").append(fields[0]).append(' ').append(fields[2]).append(" = ")
              .append(fields[0].equals("int[]") ? "new int[]" + value : value).append(";\n");
        }
        StringBuilder out = new StringBuilder("/* Written by tools/AarPrep.java from the library's R.txt and aapt's values. */\n");
        out.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        return out.append("}\n").toString();
    }

    /** What aapt v1 can't read in newer AAR resources. */
    static String fixXml(String name, String xml) {
        // Files in values folders get declaration rewrites. Files in other folders, such as
        // layouts, get @id turned into @+id, so aapt creates an id that is referenced there but
        // declared nowhere.
        if (name.startsWith("res/values")) {
            // <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // This line and the next drop format from redeclared android: attributes, whether
            // format comes before or after name.
            xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        } else {
            xml = xml.replaceAll("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // META-INF entries are skipped except services files; a later jar overwrites
            // same-named files from an earlier one.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")) continue;
            Path out = dest.resolve(e.getName()).normalize();
            // Entry names with ../ that normalize outside dest are dropped.
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static List<String> readList(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // A missing file gives an empty list; entries are split on the platform path separator,
        // and anything not ending in .aar is ignored.
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (s.endsWith(".aar")) out.add(s);
        }
        return out;
    }

    static List<String> concat(List<String> a, List<String> b) {
        // Runtime entries come first, so their folder numbers and -S order precede the test-only
        // AARs.
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }
}
