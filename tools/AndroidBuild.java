// Build step run by Maven (exec-maven-plugin) before compiling: puts the AARs' classes on the class paths,
// links the app's and the AARs' resources with Debian's aapt, writes R for the app and for each AAR package,
// and the test_config.properties through which Robolectric finds the linked resources.
// Args: <main aar list> <test aar list> <project dir>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidBuild {
  static Path base, target;

  /**
   * Runs every step in a fixed order: the AAR resource dirs must be unpacked and patched before
   * aapt links them, and aapt must finish before its R.txt can be read and the library R classes
   * written from it.
   */
  public static void main(String[] a) throws Exception {
    base = Paths.get(a[2]).toAbsolutePath();
    target = base.resolve("target");
    List<String> main = list(a[0]), test = list(a[1]);
    // An AAR on both lists is dropped from the test list, so it is unpacked once and its classes
    // go to the main classes dir.
    test.removeAll(main);
    List<Path> res = new ArrayList<>();
    Map<String, Path> rTxts = new LinkedHashMap<>();
    // Running count threaded through unpack, so each AAR gets its own numbered folder even when
    // two AARs share a file name.
    int n = 0;
    for (String aar : main) n = unpack(aar, target.resolve("classes"), res, rTxts, n);
    for (String aar : test) n = unpack(aar, target.resolve("test-classes"), res, rTxts, n);
    link(res);
    // This R.txt holds the ids aapt actually assigned; every library R below copies its values
    // from here rather than from the library's own R.txt.
    Map<String, Map<String, String>> values = readRTxt(target.resolve("aapt/R.txt"));
    addLStar(values);
    for (Map.Entry<String, Path> e : rTxts.entrySet()) writeR(e.getKey(), e.getValue(), values);
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
        + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_custom_package=com.talrera.tailor\n");
  }

  static List<String> list(String f) throws IOException {
    String s = Files.readString(Paths.get(f)).trim();
    // Returns a mutable list even for a blank file, because main calls removeAll on the result.
    return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
  }

  static int unpack(String aar, Path classes, List<Path> res, Map<String, Path> rTxts, int n) throws IOException {
    // For example, the third AAR, foo-1.2.aar, is unpacked to target/aars/2-foo-1.2.
    Path dir = target.resolve("aars/" + (n++) + "-" + Paths.get(aar).getFileName().toString().replace(".aar", ""));
    unzip(Files.newInputStream(Paths.get(aar)), dir);
    try (DirectoryStream<Path> jars = Files.newDirectoryStream(dir, "classes.jar")) {
      for (Path j : jars) unzip(Files.newInputStream(j), classes);
    }
    if (Files.isDirectory(dir.resolve("libs")))
      try (DirectoryStream<Path> jars = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
        for (Path j : jars) unzip(Files.newInputStream(j), classes);
      }
    Path r = dir.resolve("res");
    // The dir is patched before it joins the list, so aapt reads the rewritten XML.
    if (Files.isDirectory(r)) { rewrite(r); res.add(r); }
    Path manifest = dir.resolve("AndroidManifest.xml");
    if (Files.exists(dir.resolve("R.txt")) && Files.exists(manifest)) {
      // Only the first package attribute is used; a later AAR with the same package replaces the
      // earlier R.txt path in the map.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
      if (m.find()) rTxts.put(m.group(1), dir.resolve("R.txt"));
    }
    return n;
  }

  static void unzip(InputStream in, Path to) throws IOException {
    try (ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        // Only .kotlin_module files are kept from META-INF; because of REPLACE_EXISTING, a class
        // present in two jars ends up as the copy from the last jar unpacked.
        if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
        Path p = to.resolve(e.getName()).normalize();
        Files.createDirectories(p.getParent());
        Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** What aapt v1 (Android 10) can't read in newer AAR resources. */
  static void rewrite(Path res) throws IOException {
    try (var files = Files.walk(res)) {
      for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
        String s = Files.readString(p), t = s;
        // Turns id declarations into item elements, strips format from redeclared android:
        // attributes in either attribute order, and drops every use and declaration of lStar.
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        t = t.replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
        t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        // In layout dirs, plain id references become creating ones, so an id used before it is
        // declared still resolves.
        if (p.getParent().getFileName().toString().startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
        if (!t.equals(s)) Files.writeString(p, t);
      }
    }
  }

  static void link(List<Path> res) throws Exception {
    Path gen = target.resolve("generated-sources/r"), txt = target.resolve("aapt");
    Files.createDirectories(gen);
    Files.createDirectories(txt);
    // -m writes R.java into package folders under the -J dir; --auto-add-overlay lets the AAR dirs
    // add resources the app's own res lacks.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", "/usr/share/android-framework-res/framework-res.apk",
        "-S", base.resolve("src/main/res").toString()));
    for (Path r : res) { cmd.add("-S"); cmd.add(r.toString()); }
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", txt.toString(),
        "-F", target.resolve("resources.ap_").toString()));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A nonzero exit stops the build before any R class or test config is written.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
  }

  /** type -> name -> "int value" or "int[] {...}" line tail, from an R.txt. */
  static Map<String, Map<String, String>> readRTxt(Path f) throws IOException {
    Map<String, Map<String, String>> m = new HashMap<>();
    for (String line : Files.readAllLines(f)) {
      // For example, "int attr foo 0x7f010000" is stored as attr, then foo, then "int 0x7f010000";
      // shorter lines are skipped.
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[0] + " " + p[3]);
    }
    return m;
  }

  /** core reads ColorStateListItem_android_lStar, an API 31 attribute that the API 29 framework lacks. */
  static void addLStar(Map<String, Map<String, String>> v) {
    Map<String, String> st = v.get("styleable");
    String arr = st == null ? null : st.get("ColorStateListItem");
    if (arr == null) return;
    List<String> ids = new ArrayList<>();
    // Non-hex characters become spaces and the text is split on commas, so "int[] { 0x7f01, 0x0101
    // }" yields the ids 0x7f01 and 0x0101.
    for (String s : arr.replaceAll("[^0-9a-fx,]", " ").replace("int", "").split(",")) if (!s.isBlank()) ids.add(s.trim());
    List<String> names = new ArrayList<>();
    for (String k : st.keySet()) if (k.startsWith("ColorStateListItem_")) names.add(k);
    String[] byIndex = new String[ids.size()];
    // Each ColorStateListItem_ entry holds "int k", its index in the array, so byIndex lines names
    // up with ids.
    for (String k : names) byIndex[Integer.parseInt(st.get(k).split(" ")[1])] = k;
    // The id appended here pairs with the lStar name appended to the names list, at the same new
    // last index.
    ids.add("0x01010647");
    List<String> all = new ArrayList<>(Arrays.asList(byIndex));
    all.add("ColorStateListItem_android_lStar");
    Integer[] order = new Integer[ids.size()];
    for (int i = 0; i < order.length; i++) order[i] = i;
    // Long.decode reads the hex ids. Sorting index positions, not the ids themselves, keeps each
    // id tied to its name.
    Arrays.sort(order, Comparator.comparingLong(i -> Long.decode(ids.get(i))));
    StringBuilder sb = new StringBuilder("int[] { ");
    for (int i = 0; i < order.length; i++) {
      sb.append(i > 0 ? ", " : "").append(ids.get(order[i]));
      // Renumbers each name to its sorted slot; with ids 0x0101, 0x7f01 and the new id sorting
      // between them, lStar gets 1 and the 0x7f01 entry moves to 2.
      st.put(all.get(order[i]), "int " + i);
    }
    st.put("ColorStateListItem", sb.append(" }").toString());
  }

  static void writeR(String pkg, Path rTxt, Map<String, Map<String, String>> values) throws IOException {
    // aapt's -J output already contains this package's R.
    if (pkg.equals("com.talrera.tailor")) return;
    Map<String, Set<String>> names = new TreeMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) names.computeIfAbsent(p[1], k -> new LinkedHashSet<>()).add(p[2]);
    }
    // Matches the extra styleable entry that addLStar added to the linked values.
    if (names.containsKey("styleable") && names.get("styleable").contains("ColorStateListItem"))
      names.get("styleable").add("ColorStateListItem_android_lStar");
    StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
    for (Map.Entry<String, Set<String>> t : names.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n");
      Map<String, String> v = values.getOrDefault(t.getKey(), Map.of());
      for (String name : t.getValue()) {
        String val = v.get(name);
        // Names absent from the linked R.txt are left out of the generated class.
        if (val == null) continue;
        String[] tv = val.split(" ", 2);
        sb.append("    public static final ").append(tv[0]).append(' ').append(name).append(" = ")
            .append(tv[0].equals("int[]") ? "new int[]" + tv[1].substring(tv[1].indexOf('{')) : tv[1]).append(";\n");
      }
      sb.append("  }\n");
    }
    Path out = target.resolve("generated-sources/r/" + pkg.replace('.', '/') + "/R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("}\n").toString(), StandardCharsets.UTF_8);
  }
}
