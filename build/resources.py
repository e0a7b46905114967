#!/usr/bin/env python3
"""Makes R with Debian's aapt 1: the app's res (navigation graphs compiled as xml/) plus each AAR's res.
Writes R.java for the app and for each library package, the resource apk, and Robolectric's test_config.
Usage: resources.py <project root> <android-libs aar-res dir> <app target dir>"""
import os, re, shutil, subprocess, sys

root, libres, target = sys.argv[1:4]
work = os.path.join(target, 'aapt')
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

def copy_res(src, dst, rewrite):
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        kind = rel.split(os.sep)[0]
        if kind.startswith('navigation'):
            kind, rel = 'xml' + kind[len('navigation'):], 'xml' + rel[len('navigation'):]
        out = os.path.join(dst, rel)
        os.makedirs(out, exist_ok=True)
        for f in files:
            data = open(os.path.join(dirpath, f), 'rb').read()
            if f.endswith('.xml'):
                data = rewrite(kind, data.decode('utf-8')).encode('utf-8')
            open(os.path.join(out, f), 'wb').write(data)

def app_rewrite(kind, text):
    return text.replace('@navigation/', '@xml/')

def lib_rewrite(kind, text):
    if kind.startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', text)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text

app_res = os.path.join(work, 'res-app')
copy_res(os.path.join(root, 'src/main/res'), app_res, app_rewrite)
libs = []
for name in sorted(os.listdir(libres)):
    res = os.path.join(libres, name, 'res')
    if os.path.isdir(res) and os.listdir(res):
        dst = os.path.join(work, 'res-' + name)
        copy_res(res, dst, lib_rewrite)
        libs.append((name, dst))

symbols = os.path.join(work, 'symbols')
os.makedirs(symbols)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-S', app_res]
for _, dst in libs:
    cmd += ['-S', dst]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-A', os.path.join(root, 'src/main/assets'),
        '-J', gen, '--custom-package', 'ir.milanix.nbdriver', '--output-text-symbols', symbols,
        '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)

# R.navigation: the graphs were compiled as xml/, the code reads them as R.navigation.*
app_r = os.path.join(gen, 'ir/milanix/nbdriver/R.java')
graphs = [f[:-4] for f in sorted(os.listdir(os.path.join(root, 'src/main/res/navigation')))] \
    if os.path.isdir(os.path.join(root, 'src/main/res/navigation')) else []
text = open(app_r).read()
nav = '  public static final class navigation {\n' + ''.join(
    f'    public static final int {g}=R.xml.{g};\n' for g in graphs) + '  }\n'
text = text[:text.rstrip().rfind('}')] + nav + '}\n'
open(app_r, 'w').write(text)

# Each library's R from its own R.txt, with the final ids
final = {}
styleables = {}
for line in open(os.path.join(symbols, 'R.txt')):
    parts = line.split(' ', 3)
    if len(parts) == 4:
        final[(parts[1], parts[2])] = parts[3].strip()
for name, _ in [(n, None) for n in sorted(os.listdir(libres))]:
    rtxt = os.path.join(libres, name, 'R.txt')
    manifest = os.path.join(libres, name, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.isfile(manifest)):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest).read())
    if not m or m.group(1) == 'ir.milanix.nbdriver':
        continue
    pkg = m.group(1)
    classes = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 4:
            continue
        jtype, rtype, rname = parts[0], parts[1], parts[2]
        value = final.get((rtype, rname))
        if value is None:
            continue
        classes.setdefault(rtype, []).append(f'    public static {jtype} {rname} = {value};\n')
    if not classes:
        continue
    out = os.path.join(gen, *pkg.split('.'), 'R.java')
    if os.path.exists(out):
        continue
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for rtype, rows in classes.items():
            f.write(f'  public static final class {rtype} {{\n' + ''.join(rows) + '  }\n')
        f.write('}\n')

config = os.path.join(target, 'test-config', 'com/android/tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write(f"android_merged_manifest={os.path.join(root, 'src/main/AndroidManifest.xml')}\n"
            f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
            f"android_custom_package=ir.milanix.nbdriver\n")
