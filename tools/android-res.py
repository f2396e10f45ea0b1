#!/usr/bin/env python3
"""AAR + resource step of the Maven build (run by maven-antrun-plugin in generate-sources).

usage: android-res.py <basedir> <app package> <extra app R packages, colon-separated or "">

Reads target/aar-main.txt and target/aar-test.txt (written by dependency:build-classpath, AAR paths
in dependency order), then:
  0. un-shades the Kotlin compiler plugin jars in target/kotlin-plugins (see UNSHADE);
     empties target/classes, target/test-classes and target/kotlin-classes;
  1. unzips classes.jar and libs/*.jar of every main AAR into target/classes, of every test-only AAR
     into target/test-classes (Maven itself never puts AAR classes on a class path), renaming the few
     android.support classes that old AARs still reference to their AndroidX names (JETIFY);
  2. copies each AAR's res/ through fixres.py (3 fixes aapt1 needs) into target/aar-res/;
  3. runs aapt1 once: R.java for the app package (+ the extra app packages), target/R.txt with the
     final ids, and the compiled resource apk target/app-res.apk that Robolectric reads;
  4. writes a small R.java for every AAR package, holding only the symbols of that AAR's R.txt
     (what the AAR's own classes.jar references), with the final ids from target/R.txt.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
base, app_pkg, extras = sys.argv[1], sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else ""
tgt = os.environ.get("BUILD_DIR") or os.path.join(base, "target")
here = os.path.dirname(os.path.abspath(__file__))


def read_list(name):
    p = os.path.join(tgt, name)
    s = open(p).read().strip() if os.path.exists(p) else ""
    return [x for x in s.split(os.pathsep) if x]


main_aars = read_list("aar-main.txt")
test_aars = [a for a in read_list("aar-test.txt") if a not in main_aars]


# Minimal "Jetifier" for AAR classes still compiled against the old support library (arouter-api 1.5.2 calls
# android.support.v4.app.ActivityCompat when it starts an activity). Extend the table if the warning below fires.
JETIFY = [(re.compile(a), b) for a, b in [
    (rb"android/support/annotation/", b"androidx/annotation/"),
    (rb"android/support/v4/app/ActivityCompat(?!\w)", b"androidx/core/app/ActivityCompat"),
    (rb"android/support/v4/app/ActivityOptionsCompat(?!\w)", b"androidx/core/app/ActivityOptionsCompat"),
    (rb"android/support/v4/app/Fragment(?!\w)", b"androidx/fragment/app/Fragment"),
    # SmartRefreshLayout 2.0.5 is built against the support library too
    (rb"android/support/v4/app/(FragmentActivity|FragmentManager)(?!\w)", rb"androidx/fragment/app/\1"),
    (rb"android/support/v4/content/ContextCompat(?!\w)", b"androidx/core/content/ContextCompat"),
    (rb"android/support/v4/view/(NestedScrolling\w+|ScrollingView|ViewCompat)(?!\w)", rb"androidx/core/view/\1"),
    (rb"android/support/v4/view/ViewPager(?!\w)", b"androidx/viewpager/widget/ViewPager"),
    (rb"android/support/v4/widget/NestedScrollView(?!\w)", b"androidx/core/widget/NestedScrollView"),
    (rb"android/support/v7/widget/RecyclerView(?!\w)", b"androidx/recyclerview/widget/RecyclerView"),
    (rb"android/support/design/widget/AppBarLayout(?!\w)", b"com/google/android/material/appbar/AppBarLayout"),
    (rb"android/support/design/widget/CoordinatorLayout(?!\w)", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
]]
support_refs = set()  # android.support classes still referenced after renaming (androidx.core ships a few itself)
CP_SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite_utf8(data, rules):
    """Apply regex rules to the UTF8 entries of a class file's constant pool."""
    out, i, n, k = bytearray(data[:10]), 10, int.from_bytes(data[8:10], "big"), 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = int.from_bytes(data[i + 1:i + 3], "big")
            txt = data[i + 3:i + 3 + ln]
            for a, b in rules:
                txt = a.sub(b, txt)
            out += bytes([1]) + len(txt).to_bytes(2, "big") + txt
            i += 3 + ln
        else:
            out += data[i:i + 1 + CP_SIZE[tag]]
            i += 1 + CP_SIZE[tag]
            k += 1 if tag in (5, 6) else 0
        k += 1
    out += data[i:]
    return bytes(out)


