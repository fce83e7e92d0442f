#!/usr/bin/env python3
"""Android resources for a Maven build with no Android SDK.

Uses Debian's aapt v1 (package `aapt`, Android 10) and Debian's API-29
framework-res.apk (package `android-framework-res`); Python 3 standard library only.

 1. unpacks every AAR named in --aar-list (a class-path style list written by
    `dependency:build-classpath`, in pom order) into --aar-dir/<artifactId-version>/
    (maven-dependency-plugin cannot unpack .aar: plexus-archiver has no 'aar' unarchiver);
 2. copies each AAR's res/ into --work-dir/res/NNN-<name>/ and rewrites what aapt v1 cannot read
    (FIXES below);
 3. runs aapt once over the app's res (highest priority) and every AAR's res (overlays, pom order):
    R.java for the manifest package and for --extra-packages (the app's other R packages, same
    resources), R.txt, and a resources APK (--apk) that Robolectric loads in binary resources mode;
 4. writes a compact R.java for the package of every AAR that has resources, with the symbols that
    AAR's own R.txt names and the values of the final R.txt (as the Android Gradle plugin does;
    aapt's --extra-packages for every library would give each one all ~8k symbols plus javadoc:
    ~80 MB of R.java instead of ~6 MB).

FIXES (each is a rewrite of a copy; the AARs themselves are untouched):
  F1 <id name="x"/>                      -> <item type="id" name="x"/>   (aapt2-only short form)
  F2 <macro name="m">v</macro>           -> dropped, every @macro/m replaced by v (aapt2-only)
  F3 the same <attr> twice in one <declare-styleable> -> the first kept (aapt2 tolerates it), and
     format="..." dropped from <attr name="android:..."> (aapt v1: "already defined")
  F5 "@id/x" in layouts and other XML files -> "@+id/x" (aapt v1 rejects forward references to an id
     that is declared further down the same file)
  F6 <dimen name="d">30%</dimen>          -> <item type="dimen" name="d">30%</item> (aapt v1 allows
     fractions only in that form)
  F4 framework attributes newer than API 29 (android:lStar, API 31): renamed to the app attribute
     android_lStar, declared once with the framework's format; the R field keeps its name
     (R.styleable.ColorStateListItem_android_lStar) so library code links, but the value of
     android:lStar in a colour-state-list is no longer read (the app:lStar one still is).
  and aapt's own --max-res-version 29 drops -v30+ resource directories (they use API 30+ framework
  resources such as @android:color/system_accent1_100).
"""
import argparse, os, re, shutil, subprocess, sys, zipfile

NEWER_FRAMEWORK_ATTRS = {'lStar': 'float'}  # name -> format, framework attrs newer than API 29


