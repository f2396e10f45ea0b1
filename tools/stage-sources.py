#!/usr/bin/env python3
"""Source step of the Maven build (run by maven-antrun-plugin in generate-sources, before android-res.py).

usage: stage-sources.py <basedir> <build dir> [extra include, comma-separated]

The build compiles an explicit set of the project's files: every path (file or folder, relative to the
project root) listed in build/include/*.txt, less every path listed in build/exclude.txt (the second
copies of classes that a processor makes again, and what can't be made to compile). The set is staged
as hard links into <build dir>/src, which kapt, kotlinc and javac read. Lines starting with # are comments.
"""
import glob, os, shutil, sys

base, tgt = sys.argv[1], sys.argv[2]
extra = [x for x in (sys.argv[3] if len(sys.argv) > 3 else "").split(",") if x.strip()]
ROOTS = ("src/main/java/", "stubs/")


def read(pattern):
    out = []
    for f in sorted(glob.glob(os.path.join(base, pattern))):
        out += [l.strip() for l in open(f, encoding="utf-8") if l.strip() and not l.startswith("#")]
    return out


def files(path):
    p = os.path.join(base, path)
    if os.path.isfile(p):
        return [path]
    return [os.path.relpath(os.path.join(d, f), base) for d, _, fs in os.walk(p) for f in fs]


excluded = set()
for e in read("build/exclude.txt"):
    excluded.update(files(e))
dst = os.path.join(tgt, "src")
shutil.rmtree(dst, ignore_errors=True)
n = 0
for inc in read("build/include/*.txt") + extra:
    for f in files(inc.strip()):
        if f in excluded or not f.endswith((".java", ".kt")):
            continue
        root = next(r for r in ROOTS if f.startswith(r))
        out = os.path.join(dst, f[len(root):])
        if os.path.exists(out):
            continue
        os.makedirs(os.path.dirname(out), exist_ok=True)
        try:
            os.link(os.path.join(base, f), out)
        except OSError:
            shutil.copy(os.path.join(base, f), out)
        n += 1
print("stage-sources: %d files" % n)
