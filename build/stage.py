#!/usr/bin/env python3
"""Copies src/main/java to target/src-staged, minus the files that build/exclude.txt lists (paths relative to
src/main/java; '#' starts a comment; a line ending in '/' leaves out a whole folder), and src/test/java to
target/test-staged minus the lines that start with 'test/' (paths relative to src/test/java after that prefix).
Optional arguments: the build directory (default target) and the exclude file (default build/exclude.txt)."""
import os, shutil, sys
root = os.path.join(os.path.dirname(__file__), "..")
build = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, "target")
exclude = sys.argv[2] if len(sys.argv) > 2 else os.path.join(root, "build/exclude.txt")
files, dirs = set(), []
with open(exclude) as f:
    for line in f:
        p = line.split("#", 1)[0].strip()
        if not p:
            continue
        (dirs.append(p) if p.endswith("/") else files.add(p))
def stage(src, dst, files, dirs):
    want = {}
    for d, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), src)
            if rel in files or any(rel.startswith(x) for x in dirs):
                continue
            want[rel] = os.path.join(d, n)
    # sync: drop files no longer wanted, copy changed ones
    for d, _, names in os.walk(dst):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), dst)
            if rel not in want:
                os.remove(os.path.join(d, n))
    count = 0
    for rel, p in want.items():
        q = os.path.join(dst, rel)
        if not os.path.exists(q) or os.path.getmtime(q) < os.path.getmtime(p) or os.path.getsize(q) != os.path.getsize(p):
            os.makedirs(os.path.dirname(q), exist_ok=True)
            shutil.copy2(p, q)
        count += 1
    return count


count = stage(os.path.join(root, "src/main/java"), os.path.join(build, "src-staged"),
              {p for p in files if not p.startswith("test/")}, [d for d in dirs if not d.startswith("test/")])
stage(os.path.join(root, "src/test/java"), os.path.join(build, "test-staged"),
      {p[5:] for p in files if p.startswith("test/")}, [d[5:] for d in dirs if d.startswith("test/")])
with open(os.path.join(build, "staged-count.txt"), "w") as f:
    f.write(str(count))
print(f"staged {count} source files", file=sys.stderr)
