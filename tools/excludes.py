#!/usr/bin/env python3
"""Finds which first-commit files compile: javac over src/main/java, stubs/ and R, dropping the files
with errors until the rest compiles. Run from the project root after one `mvn generate-sources`.
  python3 tools/excludes.py          prints the count; target/excludes/{excluded,errors}.txt
  python3 tools/excludes.py --write  also writes the list into pom.xml's excludes and README.md"""
import glob, os, re, subprocess, sys

root = os.getcwd()
out = os.path.join(root, 'target/excludes')
os.makedirs(out, exist_ok=True)
cpfile = os.path.join(root, 'target/cp.txt')
if not os.path.exists(cpfile):
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile,
                    '-Dmdep.includeScope=provided'], check=True)
    cp = [p for p in open(cpfile).read().strip().split(':')
          if 'android-all' in p or not re.search(r'/org/robolectric/|/junit/|/hamcrest/', p)]
    open(cpfile, 'w').write(':'.join(cp))
rsrc = sorted(glob.glob(root + '/target/generated-sources/r/**/R.java', recursive=True))
rcls = out + '/rcls'
stamp = rcls + '/.stamp'
rtime = str(max(os.path.getmtime(f) for f in rsrc))
if not os.path.exists(stamp) or open(stamp).read() != rtime:
    subprocess.run(['rm', '-rf', rcls])
    subprocess.run(['javac', '-nowarn', '-proc:none', '-d', rcls, '-cp',
                    open(cpfile).read() + ':' + root + '/target/classes'] + rsrc, check=True)
    open(stamp, 'w').write(rtime)
cp = open(cpfile).read() + ':' + root + '/target/classes:' + rcls
src = sorted(glob.glob(root + '/src/main/java/**/*.java', recursive=True))
stubs = sorted(glob.glob(root + '/stubs/**/*.java', recursive=True))
excluded = set(f for f in src if re.search(r'\.\d+\.java$', f))
errors = []
while True:
    open(out + '/files.txt', 'w').write('\n'.join([f for f in src + stubs if f not in excluded]))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8',
                        '-d', out + '/cls', '-cp', cp, '@' + out + '/files.txt'], capture_output=True, text=True)
    errors.append(r.stderr)
    if r.returncode == 0:
        break
    bad = set(re.findall(r'^(/\S+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        sys.exit(r.stderr[:8000])
    excluded |= bad
open(out + '/errors.txt', 'w').write(''.join(errors))
rel = lambda f: os.path.relpath(f, root + ('/stubs' if f.startswith(root + '/stubs/') else '/src/main/java'))
try:
    base = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True,
                          check=True).stdout.split()[-1]
    first = set(root + '/' + f for f in subprocess.run(['git', 'ls-tree', '-r', '--name-only', base,
                'src/main/java'], capture_output=True, text=True, check=True).stdout.split())
except (subprocess.CalledProcessError, IndexError):
    first = set(src)
badstubs = sorted(f for f in excluded if f in stubs or f not in first)
excluded -= set(badstubs)
if badstubs:
    print('new files that do not compile (left out too):\n  ' + '\n  '.join(badstubs))
ex = sorted(rel(f) for f in excluded)
open(out + '/excluded.txt', 'w').write(''.join(e + '\n' for e in ex))
print('compiles: %d of %d first-commit files; %d new files do not' % (len(first) - len(excluded), len(first),
                                                                  len(badstubs)))
if '--write' in sys.argv:
    pom = open(root + '/pom.xml').read()
    body = ''.join('\n            <exclude>%s</exclude>' % e for e in ex + [rel(f) for f in badstubs])
    pom = re.sub(r'(<!--EXCLUDES-->).*?(\n          </excludes>)', lambda m: m.group(1) + body + m.group(2),
                 pom, flags=re.S)
    open(root + '/pom.xml', 'w').write(pom)
    reason = {}
    for m in re.finditer(r'^(/\S+\.java):\d+: error: (.*)\n(?:.*\n)?(?:\s*\^\n)?(?:\s*symbol:\s*(.*)\n)?',
                         ''.join(errors), re.M):
        reason.setdefault(rel(m.group(1)), m.group(2) + (' `' + m.group(3).strip() + '`' if m.group(3) else ''))
    lines = ['- `%s`: %s' % (e, reason.get(e, 'a piece merged into its class' if re.search(r'\.\d+\.java$', e)
                                        else 'needs a file that is still out').replace('|', '/')) for e in ex]
    readme = open(root + '/README.md').read()
    head = readme.split('\n## First-commit files still out of the build')[0]
    open(root + '/README.md', 'w').write(head + '\n## First-commit files still out of the build\n\n'
        'The compiler\'s excludes in `pom.xml` hold the first-commit files that do not compile yet '
        '(`python3 tools/excludes.py --write` finds them), each with the first reason javac gives. '
        '%d of %d files are out:\n\n' % (len(ex), len(first)) + '\n'.join(lines) + '\n'
        + ('\nNew files that wait for one of those (left out the same way):\n\n'
           + ''.join('- `%s`\n' % os.path.relpath(f, root) for f in badstubs) if badstubs else ''))