def jetify(data):
    if b"android/support/" not in data:
        return data
    data = rewrite_utf8(data, JETIFY)
    support_refs.update(re.findall(rb"android/support/[\w/$]+", data))
    return data


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                    # keep META-INF/*.kotlin_module: kotlinc needs it to find top-level functions
                    for e in j.namelist():
                        if e.endswith("/") or e == "META-INF/MANIFEST.MF":
                            continue
                        data = j.read(e)
                        if e.endswith(".class"):
                            data = jetify(data)
                        f = os.path.join(dest, e)
                        os.makedirs(os.path.dirname(f), exist_ok=True)
                        with open(f, "wb") as o:
                            o.write(data)


# kotlin-parcelize-compiler on Maven Central is built for kotlin-compiler-embeddable (IntelliJ classes relocated
# to org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the plain kotlin-compiler. Undo the relocation.
UNSHADE = [(re.compile(rb"org/jetbrains/kotlin/com/intellij/"), b"com/intellij/")]
for jar in glob.glob(os.path.join(tgt, "kotlin-plugins", "*.jar")):
    with zipfile.ZipFile(jar) as z:
        entries = [(e, z.read(e.filename)) for e in z.infolist()]
    with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as z:
        for e, data in entries:
            z.writestr(e, rewrite_utf8(data, UNSHADE) if e.filename.endswith(".class") else data)

# Start from empty class dirs on every build: kapt reads target/classes (for the AAR classes), and stale app
# classes there from an earlier build (Hilt_*, Dagger*) make the Hilt processors skip or stop generating.
for d in ("classes", "test-classes", "kotlin-classes"):
    shutil.rmtree(os.path.join(tgt, d), ignore_errors=True)

libs = []  # (package, R.txt text) per AAR
res_dirs = []
shutil.rmtree(os.path.join(tgt, "aar-res"), ignore_errors=True)
for i, aar in enumerate(main_aars + test_aars):
    unzip_classes(aar, os.path.join(tgt, "classes" if aar in main_aars else "test-classes"))
    name = re.sub(r"\.aar$", "", os.path.basename(aar))
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8")).group(1)
        rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        if rtxt.strip():
            libs.append((pkg, rtxt))
        if aar in main_aars and any(n.startswith("res/") and not n.endswith("/") for n in names):
            raw = os.path.join(tgt, "aar-raw", name)
            shutil.rmtree(raw, ignore_errors=True)
            z.extractall(raw, [n for n in names if n.startswith("res/")])
            fixed = os.path.join(tgt, "aar-res", "%03d-%s" % (i, name))
            subprocess.check_call([sys.executable, os.path.join(here, "fixres.py"), os.path.join(raw, "res"), fixed])
            res_dirs.append(fixed)
shutil.rmtree(os.path.join(tgt, "aar-raw"), ignore_errors=True)
for ref in sorted(support_refs):
    if not any(os.path.exists(os.path.join(tgt, d, ref.decode() + ".class")) for d in ("classes", "test-classes")):
        print("android-res: WARNING missing %s (add it to JETIFY)" % ref.decode())

gen = os.path.join(tgt, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-I", FRAMEWORK, "-S", os.path.join(base, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(os.path.join(base, "src", "main", "assets")):
    cmd += ["-A", os.path.join(base, "src", "main", "assets")]
cmd += ["-J", gen, "-F", os.path.join(tgt, "app-res.apk"), "--output-text-symbols", tgt]
if extras:
    cmd += ["--extra-packages", extras]
subprocess.check_call(cmd)

# final ids: (type, name) -> (java type, value)
final = {}
for line in open(os.path.join(tgt, "R.txt")):
    m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)", line.strip())
    if m:
        final[(m.group(2), m.group(3))] = (m.group(1), m.group(4))

done = {app_pkg} | {p for p in extras.split(":") if p}
per_pkg = {}
missing = set()
for pkg, rtxt in libs:
    if pkg in done:
        continue
    syms = per_pkg.setdefault(pkg, {})
    for line in rtxt.splitlines():
        m = re.match(r"int(?:\[\])? (\w+) (\w+) ", line)
        if m and (m.group(1), m.group(2)) in final:
            syms.setdefault(m.group(1), {})[m.group(2)] = final[(m.group(1), m.group(2))]
        elif m:
            missing.add("%s:%s.%s" % (pkg, m.group(1), m.group(2)))
for pkg, syms in per_pkg.items():
    out = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(syms):
        out.append("  public static final class %s {" % typ)
        for n, (jt, v) in sorted(syms[typ].items()):
            v = "{" + v.strip("{} ") + "}" if jt == "int[]" else v
            out.append("    public static final %s %s = %s;" % (jt, n, v))
        out.append("  }")
    out.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(out) + "\n")
print("android-res: %d main AARs, %d test AARs, %d res dirs, %d library R classes, %d R.txt symbols not in the app"
      % (len(main_aars), len(test_aars), len(res_dirs), len(per_pkg), len(missing)))
if missing:
    print("android-res: e.g. " + ", ".join(sorted(missing)[:5]))
