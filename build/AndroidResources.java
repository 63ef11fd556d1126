/*
 * Runs as one pass from main, which sets the shared static paths before any helper reads them.
 * First it unpacks each listed AAR's jars into a class folder. Then it compiles each res folder
 * with aapt2 and gathers every compiled zip into a single aapt2 link, in this order: runtime AARs,
 * stub folders, the data-binding-stripped app res. With -R, a later folder overrides an earlier
 * one. The link's R.txt is then checked against the committed ids, used to write the library R
 * sources, and pointed to from a Robolectric properties file.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The part of the Android build that Maven has no plugin for, run before the compilers:
 * unpacks the classes of every AAR onto the class path, compiles and links the resources with
 * Debian's aapt2 (keeping the ids of the committed R classes), writes an R class for each library
 * package, and tells Robolectric where the manifest and the linked resources are.
 *
 * Usage: java build/AndroidResources.java PROJECT_DIR FRAMEWORK_RES_APK
 */
public class AndroidResources {
    /**
     * Prefixes every line of the stable-ids file and is given to Robolectric as the custom
     * package.
     */
    static final String APP_PACKAGE = "com.zalritro.qiyuanbao";
    /**
     * Set once in main: base is the absolute project dir, target is base/target, and res is
     * target/res, where all generated resource files go.
     */
    static Path base, target, res;
    /**
     * Path of the framework res APK, passed to aapt2 link with -I.
     */
    static String framework;

