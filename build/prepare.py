#!/usr/bin/env python3
"""Runs in Maven's generate-sources phase.

1. Unpacks the AARs that Maven lists (target/aar-main.txt, target/aar-test.txt):
   their classes.jar and libs/*.jar into target/classes (test-only ones into
   target/test-classes), their res/ and assets/ for aapt.
2. Runs Debian's aapt over the app's and the libraries' resources: R.java for
   the app and each library package, and target/resources.ap_ for Robolectric.
3. Copies the sources that are in the build into target/app-src: src/main/java
   less the files named in build/out.txt, and the stand-ins in stubs/*/src; and
   src/test/java into target/test-src, less the lines of out.txt that start with "test/".
4. Writes Robolectric's test_config.properties.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "com.selvetra.zhucaiapp"
# the signing SDK's own R, made from the app's resources
EXTRA_PACKAGES = ["com.epoint.frame_zjoa"]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p] if text else []


def unzip_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            n = info.filename
            if n.endswith("/") or n.endswith("module-info.class") or n.startswith("META-INF/versions"):
                continue
            if n.startswith("META-INF/") and not n.endswith(".kotlin_module") and not n.startswith("META-INF/services"):
                continue
            z.extract(info, dest)


def fix_res(res_dir):
    """aapt 1 rejects some syntax that newer library resources use."""
    for root, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding="utf-8").read()
            t = s
            if os.path.basename(root).startswith("values"):
                t = re.sub(r"<id\s+name=", '<item type="id" name=', t)
                t = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", t)
            elif os.path.basename(root).startswith("layout"):
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def unpack_aars():
    main = read_list("aar-main.txt")
    test = [a for a in read_list("aar-test.txt") if a not in main]
    libs = []
    for aar, dest in [(a, "classes") for a in main] + [(a, "test-classes") for a in test]:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, "aar", name)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        classes_dest = os.path.join(TARGET, dest)
        jars = [os.path.join(out, "classes.jar")]
        libdir = os.path.join(out, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        jar_stamp = os.path.join(classes_dest, ".aar-" + name)
        if not os.path.exists(jar_stamp):
            for j in jars:
                if os.path.exists(j):
                    unzip_classes(j, classes_dest)
            os.makedirs(classes_dest, exist_ok=True)
            open(jar_stamp, "w").close()
        if dest == "classes":
            libs.append(out)
    return libs


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def run_aapt(libs):
    manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(TARGET, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES, "-J", gen,
           "-F", os.path.join(TARGET, "resources.ap_"), "-A", assets]
    app_res = os.path.join(BASE, "src/main/res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    extra = list(EXTRA_PACKAGES)
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            cmd += ["-S", res]
        rtxt = os.path.join(lib, "R.txt")
        lib_manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(lib_manifest):
            pkg = manifest_package(lib_manifest)
            if pkg and pkg not in extra and pkg != APP_PACKAGE:
                extra.append(pkg)
        if os.path.isdir(os.path.join(lib, "assets")):
            shutil.copytree(os.path.join(lib, "assets"), assets, dirs_exist_ok=True)
    app_assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(app_assets):
        shutil.copytree(app_assets, assets, dirs_exist_ok=True)
    cmd += ["--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd)
    if r.returncode != 0:
        sys.exit("aapt failed")


def out_patterns():
    # build/out.local.txt (not tracked) stands in for out.txt in a local tree, e.g. to compile
    # everything at once while parts are being joined
    path = os.path.join(BASE, "build/out.local.txt")
    if not os.path.exists(path):
        path = os.path.join(BASE, "build/out.txt")
    if not os.path.exists(path):
        return []
    pats = []
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            pats.append(line)
    return pats


def copy_sources(src_dir="src/main/java", dest_dir="app-src", prefix=""):
    """Copies src_dir into target/dest_dir, less the out patterns (test files: with "test/")."""
    dest = os.path.join(TARGET, dest_dir)
    pats = [p[len(prefix):] for p in out_patterns() if p.startswith(prefix)]
    if not prefix:
        pats = [p for p in pats if not p.startswith("test/")]
    wanted = {}
    src = os.path.join(BASE, src_dir)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if any(fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip("/") + "/") for p in pats):
                continue
            wanted[rel] = os.path.join(root, f)
    stubs = os.path.join(BASE, "stubs")
    if not prefix and os.path.isdir(stubs):
        for lib in sorted(os.listdir(stubs)):
            lib_src = os.path.join(stubs, lib, "src")
            if lib == "server" or not os.path.isdir(lib_src):
                continue
            for root, _, files in os.walk(lib_src):
                for f in files:
                    rel = os.path.relpath(os.path.join(root, f), lib_src)
                    wanted[rel] = os.path.join(root, f)
    for root, _, files in os.walk(dest):
        for f in files:
            p = os.path.join(root, f)
            if os.path.relpath(p, dest) not in wanted:
                os.remove(p)
    for rel, p in wanted.items():
        q = os.path.join(dest, rel)
        if os.path.exists(q) and os.path.getmtime(q) == os.path.getmtime(p) and os.path.getsize(q) == os.path.getsize(p):
            continue
        os.makedirs(os.path.dirname(q), exist_ok=True)
        shutil.copy2(p, q)


def test_config():
    d = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    libs = unpack_aars()
    run_aapt(libs)
    copy_sources()
    copy_sources("src/test/java", "test-src", "test/")
    test_config()
