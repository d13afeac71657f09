#!/usr/bin/env python3
"""Makes R and the resource package with Debian's aapt (API 29), run from the repo root by build/prepare.sh.

1. Copies each unpacked AAR's res/ (target/aar-x/<name>/res) to target/lib-res/<name>, rewritten so that aapt 10
   accepts it (see GUIDE.md); translations are left out. A library is redone only when its AAR or this script changes.
2. Writes target/res-public/values/public.xml, which pins every resource that src/main/res declares to its value in
   com/dorsara/cn/AppResources.java. aapt 1 always gives attr the type 0x01, so AppResources holds the attr, anim and
   animator values that aapt gave.
3. Runs aapt package into target/generated-sources/r and target/app.ap_, keeps in each library's R class only the
   names of that library's R.txt, and writes Robolectric's test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys

T = "target"
FW = "/usr/share/android-framework-res/framework-res.apk"
APP_RES = "src/main/res"
ASSETS = "src/main/assets"
MANIFEST = "src/main/AndroidManifest.xml"
APP_R = "src/main/java/com/dorsara/cn/AppResources.java"


def framework_public():
    cache = os.path.join(T, "framework-public.txt")
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(FW):
        out = subprocess.run(["aapt", "dump", "resources", FW], check=True, capture_output=True, text=True).stdout
        names = sorted(set(m.group(1) for m in re.finditer(r"spec resource 0x\w+ android:(\w+/[\w.]+): flags=0x40000000", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names) + "\n")
    with open(cache) as f:
        return set(l.strip() for l in f if l.strip())


KNOWN = None
STYLES = set()


def known(kind, name):
    return f"{kind}/{name.replace('.', '_')}" in KNOWN or f"{kind}/{name}" in KNOWN


def fix_refs(text):
    """Unknown @android:type/name and ?android:[attr/]name references become @null."""
    def ref(m):
        kind = m.group(2) or "attr"
        if m.group(1) == "@" and not m.group(2):
            return m.group(0)
        return m.group(0) if known(kind, m.group(3)) else "@null"
    return re.sub(r"([@?])\*?android:(?:(\w+)/)?([\w.]+)", ref, text)


def drop_android_attrs(text):
    return re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', lambda m: m.group(0) if known("attr", m.group(1)) else "", text)


def fix_styleable(m):
    head, body = m.group(1), m.group(2)
    seen = set()

    def attr(a):
        name = a.group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            short = name[8:]
            if short == "lStar":
                return '<attr name="android_lStar"/>'
            if not known("attr", short):
                return ""
            return f'<attr name="{name}"/>'
        return a.group(0)
    body = re.sub(r'<attr\b[^>]*?\bname="([\w:]+)"[^>]*?(?:/>|>.*?</attr>)', attr, body, flags=re.S)
    return head + body + "</declare-styleable>"


def fix_values(text, macros):
    text = re.sub(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>\s*', "", text, flags=re.S)
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id\s+name="(\w+)"\s*(?:/>|>[^<]*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="(\w+)"\s*>\s*([-\d.]+%)\s*</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)</declare-styleable>", fix_styleable, text, flags=re.S)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"\s*(?:/>|>.*?</item>)',
                  lambda m: m.group(0) if known("attr", m.group(1)) else "", text, flags=re.S)

    def parent(m):
        p = m.group(1)
        short = re.sub(r"^@?android:(style/)?", "", p)
        return m.group(0) if short == p or known("style", short) else ""
    text = re.sub(r'\s+parent="(@?android:[\w./]+)"', parent, text)

    def implicit(m):
        name = m.group(2)
        if "parent=" in m.group(3) or "." not in name or name.rsplit(".", 1)[0] in STYLES:
            return m.group(0)
        return m.group(1) + ' parent=""' + m.group(3)
    text = re.sub(r'(<style\s+name="([\w.]+)")([^>]*>)', implicit, text)
    return fix_refs(text)


def fix_xml(text, macros, layout):
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = drop_android_attrs(text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return fix_refs(text)


def all_styles():
    out = set()
    for p in glob.glob(os.path.join(T, "aar-x", "*", "res", "values*", "*.xml")):
        with open(p, encoding="utf-8") as f:
            out.update(re.findall(r'<style\s+name="([\w.]+)"', f.read()))
    return out


LOCALE = re.compile(r"^([a-z]{2,3}|b\+.*)$")


def rewrite_library(name, src, dst):
    if os.path.exists(dst):
        shutil.rmtree(dst)
    dirs = [d for d in sorted(os.listdir(src)) if not (d.startswith("values-") and LOCALE.match(d.split("-")[1]))]
    macros = {}
    for d in dirs:
        if d.startswith("values"):
            for p in glob.glob(os.path.join(src, d, "*.xml")):
                with open(p, encoding="utf-8") as f:
                    for m in re.finditer(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', f.read(), re.S):
                        macros[m.group(1)] = m.group(2).strip()
    for d in dirs:
        os.makedirs(os.path.join(dst, d))
        for fn in sorted(os.listdir(os.path.join(src, d))):
            p, q = os.path.join(src, d, fn), os.path.join(dst, d, fn)
            if not fn.endswith(".xml"):
                shutil.copyfile(p, q)
                continue
            with open(p, encoding="utf-8") as f:
                text = f.read()
            text = fix_values(text, macros) if d.startswith("values") else fix_xml(text, macros, d.startswith("layout"))
            with open(q, "w", encoding="utf-8") as f:
                f.write(text)


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isdir(p):
            for d, _, names in sorted(os.walk(p)):
                for n in sorted(names):
                    s = os.stat(os.path.join(d, n))
                    h.update(f"{d}/{n}:{s.st_size}:{s.st_mtime_ns}\n".encode())
        elif os.path.exists(p):
            s = os.stat(p)
            h.update(f"{p}:{s.st_size}:{s.st_mtime_ns}\n".encode())
    return h.hexdigest()


def libraries():
    """(name, package, has res, R.txt names) of every unpacked AAR, those that depend on others first."""
    libs = []
    for d in sorted(glob.glob(os.path.join(T, "aar-x", "*"))):
        man = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(man):
            continue
        with open(man, encoding="utf-8") as f:
            pkg = re.search(r'package="([\w.]+)"', f.read()).group(1)
        rtxt = os.path.join(d, "R.txt")
        syms = set()
        if os.path.exists(rtxt):
            with open(rtxt) as f:
                syms = set(tuple(l.split()[1:3]) for l in f if l.strip())
        res = os.path.join(d, "res")
        libs.append((os.path.basename(d), pkg, os.path.isdir(res) and bool(os.listdir(res)), syms))
    libs.sort(key=lambda l: (-len(l[3]), l[0]))
    return libs


def app_resources():
    """{type: {name: value}} of AppResources.java."""
    out, cls = {}, None
    with open(APP_R, encoding="utf-8") as f:
        for line in f:
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                cls = out.setdefault(m.group(1), {})
            m = re.match(r"\s*public static int (\w+) = (\w+);", line)
            if m and cls is not None:
                cls[m.group(1)] = int(m.group(2), 0)
    return out


def declared(res):
    """{(type, name)} declared under res."""
    out = set()
    for d in os.listdir(res):
        kind = d.split("-")[0]
        for fn in os.listdir(os.path.join(res, d)):
            if kind != "values":
                out.add((kind, fn.split(".")[0]))
                if fn.endswith(".xml"):
                    with open(os.path.join(res, d, fn), encoding="utf-8") as f:
                        out.update(("id", m.group(1)) for m in re.finditer(r'"@\+id/(\w+)"', f.read()))
                continue
            with open(os.path.join(res, d, fn), encoding="utf-8") as f:
                text = f.read()
            for m in re.finditer(r"<([\w-]+)\s([^>]*)>", text):
                tag, attrs = m.group(1), dict(re.findall(r'(\w+)="([^"]*)"', m.group(2)))
                name, kind2 = attrs.get("name"), attrs.get("type")
                if not name:
                    continue
                if tag == "item" and kind2:
                    out.add((kind2, name))
                elif tag in ("string-array", "integer-array", "array"):
                    out.add(("array", name))
                elif tag in ("color", "dimen", "string", "style", "attr", "bool", "integer", "plurals", "drawable", "declare-styleable"):
                    out.add((tag if tag != "declare-styleable" else "styleable", name))
    return out


def public_xml():
    have = declared(APP_RES)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind, names in sorted(app_resources().items()):
        for name, value in sorted(names.items(), key=lambda x: x[1]):
            if (kind, name) in have:
                lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    return "\n".join(lines + ["</resources>"]) + "\n"


def compact_r(gen, libs):
    """Rewrites each R.java aapt wrote without its comments; a library's R keeps only the names its R.txt lists
    (aapt writes every resource into each --extra-packages R class)."""
    keep = {pkg: syms for _, pkg, _, syms in libs}
    for p in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        with open(p) as f:
            text = re.sub(r"/\*.*?\*/", "", f.read(), flags=re.S)
        pkg = re.search(r"package ([\w.]+);", text).group(1)
        syms = keep.get(pkg) if pkg != "com.dorsara.cn" else None
        out = [f"package {pkg};", "", "public final class R {"]
        for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
            kind, fields = m.group(1), []
            for f in re.finditer(r"public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]*);", m.group(2)):
                if syms is None or (kind, f.group(2)) in syms:
                    fields.append(f"        public static final {f.group(1)} {f.group(2)} = {' '.join(f.group(3).split())};")
            if fields:
                out += [f"    public static final class {kind} {{"] + fields + ["    }"]
        out.append("}")
        with open(p, "w") as f:
            f.write("\n".join(out) + "\n")


def write_if_changed(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def library_res(libs):
    """The rewritten res/ folder of each library, redoing those whose AAR or this script changed."""
    me = digest([__file__, FW] + sorted(glob.glob(os.path.join(T, "aars", "*.aar"))))
    dirs, stamps = [], []
    for name, _, has_res, _ in libs:
        if not has_res:
            continue
        src, dst = os.path.join(T, "aar-x", name, "res"), os.path.join(T, "lib-res", name)
        stamp = dst + ".stamp"
        want = me + digest([os.path.join(T, "aars", name + ".aar")])
        if not (os.path.exists(stamp) and open(stamp).read() == want and os.path.isdir(dst)):
            if not STYLES:
                STYLES.update(all_styles())
            rewrite_library(name, src, dst)
            write_if_changed(stamp, want)
        dirs.append(dst)
        stamps.append(stamp)
    compat = os.path.join(T, "lib-res", "_compat")
    write_if_changed(os.path.join(compat, "values", "attrs.xml"), '<?xml version="1.0" encoding="utf-8"?>\n'
                     '<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n')
    return dirs + [compat], stamps


def main():
    global KNOWN
    KNOWN = framework_public()
    libs = libraries()
    lib_dirs, lib_stamps = library_res(libs)
    public = os.path.join(T, "res-public")
    write_if_changed(os.path.join(public, "values", "public.xml"), public_xml())

    gen, apk = os.path.join(T, "generated-sources", "r"), os.path.join(T, "app.ap_")
    stamp = os.path.join(T, "app.ap_.stamp")
    want = digest([__file__, FW, MANIFEST, APP_RES, ASSETS, public] + lib_stamps)
    if not (os.path.exists(stamp) and open(stamp).read() == want and os.path.exists(apk)
            and os.path.exists(os.path.join(gen, "com", "dorsara", "cn", "R.java"))):
        if os.path.exists(gen):
            shutil.rmtree(gen)
        os.makedirs(gen)
        pkgs = dict.fromkeys(pkg for _, pkg, _, syms in libs if syms and pkg != "com.dorsara.cn")
        cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", MANIFEST, "-S", public, "-S", APP_RES]
        for d in lib_dirs:
            cmd += ["-S", d]
        cmd += ["--auto-add-overlay", "--extra-packages", ":".join(pkgs), "-I", FW, "-F", apk]
        if os.path.isdir(ASSETS):
            cmd += ["-A", ASSETS]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit("aapt failed")
        compact_r(gen, libs)
        write_if_changed(stamp, want)
    write_if_changed(os.path.join(T, "test-config", "com", "android", "tools", "test_config.properties"),
                     f"android_resource_apk={os.path.abspath(apk)}\n"
                     f"android_merged_manifest={os.path.abspath(MANIFEST)}\n"
                     "android_custom_package=com.dorsara.cn\n")


if __name__ == "__main__":
    main()
