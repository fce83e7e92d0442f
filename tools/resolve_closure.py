#!/usr/bin/env python3
"""Compute the runtime closure of Android/Kotlin dependencies the way Gradle
would (highest requested version wins, Gradle Module Metadata variants for
Android/JVM, KMP 'available-at' redirects, dependency constraints), because
Maven cannot resolve Gradle-published AAR graphs by itself (type-less AAR
deps in POMs, exact ranges like [2.8.7,2.8.7], KMP roots without classes).

Usage:   resolve_closure.py [--exclude-group PREFIX | --exclude g:a]... g:a:v [g:a:v ...]
Output:  one line per artifact to put on the class path: g:a:v:type (aar|jar)
POMs / .module files missing from ~/.m2 are fetched with `mvn dependency:copy`.
Run it only when the top-level versions change; paste its output into pom.xml.
"""
import json, os, re, sys, subprocess, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

_tried = set()
def fetch(coords):
    """coords: set of (g,a,v,ext), ext in pom/module; `mvn dependency:get` each, 6 at a time."""
    from concurrent.futures import ThreadPoolExecutor
    coords = sorted(c for c in coords if c not in _tried and not os.path.exists(path(*c)))
    _tried.update(coords)
    def one(c):
        g, a, v, x = c
        subprocess.run(['mvn', '-B', '-q', '-o' if os.environ.get('OFFLINE') else '-B',
                        'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get',
                        f'-Dartifact={g}:{a}:{v}:{x}', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, cwd=tempfile.gettempdir())
    with ThreadPoolExecutor(6) as ex:
        list(ex.map(one, coords))

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((2, int(p), 0))
        else:
            q = p.lower(); base = re.sub(r'\d+', '', q); n = re.sub(r'\D', '', q)
            rank = {'alpha': 0, 'a': 0, 'beta': 1, 'b': 1, 'rc': 2, 'cr': 2}.get(base, 1)
            out.append((1, rank, int(n) if n else 0))
    return out + [(1.5, 0, 0)]

def newer(a, b):
    return vkey(a) > vkey(b)

def clean(v):
    if v is None:
        return None
    v = v.strip()
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)
    return m.group(1).strip() if m and m.group(1) else v

def gmm_version(vd):
    return clean(vd.get('strictly') or vd.get('requires') or vd.get('prefer')) if vd else None

def pick_variant(variants):
    best, score = None, None
    for var in variants:
        at = var.get('attributes', {})
        usage = at.get('org.gradle.usage', '')
        if usage not in ('java-runtime', 'java-runtime-jars', 'kotlin-runtime'):
            continue
        if at.get('org.gradle.category', 'library') != 'library':
            continue
        if at.get('org.gradle.docstype'):
            continue
        plat = at.get('org.jetbrains.kotlin.platform.type')
        s = {'androidJvm': 30, 'jvm': 20, None: 10}.get(plat, -100)
        env = at.get('org.gradle.jvm.environment')
        s += {'android': 5, 'standard-jvm': 1}.get(env, 0)
        bt = at.get('com.android.build.api.attributes.BuildTypeAttr')
        s += {'release': 2, 'debug': -2}.get(bt, 0)
        if usage == 'java-runtime':
            s += 1
        if score is None or s > score:
            best, score = var, s
    return best if score is not None and score > 0 else None

