"""Writes non-final R classes for the app and for each AAR package from aapt's merged R.txt (see build.sh)."""
import os
import sys

merged, out, packages, aar_dir = sys.argv[1], sys.argv[2], sys.argv[3].split(':'), sys.argv[4]
symbols = {}
for line in open(merged):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    symbols[(typ, name)] = (kind, value)

own = {}
for aar in os.listdir(aar_dir):
    manifest = os.path.join(aar_dir, aar, 'AndroidManifest.xml')
    rtxt = os.path.join(aar_dir, aar, 'R.txt')
    if not os.path.exists(manifest) or not os.path.exists(rtxt):
        continue
    text = open(manifest).read()
    package = text.split('package="', 1)[1].split('"', 1)[0]
    own.setdefault(package, set()).update(tuple(l.split(' ')[1:3]) for l in open(rtxt) if l.strip())

for package in dict.fromkeys(packages):
    if not package:
        continue
    keys = own.get(package, symbols.keys()) if package not in ('com.norbelia.level', 'com.norbelia.total') else symbols.keys()
    by_type = {}
    for key in sorted(k for k in keys if k in symbols):
        by_type.setdefault(key[0], []).append(key)
    body = []
    for typ, names in sorted(by_type.items()):
        body.append('    public static final class %s {' % typ)
        for _, name in names:
            kind, value = symbols[(typ, name)]
            java_type = 'int[]' if kind == 'int[]' else 'int'
            body.append('        public static %s %s = %s;' % (java_type, name, value.replace('{', 'new int[] {') if kind == 'int[]' else value))
        body.append('    }')
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(body)))
