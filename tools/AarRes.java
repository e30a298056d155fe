import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin at generate-sources): puts the AARs on the class path
 * and runs Debian's aapt 1 once over the app's res and every AAR's res.
 *
 * 1. Extracts classes.jar and libs/*.jar of each AAR in target/aar into target/classes
 *    (and of target/test-aar into target/test-classes).
 * 2. Copies each AAR's res/ to target/aar-res/NAME/res with the rewrites aapt 1 needs:
 *    a. values: <id name="x"/> becomes <item type="id" name="x"/>
 *    b. <macro> definitions are dropped and each @macro/NAME is replaced by its body
 *    c. <attr name="android:..." format="..."> loses its format
 *    d. <dimen>30%</dimen> becomes <item type="dimen">30%</item>
 *    e. android:lStar in a declare-styleable becomes a local attr android_lStar
 *    f. outside values: "@id/ becomes "@+id/ (forward references)
 *    g. folders qualified -vNN with NN above 29 are left out
 * 3. Finds the library packages whose bytecode reads their own R and names them as --extra-packages.
 * 4. Runs aapt: R.java into target/generated-sources/r, resources and manifest into target/resources.ap_.
 * Skips all of it when the inputs are unchanged (stamp in target/aar-res/.inputs).
 */
public class AarRes {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
    Path target = base.resolve("target");
    Path aarDir = target.resolve("aar");
    Path resOut = target.resolve("aar-res");
    Path appRes = base.resolve("src/main/res");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path assets = base.resolve("src/main/assets");
    Path gen = target.resolve("generated-sources/r");
    Path stampFile = resOut.resolve(".inputs");

    List<Path> aars = list(aarDir, ".aar");
    String stamp = stamp(aars, appRes, manifest, assets, list(target.resolve("test-aar"), ".aar"));
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(target.resolve("resources.ap_")) && Files.isDirectory(gen)
        && Files.exists(target.resolve("classes/androidx"))) {
      System.out.println("[AarRes] up to date");
      return;
    }
    deleteTree(resOut);
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(resOut);

    Set<String> rPackages = new TreeSet<>();
    List<Path> resDirs = new ArrayList<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      extractClasses(aar, target.resolve("classes"), rPackages);
      Path res = resOut.resolve(name).resolve("res");
      if (copyRes(aar, res, name.startsWith("core-1."))) {
        resDirs.add(res);
      }
    }
    for (Path aar : list(target.resolve("test-aar"), ".aar")) {
      extractClasses(aar, target.resolve("test-classes"), new TreeSet<>());
    }
    rPackages.remove("com.belvedex.max");

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
        "-F", target.resolve("resources.ap_").toString()));
    if (Files.isDirectory(appRes)) {
      cmd.add("-S");
      cmd.add(appRes.toString());
    }
    for (Path r : resDirs) {
      cmd.add("-S");
      cmd.add(r.toString());
    }
    if (Files.isDirectory(assets)) {
      cmd.add("-A");
      cmd.add(assets.toString());
    }
    if (!rPackages.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", rPackages));
    }
    Files.writeString(resOut.resolve("aapt-command.txt"), String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[AarRes] aapt failed: " + rc);
      System.exit(rc);
    }
    Files.writeString(stampFile, stamp);
    System.out.println("[AarRes] " + aars.size() + " AARs, " + resDirs.size() + " res folders, R for "
        + (rPackages.size() + 1) + " packages");
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  static String stamp(List<Path> aars, Path appRes, Path manifest, Path assets, List<Path> testAars)
      throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> all = new ArrayList<>(aars);
    all.addAll(testAars);
    all.add(manifest);
    for (Path dir : List.of(appRes, assets)) {
      if (Files.isDirectory(dir)) {
        try (Stream<Path> s = Files.walk(dir)) {
          s.filter(Files::isRegularFile).sorted().forEach(all::add);
        }
      }
    }
    for (Path f : all) {
      md.update(f.toString().getBytes(StandardCharsets.UTF_8));
      if (Files.exists(f)) md.update(Files.readAllBytes(f));
    }
    return HexFormat.of().formatHex(md.digest());
  }

  static final Pattern R_REF = Pattern.compile("([a-z][a-z0-9_]*(?:/[a-z0-9_]+)+)/R\\$[a-z]+");

  static void extractClasses(Path aar, Path out, Set<String> rPackages) throws IOException {
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
            ZipEntry c;
            while ((c = in.getNextEntry()) != null) {
              if (c.isDirectory() || !c.getName().endsWith(".class")) continue;
              byte[] data = in.readAllBytes();
              Path dest = out.resolve(c.getName());
              Files.createDirectories(dest.getParent());
              Files.write(dest, data);
              Matcher m = R_REF.matcher(new String(data, StandardCharsets.ISO_8859_1));
              while (m.find()) rPackages.add(m.group(1).replace('/', '.'));
            }
          }
        }
      }
    }
  }

  static final Pattern VERSION = Pattern.compile("-v(\\d+)$");

  /** Copies res/ of an AAR with the rewrites; returns false when it has none. */
  static boolean copyRes(Path aar, Path res, boolean isCore) throws IOException {
    Map<String, String> files = new TreeMap<>();
    Map<String, byte[]> binaries = new TreeMap<>();
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (!n.startsWith("res/") || e.isDirectory()) continue;
        String rel = n.substring(4);
        int slash = rel.indexOf('/');
        if (slash < 0) continue;
        Matcher v = VERSION.matcher(rel.substring(0, slash));
        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue; // g
        byte[] data = zip.getInputStream(e).readAllBytes();
        if (n.endsWith(".xml")) {
          files.put(rel, new String(data, StandardCharsets.UTF_8));
        } else {
          binaries.put(rel, data);
        }
      }
    }
    if (files.isEmpty() && binaries.isEmpty()) return false;

    // b: collect macro bodies
    Map<String, String> macros = new HashMap<>();
    Pattern macroDef = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Map.Entry<String, String> f : files.entrySet()) {
      if (!f.getValue().contains("<macro")) continue;
      Matcher m = macroDef.matcher(f.getValue());
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      f.setValue(macroDef.matcher(f.getValue()).replaceAll(""));
    }
    for (Map.Entry<String, String> f : files.entrySet()) {
      String s = f.getValue();
      boolean values = f.getKey().startsWith("values");
      if (!macros.isEmpty() && s.contains("@macro/")) {
        s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s)
            .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      }
      if (values) {
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"); // a
        s = Pattern.compile("<attr ([^>]*name=\"android:[^\"]+\"[^>]*)>").matcher(s)  // c
            .replaceAll(m -> Matcher.quoteReplacement(
                "<attr " + m.group(1).replaceAll("\\s*format=\"[^\"]*\"", "") + ">"));
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
            "<item type=\"dimen\" name=\"$1\">$2</item>"); // d
        if (isCore) {
          s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>",
              "<attr name=\"android_lStar\" format=\"float\"/>"); // e
        }
      } else {
        s = s.replace("\"@id/", "\"@+id/"); // f
      }
      Path dest = res.resolve(f.getKey());
      Files.createDirectories(dest.getParent());
      Files.writeString(dest, s);
    }
    for (Map.Entry<String, byte[]> f : binaries.entrySet()) {
      Path dest = res.resolve(f.getKey());
      Files.createDirectories(dest.getParent());
      Files.write(dest, f.getValue());
    }
    return true;
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
