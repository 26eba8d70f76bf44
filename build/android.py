#!/usr/bin/env python3
"""The Android part of the Maven build (build.md): unpacks the AARs that copy-dependencies left in
target/aars (classes into target/classes, test AARs into target/test-classes), rewrites a copy of
their res/ folders into what Debian's aapt (v1) reads, runs aapt for the app's R.java and resource
apk, writes one small R class per library package, and points Robolectric at the apk."""
import glob
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = os.path.join(T, 'generated-sources', 'r')


def unpack(aar_dir, classes_dir):
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        with zipfile.ZipFile(aar) as z:
            if not os.path.isdir(out):
                z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    for n in j.namelist():
                        if n != 'META-INF/MANIFEST.MF' and not n.endswith('/'):
                            dest = os.path.join(classes_dir, n)
                            if not os.path.exists(dest):
                                os.makedirs(os.path.dirname(dest), exist_ok=True)
                                with open(dest, 'wb') as f:
                                    f.write(jetify(j.read(n)) if n.endswith('.class') else j.read(n))
        libs.append((name, out))
    return libs


# Support-library names that old AARs were built against, and their AndroidX names (what the
# Jetifier of Android's build does for them).
JETIFIER = {b'android/support/v7/widget/RecyclerView': b'androidx/recyclerview/widget/RecyclerView'}


def jetify(data):
    """A class file with its support-library names in the constant pool changed to AndroidX's."""
    if b'android/support/' not in data:
        return data
    count = int.from_bytes(data[8:10], 'big')
    out, i, n = bytearray(data[:10]), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFIER.items():
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', out))


def rewrite_res(name, src, known, placeholders):
    dest = os.path.join(T, 'aar-res', name)
    os.makedirs(dest, exist_ok=True)  # an AAR's res folder may be empty
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        q = re.search(r'-v(\d+)', folder)
        if q and int(q.group(1)) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, f)
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            if not f.endswith('.xml'):
                with open(path, 'rb') as i, open(os.path.join(dest, folder, f), 'wb') as o:
                    o.write(i.read())
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in known else '', text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                          lambda m: m.group(0) if m.group(1) in known else '', text)
            if folder.startswith('values'):
                text = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>',
                              lambda m: styleable(m.group(0), known, placeholders), text, flags=re.S)
            if folder.startswith('layout') or folder.startswith('menu'):
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(os.path.join(dest, folder, f), 'w', encoding='utf-8') as o:
                o.write(text)
    return dest


def styleable(block, known, placeholders):
    seen = set()

    def attr(m):
        tag = m.group(0)
        attr_name = re.search(r'name="([^"]+)"', tag).group(1)
        if attr_name in seen:
            return ''
        seen.add(attr_name)
        if attr_name.startswith('android:'):
            short = attr_name[8:]
            if short not in known:
                placeholders.add('android_' + short)
                return '<attr name="android_%s"/>' % short
            return re.sub(r'\s+format="[^"]*"', '', tag)
        return tag
    return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', attr, block, flags=re.S)


def library_r(libs, app_symbols):
    for name, out in libs:
        manifest = os.path.join(out, 'AndroidManifest.xml')
        rtxt = os.path.join(out, 'R.txt')
        if not os.path.exists(manifest) or not os.path.exists(rtxt):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if package == 'com.cyvevia.aon.ui':
            continue
        types = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) < 3:
                continue
            kind, rtype, rname = parts[0], parts[1], parts[2].strip()
            value = app_symbols.get((rtype, rname))
            if value is None:
                value = (kind, '{ }' if kind == 'int[]' else '0')
            types.setdefault(rtype, []).append('    public static %s %s = %s;' % (value[0], rname, value[1]))
        path = os.path.join(GEN, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as o:
            o.write('package %s;\n\npublic final class R {\n' % package)
            for rtype, rows in types.items():
                o.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(rows)))
            o.write('}\n')


def main():
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(T, 'test-classes'), exist_ok=True)
    libs = unpack(os.path.join(T, 'aars'), os.path.join(T, 'classes'))
    unpack(os.path.join(T, 'test-aars'), os.path.join(T, 'test-classes'))
    known = framework_attrs()
    placeholders = set()
    res_dirs = [rewrite_res(n, os.path.join(o, 'res'), known, placeholders)
                for n, o in libs if os.path.isdir(os.path.join(o, 'res'))]
    extra = os.path.join(T, 'aar-res', '_placeholders', 'values')
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, 'attrs.xml'), 'w') as o:
        o.write('<resources>\n%s</resources>\n' % ''.join(
            '  <attr name="%s" format="reference|color|dimension|float|integer|boolean|string"/>\n' % p
            for p in sorted(placeholders)))
    res_dirs.append(os.path.dirname(extra))
    os.makedirs(GEN, exist_ok=True)
    symbols = os.path.join(T, 'r')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '-J', GEN, '--output-text-symbols', symbols,
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', os.path.join(ROOT, 'src/main/assets'), '-I', FRAMEWORK, '--auto-add-overlay',
            '-F', os.path.join(T, 'app.ap_')]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit(result.returncode)
    app_symbols = {}
    for line in open(os.path.join(symbols, 'R.txt'), encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        app_symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    library_r(libs, app_symbols)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as o:
        o.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.cyvevia.aon.ui\n'
                % (os.path.join(T, 'app.ap_'), os.path.join(ROOT, 'src/main/AndroidManifest.xml')))


if __name__ == '__main__':
    main()
