#!/usr/bin/env python3
"""Turn resolve_closure.py output (g:a:v:type lines) into pom <dependency> entries: every artifact
pinned, AARs typed <type>aar</type>, each with a wildcard exclusion so that Maven never walks the
Gradle-published POM graph itself (type-less AAR deps, exact version ranges).

Usage: closure_to_pom.py tools/closure.txt                 # print the entries
       closure_to_pom.py tools/closure.txt --splice pom.xml  # replace them between the markers
"""
import re, sys

BEGIN, END = '<!-- BEGIN generated closure -->', '<!-- END generated closure -->'

def entries(path):
    out = []
    for line in open(path):
        line = line.strip()
        if not line or line.startswith('#'):
            continue
        g, a, v, t = line.split(':')
        typ = '<type>aar</type>' if t == 'aar' else ''
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    return '\n'.join(out)

if __name__ == '__main__':
    body = entries(sys.argv[1])
    if len(sys.argv) > 3 and sys.argv[2] == '--splice':
        pom = open(sys.argv[3]).read()
        i, j = pom.index(BEGIN), pom.index(END)
        pom = pom[:i + len(BEGIN)] + '\n' + body + '\n    ' + pom[j:]
        open(sys.argv[3], 'w').write(pom)
    else:
        print(body)
