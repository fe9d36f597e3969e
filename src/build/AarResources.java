// Build step (run by Maven with the JDK's source launcher): what the Android Gradle plugin would do here.
//  1. copies src/main/java, less the files listed in src/build/excluded-sources.txt, to target/app-src;
//  2. unpacks every AAR: classes.jar and libs/*.jar into the android-libs module's classes (Robolectric's test AARs
//     too), res/ into target/aar/NAME/res, rewritten where Debian's aapt 1 can't read aapt2-era resources;
//  3. links the app's and the AARs' resources with aapt against framework-res.apk (API 29), keeping the ids of the
//     committed R.java (a public.xml is written from it) and failing if any linked id differs;
//  4. writes each AAR package's R class with the linked ids (android-libs compiles them).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarResources {
    /**
     * Set once at the start of main from the base, out and gen arguments and read by every later
     * step, so main must assign them before calling anything else.
     */
    static Path base, out, gen;

    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is a key=value pair split at its first '=', so a value may itself contain
        // '='. The keys base, out, gen and classes must be present; aars may be left out.
        for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        base = Paths.get(a.get("base")).normalize(); out = Paths.get(a.get("out")).normalize(); gen = Paths.get(a.get("gen"));
        copySources();
        Path classes = Paths.get(a.get("classes"));
        List<Path> resDirs = new ArrayList<>();
        Map<String, Set<String>> pkgSymbols = new TreeMap<>();
        // AARs are unpacked in the order given, which also fixes the order of their -S directories
        // below. AARs whose manifests name the same package pool their R.txt lines into one sorted
        // set.
        for (Path aar : paths(a.get("aars"))) resDirs.addAll(unpack(aar, classes, pkgSymbols));
        Path aapt = out.resolve("aapt");
        Files.createDirectories(aapt);
        Path appRes = appResources(aapt);
        Path shim = shim(aapt);
        // The app's resources are the first -S directory, so with aapt's left-to-right precedence
        // they win over a same-named AAR resource. --auto-add-overlay lets the AAR directories add
        // resources the app lacks. The shim APK must already exist here because it is passed with
        // -I.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-I", shim.toString(), "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Path appR = aapt.resolve("gen");
        Files.createDirectories(appR);
        cmd.addAll(List.of("-J", appR.toString(), "--output-text-symbols", aapt.toString(), "-F", aapt.resolve("resources.ap_").toString()));
        // Written before the run, so the full command is on disk even when aapt fails and run
        // throws.
        Files.writeString(aapt.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);
        Map<String, String> linked = new HashMap<>();
        Map<String, String> styleables = new HashMap<>();
        // Each R.txt line is TYPE KIND NAME VALUE, and the limit of 4 keeps an array's brace list
        // whole in f[3]. For example, "int id back 0x7f080001" gives linked["id/back"] =
        // "0x7f080001", while an int[] styleable line is keyed by its name alone.
        for (String l : Files.readAllLines(aapt.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f[0].equals("int[]")) styleables.put(f[2], f[3]); else linked.put(f[1] + "/" + f[2], f[3]);
        }
        // Runs before any library R class is written, so a shifted id stops the build with nothing
        // generated this run.
        checkIds(linked);
        libraryRClasses(pkgSymbols, linked, styleables);
    }

    static List<Path> paths(String s) {
        List<Path> r = new ArrayList<>();
        // A null list yields no AARs. Entries are split on the platform path separator, and only
        // those ending in .aar are kept, so jars in the same list are ignored.
        if (s != null) for (String p : s.split(File.pathSeparator)) if (p.endsWith(".aar")) r.add(Paths.get(p));
        return r;
    }

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), dst = out.resolve("app-src");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("src/build/excluded-sources.txt");
        // Each non-blank line not starting with # is one path relative to src/main/java, trimmed
        // and matched exactly against each file's relative path string.
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        // The target is wiped first, so a removed or newly excluded file doesn't linger from an
        // earlier run, and the copy below never meets an existing file.
        deleteTree(dst);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString();
                if (excluded.contains(rel)) continue;
                Path t = dst.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order sorts a/b/c before a/b before a, so every directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // Unpacks one AAR; returns its (rewritten) res dir, if it has one.
    static List<Path> unpack(Path aar, Path classes, Map<String, Set<String>> pkgSymbols) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = out.resolve("aar").resolve(name);
        // Each run starts from an empty directory named after the AAR file; for example,
        // core-1.2.aar unpacks into out/aar/core-1.2.
        deleteTree(dir);
        Files.createDirectories(dir);
        unzip(aar, dir);
        Files.createDirectories(classes);
        // All AARs share one classes directory. Because unzip replaces existing files, a class at
        // the same path in a later jar overwrites the earlier one.
        if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes);
            }
        Path manifest = dir.resolve("AndroidManifest.xml"), rtxt = dir.resolve("R.txt");
        if (Files.exists(manifest) && Files.exists(rtxt)) {
            // The first package="..." attribute names the package whose R class gets these
            // symbols. Without one, or without an R.txt, the AAR adds no R class.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) {
                Set<String> syms = pkgSymbols.computeIfAbsent(m.group(1), k -> new TreeSet<>());
                for (String l : Files.readAllLines(rtxt)) if (!l.isBlank()) syms.add(l);
            }
        }
        Path res = dir.resolve("res");
        if (!Files.isDirectory(res)) return List.of();
        normalise(res);
        return List.of(res);
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path t = to.resolve(e.getName()).normalize();
                // Entry paths that normalise to somewhere outside the target, such as ../x, are
                // skipped rather than written.
                if (!t.startsWith(to.normalize())) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches an API-level qualifier in a directory name: values-v31 and values-night-v31 give 31,
     * drawable-v21 gives 21, and a name without -vN doesn't match.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    // Rewrites the aapt2-only constructs of an AAR's res/ into forms aapt 1 reads, with the same meaning.
    static void normalise(Path res) throws IOException {
        Set<String> declaredIds = new TreeSet<>(), usedIds = new TreeSet<>();
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher v = VERSION.matcher(d.getFileName().toString());
                // A directory above API 29 targets a newer framework than the framework-res.apk
                // being linked against, so it is deleted from disk before any file is read. For
                // example, values-v31 goes and values-v21 stays.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) { deleteTree(d); continue; }
                try (Stream<Path> f = Files.list(d)) { f.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
            }
        }
        Pattern idTag = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        Pattern itemId = Pattern.compile("<item (?:name=\"([^\"]+)\" type=\"id\"|type=\"id\" name=\"([^\"]+)\")");
        Pattern styleable = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
        for (Path f : files) {
            String t = Files.readString(f), o = t;
            // The <id name="x"/> tags become the <item type="id"> form before declared ids are
            // collected, so they count as declared.
            t = idTag.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            Matcher sm = styleable.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (sm.find()) sm.appendReplacement(sb, Matcher.quoteReplacement(sm.group().replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1").replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")));
            sm.appendTail(sb);
            t = sb.toString();
            Matcher im = itemId.matcher(t);
            while (im.find()) declaredIds.add(im.group(1) != null ? im.group(1) : im.group(2));
            Matcher pm = plusId.matcher(t);
            while (pm.find()) usedIds.add(pm.group(1));
            if (!t.equals(o)) Files.writeString(f, t);
        }
        // Ids referenced with @+id/ in any of these files but declared by no id item get a
        // declaration in a values file of their own. For example, a layout using @+id/title with
        // no item for title adds title there.
        usedIds.removeAll(declaredIds);
        if (!usedIds.isEmpty()) {
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/zz_forward_ids.xml"), idsXml(usedIds, ""));
        }
    }

    static String idsXml(Collection<String> ids, String extra) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        return sb.append(extra).append("</resources>\n").toString();
    }

    // The committed R.java: type -> (field -> id).
    static Map<String, Map<String, Integer>> committedR() throws IOException {
        Map<String, Map<String, Integer>> r = new LinkedHashMap<>();
        String cur = null;
        for (String l : Files.readAllLines(base.resolve("src/main/java/lanberix/pims/com/R.java"))) {
            Matcher c = Pattern.compile("class (\\w+) \\{").matcher(l);
            // Any "class NAME {" line other than R starts a new type; field lines before the first
            // such class are ignored.
            if (c.find() && !c.group(1).equals("R")) { cur = c.group(1); r.put(cur, new LinkedHashMap<>()); continue; }
            // Only fields of the exact form "public static int NAME = DIGITS;" are read, so final
            // fields, int[] arrays and hex values are skipped.
            Matcher f = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(l);
            if (f.find() && cur != null) r.get(cur).put(f.group(1), Integer.parseInt(f.group(2)));
        }
        return r;
    }

    // src/main/res plus a public.xml that pins every committed R field whose resource exists (and every id).
    static Path appResources(Path aapt) throws IOException {
        Path src = base.resolve("src/main/res"), dst = aapt.resolve("app-res");
        deleteTree(dst);
        Set<String> existing = new HashSet<>();
        Map<String, String> styleNames = new HashMap<>();
        Pattern valueEntry = Pattern.compile("<(string|color|dimen|style|string-array|integer-array|array|integer|bool|plurals|attr)\\s+name=\"([^\"]+)\"");
        Pattern itemEntry = Pattern.compile("<item\\s+(?:name=\"([^\"]+)\"\\s+type=\"(\\w+)\"|type=\"(\\w+)\"\\s+name=\"([^\"]+)\")");
        if (Files.isDirectory(src)) try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = dst.resolve(src.relativize(p).toString());
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
                // The type is the directory name before its first qualifier: values-zh counts as
                // values, and drawable-hdpi as drawable.
                String dir = p.getParent().getFileName().toString().split("-")[0];
                String file = p.getFileName().toString();
                if (dir.equals("values")) {
                    String x = Files.readString(p);
                    Matcher m = valueEntry.matcher(x);
                    while (m.find()) {
                        // Every kind of array is recorded as type array, and dots become
                        // underscores to match R field names. For example, style Theme.App is
                        // recorded as style/Theme_App, and styleNames maps Theme_App back to
                        // Theme.App.
                        String type = m.group(1).endsWith("array") ? "array" : m.group(1);
                        if (type.equals("style")) styleNames.put(m.group(2).replace('.', '_'), m.group(2));
                        existing.add(type + "/" + m.group(2).replace('.', '_'));
                    }
                    Matcher i = itemEntry.matcher(x);
                    while (i.find()) existing.add((i.group(2) != null ? i.group(2) : i.group(3)) + "/" + (i.group(1) != null ? i.group(1) : i.group(4)));
                } else {
                    // A file resource is named by its file name up to the first dot, so
                    // drawable-hdpi/ic.9.png is recorded as drawable/ic.
                    existing.add(dir + "/" + file.substring(0, file.indexOf('.')));
                }
            }
        }
        StringBuilder pub = new StringBuilder();
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> t : committedR().entrySet()) {
            for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
                String type = t.getKey(), name = f.getKey();
                // Every committed id is both declared as an id item and pinned, whether or not any
                // layout still uses it. Other types are pinned only when found above, and the
                // value scan records no declare-styleable entries.
                if (type.equals("id")) ids.add(name);
                else if (!existing.contains(type + "/" + name)) continue;
                // A public entry needs the resource's real name, so a style field goes back to its
                // dotted form.
                if (type.equals("style")) name = styleNames.get(name);
                // The committed decimal id is written as eight-digit hex; for example, 2131230721
                // becomes 0x7f080001.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, f.getValue()));
            }
        }
        Files.createDirectories(dst.resolve("values"));
        Files.writeString(dst.resolve("values/zz_public.xml"), idsXml(ids, pub.toString()));
        return dst;
    }

    // android:attr/lStar (API 31) is missing from framework-res.apk (API 29): a tiny "android" package declares it at
    // the id that SDK 35 uses, so that androidx.core's resources link.
    static Path shim(Path aapt) throws Exception {
        Path d = aapt.resolve("android-shim");
        Files.createDirectories(d.resolve("res/values"));
        Files.writeString(d.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(d.resolve("res/values/attrs.xml"), "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
            + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        Path apk = aapt.resolve("android-shim.apk");
        // -x gives this package framework-style ids rather than application ones, which the pinned
        // id in the public entry requires.
        run(List.of("aapt", "package", "-f", "-x", "-M", d.resolve("AndroidManifest.xml").toString(), "-S", d.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // With stderr merged in, the output is read to its end before waitFor, so aapt cannot
        // stall on a full pipe.
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Output is echoed before the exit code is checked, so aapt's own message shows when the
        // build fails. Lines mentioning ResourceType or entry count are left out.
        for (String l : o.split("\n")) if (!l.isBlank() && !l.contains("ResourceType") && !l.contains("entry count")) System.out.println("aapt: " + l);
        if (rc != 0) throw new RuntimeException("aapt failed (" + rc + ")");
    }

    static void checkIds(Map<String, String> linked) throws IOException {
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> t : committedR().entrySet())
            for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
                // Only committed fields that appear in the link are compared; one aapt didn't
                // produce passes. Integer.decode reads the hex, so 0x7f080001 matches a committed
                // 2131230721.
                String got = linked.get(t.getKey() + "/" + f.getKey());
                if (got != null && Integer.decode(got).intValue() != f.getValue())
                    bad.add(String.format("%s/%s committed 0x%08x, linked %s", t.getKey(), f.getKey(), f.getValue(), got));
            }
        if (!bad.isEmpty()) throw new RuntimeException("R.java ids not kept: " + String.join("; ", bad));
    }

    static void libraryRClasses(Map<String, Set<String>> pkgSymbols, Map<String, String> linked, Map<String, String> styleables) throws IOException {
        // Cleared first, so the R class of a package no longer among the AARs doesn't stay behind.
        deleteTree(gen);
        int missing = 0;
        for (Map.Entry<String, Set<String>> p : pkgSymbols.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String l : p.getValue()) {
                String[] f = l.split(" ", 4);
                if (f.length < 3) continue;
                String type = f[1], name = f[2], value;
                if (f[0].equals("int[]")) {
                    value = styleables.get(name);
                    if (value == null) { missing++; continue; }
                    // An int[] styleable takes the app link's brace list by name; for example, "{
                    // 0x7f040001, 0x7f040002 }" becomes "new int[] { 0x7f040001, 0x7f040002 }".
                    value = "new int[] " + value;
                } else {
                    value = linked.get(type + "/" + name);
                    // Other symbols take the id aapt linked for TYPE/NAME. A styleable index
                    // missing from the link keeps the AAR's own value; anything else missing is
                    // counted and left out of the class.
                    if (value == null && type.equals("styleable")) value = f.length > 3 ? f[3] : null;
                    if (value == null) { missing++; continue; }
                }
                // Fields are public static final and grouped by type into nested classes, which
                // the TreeMap orders by name; "int attr colorPrimary", for example, becomes a
                // field of R.attr.
                types.computeIfAbsent(type, k -> new StringBuilder()).append("    public static final ")
                    .append(f[0]).append(' ').append(name).append(" = ").append(value).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            sb.append("}\n");
            Path file = gen.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.toString());
        }
        // The missing count is summed over all packages and only printed; it never fails the
        // build.
        System.out.println("aapt: R classes for " + pkgSymbols.size() + " packages; " + missing + " AAR symbols not linked");
    }
}