_meta = {}
def meta(g, a, v, missing):
    """-> ('redirect', (g,a,v)) | ('lib', type, deps, constraints) | None (not yet fetched)"""
    k = (g, a, v)
    if k in _meta:
        return _meta[k]
    mp, pp = path(g, a, v, 'module'), path(g, a, v, 'pom')
    if not os.path.exists(mp) and (g, a, v, 'module') not in _tried:
        missing.add((g, a, v, 'module'))
    if not os.path.exists(pp) and (g, a, v, 'pom') not in _tried:
        missing.add((g, a, v, 'pom'))
    if any(m[:3] == k for m in missing):
        return None
    res = None
    if os.path.exists(mp):
        var = pick_variant(json.load(open(mp)).get('variants', []))
        if var is not None:
            if 'available-at' in var:
                t = var['available-at']
                res = ('redirect', (t['group'], t['module'], t['version']))
            else:
                deps, cons = [], []
                for d in var.get('dependencies', []):
                    if d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
                        continue
                    dv = gmm_version(d.get('version'))
                    if dv:
                        deps.append((d['group'], d['module'], dv))
                for d in var.get('dependencyConstraints', []):
                    dv = gmm_version(d.get('version'))
                    if dv:
                        cons.append((d['group'], d['module'], dv))
                files = [f['name'] for f in var.get('files', [])]
                typ = 'aar' if any(f.endswith('.aar') for f in files) else ('jar' if files else 'none')
                res = ('lib', typ, deps, cons)
    if res is None and os.path.exists(pp):
        root = ET.parse(pp).getroot()
        def t(el, name, dflt=None):
            x = el.find(NS + name)
            return x.text.strip() if x is not None and x.text else dflt
        props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
        pe = root.find(NS + 'properties')
        for c in (pe if pe is not None else []):
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
        sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
        managed = {}
        dm = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
        for d in (dm if dm is not None else []):
            if t(d, 'scope') != 'import' and t(d, 'version'):
                managed[(t(d, 'groupId'), t(d, 'artifactId'))] = clean(sub(t(d, 'version')))
        deps = []
        de = root.find(NS + 'dependencies')
        for d in (de if de is not None else []):
            if t(d, 'scope', 'compile') not in ('compile', 'runtime') or t(d, 'optional') == 'true':
                continue
            dg, da = t(d, 'groupId'), t(d, 'artifactId')
            dv = clean(sub(t(d, 'version'))) or managed.get((dg, da))
            if dv:
                deps.append((dg, da, dv))
            else:
                sys.stderr.write(f"WARN: no version for {dg}:{da} in {g}:{a}:{v}\n")
        pk = t(root, 'packaging', 'jar')
        typ = {'aar': 'aar', 'pom': 'none', 'bundle': 'jar'}.get(pk, 'jar')
        res = ('lib', typ, deps, [(cg, ca, cv) for (cg, ca), cv in managed.items()])
    if res is None:
        res = ('dead',)
    _meta[k] = res
    return res

def resolve(roots, excludes):
    pins = [tuple(r.split(':')) for r in roots]
    sel = {}
    for g, a, v in pins:
        sel[(g, a)] = v
    skip = lambda g, a='': any(g == e or g.startswith(e + '.') or f"{g}:{a}" == e for e in excludes)
    asked = {}
    for _ in range(200):
        before = dict(sel)
        missing, reach, out, cons = set(), set(), {}, {}
        stack = [(g, a) for g, a, v in pins]
        while stack:
            ga = stack.pop()
            if ga in reach or skip(*ga):
                continue
            reach.add(ga)
            m = meta(ga[0], ga[1], sel[ga], missing)
            if m is None:
                continue
            if m[0] == 'dead':
                alts = sorted((v for v in asked.get(ga, ()) if newer(sel[ga], v)), key=vkey)
                if alts:
                    sys.stderr.write(f"WARN: {ga[0]}:{ga[1]}:{sel[ga]} not served, falling back to {alts[-1]}\n")
                    asked[ga].discard(sel[ga]); sel[ga] = alts[-1]
                    reach.discard(ga); stack.append(ga); continue
                out[ga] = 'MISSING'; continue
            if m[0] == 'redirect':
                deps, cons_ = [m[1]], []
            else:
                out[ga] = m[1]; deps, cons_ = m[2], m[3]
            for cg, ca, cv in cons_:
                if (cg, ca) not in cons or newer(cv, cons[(cg, ca)]):
                    cons[(cg, ca)] = cv
            for dg, da, dv in deps:
                k = (dg, da)
                asked.setdefault(k, set()).add(dv)
                if (dg, da, dv) in _meta and _meta[(dg, da, dv)][0] == 'dead':
                    continue
                if k not in sel or newer(dv, sel[k]):
                    sel[k] = dv
                stack.append(k)
        for k, cv in cons.items():
            if k in reach and newer(cv, sel[k]) and _meta.get((k[0], k[1], cv), ('?',))[0] != 'dead':
                asked.setdefault(k, set()).add(cv)
                sel[k] = cv
        if missing:
            fetch(missing); continue
        if sel == before:
            return [(ga, sel[ga], out.get(ga, 'redirect')) for ga in sorted(reach) if not skip(*ga)]
    raise SystemExit('no fixed point')

if __name__ == '__main__':
    args, excludes = sys.argv[1:], []
    while args and args[0] in ('--exclude-group', '--exclude'):
        excludes.append(args[1]); args = args[2:]
    for (g, a), v, typ in resolve(args, excludes):
        if typ in ('aar', 'jar'):
            print(f"{g}:{a}:{v}:{typ}")
        elif typ == 'MISSING':
            print(f"# MISSING {g}:{a}:{v}")
            sys.stderr.write(f"ERROR: {g}:{a}:{v} has neither .module nor .pom\n")
