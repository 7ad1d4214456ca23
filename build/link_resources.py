#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

1. Unpacks every AAR that Maven copied (target/aar-files, target/aar-files-test) and puts its
   classes on the class path (target/classes, target/test-classes).
2. Copies each AAR's res/ and patches what Debian's aapt 1 rejects in newer AARs.
3. Writes a public.xml from src/main/java/.../R.java so aapt keeps R.java's ids (anim and attr
   excepted: aapt 1 needs attr as type 0x01).
4. Links everything with aapt into target/resources.ap_ and R classes for the app and every AAR
   package (target/generated-sources/r). The app's R goes to the root of that folder, so that the
   compiler's exclude of the checked-in R.java does not hit it.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
RES = os.path.join(BASE, "src/main/res")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
ASSETS = os.path.join(BASE, "src/main/assets")
R_JAVA = os.path.join(BASE, "src/main/java/authentic/your/app/authenticator/R.java")
APP_PACKAGE = "authentic.your.app.authenticator"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APK = os.path.join(TARGET, "resources.ap_")
GEN = os.path.join(TARGET, "generated-sources/r")
FILE_TYPES = ("drawable", "layout", "font", "anim", "xml", "mipmap", "raw", "menu")


def newest(paths):
    times = [0.0]
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [("", [], [p])]:
            times += [os.path.getmtime(os.path.join(root, f)) for f in files if os.path.exists(os.path.join(root, f))]
    return max(times)


def unpack(aar_files, aar_root, into):
    for aar_file in sorted(glob.glob(os.path.join(aar_files, "*.aar"))):
        aar = os.path.join(aar_root, os.path.basename(aar_file)[:-4])
        stamp = os.path.join(aar, ".classes-unpacked")
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(aar_file) as z:
            z.extractall(aar)
        for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs/*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(into, [n for n in z.namelist() if not n.startswith("META-INF/")])
        open(stamp, "w").close()


def patched_aar_res():
    dirs, packages = [], []
    out_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(out_root, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars/*"))):
        manifest = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package not in packages:
            packages.append(package)
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(out_root, os.path.basename(aar))
        shutil.copytree(res, out)
        for path in glob.glob(os.path.join(out, "*/*.xml")):
            folder = os.path.basename(os.path.dirname(path))
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(path, "w", encoding="utf-8").write(text)
        dirs.append(out)
    return dirs, packages


def defined_resources():
    """(type, name) of every resource src/main/res defines."""
    defined = set()
    for path in glob.glob(os.path.join(RES, "*/*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        name = os.path.basename(path).split(".")[0]
        if folder in FILE_TYPES:
            defined.add((folder, name))
        if not path.endswith(".xml"):
            continue
        text = open(path, encoding="utf-8").read()
        defined.update(("id", n) for n in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', text))
        if folder == "values":
            for tag, attrs in re.findall(r"<([a-z-]+)\s([^>]*)>", text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                kind = re.search(r'\btype="([^"]+)"', attrs)
                if name:
                    kind = kind.group(1) if tag == "item" and kind else tag.replace("string-array", "array").replace("integer-array", "array")
                    defined.add((kind, name.group(1)))
    return defined


def write_public_xml(out_dir):
    defined = defined_resources()
    entries, ids = [], []
    kind = None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"static int (\w+) = (0x[0-9a-f]+);", line)
        if m and kind not in ("anim", "attr"):
            name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
            if (kind, name) in defined:
                entries.append(f'    <public type="{kind}" name="{name}" id="{m.group(2)}"/>')
                if kind == "id":
                    # aapt 1 checks public ids before it reads the layouts that declare them.
                    ids.append(f'    <item type="id" name="{name}"/>')
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    with open(os.path.join(out_dir, "values/public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(entries + ids) + "\n</resources>\n")


def main():
    unpack(os.path.join(TARGET, "aar-files"), os.path.join(TARGET, "aars"), os.path.join(TARGET, "classes"))
    unpack(os.path.join(TARGET, "aar-files-test"), os.path.join(TARGET, "aars-test"), os.path.join(TARGET, "test-classes"))
    inputs = [RES, MANIFEST, ASSETS, R_JAVA, os.path.abspath(__file__), os.path.join(TARGET, "aars")]
    if os.path.exists(APK) and os.path.getmtime(APK) >= newest(inputs):
        return 0
    aar_dirs, packages = patched_aar_res()
    generated = os.path.join(TARGET, "generated-res")
    write_public_xml(generated)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", RES, "-S", generated]
    for d in aar_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "-F", APK,
            "--extra-packages", ":".join(p for p in packages if p != APP_PACKAGE)]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        if os.path.exists(APK):
            os.remove(APK)
        return result.returncode
    app_r = os.path.join(GEN, APP_PACKAGE.replace(".", "/"), "R.java")
    os.replace(app_r, os.path.join(GEN, "R.java"))
    return 0


if __name__ == "__main__":
    sys.exit(main())