    /**
     * args[0] is the project dir and args[1] the framework APK; with fewer arguments the array
     * access throws before any work is done.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        framework = args[1];
        target = base.resolve("target");
        res = target.resolve("res");
        Files.createDirectories(res);

        // Both lists are optional files; a missing one reads as empty. Runtime AARs unpack to
        // classes and the rest to test-classes.
        List<Path> aars = list(target.resolve("aars.txt"));
        Set<Path> runtime = new HashSet<>(list(target.resolve("aars-runtime.txt")));
        for (Path aar : aars) {
            unpack(aar, target.resolve(runtime.contains(aar) ? "classes" : "test-classes"));
        }

        // Compile: each runtime AAR's res, then each stub package's res, then the app's.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", framework,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors",
                "--stable-ids", writeStableIds().toString(),
                "--output-text-symbols", res.resolve("R.txt").toString(),
                "-o", target.resolve("resources.ap_").toString()));
        // Maps a manifest package to the type/name symbols its libraries declare. Insertion order
        // follows the AAR list, and AARs that share a package merge into one set.
        Map<String, Set<String>> libraries = new LinkedHashMap<>();
        // Counts only AARs that have res files, so a zip name such as 0-foo.aar.zip records its
        // place in the link order.
        int n = 0;
        for (Path aar : aars) {
            // Test-only AARs add neither resources nor a library R class.
            if (!runtime.contains(aar)) continue;
            Path dir = res.resolve("aar/" + aar.getFileName());
            Map<String, byte[]> files = entries(aar);
            // manifestPackage gives "" when no package attribute is found, and writeLibraryR skips
            // that key.
            String pkg = manifestPackage(new String(files.get("AndroidManifest.xml"), "UTF-8"));
            Set<String> symbols = new LinkedHashSet<>();
            if (files.containsKey("R.txt")) {
                for (String line : new String(files.get("R.txt"), "UTF-8").split("\n")) {
                    // An R.txt line like "int string app_name 0x7f0e0001" yields string/app_name;
                    // lines with fewer than three words are ignored.
                    String[] p = line.trim().split(" ");
                    if (p.length >= 3) symbols.add(p[1] + "/" + p[2]);
                }
            }
            // An AAR without an R.txt, or with an empty one, gets no library entry.
            if (!symbols.isEmpty()) libraries.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(symbols);
            // An AAR can have symbols but no res files; it then still gets an R class but adds no
            // -R to the link.
            boolean hasRes = files.keySet().stream().anyMatch(k -> k.startsWith("res/") && !k.endsWith("/"));
            if (!hasRes) continue;
            Path zip = res.resolve("compiled/" + (n++) + "-" + aar.getFileName() + ".zip");
            // A zip left by an earlier run is reused as is; only a missing one is extracted and
            // compiled.
            if (!Files.exists(zip)) {
                extract(files, "res/", dir.resolve("res"));
                compile(dir.resolve("res"), zip);
            }
            link.add("-R");
            link.add(zip.toString());
        }
        // Each subfolder of stubs/res is one res folder named after a package. These are compiled
        // on every run, unlike the AAR zips.
        Path stubs = base.resolve("stubs/res");
        if (Files.isDirectory(stubs)) {
            try (Stream<Path> s = Files.list(stubs)) {
                // Sorting by name fixes the stubs' overlay order between runs.
                for (Path dir : s.sorted().collect(Collectors.toList())) {
                    Path zip = res.resolve("compiled/stub-" + dir.getFileName() + ".zip");
                    compile(dir, zip);
                    link.add("-R");
                    link.add(zip.toString());
                    // put, not merge: a stub folder replaces the symbols an AAR with the same
                    // package contributed.
                    libraries.put(dir.getFileName().toString(), scanSymbols(dir));
                }
            }
        }
        Path app = res.resolve("compiled/app.zip");
        // The app res goes last, so its definitions override those of the libraries and stubs.
        compile(stripDataBinding(base.resolve("src/main/res"), res.resolve("app-res")), app);
        link.add("-R");
        link.add(app.toString());
        // run throws on a nonzero exit, so nothing below sees a half-written R.txt.
        run(link);

        Map<String, String> linked = readSymbols(res.resolve("R.txt"));
        // The id check comes before any R source is written, so a drifted id stops the build
        // without regenerating library classes.
        checkCommittedIds(linked);
        writeLibraryR(libraries, linked);
        writeTestConfig();
    }

    static List<Path> list(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        // Entries are joined with the platform path separator; trimming drops the trailing
        // newline, and blank pieces are skipped.
        return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Loads the whole archive into memory keyed by entry name. Directory entries are left out, and
     * a repeated name keeps the last bytes.
     */
    static Map<String, byte[]> entries(Path zip) throws IOException {
        Map<String, byte[]> out = new LinkedHashMap<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.isDirectory()) out.put(e.getName(), in.readAllBytes());
            }
        }
        return out;
    }

    /** Puts classes.jar and libs/*.jar of the AAR into the class folder, once per AAR. */
    static void unpack(Path aar, Path classes) throws IOException {
        // The stamp name joins the AAR file name with the destination folder name, e.g.
        // foo.aar.classes, so one AAR can be unpacked into both folders separately.
        Path stamp = target.resolve("aar-stamps/" + aar.getFileName() + "." + classes.getFileName());
        // Both must exist to skip: deleting the class folder forces a fresh unpack even when the
        // stamp remains.
        if (Files.exists(stamp) && Files.exists(classes)) return;
        for (Map.Entry<String, byte[]> e : entries(aar).entrySet()) {
            String name = e.getKey();
            if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                try (ZipInputStream jar = new ZipInputStream(new ByteArrayInputStream(e.getValue()))) {
                    for (ZipEntry j; (j = jar.getNextEntry()) != null; ) {
                        String n = j.getName();
                        if (j.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                        Path out = classes.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.write(out, jar.readAllBytes());
                    }
                }
            }
        }
        // The stamp is written only after every jar has been copied, so a failed unpack is redone
        // on the next run.
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");
    }

    static void extract(Map<String, byte[]> files, String prefix, Path to) throws IOException {
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            if (!e.getKey().startsWith(prefix)) continue;
            // The prefix is cut off, e.g. res/values/values.xml becomes to/values/values.xml.
            Path out = to.resolve(e.getKey().substring(prefix.length()));
            Files.createDirectories(out.getParent());
            Files.write(out, e.getValue());
        }
    }

    /**
     * What the data-binding compiler hands aapt2: each layout under a <layout> root loses that
     * root, its <data> block and every @{...} expression, keeping the tags the bindings look for.
     */
    static Path stripDataBinding(Path from, Path to) throws Exception {
        // Clearing the output first keeps files deleted from the source from lingering in the
        // copy.
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                // Only files in folders whose names start with layout (layout, layout-land, ...)
                // are read; every other file is copied byte for byte.
                String text = f.getParent().getFileName().toString().startsWith("layout") ? Files.readString(f) : null;
                if (text == null || !text.contains("<layout")) {
                    Files.copy(f, out);
                    continue;
                }
                var factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
                org.w3c.dom.Document doc = factory.newDocumentBuilder().parse(f.toFile());
                org.w3c.dom.Element layout = doc.getDocumentElement();
                org.w3c.dom.Element root = null;
                // root ends up as the last element child other than data, which becomes the new
                // document element.
                for (org.w3c.dom.Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof org.w3c.dom.Element && !n.getNodeName().equals("data")) root = (org.w3c.dom.Element) n;
                }
                // xmlns declarations sit on the <layout> wrapper. Copying them onto the new root,
                // unless it declares them itself, keeps prefixes such as app: resolvable once the
                // wrapper is gone.
                org.w3c.dom.NamedNodeMap ns = layout.getAttributes();
                for (int i = 0; i < ns.getLength(); i++) {
                    if (ns.item(i).getNodeName().startsWith("xmlns") && !root.hasAttribute(ns.item(i).getNodeName())) {
                        root.setAttribute(ns.item(i).getNodeName(), ns.item(i).getNodeValue());
                    }
                }
                dropExpressions(root);
                // Swapping the wrapper for root also discards the data block, which stays a child
                // of the old wrapper.
                doc.replaceChild(root, layout);
                // An identity transformer serialises the edited DOM to the output file.
                var transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
                transformer.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out.toFile()));
            }
        }
        return to;
    }

    static void dropExpressions(org.w3c.dom.Element e) {
        org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
        // The attribute map is live, so removal shifts later indices; walking backwards visits
        // each one once. Values with leading spaces such as " @{x}" are removed too.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            if (attrs.item(i).getNodeValue().trim().startsWith("@{")) e.removeAttribute(attrs.item(i).getNodeName());
        }
        // Recurses into every element child, so expressions nested at any depth are dropped.
        for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Element) dropExpressions((org.w3c.dom.Element) n);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each directory is empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void compile(Path dir, Path zip) throws Exception {
        Files.createDirectories(zip.getParent());
        // The old zip is removed so aapt2 writes a fresh archive rather than adding to a stale
        // one.
        Files.deleteIfExists(zip);
        run(List.of("aapt2", "compile", "--dir", dir.toString(), "-o", zip.toString()));
    }

    static void run(List<String> command) throws Exception {
        // inheritIO sends aapt2's output to the build log; the error names only the first two
        // words, e.g. failed: aapt2 link.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command.subList(0, 2)));
    }

    static String manifestPackage(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        // Takes the first package="..." in the text, or "" when there is none.
        return m.find() ? m.group(1) : "";
    }

    /** type/name -> "int type name 0x..." line (or the int[] line for styleables), from aapt2's R.txt. */
    static Map<String, String> readSymbols(Path file) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            // A limit of 4 keeps a styleable's array value, such as { 0x..., 0x... }, whole in the
            // fourth part.
            String[] p = line.split(" ", 4);
            if (p.length == 4) out.put(p[1] + "/" + p[2], line);
        }
        return out;
    }

    /** The committed R classes: type/name -> value, styleables left out. */
    static Map<String, Integer> committedIds() throws IOException {
        // A TreeMap sorts keys such as string/app_name, so the stable-ids file comes out in the
        // same order every run.
        Map<String, Integer> ids = new TreeMap<>();
        Pattern cls = Pattern.compile("class (\\w+) \\{");
        Pattern field = Pattern.compile("public static final int (\\w+) *= *(0x[0-9a-fA-F]+|\\d+);");
        // Every R.java below src/main/java/com/zalritro is read; a key found in two files keeps
        // the value seen last.
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java/com/zalritro"))) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String type = null;
                for (String line : Files.readAllLines(r)) {
                    Matcher c = cls.matcher(line);
                    // The latest class line other than R sets the type for the fields that follow,
                    // e.g. class string { makes later fields string/....
                    if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                    Matcher f = field.matcher(line);
                    if (type != null && !type.equals("styleable") && f.find()) {
                        // Integer.decode accepts both hex (0x7f0e0001) and decimal values.
                        ids.put(type + "/" + f.group(1), Integer.decode(f.group(2)));
                    }
                }
            }
        }
        return ids;
    }

    static Path writeStableIds() throws IOException {
        // An R field holds a style's name with dots as underscores: keep the name the res folders use.
        Set<String> styles = new HashSet<>();
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (Stream<Path> s = Stream.concat(Files.walk(base.resolve("src/main/res")),
                Files.exists(base.resolve("stubs/res")) ? Files.walk(base.resolve("stubs/res")) : Stream.empty())) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = style.matcher(Files.readString(f));
                while (m.find()) styles.add(m.group(1));
            }
        }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Integer> e : committedIds().entrySet()) {
            String[] tn = e.getKey().split("/");
            // For example, the committed style/Theme_App is written as Theme.App unless some res
            // folder defines a style literally named Theme_App. Other types keep their names.
            String name = tn[0].equals("style") && !styles.contains(tn[1]) ? tn[1].replace('_', '.') : tn[1];
            // One line per id, e.g. com.zalritro.qiyuanbao:string/app_name = 0x7f0e0001, with the
            // value zero-padded to eight hex digits.
            out.append(APP_PACKAGE).append(':').append(tn[0]).append('/').append(name)
                    .append(" = ").append(String.format("0x%08x", e.getValue())).append('\n');
        }
        Path file = res.resolve("stable-ids.txt");
        Files.writeString(file, out);
        return file;
    }

    /** Fails the build when a committed id does not come out of the link unchanged. */
    static void checkCommittedIds(Map<String, String> linked) throws IOException {
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, Integer> e : committedIds().entrySet()) {
            String line = linked.get(e.getKey());
            // Ids the link no longer produces are skipped; only a value that differs is reported.
            if (line != null && Integer.decode(line.split(" ")[3]).intValue() != e.getValue()) changed.add(e.getKey());
        }
        if (!changed.isEmpty()) throw new IllegalStateException("committed resource ids changed: " + changed);
    }

    /** Resource symbols a res folder defines: file names, value names and @+id/ names. */
    static Set<String> scanSymbols(Path dir) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        Pattern value = Pattern.compile("<(string|color|dimen|style|integer|bool|item|string-array|array|attr|declare-styleable)\\s[^>]*name=\"([^\"]+)\"[^>]*>");
        Pattern id = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The qualifier is stripped, so drawable-hdpi counts as drawable.
                String folder = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                String text = file.endsWith(".xml") ? Files.readString(f) : "";
                // Each non-values file gives folder/name up to its first dot, so icon.9.png
                // becomes drawable/icon.
                if (!folder.equals("values")) out.add(folder + "/" + file.substring(0, file.indexOf('.')));
                Matcher m = value.matcher(text);
                while (folder.equals("values") && m.find()) {
                    // An item counts only when it carries type="id"; any other item is skipped.
                    if (m.group(1).equals("item") && !m.group().contains("type=\"id\"")) continue;
                    String type = m.group(1).equals("item") ? "id" : m.group(1).replace("string-array", "array");
                    type = type.equals("declare-styleable") ? "styleable" : type;
                    // Dots become underscores to match R field names, e.g. Theme.App becomes
                    // style/Theme_App.
                    out.add(type + "/" + m.group(2).replace('.', '_'));
                }
                // @+id/ names are collected from every XML file, values files included.
                Matcher i = id.matcher(text);
                while (i.find()) out.add("id/" + i.group(1));
            }
        }
        return out;
    }

    /** An R class per library package, holding that library's symbols with the linked ids. */
    static void writeLibraryR(Map<String, Set<String>> libraries, Map<String, String> linked) throws IOException {
        Path gen = target.resolve("generated-sources/r");
        Set<String> own = Set.of("com.zalritro.baselibrary", "com.zalritro.commonlibrary", "com.zalritro.company",
                "com.zalritro.order", "com.zalritro.qiyuanbao", "com.zalritro.user", "com.zalritro.splash");
        for (Map.Entry<String, Set<String>> lib : libraries.entrySet()) {
            // Packages in the own set, and the empty package, get no generated class.
            if (own.contains(lib.getKey()) || lib.getKey().isEmpty()) continue;
            // A TreeMap orders the nested classes by type name.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String symbol : lib.getValue()) {
                String type = symbol.split("/")[0];
                String name = symbol.split("/")[1];
                if (type.equals("styleable")) {
                    // A styleable brings its array line and its index lines (Name_attr).
                    for (String line : linked.values()) {
                        String[] p = line.split(" ", 4);
                        // The name MyView matches MyView and MyView_android_text, as well as any
                        // other styleable whose name begins with MyView_.
                        if (p[1].equals("styleable") && (p[2].equals(name) || p[2].startsWith(name + "_"))) {
                            field(types, "styleable", p[0], p[2], p[3]);
                        }
                    }
                } else if (linked.containsKey(symbol)) {
                    String[] p = linked.get(symbol).split(" ", 4);
                    field(types, type, p[0], name, p[3]);
                }
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
            }
            java.append("}\n");
            // The file path follows the package, e.g. a.b.c becomes a/b/c/R.java under
            // generated-sources/r.
            Path out = gen.resolve(lib.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java);
        }
    }

    static void field(Map<String, StringBuilder> types, String type, String kind, String name, String value) {
        // kind is int or int[]; for styleables the value holds the whole braced list from R.txt.
        StringBuilder b = types.computeIfAbsent(type, k -> new StringBuilder());
        String line = "        public static final " + kind + " " + name + " = " + value.replace("{", "{").replace("}", "}") + ";\n";
        // A name already written in this type is not added again, so repeated symbols give one
        // field.
        if (b.indexOf(" " + name + " = ") < 0) b.append(line);
    }

    static void writeTestConfig() throws IOException {
        // Written into test-classes so the file sits on the test class path at
        // com/android/tools/test_config.properties; the paths in it are absolute because base is.
        Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }
}
