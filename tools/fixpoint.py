#!/usr/bin/env python3
"""Developer tool (not part of the app), run by tools/fp.sh. Finds the largest set of src/main/java files that compiles (kotlinc then javac), dropping files with errors
until none are left. Usage: fixpoint.py REPO [--write]  (writes REPO/build-excludes.txt with --write)."""
import os, re, subprocess, sys, shutil
repo = os.path.abspath(sys.argv[1]); write = '--write' in sys.argv
src = os.path.join(repo, 'src/main/java')
PERM = [l.strip() for l in open(os.path.join(repo, 'build-excludes-permanent.txt'))] if os.path.exists(os.path.join(repo,'build-excludes-permanent.txt')) else []
PERM = [p for p in PERM if p and not p.startswith('#')]
def perm(p): return any(p == x or (x.endswith('/') and p.startswith(x)) for x in PERM)
stubroot = os.path.join(repo, 'stubs')
ABS = {}
for root in (src, stubroot):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                ABS[os.path.relpath(os.path.join(d, f), root)] = os.path.join(d, f)
allf = sorted(ABS)
def rel_of(p):
    for root in (src, stubroot):
        if p.startswith(root + '/'):
            return os.path.relpath(p, root)
    return None
cur = [f for f in allf if not perm(f)]
stubs = []
cp = open('/tmp/cp.txt').read().strip() + ':' + os.environ['LIBS']
kcp = open('/tmp/kotlinc.cp').read().strip()
work = os.environ['LIBS'] + '-fp-' + str(os.getpid()); os.makedirs(work)
errlog = {}
def run_k(files):
    out = os.path.join(work, 'k'); shutil.rmtree(out, ignore_errors=True)
    kt = [ABS[f] for f in files if f.endswith('.kt')] + [s for s in stubs if s.endswith('.kt')]
    jv = [ABS[f] for f in files if f.endswith('.java')] + [s for s in stubs if s.endswith('.java')]
    if not kt: os.makedirs(out); return set()
    r = subprocess.run(['java', '-Xmx3g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-cp', cp,
                        '-d', out, '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn', '-nowarn', '-Xplugin=' + os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/') + 'kotlin-parcelize-compiler/2.0.21/kotlin-parcelize-compiler-2.0.21.jar'] + kt + jv,
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    bad = set()
    for line in r.stdout.splitlines():
        m = re.match(r'(?:e: )?(?:file://)?([^: ]+\.(?:kt|java)):\d+:\d+:? (?:error: )?(.*)', line)
        if m and (line.startswith('e:') or ' error:' in line):
            p = os.path.join(os.getcwd(), m.group(1))
            rel = rel_of(p)
            if rel:
                bad.add(rel); errlog.setdefault(rel, []).append(line)
    if r.returncode != 0 and not bad:
        print(r.stdout[-3000:]); sys.exit('kotlinc failed without file errors')
    return bad
def run_j(files):
    out = os.path.join(work, 'j'); shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    jv = [ABS[f] for f in files if f.endswith('.java')] + [s for s in stubs if s.endswith('.java')]
    r = subprocess.run(['javac', '-J-Xmx2g', '-cp', cp + ':' + os.path.join(work, 'k'), '-d', out, '-nowarn', '-Xmaxerrs', '100000', '-proc:none',
                        '--release', '17', '-encoding', 'UTF-8'] + jv, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    bad = set()
    for line in r.stdout.splitlines():
        m = re.match(r'([^: ]+\.java):\d+: error: (.*)', line)
        if m:
            p = os.path.join(os.getcwd(), m.group(1))
            rel = rel_of(p)
            if rel:
                bad.add(rel); errlog.setdefault(rel, []).append(line)
            else:
                print('STUB ERROR', line)
    if r.returncode != 0 and not bad:
        print(r.stdout[-3000:]); sys.exit('javac failed without file errors')
    return bad
it = 0
while True:
    it += 1
    bk = run_k(cur)
    if bk:
        cur = [f for f in cur if f not in bk]; print('iter', it, 'kotlin drop', len(bk), 'left', len(cur), flush=True); continue
    bj = run_j(cur)
    if bj:
        cur = [f for f in cur if f not in bj]; print('iter', it, 'java drop', len(bj), 'left', len(cur), flush=True); continue
    break
print('compiles:', len(cur), 'of', len(allf)); print('errors per excluded file:', os.path.abspath(os.environ['LIBS'] + '/../fixpoint-errors.txt'))
shutil.rmtree(work, ignore_errors=True)
with open(os.environ['LIBS'] + '/../fixpoint-errors.txt', 'w') as f:
    for k in sorted(errlog):
        f.write('== ' + k + '\n' + '\n'.join(errlog[k][:15]) + '\n')
excl = [f for f in allf if f not in set(cur)]
if write:
    open(os.environ.get('EXCLUDES_OUT') or os.path.join(repo, 'build-excludes.txt'), 'w').write(''.join(e + '\n' for e in excl))
open(os.environ['LIBS'] + '/../fixpoint-included.txt', 'w').write(''.join(c + '\n' for c in cur))