def unpack_all(aar_list, aar_dir):
    with open(aar_list) as f:
        aars = [p for p in f.read().strip().split(os.pathsep) if p]
    os.makedirs(aar_dir, exist_ok=True)
    out = []
    for aar in aars:
        name = os.path.basename(aar)[:-len('.aar')]
        d = os.path.join(aar_dir, name)
        stamp = os.path.join(d, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(aar) > os.path.getmtime(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            open(stamp, 'w').close()
        out.append((name, d))
    return out


MACRO_RE = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>[ \t]*\n?', re.S)
ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ANDROID_ATTR_FORMAT_RE = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+")|(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')
ATTR_RE = re.compile(r'[ \t]*<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/>|>.*?</attr>)[ \t]*\n?', re.S)


def dedupe_styleable(m):
    seen = set()
    def keep_first(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return m.group(1) + ATTR_RE.sub(keep_first, m.group(2)) + m.group(3)


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for root, _, files in os.walk(res):
            if os.path.basename(root).startswith('values'):
                for fn in files:
                    if fn.endswith('.xml'):
                        for name, value in MACRO_RE.findall(open(os.path.join(root, fn), encoding='utf-8').read()):
                            macros[name] = value.strip()
    # macros may refer to macros
    for _ in range(10):
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    return macros


def fix_file(path, macros, used_attrs):
    src = open(path, encoding='utf-8').read()
    s = src
    if '/values' in path.replace(os.sep, '/'):
        s = MACRO_RE.sub('', s)                                          # F2
        s = ID_RE.sub(r'<item type="id" name="\1"/>', s)                 # F1
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                   r'<item type="dimen" name="\1">\2</item>', s)            # F6
        s = STYLEABLE_RE.sub(dedupe_styleable, s)                        # F3
        s = ANDROID_ATTR_FORMAT_RE.sub(lambda m: (m.group(1) + m.group(2)) if m.group(1) else m.group(3), s)
    else:
        s = s.replace('"@id/', '"@+id/')                                 # F5
    if macros and '@macro/' in s:
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)  # F2
    for attr in NEWER_FRAMEWORK_ATTRS:                                   # F4
        if 'android:' + attr in s:
            s = s.replace('name="android:%s"' % attr, 'name="android_%s"' % attr)
            s2 = re.sub(r'\bandroid:%s=' % attr, 'app:android_%s=' % attr, s)
            if s2 != s and 'xmlns:app=' not in s2:
                s2 = re.sub(r'(<[\w.:-]+)(\s)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"\2', s2, count=1)
            s = s2
            used_attrs.add(attr)
    if s != src:
        open(path, 'w', encoding='utf-8').write(s)


def manifest_package(d):
    mf = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(mf):
        return None
    m = re.search(r'\bpackage="([^"]+)"', open(mf, encoding='utf-8').read())
    return m.group(1) if m else None


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--aar-list', required=True)
    ap.add_argument('--aar-dir', required=True)
    ap.add_argument('--unpack-only', action='store_true')
    ap.add_argument('--manifest')
    ap.add_argument('--app-res')
    ap.add_argument('--app-assets')
    ap.add_argument('--work-dir')
    ap.add_argument('--gen-dir')
    ap.add_argument('--apk')
    ap.add_argument('--extra-packages', default='')
    ap.add_argument('--framework-res', default='/usr/share/android-framework-res/framework-res.apk')
    ap.add_argument('--max-res-version', default='29')
    ap.add_argument('--aapt', default='aapt')
    a = ap.parse_args()

    aars = unpack_all(a.aar_list, a.aar_dir)
    if a.unpack_only:
        return
    if shutil.which(a.aapt) is None or not os.path.exists(a.framework_res):
        sys.exit('aapt or %s missing: apt-get install aapt android-framework-res' % a.framework_res)

    work_res = os.path.join(a.work_dir, 'res')
    shutil.rmtree(work_res, ignore_errors=True)
    os.makedirs(work_res)
    packages = [p for p in re.split(r'[:,\s]+', a.extra_packages) if p]
    lib_packages = {}   # AAR package -> [its R.txt, ...]
    lib_res = []
    for i, (name, d) in enumerate(aars, 1):
        pkg = manifest_package(d)
        rtxt = os.path.join(d, 'R.txt')
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            lib_packages.setdefault(pkg, []).append(rtxt)
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(work_res, '%03d-%s' % (i, name))
            shutil.copytree(res, dst)
            lib_res.append(dst)

    macros = collect_macros(lib_res)
    used_attrs = set()
    for res in lib_res:
        for root, _, files in os.walk(res):
            for fn in files:
                if fn.endswith('.xml'):
                    fix_file(os.path.join(root, fn), macros, used_attrs)
    if used_attrs:
        shim = os.path.join(work_res, '999-framework-attr-shim', 'values')
        os.makedirs(shim)
        with open(os.path.join(shim, 'attrs.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for attr in sorted(used_attrs):
                f.write('  <attr name="android_%s" format="%s"/>\n' % (attr, NEWER_FRAMEWORK_ATTRS[attr]))
            f.write('</resources>\n')
        lib_res.append(os.path.dirname(shim))

    shutil.rmtree(a.gen_dir, ignore_errors=True)
    os.makedirs(a.gen_dir)
    cmd = [a.aapt, 'package', '-f', '-m',
           '-M', a.manifest,
           '-I', a.framework_res]
    for r in a.app_res.split(os.pathsep):   # the app's res dirs, first = highest priority
        if os.path.isdir(r):
            cmd += ['-S', r]
    for r in lib_res:
        cmd += ['-S', r]
    if a.app_assets and os.path.isdir(a.app_assets):
        cmd += ['-A', a.app_assets]
    cmd += ['--auto-add-overlay',
            '--max-res-version', a.max_res_version,
            '--no-version-vectors',
            '--extra-packages', ':'.join(packages),    # the app's other R packages
            '-J', a.gen_dir,
            '--output-text-symbols', a.work_dir,
            '-F', a.apk]
    with open(os.path.join(a.work_dir, 'aapt-command.txt'), 'w') as f:
        f.write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    noise = re.compile(r'^max res \d+, skipping ')
    for line in r.stdout.splitlines():
        if not noise.match(line):
            print(line)
    if r.returncode != 0:
        sys.exit('aapt failed (%d); command in %s' % (r.returncode, os.path.join(a.work_dir, 'aapt-command.txt')))
    final_rtxt = os.path.join(a.work_dir, 'R.txt')
    app_packages = set(packages) | {manifest_package(os.path.dirname(a.manifest))}
    for pkg, rtxts in sorted(lib_packages.items()):
        if pkg not in app_packages:
            write_library_r(pkg, rtxts, final_rtxt, a.gen_dir)
    print('aapt: %d resource dirs; R for %d app and %d library packages'
          % (1 + len(lib_res), len(app_packages), len(lib_packages)))
    check_symbols(aars, final_rtxt)


def read_rtxt(path):
    """R.txt lines: 'int type name 0x7f..' or 'int[] styleable Name { 0x.., .. }' -> {(type, name): (jtype, value)}"""
    out = {}
    for line in open(path, encoding='utf-8'):
        f = line.split(None, 3)
        if len(f) == 4:
            out[(f[1], f[2])] = (f[0], f[3].strip())
    return out


def write_library_r(pkg, lib_rtxts, final_rtxt, gen_dir):
    final = read_rtxt(final_rtxt)
    wanted = set()
    for rt in lib_rtxts:
        wanted |= set(read_rtxt(rt))
    by_type = {}
    for (t, n), (jt, v) in final.items():
        if (t, n) in wanted:
            by_type.setdefault(t, []).append((n, jt, v))
    d = os.path.join(gen_dir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('/* Generated by tools/aapt_resources.py from aapt\'s R.txt: the symbols of this library. */\n')
        f.write('package %s;\n\npublic final class R {\n  private R() {}\n' % pkg)
        for t in sorted(by_type):
            f.write('  public static final class %s {\n    private %s() {}\n' % (t, t))
            for n, jt, v in sorted(by_type[t]):
                if jt == 'int[]':
                    v = '{' + v.strip('{} ') + '}'
                f.write('    public static final %s %s = %s;\n' % (jt, n, v))
            f.write('  }\n')
        f.write('}\n')


def check_symbols(aars, final_rtxt):
    """Each AAR's R.txt lists the R fields its code may use. Symbols missing from the final R (resources
    that only exist in dropped -v30+ directories, or that newer versions of a dependency removed) are
    fine unless some AAR class reads them: that would be a NoSuchFieldError at run time. Warn then."""
    def syms(p):
        out = set()
        for line in open(p, encoding='utf-8'):
            f = line.split()
            if len(f) >= 3:
                out.add((f[1], f[2]))
        return out
    final = syms(final_rtxt)
    missing = set()
    for _, d in aars:
        rt = os.path.join(d, 'R.txt')
        if os.path.exists(rt):
            missing |= syms(rt) - final
    if not missing:
        return
    needles = {}
    for t, n in missing:
        b = n.encode()
        if len(b) < 256:
            needles[bytes([0, len(b)]) + b] = (t, n)   # a CONSTANT_Utf8 entry in a class file
    used = {}
    pattern = re.compile(b'|'.join(re.escape(k) for k in sorted(needles, key=len, reverse=True)))
    for name, d in aars:
        cj = os.path.join(d, 'classes.jar')
        if not os.path.exists(cj):
            continue
        with zipfile.ZipFile(cj) as z:
            for e in z.namelist():
                if e.endswith('.class'):
                    for m in pattern.finditer(z.read(e)):
                        used.setdefault(needles[m.group(0)], []).append('%s!%s' % (name, e))
    print('aapt: %d symbols named in AAR R.txt files are not in the final R; %d of them appear in AAR classes'
          % (len(missing), len(used)))
    for (t, n), where in sorted(used.items()):
        print('WARNING: R.%s.%s is missing but named in %s (NoSuchFieldError if that code runs)' % (t, n, where[0]))


if __name__ == '__main__':
    main()
